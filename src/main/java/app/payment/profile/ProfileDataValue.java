/*
 * Base value class holding the three ProfileData strings, with null checks, value equality,
 * hashing and a builder. The builder validates each setter and reports every unset property at
 * build time, then creates GeneratedProfileData, whose constructor reaches the checks here.
 * Equality and hashing use all three fields.
 */
package app.payment.profile;

import com.google.gson.annotations.SerializedName;

abstract class ProfileDataValue extends ProfileData {

    /**
     * Checks run in field order and stop at the first null, so docSer "AB" with docNo null fails
     * with "Null docNo" even if email is also null.
     */
    ProfileDataValue(String docSer, String docNo, String emai) {
        if (docSer == null) {
            throw new NullPointerException("Null docSer");
        }
        this.docSeries = docSer;
        if (docNo == null) {
            throw new NullPointerException("Null docNo");
        }
        this.docNumber = docNo;
        if (emai == null) {
            throw new NullPointerException("Null email");
        }
        this.email = emai;
    }

    private final String docSeries;

    @Override
    @SerializedName("docser")
    public String getDocSeries() {
        return  docSeries;
    }

    private final String docNumber;

    @Override
    @SerializedName("docno")
    public String getDocNumber() {
        return docNumber;
    }

    private final String email;

    @Override
    @SerializedName("email")
    public String getEmail() {
        return email;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any ProfileData implementation and compares through its getters, so equality
        // does not depend on the concrete class.
        if (o instanceof ProfileData) {
            ProfileData that = (ProfileData) o;
            return docSeries.equals(that.getDocSeries())
                    && docNumber.equals(that.getDocNumber())
                    && email.equals(that.getEmail());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the three string hashes with the multiplier 1000003 in int arithmetic that may
        // wrap; equal field values always give equal hashes.
        return ((docSeries.hashCode() ^ 1000003) * 1000003 ^ docNumber.hashCode()) * 1000003 ^ email.hashCode();
    }

    @Override
    public String toString() {
        return "ProfileDataForPayRequest{docSer=" + docSeries + ", docNo=" + docNumber + ", email=" + email + "}";
    }

    static final class ProfileDataValueBuilder extends ProfileData.Builder {

        private String docSeries;
        private String docNumber;
        private String email;

        /**
         * Setters reject null immediately, so a builder field is null only when its setter was
         * never called.
         */
        @Override
        public ProfileData.Builder setDocSeries(String docSer) {
            if (docSer == null) {
                throw new NullPointerException("Null docSer");
            }
            this.docSeries = docSer;
            return this;
        }

        @Override
        public ProfileData.Builder setDocNumber(String docNo) {
            if (docNo == null) {
                throw new NullPointerException("Null docNo");
            }
            this.docNumber = docNo;
            return this;
        }

        @Override
        public ProfileData.Builder setEmail(String emai) {
            if (emai == null) {
                throw new NullPointerException("Null email");
            }
            this.email = emai;
            return this;
        }

        @Override
        public ProfileData build() {
            // Collects every unset property instead of stopping at the first. For example, a
            // builder with only setEmail called throws "Missing required properties: docSer
            // docNo".
            String missing = "";
            if (this.docSeries == null) {
                missing += " docSer";
            }
            if (this.docNumber == null) {
                missing += " docNo";
            }
            if (this.email == null) {
                missing += " email";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new GeneratedProfileData(this.docSeries, this.docNumber, this.email);
        }
    }
}
