/*
 * Decodes a JsonPrimitive by reading one whole JsonElement from the decoder and keeping it only if
 * it is already a primitive.
 */
package app.json.model

object JsonPrimitiveSerializer : ob.b_2<JsonPrimitive> {
    override val descriptor = qb.i_2.c(
        "kotlinx.serialization.json.JsonPrimitive",
        qb.e_2.i_2.a
    )

    override fun c(decoder: rb.c_2): JsonPrimitive {
        val element = decoder.asJsonDecoder().decodeJsonElement()
        if (element !is JsonPrimitive)
            // Anything else, such as an object, is thrown as the ub.l_2.d error with offset -1 and
            // the element text.
            throw ub.l_2.d(-1, "Unexpected JSON element, expected JsonPrimitive, had ${element::class}", element.toString())
        return element
    }
}
