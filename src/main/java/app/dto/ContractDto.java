/*
 * Converts insurance policies to and from JSON with Gson's streaming API. ContractAdapter.write
 * walks an InsurancePolicy's getters and emits one object with six keys in a fixed order.
 * ContractAdapter.read takes such an object key by key into local variables and builds a
 * ContractDto from them once the closing brace is consumed. Both directions share delegate
 * adapters held in volatile fields: the first call that meets a field type asks the Gson instance
 * for its adapter, and later calls reuse it. The nested insurantCompany value goes to whatever
 * adapter the Gson instance returns for InsuranceCompany.
 */
package app.dto;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

/**
 * Concrete InsurancePolicy that ContractAdapter.read returns.
 */
final class ContractDto extends ContractBase {
    /**
     * Package-private, so only code in app.dto can call it; ContractAdapter.read below is one such
     * caller, passing every value it parsed unchanged to ContractBase.
     */
    ContractDto(long id, String contnum, Long dtBegin, Long dtEnd, Boolean isArchive, InsuranceCompany insurantCompany) {
        super(id, contnum, dtBegin, dtEnd, isArchive, insurantCompany);
    }

    /**
     * Gson adapter that writes and reads InsurancePolicy fields under fixed JSON keys. It fetches
     * delegate adapters lazily from the same Gson instance.
     */
    public static final class ContractAdapter extends TypeAdapter<InsurancePolicy> {
        private final Gson gson;
        private final Map<String, String> fieldNames;

        /**
         * Static and shared by every adapter instance; the static block fills it once at class
         * load, in the same order in which write emits the keys.
         */
        private static final ArrayList<String> FIELD_NAMES = new ArrayList<>();

        static {
            FIELD_NAMES.add("id");
            FIELD_NAMES.add("contnum");
            FIELD_NAMES.add("dtBegin");
            FIELD_NAMES.add("dtEnd");
            FIELD_NAMES.add("isArchive");
            FIELD_NAMES.add("insurantCompany");
        }

        public ContractAdapter(Gson gson) {
            this.gson = gson;
            this.fieldNames = com.ryanharter.auto.value.gson.internal.Util.renameFields(ContractBase.class, FIELD_NAMES, this.gson.fieldNamingStrategy());
        }

