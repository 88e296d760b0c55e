/*
 * Abstract agreement value with version and info strings, plus a builder factory that presets both
 * to empty strings, so building at once gives an empty agreement.
 */
package app.agreement;

public abstract class Agreement {

    public abstract String version();

    public abstract String info();

    public static AgreementBuilder builder() {
        return new AgreementValue.AgreementValueBuilder()
                .setInfo("")
                .setVersion("");
    }

    public abstract static class AgreementBuilder {

        public abstract AgreementBuilder setVersion(String version);

        public abstract AgreementBuilder setInfo(String info);

        public abstract Agreement build();
    }
}
