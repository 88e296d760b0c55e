/*
 * Value class for the item holding diagnosis and services texts, each with its own load status and
 * int position. The six fields map onto DetailedMessageState accessors under other names, so the
 * mapping below decides which getter and setter touches which value. Edits copy the item through
 * toBuilder. build requires all six values, and the String and status setters reject null at once.
 */
package app.screenstate;

final class ServicesItem extends RequestItem.DetailedMessageState {
    /**
     * Mapping: diagnosis is getTitle/setTitle, diagnosisState is getStatus/setStatus,
     * diagnosisSelection is getCode/setCode, services is getDetails/setDetails, servicesState is
     * getSeverity/setSeverity and servicesSelection is getRetryCount/setRetryCount.
     */
    private final String diagnosis;
    private final RequestItem.LoadStatus diagnosisState;
    private final int diagnosisSelection;
    private final String services;
    private final RequestItem.LoadStatus servicesState;
    private final int servicesSelection;

    private ServicesItem(String diagnosis, RequestItem.LoadStatus diagnosisState, int diagnosisSelection,
                         String services, RequestItem.LoadStatus servicesState, int servicesSelection) {
        this.diagnosis = diagnosis;
        this.diagnosisState = diagnosisState;
        this.diagnosisSelection = diagnosisSelection;
        this.services = services;
        this.servicesState = servicesState;
        this.servicesSelection = servicesSelection;
    }

    @Override
    public RequestItem.DetailedMessageState.Builder toBuilder() {
        return new Builder(this);
    }

    @Override
    public String getTitle() {
        return diagnosis;
    }

    @Override
    public int getCode() {
        return diagnosisSelection;
    }

    @Override
    public RequestItem.LoadStatus getStatus() {
        return diagnosisState;
    }

    @Override
    public String getDetails() {
        return services;
    }

    @Override
    public int getRetryCount() {
        return servicesSelection;
    }

    /**
     * The services status travels through getSeverity, so code reading getStatus sees only the
     * diagnosis status.
     */
    @Override
    public RequestItem.LoadStatus getSeverity() {
        return servicesState;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof RequestItem.DetailedMessageState) {
            RequestItem.DetailedMessageState that = (RequestItem.DetailedMessageState) o;
            // Equal to any DetailedMessageState with the same six values read through its getters;
            // the two ints compare by value and the rest with equals.
            return diagnosis.equals(that.getTitle())
                    && diagnosisState.equals(that.getStatus())
                    && diagnosisSelection == that.getCode()
                    && services.equals(that.getDetails())
                    && servicesState.equals(that.getSeverity())
                    && servicesSelection == that.getRetryCount();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Six-field fold in constructor order: diagnosis hash XOR 1000003, then for each later
        // field multiply by 1000003 and XOR in its hash or raw int; overflow wraps, so negative
        // results are normal.
        return (((((diagnosis.hashCode() ^ 1000003) * 1000003 ^ diagnosisState.hashCode()) * 1000003
                ^ diagnosisSelection) * 1000003 ^ services.hashCode()) * 1000003 ^ servicesState.hashCode())
                * 1000003 ^ servicesSelection;
    }

    @Override
    public String toString() {
        return "ServicesItem{diagnosis=" + diagnosis + ", diagnosisState=" + diagnosisState
                + ", diagnosisSelection=" + diagnosisSelection + ", services=" + services
                + ", servicesState=" + servicesState + ", servicesSelection=" + servicesSelection + "}";
    }

    /**
     * Every setter returns this, allowing chained calls that end in build().
     */
    static final class Builder extends RequestItem.DetailedMessageState.Builder {
        private String diagnosis;
        private RequestItem.LoadStatus diagnosisState;
        /**
         * Boxed so build can report that setCode was never called; servicesSelection is boxed for
         * the same reason with setRetryCount.
         */
        private Integer diagnosisSelection;
        private String services;
        private RequestItem.LoadStatus servicesState;
        private Integer servicesSelection;

        Builder() {
        }

        /**
         * Reads the source through its getters, so a builder from toBuilder holds all six values,
         * and because setters reject null, build on such a builder does not throw.
         */
        private Builder(RequestItem.DetailedMessageState source) {
            diagnosis = source.getTitle();
            diagnosisState = source.getStatus();
            diagnosisSelection = source.getCode();
            services = source.getDetails();
            servicesState = source.getSeverity();
            servicesSelection = source.getRetryCount();
        }

        @Override
        public RequestItem.DetailedMessageState build() {
            // Example: a fresh builder given only setTitle and setDetails throws Missing required
            // properties: diagnosisState diagnosisSelection servicesState servicesSelection.
            String missing = "";
            if (diagnosis == null) {
                missing = missing + " diagnosis";
            }
            if (diagnosisState == null) {
                missing = missing + " diagnosisState";
            }
            if (diagnosisSelection == null) {
                missing = missing + " diagnosisSelection";
            }
            if (services == null) {
                missing = missing + " services";
            }
            if (servicesState == null) {
                missing = missing + " servicesState";
            }
            if (servicesSelection == null) {
                missing = missing + " servicesSelection";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new ServicesItem(diagnosis, diagnosisState, diagnosisSelection, services, servicesState,
                    servicesSelection);
        }

        @Override
        public RequestItem.DetailedMessageState.Builder setTitle(String diagnosis) {
            if (diagnosis == null) {
                throw new NullPointerException("Null diagnosis");
            }
            this.diagnosis = diagnosis;
            return this;
        }

        /**
         * Primitive parameter, so no null check; any int is stored, boxed into diagnosisSelection.
         */
        @Override
        public RequestItem.DetailedMessageState.Builder setCode(int diagnosisSelection) {
            this.diagnosisSelection = diagnosisSelection;
            return this;
        }

        @Override
        public RequestItem.DetailedMessageState.Builder setStatus(RequestItem.LoadStatus diagnosisState) {
            if (diagnosisState == null) {
                throw new NullPointerException("Null diagnosisState");
            }
            this.diagnosisState = diagnosisState;
            return this;
        }

        @Override
        public RequestItem.DetailedMessageState.Builder setDetails(String services) {
            if (services == null) {
                throw new NullPointerException("Null services");
            }
            this.services = services;
            return this;
        }

        @Override
        public RequestItem.DetailedMessageState.Builder setRetryCount(int servicesSelection) {
            this.servicesSelection = servicesSelection;
            return this;
        }

        /**
         * The null message names servicesState, the field this setter fills, not the accessor
         * name.
         */
        @Override
        public RequestItem.DetailedMessageState.Builder setSeverity(RequestItem.LoadStatus servicesState) {
            if (servicesState == null) {
                throw new NullPointerException("Null servicesState");
            }
            this.servicesState = servicesState;
            return this;
        }
    }
}
