/*
 * Converts insurance companies between Gson's streaming JSON form and OrganizationDto instances.
 * OrganizationAdapter.write emits id, name, inn, isArchive, icon and idDepartment in that order.
 * OrganizationAdapter.read accepts the same keys in any order, collects them in locals and calls
 * the OrganizationDto constructor only after the closing brace is consumed. The three string
 * fields share one cached String adapter, and id and icon have no null branch on write.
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
 * Concrete InsuranceCompany that OrganizationAdapter.read returns.
 */
final class OrganizationDto extends InsurantCompanyDto {
    /**
     * Package-private; icon is a primitive int here, so a company read without an icon key is
     * built with icon 0.
     */
    OrganizationDto(long id, String name, String inn, Boolean isArchive, int icon, String idDepartment) {
        super(id, name, inn, isArchive, icon, idDepartment);
    }

    /**
     * Gson adapter for InsuranceCompany with fixed JSON keys. Delegates are cached lazily, nulls
     * are written explicitly, and null values are skipped on read.
     */
    public static final class OrganizationAdapter extends TypeAdapter<InsuranceCompany> {
        private final Gson gson;
        private final Map<String, String> fieldsNames;

        /**
         * Static and filled once by the static block, in the same order in which write emits the
         * keys.
         */
        private static final ArrayList<String> FIELD_NAMES = new ArrayList<>();

        static {
            FIELD_NAMES.add("id");
            FIELD_NAMES.add("name");
            FIELD_NAMES.add("inn");
            FIELD_NAMES.add("isArchive");
            FIELD_NAMES.add("icon");
            FIELD_NAMES.add("idDepartment");
        }

        public OrganizationAdapter(Gson gson) {
            this.gson = gson;
            this.fieldsNames = com.ryanharter.auto.value.gson.internal.Util.renameFields(InsurantCompanyDto.class, FIELD_NAMES, this.gson.fieldNamingStrategy());
        }

        @Override
        public void write(JsonWriter out, InsuranceCompany value) throws IOException {
            // A null company is written as JSON null, and read maps that JSON null back to a null
            // result.
            if((value) == null) {
                out.nullValue();
                return;
            }

            out.beginObject();

            out.name("id");
            // id and icon skip the null check used for the other fields and go straight to the
            // boxed Long and Integer adapters.
            TypeAdapter<Long> longAdapter = this.longAdapter;
            if(longAdapter == null) {
                this.longAdapter = longAdapter = this.gson.getAdapter(Long.class);
            }
            longAdapter.write(out, value.getId());

            out.name("name");
            if(value.getName() == null) {
                out.nullValue();
            } else {
                // name, inn and idDepartment all read and fill the one stringAdapter field, so
                // whichever of them is written first fills the cache for the rest.
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if(stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(out, (value.getName()));
            }

            out.name("inn");
            if(value.getInn() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if(stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(out, (value.getInn()));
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

            out.name("icon");
            // icon goes through the adapter fetched from Gson for Integer.class, cached in
            // intAdapter, which read's icon case fills and reuses too.
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if(intAdapter == null) {
                this.intAdapter = intAdapter = this.gson.getAdapter(Integer.class);
            }
            intAdapter.write(out, (value.getIcon()));

            out.name("idDepartment");
            if(value.getIdDepartment() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if(stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(out, (value.getIdDepartment()));
            }

            out.endObject();
        }

        @Override
        public InsuranceCompany read(JsonReader in) throws IOException {

            JsonToken jsonToken = in.peek();
            if(JsonToken.NULL == jsonToken) {
                in.nextNull();
                return null;
            }

            in.beginObject();

            // id and icon start at 0 and the others at null, and a key that is absent or carries
            // JSON null leaves its value untouched. Example: {"icon":3,"inn":null} yields id 0,
            // icon 3 and inn null.
            long id = 0L;
            String name = null;
            String inn = null;
            Boolean isArchive = null;
            int icon = 0;
            String idDepartment = null;

            while (in.hasNext()) {
                String fieldName = in.nextName();
                JsonToken jsonToken1 = in.peek();
                // Skipping nulls before the switch matters for id and icon, because a null
                // returned by a boxed adapter would throw on unboxing into the primitive.
                if(JsonToken.NULL == jsonToken1) {
                    in.nextNull();
                    continue;
                }
                // Keys match exactly and case-sensitively, so an unknown spelling such as NAME
                // drops through to default.
                switch (fieldName) {
                    case "id":
                        TypeAdapter<Long> longAdapter = this.longAdapter;
                        if(longAdapter == null) {
                            this.longAdapter = longAdapter = this.gson.getAdapter(Long.class);
                        }
                        id = longAdapter.read(in);
                        break;
                    case "name":
                        TypeAdapter<String> nameAdapter = this.stringAdapter;
                        if(nameAdapter == null) {
                            this.stringAdapter = nameAdapter = this.gson.getAdapter(String.class);
                        }
                        name = nameAdapter.read(in);
                        break;
                    case "inn":
                        TypeAdapter<String> inntAdapter = this.stringAdapter;
                        if(inntAdapter == null) {
                            this.stringAdapter = inntAdapter = this.gson.getAdapter(String.class);
                        }
                        inn = inntAdapter.read(in);
                        break;
                    case "isArchive":
                        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if(booleanAdapter == null) {
                            this.booleanAdapter = booleanAdapter = this.gson.getAdapter(Boolean.class);
                        }
                        isArchive = booleanAdapter.read(in);
                        break;
                    case "icon":
                        TypeAdapter<Integer> iconAdapter = this.intAdapter;
                        if(iconAdapter == null) {
                            this.intAdapter = iconAdapter = this.gson.getAdapter(Integer.class);
                        }
                        // The Integer the adapter returns is unboxed into the primitive icon, and
                        // anything that adapter throws for a value it cannot read propagates out
                        // of read.
                        icon = iconAdapter.read(in);
                        break;
                    case "idDepartment":
                        TypeAdapter<String> idAdapterDepartment = this.stringAdapter;
                        if(idAdapterDepartment == null) {
                            this.stringAdapter = idAdapterDepartment = this.gson.getAdapter(String.class);
                        }
                        idDepartment = idAdapterDepartment.read(in);
                        break;
                    default:
                        // Values under unrecognised keys are consumed whole, so nested objects or
                        // arrays cannot push the reader out of step.
                        in.skipValue();
                        break;
                }
            }

            // The closing brace is consumed before construction, which leaves the reader just past
            // this object for the caller.
            in.endObject();
            return new OrganizationDto(
                    id,
                    name,
                    inn,
                    isArchive,
                    icon,
                    idDepartment
            );
        }

        /**
         * Lazily filled delegate caches; volatile makes an adapter stored by one thread visible to
         * the others.
         */
        private volatile TypeAdapter<Long> longAdapter;
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<Boolean> booleanAdapter;
        private volatile TypeAdapter<Integer> intAdapter;
    }
}
