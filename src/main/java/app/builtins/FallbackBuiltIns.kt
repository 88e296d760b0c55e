/*
 * Provides a single shared KotlinBuiltIns instance with its own lock-based storage manager. Its
 * built-ins module is created during construction and keeps all platform-dependent declarations.
 */
package app.builtins

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager

private class FallbackBuiltIns private constructor() : KotlinBuiltIns(LockBasedStorageManager("FallbackBuiltIns")) {
    init {
        // Creating the module here means the instance is ready as soon as it is read.
        createBuiltInsModule()
    }

    /**
     * Returning All means no platform-dependent declaration is filtered out.
     */
    override fun getPlatformDependentDeclarationFilter(): kotlin.reflect.jvm.internal.impl.descriptors.deserialization.PlatformDependentDeclarationFilter.All {
        return kotlin.reflect.jvm.internal.impl.descriptors.deserialization.PlatformDependentDeclarationFilter.All
    }

    companion object {
        /**
         * The private constructor makes this the only instance, so createBuiltInsModule() runs just once.
         */
        val instance: KotlinBuiltIns = FallbackBuiltIns()
    }
}
