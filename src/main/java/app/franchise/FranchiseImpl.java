/*
 * Converts franchise models to and from flat JSON objects with Gson, and supplies the concrete
 * class that the reader builds. Writing emits all nine keys in a fixed order, with idPolicy,
 * idClinic and typef as the keys for three properties. Reading accepts keys in any order, keeps
 * the last value seen for each key and skips keys it does not know. Both directions share four
 * delegate adapters that are fetched on first use and cached in volatile fields, so one adapter
 * instance can serve many calls.
 */
package app.franchise;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.ryanharter.auto.value.gson.internal.Util;

/**
 * Adds no state or behaviour, so equality, hashing and the non-null type rule all come from
 * FranchiseValue.
 */
final class FranchiseImpl extends FranchiseValue {
    /**
     * Arguments pass to FranchiseValue in the same order, and a null type makes that constructor
     * throw NullPointerException.
     */
    FranchiseImpl(long id, long policyId, long clinicId, String name, String type, Float sizeRel, Float sizeAbs, Long dtBegin, Long dtEnd) {
        super(id, policyId, clinicId, name, type, sizeRel, sizeAbs, dtBegin, dtEnd);
    }

    /**
     * Holds no per-call state apart from the cached delegates, so one instance can serve every
     * read and write of a Gson instance.
     */
    public static final class FranchiseTypeAdapter extends TypeAdapter<Franchise> {
        private final Gson gson;
        /**
         * Maps each of the nine property names through the Gson field naming strategy applied to
         * FranchiseValue, and is computed once in the constructor.
         */
        private final Map<String, String> serializedNames;
        /**
         * Each delegate cache starts null and is filled on first use. Volatile makes a filled
         * value visible to other threads, and a race between threads only costs a repeated
         * getAdapter lookup for the same type.
         */
        private volatile TypeAdapter<Long> longAdapter;
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<Float> floatAdapter;
        /**
         * Kept separate from longAdapter even though both hold a Long adapter, so the two date
         * fields use their own cache slot.
         */
        private volatile TypeAdapter<Long> timestampAdapter;

        public FranchiseTypeAdapter(Gson gson) {
            List<String> fieldsList = new ArrayList<>();
            fieldsList.add("id");
            fieldsList.add("policyId");
            fieldsList.add("clinicId");
            fieldsList.add("name");
            fieldsList.add("type");
            fieldsList.add("sizeRel");
            fieldsList.add("sizeAbs");
            fieldsList.add("dtBegin");
            fieldsList.add("dtEnd");
            this.gson = gson;
            this.serializedNames = Util.renameFields(FranchiseValue.class, fieldsList, gson.fieldNamingStrategy());
        }

        /**
         * A null model is written as a JSON null. Otherwise every key is emitted, and each
         * nullable property that holds null is passed to the writer's nullValue rather than left
         * out.
         */
        @Override
        public void write(JsonWriter out, Franchise object) throws IOException {
            if (object == null) {
                out.nullValue();
            } else {
                out.beginObject();
                out.name("id");
                // Reads the volatile field once into a local, asks Gson only while it is still
                // null, and then stores the result; every key below repeats this pattern.
                TypeAdapter<Long> longAdapter = this.longAdapter;
                if (longAdapter == null) {
                    longAdapter = this.gson.getAdapter(Long.class);
                    this.longAdapter = longAdapter;
                }
                // The primitive getters are boxed for the Long adapter and have no null branch,
                // because a long cannot be null.
                longAdapter.write(out, object.getId());

                // The key is idPolicy, not the property name policyId, and read matches the same
                // key so that a written object reads back.
                out.name("idPolicy");
                longAdapter = this.longAdapter;
                if (longAdapter == null) {
                    longAdapter = this.gson.getAdapter(Long.class);
                    this.longAdapter = longAdapter;
                }
                longAdapter.write(out, object.getPolicyId());

                out.name("idClinic");
                longAdapter = this.longAdapter;
                if (longAdapter == null) {
                    longAdapter = this.gson.getAdapter(Long.class);
                    this.longAdapter = longAdapter;
                }
                longAdapter.write(out, object.getClinicId());

                out.name("name");
                if (object.getName() == null) {
                    out.nullValue();
                } else {
                    TypeAdapter<String> stringAdapter = this.stringAdapter;
                    if (stringAdapter == null) {
                        stringAdapter = this.gson.getAdapter(String.class);
                        this.stringAdapter = stringAdapter;
                    }
                    stringAdapter.write(out, object.getName());
                }

                // Written under typef; for FranchiseValue instances this value is never null,
                // because its constructor rejects null.
                out.name("typef");
                if (object.getType() == null) {
                    out.nullValue();
                } else {
                    TypeAdapter<String> stringAdapter = this.stringAdapter;
                    if (stringAdapter == null) {
                        stringAdapter = this.gson.getAdapter(String.class);
                        this.stringAdapter = stringAdapter;
                    }
                    stringAdapter.write(out, object.getType());
                }

                out.name("sizeRel");
                if (object.getSizeRel() == null) {
                    out.nullValue();
                } else {
                    TypeAdapter<Float> floatAdapter = this.floatAdapter;
                    if (floatAdapter == null) {
                        floatAdapter = this.gson.getAdapter(Float.class);
                        this.floatAdapter = floatAdapter;
                    }
                    floatAdapter.write(out, object.getSizeRel());
                }

                out.name("sizeAbs");
                if (object.getSizeAbs() == null) {
                    out.nullValue();
                } else {
                    TypeAdapter<Float> floatAdapter = this.floatAdapter;
                    if (floatAdapter == null) {
                        floatAdapter = this.gson.getAdapter(Float.class);
                        this.floatAdapter = floatAdapter;
                    }
                    floatAdapter.write(out, object.getSizeAbs());
                }

                // Both dates go through timestampAdapter, which is fetched with the same
                // Long.class lookup as longAdapter.
                out.name("dtBegin");
                if (object.getDtBegin() == null) {
                    out.nullValue();
                } else {
                    TypeAdapter<Long> timestampAdapter = this.timestampAdapter;
                    if (timestampAdapter == null) {
                        timestampAdapter = this.gson.getAdapter(Long.class);
                        this.timestampAdapter = timestampAdapter;
                    }
                    timestampAdapter.write(out, object.getDtBegin());
                }

                out.name("dtEnd");
                if (object.getDtEnd() == null) {
                    out.nullValue();
                } else {
                    TypeAdapter<Long> timestampAdapter = this.timestampAdapter;
                    if (timestampAdapter == null) {
                        timestampAdapter = this.gson.getAdapter(Long.class);
                        this.timestampAdapter = timestampAdapter;
                    }
                    timestampAdapter.write(out, object.getDtEnd());
                }

                out.endObject();
            }
        }

