/*
 * Supplies the member scope of a function-type class descriptor in Kotlin's reflection internals,
 * where the only declared function is its invoke method. computeDeclaredFunctions reads the
 * containing class's functionTypeKind. A plain Function gets one invoke descriptor created with
 * false, and a SuspendFunction gets one created with true. Any other kind gets no declared
 * functions.
 */
package app.reflect

import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionClassDescriptor
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionInvokeDescriptor
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionTypeKind
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.scopes.GivenFunctionsMemberScope
import kotlin.reflect.jvm.internal.impl.storage.StorageManager

class FunctionClassSupertypes(
    storageManager: StorageManager,
    containingClass: FunctionClassDescriptor
) : GivenFunctionsMemberScope(storageManager, containingClass) {

    override fun computeDeclaredFunctions(): List<FunctionDescriptor> {
        // The cast holds because the constructor only accepts a FunctionClassDescriptor.
        val functionClass = containingClass as FunctionClassDescriptor
        return when (functionClass.functionTypeKind) {
            FunctionTypeKind.Function.INSTANCE -> listOf((FunctionInvokeDescriptor.Factory as FunctionInvokeDescriptor.Factory).create(functionClass, false))
            FunctionTypeKind.SuspendFunction.INSTANCE -> listOf((FunctionInvokeDescriptor.Factory as FunctionInvokeDescriptor.Factory).create(functionClass, true))
            else -> emptyList()
        }
    }
}
