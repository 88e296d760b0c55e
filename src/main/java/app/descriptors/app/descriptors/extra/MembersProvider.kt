package app.descriptors.extra

import descriptors.ConstructorDescriptor
import descriptors.FunctionDescriptor
import descriptors.Response2
import names.DescriptorName
import types.Type2

/**
 * Allows to augment the scope of some class with synthetic members.
 */
interface MembersProvider {
    fun getSupertypes(classDescriptor: Response2): Collection<Type2>

    /**
     * Functions are requested one name at a time, so a provider only answers for that name.
     */
    fun getFunctions(name: DescriptorName, classDescriptor: Response2): Collection<FunctionDescriptor>

    fun getConstructors(classDescriptor: Response2): Collection<ConstructorDescriptor>

    fun getNestedClassNames(classDescriptor: Response2): Collection<DescriptorName>

    /**
     * Default provider that adds nothing: every query returns an empty list, so the class scope
     * keeps only its declared supertypes, functions, constructors and nested classes.
     */
    object EmptyMembersProvider : MembersProvider {
        override fun getSupertypes(classDescriptor: Response2): Collection<Type2> {
            return emptyList()
        }
        override fun getFunctions(name: DescriptorName, classDescriptor: Response2): Collection<FunctionDescriptor> {
            return emptyList()
        }
        override fun getConstructors(classDescriptor: Response2): Collection<ConstructorDescriptor> {
            return emptyList()
        }
        override fun getNestedClassNames(classDescriptor: Response2): Collection<DescriptorName> {
            return emptyList()
        }
    }
}
