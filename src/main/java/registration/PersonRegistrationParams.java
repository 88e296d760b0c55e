/*
 * Holds the five registration fields as an immutable value and supplies the builder that
 * RegistrationParams.builder() returns. Every field is non-null: the constructor and each builder
 * setter throw NullPointerException at once. build() reports all unset fields together in one
 * IllegalStateException before calling the PersonRegistrationParamsValue constructor. equals and
 * hashCode are derived from all five fields, and PersonRegistrationParamsValue adds the parcel
 * code on top.
 */
package registration;

import registration.RegistrationPhoneScreen.RegistrationParams;

abstract class PersonRegistrationParams extends RegistrationParams {
    private final CharSequence surname;
    private final CharSequence name;
    private final CharSequence secondName;
    private final CharSequence birth;
    private final CharSequence policyNumber;

    PersonRegistrationParams(CharSequence surname, CharSequence name, CharSequence secondName, CharSequence birth, CharSequence policyNumber) {
        // Checks run in field order and stop at the first null, so with both name and birth null
        // the message is "Null name".
        if (surname == null) {
            throw new NullPointerException("Null surname");
        } else {
            this.surname = surname;
            if (name == null) {
                throw new NullPointerException("Null name");
            } else {
                this.name = name;
                if (secondName == null) {
                    throw new NullPointerException("Null secondName");
                } else {
                    this.secondName = secondName;
                    if (birth == null) {
                        throw new NullPointerException("Null birth");
                    } else {
                        this.birth = birth;
                        if (policyNumber == null) {
                            throw new NullPointerException("Null policyNumber");
                        } else {
                            this.policyNumber = policyNumber;
                        }
                    }
                }
            }
        }
    }

    public CharSequence surname() {
        return this.surname;
    }

    public CharSequence name() {
        return this.name;
    }

    public CharSequence secondName() {
        return this.secondName;
    }

    public CharSequence birth() {
        return this.birth;
    }

    public CharSequence policyNumber() {
        return this.policyNumber;
    }

    public String toString() {
        return "Params{surname=" + this.surname + ", name=" + this.name + ", secondName=" + this.secondName + ", birth=" + this.birth + ", policyNumber=" + this.policyNumber + "}";
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof RegistrationParams) {
            RegistrationParams that = (RegistrationParams)o;
            // Equality uses each CharSequence's own equals, which for String only matches another
            // String. A String surname therefore never equals a StringBuilder or spanned text with
            // the same characters. Any RegistrationParams implementation can match, since its
            // values are read through the accessors.
            return this.surname.equals(that.surname()) && this.name.equals(that.name()) && this.secondName.equals(that.secondName()) && this.birth.equals(that.birth()) && this.policyNumber.equals(that.policyNumber());
        } else {
            return false;
        }
    }

    public int hashCode() {
        // Folds the fields in order with h = (h * 1000003) ^ field.hashCode(); after the first
        // step h is 1000003 ^ surname.hashCode(). int overflow wraps, and swapping the values of
        // two fields changes the result.
        int h = 1;
        h *= 1000003;
        h ^= this.surname.hashCode();
        h *= 1000003;
        h ^= this.name.hashCode();
        h *= 1000003;
        h ^= this.secondName.hashCode();
        h *= 1000003;
        h ^= this.birth.hashCode();
        h *= 1000003;
        h ^= this.policyNumber.hashCode();
        return h;
    }

    /**
     * Mutable builder in which each setter rejects null, so a field can only be null here if its
     * setter was never called. Calling a setter twice keeps the last value.
     */
    static final class PersonRegistrationParamsBuilder extends RegistrationParams.RegistrationParamsBuilder {
        private CharSequence surname;
        private CharSequence name;
        private CharSequence secondName;
        private CharSequence birth;
        private CharSequence policyNumber;

        PersonRegistrationParamsBuilder() {
        }

        public RegistrationParamsBuilder surname(CharSequence surname) {
            if (surname == null) {
                throw new NullPointerException("Null surname");
            } else {
                this.surname = surname;
                return this;
            }
        }

        public RegistrationParamsBuilder name(CharSequence name) {
            if (name == null) {
                throw new NullPointerException("Null name");
            } else {
                this.name = name;
                return this;
            }
        }

        public RegistrationParamsBuilder secondName(CharSequence secondName) {
            if (secondName == null) {
                throw new NullPointerException("Null secondName");
            } else {
                this.secondName = secondName;
                return this;
            }
        }

        public RegistrationParamsBuilder birth(CharSequence birth) {
            if (birth == null) {
                throw new NullPointerException("Null birth");
            } else {
                this.birth = birth;
                return this;
            }
        }

        public RegistrationParamsBuilder policyNumber(CharSequence policyNumber) {
            if (policyNumber == null) {
                throw new NullPointerException("Null policyNumber");
            } else {
                this.policyNumber = policyNumber;
                return this;
            }
        }

        public RegistrationParams build() {
            // Each unset field appends a space and its name; with name and birth unset the message
            // is "Missing required properties: name birth".
            String missing = "";
            if (this.surname == null) {
                missing = missing + " surname";
            }

            if (this.name == null) {
                missing = missing + " name";
            }

            if (this.secondName == null) {
                missing = missing + " secondName";
            }

            if (this.birth == null) {
                missing = missing + " birth";
            }

            if (this.policyNumber == null) {
                missing = missing + " policyNumber";
            }

            // When every field is set, nothing was appended and the value is built from the
            // builder's current fields. The builder keeps those fields, so build() can be called
            // again.
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            } else {
                return new PersonRegistrationParamsValue(this.surname, this.name, this.secondName, this.birth, this.policyNumber);
            }
        }
    }
}
