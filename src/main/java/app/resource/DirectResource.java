package app.resource;

import j2.j_2;

import o1.v_2;

public class DirectResource<T> implements v_2<T> {

    protected final T value;

    public DirectResource(T value) {
        this.value = j_2.d(value);
    }

    @Override
    public Class<T> b() {
        // This is an unchecked cast, since the runtime class may be a subclass of T.
        return (Class<T>) value.getClass();
    }

    @Override
    public final T get() {
        return value;
    }

    @Override
    public final int getSize() {
        // Always reports size 1, whatever the value.
        return 1;
    }

    @Override
    public void c() {
        // Do nothing.
    }
}
