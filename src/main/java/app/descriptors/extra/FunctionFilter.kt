package app.descriptors.extra

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor

/**
 * Allows to prohibit some methods to be called from some third party class.
 */
interface FunctionFilter {
    /**
     * @return {@code true} if {@param classDescriptor} can call
     * {@param functionDescriptor}.
     */
    fun accept(classDescriptor: ClassDescriptor, functionDescriptor: FunctionDescriptor): Boolean

    /**
     * Permits every call.
     */
    object AcceptAllFilter : FunctionFilter {
        override fun accept(classDescriptor: ClassDescriptor, functionDescriptor: FunctionDescriptor): Boolean {
            return true
        }
    }

    /**
     * Rejects any function carrying the ExcludedAnnotation annotation, whatever the calling class;
     * the caller descriptor is not consulted.
     */
    object ExcludeAnnotatedFilter : FunctionFilter {
        override fun accept(classDescriptor: ClassDescriptor, functionDescriptor: FunctionDescriptor): Boolean {
            return !functionDescriptor.getAnnotations().hasAnnotation(ExcludedAnnotation.fqName())
        }
    }
}
