/*
 * Implements the clinic network value. The nested builder collects id and name and checks that
 * both were given, and the constructor rejects a null name, so built values always carry a name.
 * Equality and hashing read the other side through the abstract getters, so a value equals any
 * ClinicNetwork with the same id and name.
 */
package app.payment5;

import com.google.gson.annotations.SerializedName;

abstract class ClinicNetworkValue extends ClinicNetwork {
    private final int id;
    private final String name;

    static final class ClinicNetworkValueBuilder extends ClinicNetwork.Builder {
        /**
         * Kept boxed so that null can mean "never set", which build checks. setId stores any int,
         * including 0.
         */
        private Integer id;
        private String name;

        ClinicNetworkValueBuilder() {}

        @Override
        public Builder setId(int value) {
            this.id = value;
            return this;
        }

        @Override
        public Builder setName(String name) {
            // A null name is rejected here at once rather than later at build, so the error points
            // at the caller that passed it.
            if (name == null) {
                throw new NullPointerException("Null name");
            } else {
                this.name = name;
                return this;
            }
        }

        @Override
        public ClinicNetwork build() {
            // Missing names are appended in order, so with neither setter called the message reads
            // "Missing required properties: id name".
            String missing = "";
            if (this.id == null) {
                missing = missing + " id";
            }

            if (this.name == null) {
                missing = missing + " name";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            } else {
                // id is unboxed here only after the null check above has passed.
                return new IdNameRecordImpl(this.id, this.name);
            }
        }
    }

    ClinicNetworkValue(int id,
                       String name) {
        this.id = id;
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
    }

    @Override
    @SerializedName("id")
    public int getId() {
        return id;
    }
    @Override
    @SerializedName("name")
    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ClinicNetwork) {
            ClinicNetwork that = (ClinicNetwork) o;
            return id == that.getId() && name.equals(that.getName());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For id 1 and name "a" this is ((1 ^ 1000003) * 1000003) ^ 97, that is (1000002 *
        // 1000003) ^ 97 with int wraparound.
        return (id ^ 1000003) * 1000003 ^ name.hashCode();
    }

    @Override
    public String toString() {
        return "ClinicNetworkDto{id=" + id + ", name=" + name + "}";
    }
}
