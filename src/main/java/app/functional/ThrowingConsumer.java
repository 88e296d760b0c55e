/*
 * Single-argument action returning nothing, allowed to throw checked exceptions.
 */
package app.functional;

public interface ThrowingConsumer<T> {
    void accept(T item) throws Exception;
}
