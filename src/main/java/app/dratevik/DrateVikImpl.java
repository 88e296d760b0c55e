/*
 * Implements DrateVik as a final value class with a builder. build() requires both flags, and
 * equals, hashCode and toString cover both of them.
 */
package app.dratevik;

/**
 * Immutable pair of flags. The constructor is private, so create instances through
 * DrateVik.builder() or toBuilder().
 */
final class DrateVikImpl extends DrateVik {

    private final boolean included;
    private final boolean refreshSwitch;

    private DrateVikImpl(
            boolean included,
            boolean refreshSwitch) {
        this.included = included;
        this.refreshSwitch = refreshSwitch;
    }

    @Override
    public boolean getIncluded() {
        return included;
    }

    @Override
    public boolean getRefreshSwitch() {
        return refreshSwitch;
    }

    @Override
    public DrateVikBuilder toBuilder() {
        return new DrateVikImplBuilder(this);
    }

    /**
     * Compares against any DrateVik through its getters, so an entry of another DrateVik
     * implementation with the same flags counts as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof DrateVik) {
            DrateVik that = (DrateVik) o;
            return (this.included == that.getIncluded())
                 && (this.refreshSwitch == that.getRefreshSwitch());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For included true and refreshSwitch false, h becomes 1000003, then 1000003 XOR 1231 =
        // 1001100, then that times 1000003 (wrapping) XOR 1237. Swapping the flags reverses the
        // order of 1231 and 1237 and so, in general, gives a different hash.
        int h = 1;
        h *= 1000003;
        h ^= included ? 1231 : 1237;
        h *= 1000003;
        h ^= refreshSwitch ? 1231 : 1237;
        return h;
    }

    @Override
    public String toString() {
        return "DrateVik{"
                + "included=" + included + ", "
                + "refreshSwitch=" + refreshSwitch
                + "}";
    }

    static final class DrateVikImplBuilder extends DrateVikBuilder {
        /**
         * Boxed so that null marks a flag never set. The copy constructor fills both flags, so a
         * builder from toBuilder() can build at once.
         */
        private Boolean included;
        private Boolean refreshSwitch;
        DrateVikImplBuilder() {
        }
        private DrateVikImplBuilder(DrateVik source) {
            this.included = source.getIncluded();
            this.refreshSwitch = source.getRefreshSwitch();
        }
        @Override
        public DrateVikBuilder setIncluded(boolean included) {
            this.included = included;
            return this;
        }
        @Override
        public DrateVikBuilder setRefreshSwitch(boolean refreshSwitch) {
            this.refreshSwitch = refreshSwitch;
            return this;
        }
        @Override
        public DrateVik build() {
            // Reports each unset flag by name; calling DrateVik.builder() and then build() alone
            // throws "Missing required properties: included refreshSwitch".
            String missing = "";
            if (this.included == null) {
                missing += " included";
            }
            if (this.refreshSwitch == null) {
                missing += " refreshSwitch";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new DrateVikImpl(
                this.included,
                this.refreshSwitch);
        }
    }

}
