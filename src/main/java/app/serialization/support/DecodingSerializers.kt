/*
 * Picks the deserializer for a polymorphic value by its class name, throwing instead of returning
 * null when no subtype is registered.
 */
package app.serialization.support

import app.serialization.CompositeDecoder
import internals.PolymorphicSerializer
import internals.throwSubtypeNotRegistered

public fun <T : Any> PolymorphicSerializer<T>.getDeserializer(
    decoder: CompositeDecoder,
    className: String?
): Converter<T> {
    val serializer = findPolymorphicSerializerOrNull(
        decoder,
        className
    )

    if (serializer != null) {
        return serializer
    } else {
        throwSubtypeNotRegistered(className, baseClass)
    }
}
