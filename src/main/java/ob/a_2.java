package ob;

/**
 * Decoding contract that pairs a decode method with the descriptor it decodes.
 */
public interface a_2<T> {

    /**
     * Decodes a value using the provided decoder
     */
    T c(kotlinx.serialization.encoding.Decoder decoder);

    /**
     * Descriptor to decode
     */
    kotlinx.serialization.descriptors.SerialDescriptor getDescriptor();
}
