/*
 * Concrete immutable value behind AgreementState; its private constructor is reached only through
 * the nested builder. The builder refuses null in each object setter, and build() checks that
 * every property was set, so no field of a built instance is null. equals and hashCode compare all
 * five properties, so two states built from the same values are equal.
 */
package agreement;

import app.error.ErrorInfo;
import app.error.LoadStatus;

final class AgreementStateValue extends AgreementState {

    private AgreementStateValue(LoadStatus primaryState,
                        ErrorInfo error,
                        String version,
                        String info,
                        boolean needOnboarding) {
        this.primaryState = primaryState;
        this.error = error;
        this.version = version;
        this.info = info;
        this.needOnboarding = needOnboarding;
    }

    private final LoadStatus primaryState;

    @Override
    public LoadStatus getStatus() {
        return primaryState;
    }

    private final ErrorInfo error;

    @Override
    public ErrorInfo getError() {
        return error;
    }

    private final String version;

    @Override
    public String getVersion() {
        return version;
    }

    private final String info;

    @Override
    public String getInfo() {
        return info;
    }

    private final boolean needOnboarding;

    @Override
    public boolean getNeedOnboarding() {
        return needOnboarding;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any AgreementState is accepted, not only this class, because the other side is read
        // through the public getters.
        if (o instanceof AgreementState) {
            AgreementState that = (AgreementState) o;
            return (this.primaryState.equals(that.getStatus()))
                    && (this.error.equals(that.getError()))
                    && (this.version.equals(that.getVersion()))
                    && (this.info.equals(that.getInfo()))
                    && (this.needOnboarding == that.getNeedOnboarding());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by the prime 1000003 and then XORs in the next field's hash, so
        // field order affects the result; int overflow simply wraps. Booleans add 1231 for true
        // and 1237 for false, the same constants Boolean.hashCode uses.
        int h = 1;
        h *= 1000003;
        h ^= this.primaryState.hashCode();
        h *= 1000003;
        h ^= this.error.hashCode();
        h *= 1000003;
        h ^= this.version.hashCode();
        h *= 1000003;
        h ^= this.info.hashCode();
        h *= 1000003;
        h ^= this.needOnboarding ? 1231 : 1237;
        return h;
    }

    @Override
    public String toString() {
        return "AgreementState{"
                + "primaryState=" + primaryState + ", "
                + "error=" + error + ", "
                + "version=" + version + ", "
                + "info=" + info + ", "
                + "needOnboarding=" + needOnboarding
                + "}";
    }

    @Override
    public AgreementStateBuilder toBuilder() {
        // Copies every field into a new builder, so a changed copy can be built without touching
        // this instance.
        return new AgreementStateValueBuilder(this);
    }

    static final class AgreementStateValueBuilder extends AgreementStateBuilder {
        private LoadStatus primaryState;
        private ErrorInfo error;
        private String version;
        private String info;
        /**
         * Boxed so that null means never set, which build() reports as missing; a primitive
         * boolean would default to false and hide that.
         */
        private Boolean needOnboarding;


        /**
         * Every property starts null; newBuilder fills in all of them except version.
         */
        AgreementStateValueBuilder() {
        }

        /**
         * Every property is taken from source, so build() on this builder succeeds with no further
         * setters.
         */
        private AgreementStateValueBuilder(AgreementState source) {
            this.primaryState = source.getStatus();
            this.error = source.getError();
            this.version = source.getVersion();
            this.info = source.getInfo();
            this.needOnboarding = source.getNeedOnboarding();
        }

        @Override
        public AgreementStateBuilder setPrimaryState(LoadStatus primaryState) {
            // Null is refused here rather than in build(), so the exception is thrown at the
            // faulty call and names its property.
            if (primaryState == null) {
                throw new NullPointerException("Null primaryState");
            }
            this.primaryState = primaryState;
            return this;
        }

        @Override
        public AgreementStateBuilder setError(ErrorInfo error) {
            if (error == null) {
                throw new NullPointerException("Null error");
            }
            this.error = error;
            return this;
        }

        @Override
        public AgreementStateBuilder setVersion(String version) {
            if (version == null) {
                throw new NullPointerException("Null version");
            }
            this.version = version;
            return this;
        }

        @Override
        public AgreementStateBuilder setInfo(String info) {
            if (info == null) {
                throw new NullPointerException("Null info");
            }
            this.info = info;
            return this;
        }

        @Override
        public AgreementStateBuilder setNeedOnboarding(boolean needOnboarding) {
            this.needOnboarding = needOnboarding;
            return this;
        }

        @Override
        public AgreementState build() {
            // Collects the name of each unset property, each with a leading space, then throws
            // once listing them all. For example, a newBuilder chain without setVersion fails with
            // "Missing required properties: version".
            String missing = "";
            if (this.primaryState == null) {
                missing += " primaryState";
            }
            if (this.error == null) {
                missing += " error";
            }
            if (this.version == null) {
                missing += " version";
            }
            if (this.info == null) {
                missing += " info";
            }
            if (this.needOnboarding == null) {
                missing += " needOnboarding";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AgreementStateValue(
                    this.primaryState,
                    this.error,
                    this.version,
                    this.info,
                    this.needOnboarding);
        }
    }
}
