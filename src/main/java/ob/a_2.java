package ob;

/**
 * Decoding contract that pairs a decode method with the descriptor it decodes.
 */
public interface a_2<T> {

    /**
     * Decodes a value using the provided decoder
     */
    T c(rb.c_2 decoder);

    /**
     * Descriptor to decode
     */
    qb.f_2 getDescriptor();
}
