/*
 * Base for JSON primitive elements, printing as their raw content text, and serialized through
 * JsonPrimitiveSerializer.
 */
package app.json.model

sealed class JsonPrimitive : JsonElement() {

    abstract val content: String
    override fun toString(): String = content

    companion object {
        fun serializer(): ob.b_2<JsonPrimitive> = JsonPrimitiveSerializer
    }
}
