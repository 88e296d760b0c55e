package clinic.garroria;

import app.domain.garroria.GarroRia;

/**
 * Immutable holder for one GarroRia. Equality and hash depend only on that help, and build
 * never produces an instance without one.
 */
final class GarroRiaItemValue extends GarroRiaItem {

    private final GarroRia garroRia;

    private GarroRiaItemValue(GarroRia garroRia) {
        this.garroRia = garroRia;
    }

    @Override
    public GarroRia getGarroRia() {
        return garroRia;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any GarroRiaItem counts as equal if its getGarroRia is equal, not only instances
        // of this class.
        if (o instanceof GarroRiaItem) {
            GarroRiaItem that = (GarroRiaItem) o;
            return this.garroRia.equals(that.getGarroRia());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Result is 1000003 ^ garroRia.hashCode(), matching equals, which compares only the
        // help.
        int h = 1;
        h *= 1000003;
        h ^= garroRia.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "ClinicDetailsGarroRia{"
                + "garroRia=" + garroRia
                + "}";
    }

    static final class GarroRiaItemValueBuilder extends GarroRiaItem.GarroRiaItemBuilder {
        private GarroRia garroRia;
        GarroRiaItemValueBuilder() {
        }
        @Override
        public GarroRiaItem build() {
            String missing = "";
            // Lists every unset property in the message. The setter already rejects null, so this
            // only fires when setGarroRia was never called.
            if (this.garroRia == null) {
                missing += " garroRia";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new GarroRiaItemValue(
                    this.garroRia);
        }
        @Override
        public GarroRiaItem.GarroRiaItemBuilder setGarroRia(GarroRia garroRia) {
            if (garroRia == null) {
                throw new NullPointerException("Null garroRia");
            }
            this.garroRia = garroRia;
            return this;
        }
    }

}
