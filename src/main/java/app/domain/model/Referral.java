/*
 * Converts referral records between JSON and objects for Gson. ReferralAdapter.read parses one
 * JSON object with eleven keys into a new Referral, and write emits a Referral2 through its
 * getters under the same keys in a fixed order. Plain values go through cached String, Long and
 * Boolean adapters. The nested medicalFunction and clinic objects are handed to whatever adapters
 * the Gson instance resolves for MedicalFunction and Clinic, so their JSON shape is decided there.
 * Adapters are fetched on first use and kept in fields that read and write share.
 */
package app.domain.model;

import app.clinic.Clinic;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import medicalfunction.MedicalFunction;
import com.ryanharter.auto.value.gson.internal.Util;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

/**
 * Concrete letter produced by ReferralAdapter.read. Its constructor passes all eleven values to
 * CalreBexDto unchanged.
 */
final class Referral extends CalreBexDto {
    Referral(long id, String status, MedicalFunction medicalFunction, Long isn, Clinic clinic, Long idPolicy, String num, Boolean viewed, String startDate, String finishDate, String url) {
        // status, num, startDate, finishDate and url are all Strings, and isn and idPolicy are
        // both Longs, so a swapped pair would compile unnoticed. The order must match both the
        // superclass constructor and the call at the end of read.
        super(id, status, medicalFunction, isn, clinic, idPolicy, num, viewed, startDate, finishDate, url);
    }

    /**
     * Gson adapter for Referral2. Reading always yields a Referral. Writing accepts any
     * Referral2 and uses only its getters. The JSON keys are the literal strings in the read
     * switch and in write.
     */
    public static final class ReferralAdapter extends TypeAdapter<Referral2> {
        private final Gson gson;
        /**
         * Used for id alone, while isn and idPolicy share longAdapter; both fields are filled by
         * the same gson.getAdapter(Long.class) lookup.
         */
        private volatile TypeAdapter<Long> idAdapter;
        /**
         * Shared by the five String fields status, num, startDate, finishDate and url.
         */
        private volatile TypeAdapter<String> stringAdapter;
        /**
         * Resolved from the Gson instance, so whatever adapter is registered there for
         * MedicalFunction decides the nested object's format in both directions.
         */
        private volatile TypeAdapter<MedicalFunction> medicalFunctionAdapter;
        private volatile TypeAdapter<Long> longAdapter;
        private volatile TypeAdapter<Clinic> clinicAdapter;
        private volatile TypeAdapter<Boolean> booleanAdapter;
        private final Map<String, String> fieldNameMap;

        public ReferralAdapter(Gson gson) {
            ArrayList<String> fieldsList = new ArrayList();
            fieldsList.add("id");
            fieldsList.add("status");
            fieldsList.add("medicalFunction");
            fieldsList.add("isn");
            fieldsList.add("clinic");
            fieldsList.add("idPolicy");
            fieldsList.add("num");
            fieldsList.add("viewed");
            fieldsList.add("startDate");
            fieldsList.add("finishDate");
            fieldsList.add("url");
            this.gson = gson;
            this.fieldNameMap = Util.renameFields(CalreBexDto.class, fieldsList, gson.fieldNamingStrategy());
        }

