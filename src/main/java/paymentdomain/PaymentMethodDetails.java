/*
 * Carries eight string attributes as an immutable value built through a nested builder. builder()
 * gives a fresh Builder whose setters store any value, null included, and build() copies the
 * current values into a new instance, so later setter calls do not change objects already built.
 * Equality and hashing treat all eight fields the same way, null or not.
 */
package paymentdomain;

import java.util.Objects;

/**
 * The payInfo of a saved payment method, field for field as stored with it.
 */
public final class PaymentMethodDetails {

    private final String birthPlace;
    private final String divisionCode;
    private final String citizenship;
    private final String nationality;
    private final String issueDate;
    private final String series;
    private final String issuedBy;
    private final String number;

    /**
     * Copies field by field from the builder; fields never set stay null.
     */
    private PaymentMethodDetails(Builder builder) {
        this.birthPlace = builder.birthPlace;
        this.divisionCode = builder.divisionCode;
        this.citizenship = builder.citizenship;
        this.nationality = builder.nationality;
        this.issueDate = builder.issueDate;
        this.series = builder.series;
        this.issuedBy = builder.issuedBy;
        this.number = builder.number;
    }

    /**
     * The only way to obtain a Builder, since its constructor is private; every field starts as
     * null.
     */
    public static Builder builder() {
        return new Builder();
    }

    public String getBirthPlace() {
        return birthPlace;
    }

    public String getDivisionCode() {
        return divisionCode;
    }

    public String getCitizenship() {
        return citizenship;
    }

    public String getNationality() {
        return nationality;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public String getSeries() {
        return series;
    }

    public String getIssuedBy() {
        return issuedBy;
    }

    public String getNumber() {
        return number;
    }

    /**
     * Accepts only PaymentMethodDetails instances; the class is final, so no subclass can make the
     * comparison one-sided.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PaymentMethodDetails)) {
            return false;
        }
        PaymentMethodDetails that = (PaymentMethodDetails) o;
        // Objects.equals lets two null fields match and never matches a null with a non-null
        // value, so details with only some fields set still compare without throwing.
        return Objects.equals(birthPlace, that.birthPlace)
                && Objects.equals(divisionCode, that.divisionCode)
                && Objects.equals(citizenship, that.citizenship)
                && Objects.equals(nationality, that.nationality)
                && Objects.equals(issueDate, that.issueDate)
                && Objects.equals(series, that.series)
                && Objects.equals(issuedBy, that.issuedBy)
                && Objects.equals(number, that.number);
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields that equals compares, so equal details always hash alike;
        // null fields are allowed and count as 0 inside Objects.hash.
        return Objects.hash(birthPlace, divisionCode, citizenship, nationality, issueDate, series, issuedBy, number);
    }

    /**
     * Mutable; each setter returns this for chaining and does no checks.
     */
    public static final class Builder {
        private String birthPlace;
        private String divisionCode;
        private String citizenship;
        private String nationality;
        private String issueDate;
        private String series;
        private String issuedBy;
        private String number;

        private Builder() {
        }

        public Builder setBirthPlace(String birthPlace) {
            this.birthPlace = birthPlace;
            return this;
        }

        public Builder setDivisionCode(String divisionCode) {
            this.divisionCode = divisionCode;
            return this;
        }

        public Builder setCitizenship(String citizenship) {
            this.citizenship = citizenship;
            return this;
        }

        public Builder setNationality(String nationality) {
            this.nationality = nationality;
            return this;
        }

        public Builder setIssueDate(String issueDate) {
            this.issueDate = issueDate;
            return this;
        }

        public Builder setSeries(String series) {
            this.series = series;
            return this;
        }

        public Builder setIssuedBy(String issuedBy) {
            this.issuedBy = issuedBy;
            return this;
        }

        public Builder setNumber(String number) {
            this.number = number;
            return this;
        }

        /**
         * Can be called more than once; each call gives a separate instance with the values set so
         * far.
         */
        public PaymentMethodDetails build() {
            return new PaymentMethodDetails(this);
        }
    }
}
