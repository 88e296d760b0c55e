/*
 * Extends the a_2 decoding contract, restating getDescriptor with the same signature.
 */
package ob;

public interface b_2<T> extends a_2<T> {

    /**
     * Descriptor to decode
     */
    @Override
    kotlinx.serialization.descriptors.SerialDescriptor getDescriptor();
}
