package app.serialization.support

import internals.serializerNotRegistered
import app.state.Environment
import reflect.Type2

/**
 * Looks up the serializer for [kClass] in the provided [module] and fails
 * if none is registered.
 */
internal fun getClassSerializer(module: Environment, kClass: Type2<*>): Serializer<*> {
    // Never returns null; an unregistered class goes to serializerNotRegistered.
    return module.findSerializer(kClass) ?: serializerNotRegistered(kClass)
}
