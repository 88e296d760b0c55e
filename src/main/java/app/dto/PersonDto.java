/*
 * Maps insured persons to and from JSON with Gson's streaming API. PersonAdapter.write emits nine
 * keys in a fixed order, and read accepts the same keys in any order, holding each value in a
 * local until the PersonDto constructor runs. The keys are hand-written literals, and several
 * differ in case from the Java property names, such as fullname for getFullName. write and read
 * therefore stay in step only because both use identical strings. The eight string fields share
 * one cached String adapter, and the nested insuredPersonExt is handed to the adapter Gson returns
 * for PolicyInfo.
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
import app.dto.profile.PolicyInfo;

/**
 * Concrete InsuredPerson that PersonAdapter.read produces; the package-private constructor passes
 * all nine values unchanged to InsuredPersonDto.
 */
final class PersonDto extends InsuredPersonDto {

    PersonDto(long id, String fullName, String shortName, String firstName, String lastName, String parentName, String phoneMobile, String birthday, PolicyInfo insuredPersonExt) {
        super(id, fullName, shortName, firstName, lastName, parentName, phoneMobile, birthday, insuredPersonExt);
    }

    /**
     * Gson TypeAdapter for InsuredPerson that uses its own fixed keys and caches each delegate
     * adapter after its first lookup.
     */
    public static final class PersonAdapter extends TypeAdapter<InsuredPerson> {
        private final Gson gson;
        private final Map<String, String> fieldNames;

        /**
         * Property names in camel case, filled once by the static block and handed to renameFields
         * in the constructor.
         */
        private static final ArrayList<String> FIELD_NAMES = new ArrayList<>();

        static {
            FIELD_NAMES.add("id");
            FIELD_NAMES.add("fullName");
            FIELD_NAMES.add("shortName");
            FIELD_NAMES.add("firstName");
            FIELD_NAMES.add("lastName");
            FIELD_NAMES.add("parentName");
            FIELD_NAMES.add("phoneMobile");
            FIELD_NAMES.add("birthday");
            FIELD_NAMES.add("insuredPersonExt");
        }

        public  PersonAdapter(Gson gson) {
            this.gson = gson;
            this.fieldNames = com.ryanharter.auto.value.gson.internal.Util.renameFields(InsuredPersonDto.class, FIELD_NAMES, this.gson.fieldNamingStrategy());
        }

