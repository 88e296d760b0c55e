/*
 * Builds a member scope for a class that declares a single function, a protected, open,
 * parameterless clone returning Any. The scope gets its functions from computeDeclaredFunctions,
 * and the companion object holds the name that the new descriptor uses.
 */
package app.builtins

import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.builtIns
import kotlin.reflect.jvm.internal.impl.descriptors.impl.SimpleFunctionDescriptorImpl
import kotlin.reflect.jvm.internal.impl.storage.StorageManager
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations

class CloneMethodDescriptor(storageManager: StorageManager, containingClass: kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor) :
    kotlin.reflect.jvm.internal.impl.resolve.scopes.GivenFunctionsMemberScope(storageManager, containingClass) {
    /**
     * create fixes only the owner, annotations, name, kind and source, so the descriptor is not
     * complete until initialize runs below.
     */
    override fun computeDeclaredFunctions(): List<FunctionDescriptor> {
        val clone = SimpleFunctionDescriptorImpl.create(
            this.containingClass,
            Annotations.EMPTY,
            cloneName,
            CallableMemberDescriptor.Kind.DECLARATION,
            SourceElement.NO_SOURCE
        )
        // A null extension receiver plus the class's own receiver make clone an ordinary instance
        // member, and the two empty lists mean it has no type parameters and no value parameters.
        clone.initialize(
            null,
            this.containingClass.thisAsReceiverParameter,
            emptyList(),
            emptyList(),
            this.containingClass.builtIns.anyType,
            Modality.OPEN,
            DescriptorVisibilities.PROTECTED
        )
        return listOf(clone)
    }

    companion object {
        private val CLONE_NAME: Name = Name.identifier("clone")

        /**
         * Callers get the same Name instance that the descriptor was created with, so comparisons
         * match it.
         */
        val cloneName: Name
            get() = CloneMethodDescriptor.CLONE_NAME
    }
}
