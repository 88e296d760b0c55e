/*
 * Combines the kotlinx.serialization Decoder and CompositeDecoder with getters for a Json instance
 * and a JsonElement.
 */
package app.json.model;

public interface PolymorphicTypeInfo extends kotlinx.serialization.encoding.Decoder, kotlinx.serialization.encoding.CompositeDecoder {

    kotlinx.serialization.json.Json getTypeInfo();

    kotlinx.serialization.json.JsonElement getTypeResolver();

}
