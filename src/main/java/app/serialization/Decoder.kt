/*
 * Declares reads of single values; beginStructure and decodeInline hand off to nested decoders for
 * composite and inline values.
 */
package app.serialization

import app.serialization.support.Converter
import descriptors.Descriptor

interface Decoder {
    fun decodeByte(): Byte

    fun decodeShort(): Short

    fun decodeFloat(): Float

    fun decodeDouble(): Double

    fun decodeBoolean(): Boolean

    fun decodeChar(): Char

    fun decodeInline(descriptor: Descriptor): Decoder

    fun beginStructure(descriptor: Descriptor): CompositeDecoder

    fun decodeEnum(): Int

    fun decodeNull(): Nothing?

    fun decodeString(): String

    fun decodeLong(): Long

    fun decodeNotNullMark(): Boolean

    /**
     * The converter drives the read and calls back into this decoder for each value it needs.
     */
    fun <T> decodeSerializableValue(deserializer: Converter<out T>): T {
        return deserializer.convert(this)
    }
}
