/*
 * Holds the immutable bonus id behind BonusScreen.BonusParams and gives it value equality. Its
 * nested builder is what BonusParams.builder returns, and build always yields the parcelable
 * subclass.
 */
package bonus;

abstract class BonusParamsValue extends BonusScreen.BonusParams {

    private final long bonusId;

    BonusParamsValue(long bonusId) {
        this.bonusId = bonusId;
    }

    @Override
    public long getBonusId() {
        return bonusId;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof BonusScreen.BonusParams) {
            BonusScreen.BonusParams that = (BonusScreen.BonusParams) o;
            // Compares through the getter, so any BonusParams with the same id is equal, whatever
            // its concrete class.
            return bonusId == that.getBonusId();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the high 32 bits of the id into the low ones, as Long.hashCode does, then XORs a
        // fixed constant.
        return (int) (bonusId ^ (bonusId >>> 32)) ^ 1000003;
    }

    @Override
    public String toString() {
        return "Params{bonusId=" + bonusId + "}";
    }

    static final class BonusParamsValueBuilder extends BonusScreen.BonusParams.BonusParamsBuilder {

        /**
         * Boxed so that an unset id stays null and build can report it as missing.
         */
        private Long bonusId;

        @Override
        public BonusScreen.BonusParams.BonusParamsBuilder bonusId(long id) {
            bonusId = id;
            return this;
        }

        @Override
        public BonusScreen.BonusParams build() {
            String missing = "";
            if (bonusId == null) {
                missing = missing + " bonusId";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // The null check above guarantees this unboxing cannot throw.
            return new BonusParamsParcel(bonusId);
        }
    }
}
