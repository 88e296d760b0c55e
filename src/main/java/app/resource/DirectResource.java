/*
 * Wraps a value that is already available as a Glide Resource. get returns it unchanged, the size
 * is reported as 1, and recycle releases nothing.
 */
package app.resource;

import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.load.engine.Resource;

public class DirectResource<T> implements Resource<T> {

    protected final T value;

    public DirectResource(T value) {
        // A null value throws here, so every later method can use value directly.
        this.value = Preconditions.checkNotNull(value);
    }

    @Override
    public Class<T> getResourceClass() {
        // Reports the value's runtime class, which may be a subclass of T.
        return (Class<T>) value.getClass();
    }

    @Override
    public final T get() {
        return value;
    }

    @Override
    public final int getSize() {
        return 1;
    }

    @Override
    public void recycle() {
        // Do nothing.
    }
}