        @Override
        public Referral2 read(JsonReader in) throws IOException {
            // A JSON null instead of an object returns null once the token is consumed.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            } else {
                in.beginObject();
                // id defaults to 0 because it is a primitive long; the other ten start as null and
                // keep that value when their key is missing or null. viewed therefore has three
                // states: true, false, or null when the input says nothing.
                long id = 0L;
                String status = null;
                MedicalFunction medicalFunction = null;
                Long isn = null;
                Clinic clinic = null;
                Long idPolicy = null;
                String num = null;
                Boolean viewed = null;
                String startDate = null;
                String finishDate = null;
                String url = null;

                while(true) {
                    while(in.hasNext()) {
                        // Keys may come in any order; a repeated key overwrites the earlier value.
                        String name = in.nextName();
                        // Null values are consumed here and never reach the switch, so
                        // {"id":null,"viewed":true} gives id 0 and viewed true, and the unboxing
                        // of id never meets null.
                        if (in.peek() == JsonToken.NULL) {
                            in.nextNull();
                        } else {
                            TypeAdapter typeAdapter;
                            switch (name) {
                                case "id":
                                    typeAdapter = this.idAdapter;
                                    if (typeAdapter == null) {
                                        typeAdapter = this.gson.getAdapter(Long.class);
                                        this.idAdapter = (TypeAdapter<Long>) typeAdapter;
                                    }

                                    // Gson's Long adapter also parses a numeric string such as
                                    // "15"; any other text throws and aborts the whole read.
                                    id = (Long)typeAdapter.read(in);
                                    break;
                                case "status":
                                    typeAdapter = this.stringAdapter;
                                    if (typeAdapter == null) {
                                        typeAdapter = this.gson.getAdapter(String.class);
                                        this.stringAdapter = (TypeAdapter<String>) typeAdapter;
                                    }

                                    status = (String)typeAdapter.read(in);
                                    break;
                                case "medicalFunction":
                                    typeAdapter = this.medicalFunctionAdapter;
                                    if (typeAdapter == null) {
                                        typeAdapter = this.gson.getAdapter(MedicalFunction.class);
                                        this.medicalFunctionAdapter = (TypeAdapter<MedicalFunction>) typeAdapter;
                                    }

                                    // The nested object is read entirely by the delegate adapter,
                                    // which must consume exactly its value so the loop resumes at
                                    // the next name.
                                    medicalFunction = (MedicalFunction)typeAdapter.read(in);
                                    break;
                                case "isn":
                                    typeAdapter = this.longAdapter;
                                    if (typeAdapter == null) {
                                        typeAdapter = this.gson.getAdapter(Long.class);
                                        this.longAdapter = (TypeAdapter<Long>) typeAdapter;
                                    }

                                    isn = (Long)typeAdapter.read(in);
                                    break;
                                case "clinic":
                                    typeAdapter = this.clinicAdapter;
                                    if (typeAdapter == null) {
                                        typeAdapter = this.gson.getAdapter(Clinic.class);
                                        this.clinicAdapter = (TypeAdapter<Clinic>) typeAdapter;
                                    }

                                    // clinic works the same way, delegated to the adapter Gson
                                    // resolves for Clinic.
                                    clinic = (Clinic)typeAdapter.read(in);
                                    break;
                                case "idPolicy":
                                    typeAdapter = this.longAdapter;
                                    if (typeAdapter == null) {
                                        typeAdapter = this.gson.getAdapter(Long.class);
                                        this.longAdapter = (TypeAdapter<Long>) typeAdapter;
                                    }

                                    idPolicy = (Long)typeAdapter.read(in);
                                    break;
                                case "num":
                                    typeAdapter = this.stringAdapter;
                                    if (typeAdapter == null) {
                                        typeAdapter = this.gson.getAdapter(String.class);
                                        this.stringAdapter = (TypeAdapter<String>) typeAdapter;
                                    }

                                    num = (String)typeAdapter.read(in);
                                    break;
                                case "viewed":
                                    typeAdapter = this.booleanAdapter;
                                    if (typeAdapter == null) {
                                        typeAdapter = this.gson.getAdapter(Boolean.class);
                                        this.booleanAdapter = (TypeAdapter<Boolean>) typeAdapter;
                                    }

                                    // Gson's Boolean adapter reads a quoted string with
                                    // Boolean.parseBoolean, so "TRUE" gives true and any other
                                    // text, such as "yes", gives false instead of an error.
                                    viewed = (Boolean)typeAdapter.read(in);
                                    break;
                                case "startDate":
                                    typeAdapter = this.stringAdapter;
                                    if (typeAdapter == null) {
                                        typeAdapter = this.gson.getAdapter(String.class);
                                        this.stringAdapter = (TypeAdapter<String>) typeAdapter;
                                    }

                                    // Dates are kept as raw strings with no parsing or format
                                    // check, so any text is accepted here and written back
                                    // unchanged.
                                    startDate = (String)typeAdapter.read(in);
                                    break;
                                case "finishDate":
                                    typeAdapter = this.stringAdapter;
                                    if (typeAdapter == null) {
                                        typeAdapter = this.gson.getAdapter(String.class);
                                        this.stringAdapter = (TypeAdapter<String>) typeAdapter;
                                    }

                                    finishDate = (String)typeAdapter.read(in);
                                    break;
                                case "url":
                                    typeAdapter = this.stringAdapter;
                                    if (typeAdapter == null) {
                                        typeAdapter = this.gson.getAdapter(String.class);
                                        this.stringAdapter = (TypeAdapter<String>) typeAdapter;
                                    }

                                    url = (String)typeAdapter.read(in);
                                    break;
                                default:
                                    // Unknown keys are skipped whole so the loop continues at the
                                    // next name.
                                    in.skipValue();
                            }
                        }
                    }

                    // Consuming the closing brace only after all names leaves the reader just past
                    // this object.
                    in.endObject();
                    // Arguments go in the constructor's parameter order, independent of the order
                    // the keys arrived in.
                    return new Referral(id, status, medicalFunction, isn, clinic, idPolicy, num, viewed, startDate, finishDate, url);
                }
            }
        }

