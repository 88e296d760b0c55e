/*
 * Declares element-by-element reading of a structure: the caller asks decodeElementIndex which
 * element comes next, reads it with the typed method for that index, and finishes with
 * endStructure. Each element method takes the descriptor and the index of the element being read.
 */
package app.serialization

import app.serialization.support.Converter
import app.state.Environment
import descriptors.Descriptor

interface CompositeDecoder {

    fun decodeElementIndex(descriptor: Descriptor): Int

    /**
     * Implementations that know the collection size in advance override this; the default of -1
     * reports that no size is known.
     */
    fun decodeCollectionSize(descriptor: Descriptor): Int = -1

    fun <T> decodeSerializableElement(
        descriptor: Descriptor,
        index: Int,
        deserializer: Converter<out T>,
        previousValue: T? = null
    ): T

    fun decodeShortElement(descriptor: Descriptor, index: Int): Short

    fun decodeIntElement(descriptor: Descriptor, index: Int): Int

    fun endStructure(descriptor: Descriptor)

    val serializersModule: Environment

    fun decodeFloatElement(descriptor: Descriptor, index: Int): Float

    fun decodeByteElement(descriptor: Descriptor, index: Int): Byte

    fun decodeInlineElement(descriptor: Descriptor, index: Int): Decoder

    fun decodeLongElement(descriptor: Descriptor, index: Int): Long

    fun decodeSequentially(): Boolean = false

    fun decodeDoubleElement(descriptor: Descriptor, index: Int): Double

    fun decodeStringElement(descriptor: Descriptor, index: Int): String

    fun decodeBooleanElement(descriptor: Descriptor, index: Int): Boolean

    fun decodeCharElement(descriptor: Descriptor, index: Int): Char
}
