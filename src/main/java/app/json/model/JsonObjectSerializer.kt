/*
 * Reads a JsonObject by first calling verifyJsonDecoder on the decoder, then decoding through
 * elementSerializer, which is built from String.Companion and JsonElementSerializer, and wrapping
 * the result in JsonObject. The descriptor hands every query to elementSerializer's own
 * descriptor, so only the reported name differs.
 */
package app.json.model

object JsonObjectSerializer : ob.b_2<JsonObject> {

    private val elementSerializer = pb.a_2.i(pb.a_2.y(String.Companion), JsonElementSerializer)

    // Delegates everything to the map descriptor except the serial name.
    override val descriptor: qb.f_2 = object : qb.f_2 {
        private val descriptor = elementSerializer.descriptor
        private val serialName: String = "kotlinx.serialization.json.JsonObject"
        override val isInline: Boolean get() = descriptor.isInline
        // a() is the only member that answers on its own, with the fixed name above, instead of
        // forwarding.
        override fun a(): String = serialName
        override fun c(): Boolean = descriptor.c()
        override fun e(): Int = descriptor.e()

        override fun f(): qb.j_2 = descriptor.f()
        override fun g(i: Int): String = descriptor.g(i)
        override val annotations: List<Annotation> get() = descriptor.annotations
        override fun h(i: Int): List<Annotation> = descriptor.h(i)
        override fun i(i: Int): qb.f_2 = descriptor.i(i)
        override fun j(i: Int): Boolean = descriptor.j(i)
        override fun d(name: String): Int = descriptor.d(name)

    }

    override fun c(decoder: rb.c_2): JsonObject {
        // The check runs first, so it happens before elementSerializer reads anything from the
        // decoder.
        decoder.verifyJsonDecoder()
        return JsonObject(elementSerializer.c(decoder))
    }

}