        /**
         * Missing keys leave their defaults. A JSON null for any key is consumed and also leaves
         * the default, so a null or absent id reads as 0 and a null or absent nullable property
         * stays null.
         */
        @Override
        public Franchise read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            } else {
                // The three ids start at 0 because their properties are primitive; every other
                // local starts null until its key arrives.
                in.beginObject();
                long id = 0L;
                long policyId = 0L;
                long clinicId = 0L;
                String name = null;
                // Stays null unless a non-null typef value arrives, and in that case the
                // constructor call at the end throws NullPointerException with the message Null
                // type.
                String type = null;
                Float sizeRel = null;
                Float sizeAbs = null;
                Long dtBegin = null;
                Long dtEnd = null;

                // The inner loop consumes every name and value pair, and the outer loop ends on
                // its first pass by returning after endObject.
                while(true) {
                    while(in.hasNext()) {
                        String fieldName = in.nextName();
                        // Checking for null before the switch keeps a null away from the
                        // delegates, and a null never overwrites a value already read for an
                        // earlier copy of the same key.
                        if (in.peek() == JsonToken.NULL) {
                            in.nextNull();
                        } else {
                            TypeAdapter adapter;
                            switch (fieldName) {
                                case "id":
                                    adapter = this.longAdapter;
                                    if (adapter == null) {
                                        this.longAdapter = this.gson.getAdapter(Long.class);
                                        adapter = this.longAdapter;
                                    }

                                    // The read value is unboxed into the primitive; it cannot be
                                    // null here, because null tokens were consumed above.
                                    id = (Long)adapter.read(in);
                                    break;
                                case "idPolicy":
                                    adapter = this.longAdapter;
                                    if (adapter == null) {
                                        this.longAdapter = this.gson.getAdapter(Long.class);
                                        adapter = this.longAdapter;
                                    }

                                    policyId = (Long)adapter.read(in);
                                    break;
                                case "idClinic":
                                    adapter = this.longAdapter;
                                    if (adapter == null) {
                                        this.longAdapter = this.gson.getAdapter(Long.class);
                                        adapter = this.longAdapter;
                                    }

                                    clinicId = (Long)adapter.read(in);
                                    break;
                                case "name":
                                    adapter = this.stringAdapter;
                                    if (adapter == null) {
                                        this.stringAdapter = this.gson.getAdapter(String.class);
                                        adapter = this.stringAdapter;
                                    }

                                    name = (String)adapter.read(in);
                                    break;
                                case "typef":
                                    adapter = this.stringAdapter;
                                    if (adapter == null) {
                                        this.stringAdapter = this.gson.getAdapter(String.class);
                                        adapter = this.stringAdapter;
                                    }

                                    type = (String)adapter.read(in);
                                    break;
                                case "sizeRel":
                                    adapter = this.floatAdapter;
                                    if (adapter == null) {
                                        this.floatAdapter = this.gson.getAdapter(Float.class);
                                        adapter = this.floatAdapter;
                                    }

                                    sizeRel = (Float)adapter.read(in);
                                    break;
                                case "sizeAbs":
                                    adapter = this.floatAdapter;
                                    if (adapter == null) {
                                        this.floatAdapter = this.gson.getAdapter(Float.class);
                                        adapter = this.floatAdapter;
                                    }

                                    sizeAbs = (Float)adapter.read(in);
                                    break;
                                case "dtBegin":
                                    adapter = this.timestampAdapter;
                                    if (adapter == null) {
                                        this.timestampAdapter = this.gson.getAdapter(Long.class);
                                        adapter = this.timestampAdapter;
                                    }

                                    dtBegin = (Long)adapter.read(in);
                                    break;
                                case "dtEnd":
                                    adapter = this.timestampAdapter;
                                    if (adapter == null) {
                                        this.timestampAdapter = this.gson.getAdapter(Long.class);
                                        adapter = this.timestampAdapter;
                                    }

                                    dtEnd = (Long)adapter.read(in);
                                    break;
                                // Any other key is skipped together with its whole value, nested
                                // or not, including the Java spellings policyId, clinicId and
                                // type.
                                default:
                                    in.skipValue();
                            }
                        }
                    }

                    in.endObject();
                    // For example, the object {"id":5,"typef":"A"} reads as id 5, policy 0, clinic
                    // 0, type A and null for every other field.
                    return new FranchiseImpl(id, policyId, clinicId, name, type, sizeRel, sizeAbs, dtBegin, dtEnd);
                }
            }
        }
    }
}
