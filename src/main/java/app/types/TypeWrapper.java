/*
 * Adds nothing to ValueHolder; its constructor passes the value straight through.
 */
package app.types;

public abstract class TypeWrapper<T> extends ValueHolder<T> {
    protected TypeWrapper(T v) {
        super(v);
    }
}
