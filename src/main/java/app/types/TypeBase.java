/*
 * Abstract ValueHolder subclass that only forwards its value to the ValueHolder constructor.
 */
package app.types;

public abstract class TypeBase<T> extends ValueHolder<T> {
    protected TypeBase(T v) {
        super(v);
    }
}