        @Override
        public void write(JsonWriter out, InsurancePolicy value) throws IOException {
            // A null policy becomes a bare JSON null, not an empty object, and read turns that
            // JSON null back into a null result.
            if((value) == null) {
                out.nullValue();
                return;
            }

            out.beginObject();

            out.name("id");
            // The volatile field is read once into a local, and the Long adapter is fetched and
            // stored only if it is still unset. Two threads racing here may both fetch, and the
            // store that lands last is kept.
            TypeAdapter<Long> longAdapter = this.longAdapter;
            if(longAdapter == null) {
                this.longAdapter = longAdapter = this.gson.getAdapter(Long.class);
            }
            // Unlike the fields below, id has no null branch and always goes through the boxed
            // Long adapter.
            longAdapter.write(out, value.getId());

            out.name("contnum");
            // A null contnum still writes the key followed by null, and the JsonWriter's
            // serializeNulls setting decides whether that pair appears in the output.
            if(value.getContnum() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if(stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(out, (value.getContnum()));
            }

            out.name("dtBegin");
            if (value.getDateBegin() == null) {
                out.nullValue();
            } else {
                // dtBegin and dtEnd share the single dateAdapter cache, so whichever of them is
                // written first fills it for both; it holds the adapter Gson returns for
                // Long.class.
                TypeAdapter<Long> dateAdapter = this.dateAdapter;
                if(dateAdapter == null) {
                    this.dateAdapter = dateAdapter = this.gson.getAdapter(Long.class);
                }
                dateAdapter.write(out, (value.getDateBegin()));
            }

            out.name("dtEnd");
            if (value.getDateEnd() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Long> dateAdapter = this.dateAdapter;
                if(dateAdapter == null) {
                    this.dateAdapter = dateAdapter = this.gson.getAdapter(Long.class);
                }
                dateAdapter.write(out, (value.getDateEnd()));
            }

            out.name("isArchive");
            if (value.getIsArchive() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                if(booleanAdapter == null) {
                    this.booleanAdapter = booleanAdapter = this.gson.getAdapter(Boolean.class);
                }
                booleanAdapter.write(out, (value.getIsArchive()));
            }

            out.name("insurantCompany");
            if (value.getInsurantCompany() == null) {
                out.nullValue();
            } else {
                // The nested company object's JSON shape is decided by the adapter Gson returns
                // for InsuranceCompany, not by this class.
                TypeAdapter<InsuranceCompany> organizationAdapter = this.organizationAdapter;
                if(organizationAdapter == null) {
                    this.organizationAdapter = organizationAdapter = this.gson.getAdapter(InsuranceCompany.class);
                }
                organizationAdapter.write(out, (value.getInsurantCompany()));
            }

            out.endObject();
        }

        @Override
        public InsurancePolicy read(JsonReader in) throws IOException {

            JsonToken jsonToken = in.peek();
            // A JSON null in place of the object yields a null InsurancePolicy.
            if(JsonToken.NULL == jsonToken) {
                in.nextNull();
                return null;
            }

            in.beginObject();

            // These are the start values for keys that are absent or carry null: id stays 0 and
            // every other field stays null.
            long id = 0L;
            String contnum = null;
            Long dtBegin = null;
            Long dtEnd = null;
            Boolean isArchive = null;
            InsuranceCompany insurantCompany = null;

            // Keys may arrive in any order, and a key seen twice keeps its last value. Example:
            // {"id":5,"contnum":null,"x":1} leaves id 5, leaves contnum null through the null
            // skip, and discards x through default.
            while (in.hasNext()) {
                String name = in.nextName();
                JsonToken jsonToken1 = in.peek();
                // The null is consumed here, before the switch, so the primitive id is never
                // unboxed from null and each default stays in place.
                if(JsonToken.NULL == jsonToken1) {
                    in.nextNull();
                    continue;
                }

                // Keys are matched exactly and case-sensitively, so only the six literal keys that
                // write emits are recognised.
                switch (name) {
                    case "id":
                        TypeAdapter<Long> longAdapter = this.longAdapter;
                        if(longAdapter == null) {
                            this.longAdapter = longAdapter = this.gson.getAdapter(Long.class);
                        }
                        id = longAdapter.read(in);
                        break;
                    case "contnum":
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if(stringAdapter == null) {
                            this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                        }
                        contnum = stringAdapter.read(in);
                        break;
                    case "dtBegin":
                        TypeAdapter<Long> dateAdapter = this.dateAdapter;
                        if(dateAdapter == null) {
                            this.dateAdapter = dateAdapter = this.gson.getAdapter(Long.class);
                        }
                        dtBegin = dateAdapter.read(in);
                        break;
                    case "dtEnd":
                        TypeAdapter<Long> dateAdapterEnd = this.dateAdapter;
                        if(dateAdapterEnd == null) {
                            this.dateAdapter = dateAdapterEnd = this.gson.getAdapter(Long.class);
                        }
                        dtEnd = dateAdapterEnd.read(in);
                        break;
                    case "isArchive":
                        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if(booleanAdapter == null) {
                            this.booleanAdapter = booleanAdapter = this.gson.getAdapter(Boolean.class);
                        }
                        isArchive = booleanAdapter.read(in);
                        break;
                    case "insurantCompany":
                        TypeAdapter<InsuranceCompany> organizationAdapter = this.organizationAdapter;
                        if(organizationAdapter == null) {
                            this.organizationAdapter = organizationAdapter = this.gson.getAdapter(InsuranceCompany.class);
                        }
                        insurantCompany = organizationAdapter.read(in);
                        break;
                    default:
                        // The whole value under an unrecognised key is consumed, nested objects
                        // included, so the reader stays positioned on the next name.
                        in.skipValue();
                        break;
                }
            }

            // This call consumes the closing brace, and the ContractDto is built only after the
            // whole object has been read.
            in.endObject();
            return new ContractDto(
                    id,
                    contnum,
                    dtBegin,
                    dtEnd,
                    isArchive,
                    insurantCompany
            );
        }

        /**
         * Delegate caches start null and are filled on first use by write or read; volatile lets
         * other threads see an adapter that one thread stores.
         */
        private volatile TypeAdapter<Long> longAdapter;
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<Long> dateAdapter;
        private volatile TypeAdapter<Boolean> booleanAdapter;
        private volatile TypeAdapter<InsuranceCompany> organizationAdapter;
    }
}
