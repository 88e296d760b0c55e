/*
 * Condition is a no-argument boolean check; Never is a shared singleton whose test always returns
 * false.
 */
package app.common;

public interface Condition {
    boolean test();

    final class Never implements Condition {
        public static final Never INSTANCE = new Never();

        private Never() {}

        @Override
        public boolean test() {
            return false;
        }
    }
}
