/*
 * Wraps an int bitmask behind value(). EmptyMask yields 0, while FullMask yields a value computed
 * once from Flags.Companion when its class initialises. toString prints the simple class name,
 * such as "FullMask".
 */
package app.scope;

public abstract class Mask {
    public abstract int value();

    @Override
    public String toString() {
        return getClass().getSimpleName();
    }


    public static final class EmptyMask extends Mask {
        public static final EmptyMask instance = new EmptyMask();

        private EmptyMask() {
        }

        @Override
        public final int value() {
            return 0;
        }
    }

    public static final class FullMask extends Mask {
        public static final FullMask instance = new FullMask();

        private FullMask() {
        }

        @Override
        public final int value() {
            return bits;
        }

        static {
            // The final & allKinds keeps only defined kind bits; without it the complement would
            // also set every unused high bit. With allKinds 0b1111 and classifier masks 0b0001 and
            // 0b0010, bits is 0b1100.
            int allKinds = Flags.Companion.getAllKindsMask();
            int nonSingletonClassifiers = Flags.Companion.getNonSingletonClassifiersMask();

            // every kind except the two excluded ones
            bits = ~(Flags.Companion.getSingletonClassifiersMask() | nonSingletonClassifiers) & allKinds;
        }

        private final static int bits;
   }
}
