/*
 * Immutable ElvaRia implementation with value equality on its work-time string. Instances come
 * only from the nested builder, which rejects null, so workTime is never null here.
 */
package elvaria;

final class ElvaRiaValue extends ElvaRia {

    private final String workTime;

    private ElvaRiaValue(String workTime) {
        this.workTime = workTime;
    }

    @Override
    public String getWorkTime() {
        return workTime;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ElvaRia) {
            ElvaRia that = (ElvaRia) o;
            // Matches any ElvaRia by text alone; workTime is non-null, so this side needs
            // no null guard.
            return workTime.equals(that.getWorkTime());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Matches equals: equal strings give equal hashes, and the constant XOR does not change
        // that.
        return workTime.hashCode() ^ 1000003;
    }

    @Override
    public String toString() {
        // The label in this text differs from the class name.
        return "ClinicDetailsWorkTime{workTime=" + workTime + "}";
    }

    static final class ElvaRiaValueBuilder extends ElvaRia.ElvaRiaBuilder {

        private String workTime;

        @Override
        public ElvaRia.ElvaRiaBuilder workTime(String workTime) {
            // Failing fast here means build reports workTime as missing only when the setter was
            // never called.
            if (workTime == null) {
                throw new NullPointerException("Null workTime");
            }
            this.workTime = workTime;
            return this;
        }

        @Override
        public ElvaRia build() {
            String missing = "";
            if (workTime == null) {
                missing = missing + " workTime";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new ElvaRiaValue(workTime);
        }
    }
}
