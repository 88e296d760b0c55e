package app.descriptors.extra

import descriptors.FunctionDescriptor
import descriptors.Response2

/**
 * Allows to prohibit some methods to be called from some third party class.
 */
interface FunctionFilter {
    /**
     * @return {@code true} if {@param classDescriptor} can call
     * {@param functionDescriptor}.
     */
    fun accept(classDescriptor: Response2, functionDescriptor: FunctionDescriptor): Boolean

    /**
     * Permits every call.
     */
    object AcceptAllFilter : FunctionFilter {
        override fun accept(classDescriptor: Response2, functionDescriptor: FunctionDescriptor): Boolean {
            return true
        }
    }

    /**
     * Rejects any function carrying the ExcludedAnnotation annotation, whatever the calling class;
     * the caller descriptor is not consulted.
     */
    object ExcludeAnnotatedFilter : FunctionFilter {
        override fun accept(classDescriptor: Response2, functionDescriptor: FunctionDescriptor): Boolean {
            return !functionDescriptor.getAnnotations().hasAnnotation(ExcludedAnnotation.fqName())
        }
    }
}
