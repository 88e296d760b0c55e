/*
 * Value class for the policy list item, holding a policy, a Station, two phone strings, a phone
 * load status and two int positions. Field names differ from the PolicyState accessors they back,
 * so getters and setters must be matched by the mapping below, not by name. Edits copy the item
 * into a Builder through toBuilder. build checks that all seven values were set, while the object
 * setters reject null as soon as they are called.
 */
package app.screenstate;

import clinic3.Station;
import ru.brabetix.app.domain.policy.Policy;

final class PolicyItem extends RequestItem.PolicyState {
    /**
     * Accessor mapping: clinic is getPolicyType/setPolicyType, phone is getTitle/setTitle,
     * phoneOther is getSubtitle/setSubtitle, phoneState is getStatus/setStatus, phoneSelection is
     * getRetryCount/setRetryCount and phoneOtherSelection is getCount/setCount.
     */
    private final Policy policy;
    private final Station clinic;
    private final String phone;
    private final RequestItem.LoadStatus phoneState;
    private final int phoneSelection;
    private final String phoneOther;
    private final int phoneOtherSelection;

    private PolicyItem(Policy policy, Station clinic, String phone, RequestItem.LoadStatus phoneState,
                       int phoneSelection, String phoneOther, int phoneOtherSelection) {
        this.policy = policy;
        this.clinic = clinic;
        this.phone = phone;
        this.phoneState = phoneState;
        this.phoneSelection = phoneSelection;
        this.phoneOther = phoneOther;
        this.phoneOtherSelection = phoneOtherSelection;
    }

    @Override
    public Station getPolicyType() {
        return clinic;
    }

    @Override
    public String getTitle() {
        return phone;
    }

    @Override
    public String getSubtitle() {
        return phoneOther;
    }

    /**
     * Returns phoneOtherSelection, not phoneSelection; swapping these two getters would silently
     * exchange the two positions in every copy made by toBuilder.
     */
    @Override
    public int getCount() {
        return phoneOtherSelection;
    }

    @Override
    public int getRetryCount() {
        return phoneSelection;
    }

    @Override
    public RequestItem.LoadStatus getStatus() {
        return phoneState;
    }

    @Override
    public Policy getPolicy() {
        return policy;
    }

    @Override
    public RequestItem.PolicyState.Builder toBuilder() {
        return new Builder(this);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares all seven values through the PolicyState getters, so the item equals any
        // PolicyState reporting the same values; Policy and Station equality comes from their own
        // equals.
        if (o instanceof RequestItem.PolicyState) {
            RequestItem.PolicyState that = (RequestItem.PolicyState) o;
            return policy.equals(that.getPolicy())
                    && clinic.equals(that.getPolicyType())
                    && phone.equals(that.getTitle())
                    && phoneState.equals(that.getStatus())
                    && phoneSelection == that.getRetryCount()
                    && phoneOther.equals(that.getSubtitle())
                    && phoneOtherSelection == that.getCount();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts with the policy hash XOR 1000003, then for each later field in constructor order
        // multiplies by 1000003 and XORs in its hash, or the raw int for the two positions; int
        // overflow wraps, so negative results are normal.
        return ((((((policy.hashCode() ^ 1000003) * 1000003 ^ clinic.hashCode()) * 1000003 ^ phone.hashCode())
                * 1000003 ^ phoneState.hashCode()) * 1000003 ^ phoneSelection) * 1000003 ^ phoneOther.hashCode())
                * 1000003 ^ phoneOtherSelection;
    }

    @Override
    public String toString() {
        return "PolicyItem{policy=" + policy + ", clinic=" + clinic + ", phone=" + phone + ", phoneState="
                + phoneState + ", phoneSelection=" + phoneSelection + ", phoneOther=" + phoneOther
                + ", phoneOtherSelection=" + phoneOtherSelection + "}";
    }

    static final class Builder extends RequestItem.PolicyState.Builder {
        private Policy policy;
        private Station clinic;
        private String phone;
        private RequestItem.LoadStatus phoneState;
        /**
         * Integer rather than int, so build can detect that setRetryCount or setCount was never
         * called; the setters take int and therefore need no null check.
         */
        private Integer phoneSelection;
        private String phoneOther;
        private Integer phoneOtherSelection;

        Builder() {
        }

        /**
         * Copy constructor for toBuilder: reads through the getters, so phoneSelection comes from
         * getRetryCount and phoneOtherSelection from getCount, and all seven values end up set.
         */
        private Builder(RequestItem.PolicyState source) {
            policy = source.getPolicy();
            clinic = source.getPolicyType();
            phone = source.getTitle();
            phoneState = source.getStatus();
            phoneSelection = source.getRetryCount();
            phoneOther = source.getSubtitle();
            phoneOtherSelection = source.getCount();
        }

        @Override
        public RequestItem.PolicyState build() {
            // Lists every unset value in field order; a builder given only setPolicy and
            // setPolicyType throws Missing required properties: phone phoneState phoneSelection
            // phoneOther phoneOtherSelection.
            String missing = "";
            if (policy == null) {
                missing = missing + " policy";
            }
            if (clinic == null) {
                missing = missing + " clinic";
            }
            if (phone == null) {
                missing = missing + " phone";
            }
            if (phoneState == null) {
                missing = missing + " phoneState";
            }
            if (phoneSelection == null) {
                missing = missing + " phoneSelection";
            }
            if (phoneOther == null) {
                missing = missing + " phoneOther";
            }
            if (phoneOtherSelection == null) {
                missing = missing + " phoneOtherSelection";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new PolicyItem(policy, clinic, phone, phoneState, phoneSelection, phoneOther,
                    phoneOtherSelection);
        }

        /**
         * The exception message names the field clinic, not the accessor name.
         */
        @Override
        public RequestItem.PolicyState.Builder setPolicyType(Station clinic) {
            if (clinic == null) {
                throw new NullPointerException("Null clinic");
            }
            this.clinic = clinic;
            return this;
        }

        @Override
        public RequestItem.PolicyState.Builder setTitle(String phone) {
            if (phone == null) {
                throw new NullPointerException("Null phone");
            }
            this.phone = phone;
            return this;
        }

        @Override
        public RequestItem.PolicyState.Builder setSubtitle(String phoneOther) {
            if (phoneOther == null) {
                throw new NullPointerException("Null phoneOther");
            }
            this.phoneOther = phoneOther;
            return this;
        }

        /**
         * Stores phoneOtherSelection; any int is accepted, since no range is checked here.
         */
        @Override
        public RequestItem.PolicyState.Builder setCount(int phoneOtherSelection) {
            this.phoneOtherSelection = phoneOtherSelection;
            return this;
        }

        @Override
        public RequestItem.PolicyState.Builder setRetryCount(int phoneSelection) {
            this.phoneSelection = phoneSelection;
            return this;
        }

        @Override
        public RequestItem.PolicyState.Builder setStatus(RequestItem.LoadStatus phoneState) {
            if (phoneState == null) {
                throw new NullPointerException("Null phoneState");
            }
            this.phoneState = phoneState;
            return this;
        }

        @Override
        public RequestItem.PolicyState.Builder setPolicy(Policy policy) {
            if (policy == null) {
                throw new NullPointerException("Null policy");
            }
            this.policy = policy;
            return this;
        }
    }
}