        @Override
        public void write(JsonWriter out, Referral2 value) throws IOException {
            // A null Referral2 becomes a JSON null.
            if (value == null) {
                out.nullValue();
            } else {
                out.beginObject();
                // id is emitted unconditionally, unlike every later key, so it appears in the
                // output even when it holds the default 0.
                out.name("id");
                TypeAdapter typeAdapter = this.idAdapter;
                if (typeAdapter == null) {
                    typeAdapter = this.gson.getAdapter(Long.class);
                    this.idAdapter = (TypeAdapter<Long>) typeAdapter;
                }

                typeAdapter.write(out, value.getId());
                out.name("status");
                // Nulls go through nullValue rather than the adapter. A JsonWriter that does not
                // serialize nulls drops the name with them, and read yields null for a missing key
                // anyway.
                if (value.getStatus() == null) {
                    out.nullValue();
                } else {
                    // typeAdapter is one local reused across all branches, reassigned from the
                    // matching cached field before each write, so each value goes to the adapter
                    // of its own type.
                    typeAdapter = this.stringAdapter;
                    if (typeAdapter == null) {
                        typeAdapter = this.gson.getAdapter(String.class);
                        this.stringAdapter = (TypeAdapter<String>) typeAdapter;
                    }

                    typeAdapter.write(out, value.getStatus());
                }

                out.name("medicalFunction");
                if (value.getMedicalFunction() == null) {
                    out.nullValue();
                } else {
                    // Nested values are written by the delegate adapter in whatever shape it
                    // defines, matching what read hands to the same adapter.
                    typeAdapter = this.medicalFunctionAdapter;
                    if (typeAdapter == null) {
                        typeAdapter = this.gson.getAdapter(MedicalFunction.class);
                        this.medicalFunctionAdapter = (TypeAdapter<MedicalFunction>) typeAdapter;
                    }

                    typeAdapter.write(out, value.getMedicalFunction());
                }

                out.name("isn");
                // isn and idPolicy both draw on longAdapter, so whichever is written first fills
                // the cache for the other.
                if (value.getIsn() == null) {
                    out.nullValue();
                } else {
                    typeAdapter = this.longAdapter;
                    if (typeAdapter == null) {
                        typeAdapter = this.gson.getAdapter(Long.class);
                        this.longAdapter = (TypeAdapter<Long>) typeAdapter;
                    }

                    typeAdapter.write(out, value.getIsn());
                }

                out.name("clinic");
                if (value.getClinic() == null) {
                    out.nullValue();
                } else {
                    typeAdapter = this.clinicAdapter;
                    if (typeAdapter == null) {
                        typeAdapter = this.gson.getAdapter(Clinic.class);
                        this.clinicAdapter = (TypeAdapter<Clinic>) typeAdapter;
                    }

                    typeAdapter.write(out, value.getClinic());
                }

                out.name("idPolicy");
                if (value.getIdPolicy() == null) {
                    out.nullValue();
                } else {
                    typeAdapter = this.longAdapter;
                    if (typeAdapter == null) {
                        typeAdapter = this.gson.getAdapter(Long.class);
                        this.longAdapter = (TypeAdapter<Long>) typeAdapter;
                    }

                    typeAdapter.write(out, value.getIdPolicy());
                }

                out.name("num");
                if (value.getNum() == null) {
                    out.nullValue();
                } else {
                    typeAdapter = this.stringAdapter;
                    if (typeAdapter == null) {
                        typeAdapter = this.gson.getAdapter(String.class);
                        this.stringAdapter = (TypeAdapter<String>) typeAdapter;
                    }

                    typeAdapter.write(out, value.getNum());
                }

                // A null viewed is written as null, not false, so the three-state value from read
                // survives the round trip.
                out.name("viewed");
                if (value.getViewed() == null) {
                    out.nullValue();
                } else {
                    typeAdapter = this.booleanAdapter;
                    if (typeAdapter == null) {
                        typeAdapter = this.gson.getAdapter(Boolean.class);
                        this.booleanAdapter = (TypeAdapter<Boolean>) typeAdapter;
                    }

                    typeAdapter.write(out, value.getViewed());
                }

                // Dates go out as the stored strings, without formatting.
                out.name("startDate");
                if (value.getStartDate() == null) {
                    out.nullValue();
                } else {
                    typeAdapter = this.stringAdapter;
                    if (typeAdapter == null) {
                        typeAdapter = this.gson.getAdapter(String.class);
                        this.stringAdapter = (TypeAdapter<String>) typeAdapter;
                    }

                    typeAdapter.write(out, value.getStartDate());
                }

                out.name("finishDate");
                if (value.getFinishDate() == null) {
                    out.nullValue();
                } else {
                    typeAdapter = this.stringAdapter;
                    if (typeAdapter == null) {
                        typeAdapter = this.gson.getAdapter(String.class);
                        this.stringAdapter = (TypeAdapter<String>) typeAdapter;
                    }

                    typeAdapter.write(out, value.getFinishDate());
                }

                out.name("url");
                if (value.getUrl() == null) {
                    out.nullValue();
                } else {
                    typeAdapter = this.stringAdapter;
                    if (typeAdapter == null) {
                        typeAdapter = this.gson.getAdapter(String.class);
                        this.stringAdapter = (TypeAdapter<String>) typeAdapter;
                    }

                    typeAdapter.write(out, value.getUrl());
                }

                // Closes the object after all eleven keys in their fixed order.
                out.endObject();
            }
        }
    }
}
