/*
 * Index-addressed array of references that grows on writes past its end and returns null for reads
 * past it.
 */
package app.util3;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ResizableArray<T> {
    private volatile AtomicReferenceArray<T> array;

    public ResizableArray(int i) {
        this.array = new AtomicReferenceArray<>(i);
    }

    public final int size() {
        return this.array.length();
    }

    public final T get(int i) {
        AtomicReferenceArray<T> atomicReferenceArray = this.array;
        // Negative indexes are not caught here and reach AtomicReferenceArray, which throws.
        if (i < atomicReferenceArray.length()) {
            return atomicReferenceArray.get(i);
        }
        return null;
    }

    public final void set(int i, T t) {
        AtomicReferenceArray<T> atomicReferenceArray = this.array;
        int length = atomicReferenceArray.length();
        // The new length is max(i + 1, 2 * length): with length 4, set(9) gives 10 and set(5)
        // gives 8, and starting from 0, set(0) gives 1. The copy and the new element are in place
        // before the volatile field is replaced.
        if (i >= length) {
            // grow to at least twice the current length
            AtomicReferenceArray<T> atomicReferenceArray2 = new AtomicReferenceArray<>(kotlin.ranges.RangesKt.coerceAtLeast(i + 1, length * 2));
            for (int i2 = 0; i2 < length; i2++) {
                atomicReferenceArray2.set(i2, atomicReferenceArray.get(i2));
            }
            atomicReferenceArray2.set(i, t);
            this.array = atomicReferenceArray2;
            return;
        }
        atomicReferenceArray.set(i, t);
    }
}