        @Override
        public void write(JsonWriter out, InsuredPerson value) throws IOException {
            // A null person becomes JSON null rather than an empty object.
            if(value == null) {
                out.nullValue();
                return;
            }

            out.beginObject();

            out.name("id");
            // The volatile cache is read once into a local, and the Long adapter is fetched and
            // stored only on first use; id has no null branch.
            TypeAdapter<Long> longAdapter = this.longAdapter;
            if(longAdapter == null) {
                this.longAdapter = longAdapter = this.gson.getAdapter(Long.class);
            }
            longAdapter.write(out, value.getId());

            // fullname, shortname, firstname, lastname and phonemobile are written in lower case,
            // while parentName and insuredPersonExt keep camel case. read's switch uses the same
            // spellings, so renaming a key here also needs the matching case in read changed.
            out.name("fullname");
            if(value.getFullName() == null) {
                out.nullValue();
            } else {
                // Every string field reuses the single stringAdapter cache, so only the first
                // non-null string written triggers a lookup.
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if(stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(out, value.getFullName());
            }

            out.name("shortname");
            if(value.getShortName() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if(stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(out, value.getShortName());
            }

            out.name("firstname");
            if(value.getFirstName() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if(stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(out, value.getFirstName());
            }

            out.name("lastname");
            if(value.getLastName() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if(stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(out, value.getLastName());
            }

            out.name("parentName");
            if(value.getParentName() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if(stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(out, value.getParentName());
            }

            out.name("phonemobile");
            if(value.getPhoneMobile() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if(stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(out, value.getPhoneMobile());
            }

            out.name("birthday");
            // birthday is carried as a String and written as whatever text getBirthday returns; no
            // date parsing happens here.
            if(value.getBirthday() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if(stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(out, value.getBirthday());
            }

            out.name("insuredPersonExt");
            if(value.getInsuredPersonExt() == null) {
                out.nullValue();
            } else {
                // The nested object is written by the adapter Gson returns for PolicyInfo, so its
                // inner keys are decided there, not by this class.
                TypeAdapter<PolicyInfo> policyInfoTypeAdapter = this.insuredPersonExtAdapter;
                if(policyInfoTypeAdapter == null) {
                    this.insuredPersonExtAdapter = policyInfoTypeAdapter = this.gson.getAdapter(PolicyInfo.class);
                }
                policyInfoTypeAdapter.write(out, value.getInsuredPersonExt());
            }

            out.endObject();
        }

        @Override
        public InsuredPerson read(JsonReader in) throws IOException {

            JsonToken jsonToken = in.peek();
            if(JsonToken.NULL == jsonToken) {
                in.nextNull();
                return null;
            }

            in.beginObject();

            // These are the start values for keys that are absent or carry null: id stays 0 and
            // every other field stays null.
            long id = 0L;
            String fullName = null;
            String shortName = null;
            String firstName = null;
            String lastName = null;
            String parentName = null;
            String phoneMobile = null;
            String birthday = null;
            PolicyInfo insuredPersonExt = null;

            // Example: {"id":7,"fullname":"A B","firstName":"A"} gives id 7 and fullName A B.
            // firstName stays null, because the camel-case key does not match the lowercase case
            // label and is skipped.
            while (in.hasNext()) {
                String fieldName = in.nextName();
                JsonToken jsonToken1 = in.peek();
                // Null values are consumed and ignored before dispatch, which keeps id from being
                // unboxed from null and leaves each default in place.
                if(JsonToken.NULL == jsonToken1) {
                    in.nextNull();
                    continue;
                }

                switch (fieldName) {
                    case "id":
                        TypeAdapter<Long> longAdapter = this.longAdapter;
                        if(longAdapter == null) {
                            this.longAdapter = longAdapter = this.gson.getAdapter(Long.class);
                        }
                        id = longAdapter.read(in);
                        break;
                    case "fullname":
                        TypeAdapter<String> stringAdapterFullname = this.stringAdapter;
                        if(stringAdapterFullname == null) {
                            this.stringAdapter = stringAdapterFullname = this.gson.getAdapter(String.class);
                        }
                        fullName = stringAdapterFullname.read(in);
                        break;
                    case "shortname":
                        TypeAdapter<String> stringAdapterShortName = this.stringAdapter;
                        if(stringAdapterShortName == null) {
                            this.stringAdapter = stringAdapterShortName = this.gson.getAdapter(String.class);
                        }
                        shortName = stringAdapterShortName.read(in);
                        break;
                    case "firstname":
                        TypeAdapter<String> stringAdapterFirstName = this.stringAdapter;
                        if(stringAdapterFirstName == null) {
                            this.stringAdapter = stringAdapterFirstName = this.gson.getAdapter(String.class);
                        }
                        firstName = stringAdapterFirstName.read(in);
                        break;
                    case "lastname":
                        TypeAdapter<String> stringAdapterLastName = this.stringAdapter;
                        if(stringAdapterLastName == null) {
                            this.stringAdapter = stringAdapterLastName = this.gson.getAdapter(String.class);
                        }
                        lastName = stringAdapterLastName.read(in);
                        break;
                    case "parentName":
                        TypeAdapter<String> stringAdapterParentName = this.stringAdapter;
                        if(stringAdapterParentName == null) {
                            this.stringAdapter = stringAdapterParentName = this.gson.getAdapter(String.class);
                        }
                        parentName = stringAdapterParentName.read(in);
                        break;
                    case "phonemobile":
                        TypeAdapter<String> stringAdapterPhoneMobile = this.stringAdapter;
                        if(stringAdapterPhoneMobile == null) {
                            this.stringAdapter = stringAdapterPhoneMobile = this.gson.getAdapter(String.class);
                        }
                        phoneMobile = stringAdapterPhoneMobile.read(in);
                        break;
                    case "birthday":
                        TypeAdapter<String> stringAdapterBirthday = this.stringAdapter;
                        if(stringAdapterBirthday == null) {
                            this.stringAdapter = stringAdapterBirthday = this.gson.getAdapter(String.class);
                        }
                        birthday = stringAdapterBirthday.read(in);
                        break;
                    case "insuredPersonExt":
                        TypeAdapter<PolicyInfo> policyInfoTypeAdapter = this.insuredPersonExtAdapter;
                        if(policyInfoTypeAdapter == null) {
                            this.insuredPersonExtAdapter = policyInfoTypeAdapter = this.gson.getAdapter(PolicyInfo.class);
                        }
                        // The cached PolicyInfo adapter consumes the whole nested object before
                        // the loop moves on to the next key.
                        insuredPersonExt = policyInfoTypeAdapter.read(in);
                        break;
                    default:
                        // Unknown or differently cased keys have their value consumed whole, so
                        // the loop can go on with the next name.
                        in.skipValue();
                        break;
                }
            }

            // The closing brace is consumed before the PersonDto is built, leaving the reader just
            // after this object.
            in.endObject();
            return new PersonDto(
                    id,
                    fullName,
                    shortName,
                    firstName,
                    lastName,
                    parentName,
                    phoneMobile,
                    birthday,
                    insuredPersonExt
            );
        }

        /**
         * Three lazily filled delegate caches; volatile makes an adapter stored by one thread
         * visible to the other threads.
         */
        private volatile TypeAdapter<Long> longAdapter;
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<PolicyInfo> insuredPersonExtAdapter;
    }
}
