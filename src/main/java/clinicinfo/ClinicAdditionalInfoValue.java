/*
 * Immutable ClinicAdditionalInfo with value-based equals and hashCode over its one reception flag,
 * built only through the nested builder, which checks that the flag was set.
 */
package clinicinfo;

final class ClinicAdditionalInfoValue extends ClinicAdditionalInfo {
    private final boolean reception;

    private ClinicAdditionalInfoValue(boolean reception) {
        this.reception = reception;
    }

    @Override
    public boolean isReception() {
        return reception;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // Any ClinicAdditionalInfo with the same flag is equal, whatever its class.
        if (o instanceof ClinicAdditionalInfo) {
            final ClinicAdditionalInfo that = (ClinicAdditionalInfo) o;
            return (this.reception == that.isReception());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Worked: true gives 1000003 ^ 1231 = 1001100, false gives 1000003 ^ 1237 = 1001110.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= reception ? 1231 : 1237;
        return h$;
    }

    @Override
    public String toString() {
        return "ClinicDetailsAdditionalInfo{"
                + "reception=" + reception
                + "}";
    }

    static final class ClinicAdditionalInfoValueBuilder extends ClinicAdditionalInfoBuilder {
        /**
         * Boxed so build() can tell a never-set flag (null) from false; an unset build throws
         * "Missing required properties: reception".
         */
        private Boolean reception;

        ClinicAdditionalInfoValueBuilder() {
        }

        @Override
        public ClinicAdditionalInfoBuilder setReception(boolean reception) {
            this.reception = reception;
            return this;
        }

        @Override
        public ClinicAdditionalInfo build() {
            if (this.reception == null) {
                String missing = "";
                missing += " reception";
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new ClinicAdditionalInfoValue(
                    this.reception);
        }
    }
}
