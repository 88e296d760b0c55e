/*
 * Converts clinic request forms between JSON and objects for Gson. ClinicRequestAdapter.read
 * parses one JSON object with the keys reqType, idClinic, idPolicy, phone, phoneOther, comment,
 * diagnosis, needServices, symptomsMedicalFunctions and fileIds into a new ClinicRequest. Write
 * emits any RequestForm through its getters under the same keys in a fixed order. Four value
 * adapters (String, Long, list of MedicalFunction and list of Long) are looked up from the Gson
 * instance on first use and cached in fields that read and write share.
 */
package app.domain.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.ryanharter.auto.value.gson.internal.Util;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Concrete form produced by ClinicRequestAdapter.read. Its constructor passes the ten values to
 * CreateRequestCalreBexDto unchanged and in the same order.
 */
final class ClinicRequest extends CreateRequestCalreBexDto {
    ClinicRequest(String reqType, Long idClinic, Long idPolicy, String phone, String phoneOther, String comment, String diagnosis, String needServices, List<MedicalFunction> symptomsMedicalFunctions, List<Long> fileIds) {
        // Several neighbouring parameters share a type, such as idClinic and idPolicy or phone and
        // phoneOther, so a swapped pair would still compile. The order has to match both the
        // superclass constructor and the call at the end of read.
        super(reqType, idClinic, idPolicy, phone, phoneOther, comment, diagnosis, needServices, symptomsMedicalFunctions, fileIds);
    }

    /**
     * Read always builds a ClinicRequest, while write accepts any RequestForm and uses only its
     * getters, so forms of other classes come out in the same shape.
     */
    public static final class ClinicRequestAdapter extends TypeAdapter<RequestForm> {
        private final Gson gson;
        /**
         * Shared by all six String fields; whichever String key is met first fetches it, and the
         * rest reuse it.
         */
        private volatile TypeAdapter<String> stringAdapter;
        /**
         * Shared by idClinic and idPolicy.
         */
        private volatile TypeAdapter<Long> longAdapter;
        /**
         * Kept apart from longListAdapter because Gson resolves a separate adapter for each
         * parameterized list type.
         */
        private volatile TypeAdapter<List<MedicalFunction>> serviceListAdapter;
        private volatile TypeAdapter<List<Long>> longListAdapter;
        private final Map<String, String> fieldNameMap;

        public ClinicRequestAdapter(Gson gson) {
            ArrayList<String> fieldsList = new ArrayList();
            fieldsList.add("reqType");
            fieldsList.add("idClinic");
            fieldsList.add("idPolicy");
            fieldsList.add("phone");
            fieldsList.add("phoneOther");
            fieldsList.add("comment");
            fieldsList.add("diagnosis");
            fieldsList.add("needServices");
            fieldsList.add("symptomsMedicalFunctions");
            fieldsList.add("fileIds");
            this.gson = gson;
            this.fieldNameMap = Util.renameFields(CreateRequestCalreBexDto.class, fieldsList, gson.fieldNamingStrategy());
        }

        @Override
        public RequestForm read(JsonReader in) throws IOException {
            // A JSON null in place of the object returns null after consuming the token, which
            // keeps the reader in step with the caller.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            } else {
                in.beginObject();
                // All ten fields are reference types and start as null, so a key that is absent,
                // null or spelled differently from the cases below leaves its field null. For
                // example {"reqType":"x","fileIds":[]} yields reqType "x", an empty fileIds list
                // and eight nulls.
                String reqType = null;
                Long idClinic = null;
                Long idPolicy = null;
                String phone = null;
                String phoneOther = null;
                String comment = null;
                String diagnosis = null;
                String needServices = null;
                List<MedicalFunction> symptomsMedicalFunctions = null;
                List<Long> fileIds = null;

                while(true) {
                    while(true) {
                        while(in.hasNext()) {
                            // Keys are accepted in any order; when a key repeats, the later value
                            // replaces the earlier one.
                            String name = in.nextName();
                            // A null value is consumed without an adapter call, leaving the field
                            // at null just as if the key were missing.
                            if (in.peek() == JsonToken.NULL) {
                                in.nextNull();
                            } else {
                                TypeAdapter typeAdapter;
                                switch (name) {
                                    case "reqType":
                                        typeAdapter = this.stringAdapter;
                                        if (typeAdapter == null) {
                                            typeAdapter = this.gson.getAdapter(String.class);
                                            this.stringAdapter = (TypeAdapter<String>) typeAdapter;
                                        }

                                        // reqType is taken as plain text; any string is accepted,
                                        // with no check against a set of allowed values.
                                        reqType = (String)typeAdapter.read(in);
                                        break;
                                    case "idClinic":
                                        typeAdapter = this.longAdapter;
                                        if (typeAdapter == null) {
                                            typeAdapter = this.gson.getAdapter(Long.class);
                                            this.longAdapter = (TypeAdapter<Long>) typeAdapter;
                                        }

                                        // Gson's Long adapter also takes a numeric string such as
                                        // "42"; text that is not a number makes it throw and
                                        // aborts the read of the whole form.
                                        idClinic = (Long)typeAdapter.read(in);
                                        break;
                                    case "idPolicy":
                                        typeAdapter = this.longAdapter;
                                        if (typeAdapter == null) {
                                            typeAdapter = this.gson.getAdapter(Long.class);
                                            this.longAdapter = (TypeAdapter<Long>) typeAdapter;
                                        }

                                        idPolicy = (Long)typeAdapter.read(in);
                                        break;
                                    case "phone":
                                        typeAdapter = this.stringAdapter;
                                        if (typeAdapter == null) {
                                            typeAdapter = this.gson.getAdapter(String.class);
                                            this.stringAdapter = (TypeAdapter<String>) typeAdapter;
                                        }

                                        phone = (String)typeAdapter.read(in);
                                        break;
                                    case "phoneOther":
                                        typeAdapter = this.stringAdapter;
                                        if (typeAdapter == null) {
                                            typeAdapter = this.gson.getAdapter(String.class);
                                            this.stringAdapter = (TypeAdapter<String>) typeAdapter;
                                        }

                                        phoneOther = (String)typeAdapter.read(in);
                                        break;
                                    case "comment":
                                        typeAdapter = this.stringAdapter;
                                        if (typeAdapter == null) {
                                            typeAdapter = this.gson.getAdapter(String.class);
                                            this.stringAdapter = (TypeAdapter<String>) typeAdapter;
                                        }

                                        comment = (String)typeAdapter.read(in);
                                        break;
                                    case "diagnosis":
                                        typeAdapter = this.stringAdapter;
                                        if (typeAdapter == null) {
                                            typeAdapter = this.gson.getAdapter(String.class);
                                            this.stringAdapter = (TypeAdapter<String>) typeAdapter;
                                        }

                                        diagnosis = (String)typeAdapter.read(in);
                                        break;
                                    case "needServices":
                                        typeAdapter = this.stringAdapter;
                                        if (typeAdapter == null) {
                                            typeAdapter = this.gson.getAdapter(String.class);
                                            this.stringAdapter = (TypeAdapter<String>) typeAdapter;
                                        }

                                        needServices = (String)typeAdapter.read(in);
                                        break;
                                    case "symptomsMedicalFunctions":
                                        typeAdapter = this.serviceListAdapter;
                                        if (typeAdapter == null) {
                                            // TypeToken.getParameterized keeps the element type,
                                            // so entries are read as MedicalFunction. A
                                            // lookup on plain List.class would lose the element
                                            // type.
                                            typeAdapter = this.gson.getAdapter(TypeToken.getParameterized(List.class, MedicalFunction.class));
                                            this.serviceListAdapter = (TypeAdapter<List<MedicalFunction>>) typeAdapter;
                                        }

                                        // An empty JSON array gives an empty list, which stays
                                        // distinct from the null left by an absent or null key.
                                        symptomsMedicalFunctions = (List)typeAdapter.read(in);
                                        break;
                                    case "fileIds":
                                        typeAdapter = this.longListAdapter;
                                        if (typeAdapter == null) {
                                            // Null entries inside the array are kept, since Gson's
                                            // Long adapter reads a null element as null: [5,null]
                                            // becomes a two-element list whose second entry is
                                            // null.
                                            typeAdapter = this.gson.getAdapter(TypeToken.getParameterized(List.class, Long.class));
                                            this.longListAdapter = (TypeAdapter<List<Long>>) typeAdapter;
                                        }

                                        fileIds = (List)typeAdapter.read(in);
                                        break;
                                    default:
                                        // Unknown keys are skipped whole, nested values included,
                                        // so the loop continues at the next name.
                                        in.skipValue();
                                }
                            }
                        }

                        // The closing brace is consumed only after every name has been read,
                        // leaving the reader just past this object for the caller.
                        in.endObject();
                        // Arguments follow the constructor's parameter order, not the order the
                        // keys arrived in.
                        return new ClinicRequest(reqType, idClinic, idPolicy, phone, phoneOther, comment, diagnosis, needServices, symptomsMedicalFunctions, fileIds);
                    }
                }
            }
        }

        @Override
        public void write(JsonWriter out, RequestForm value) throws IOException {
            // A null form becomes a JSON null, mirroring read.
            if (value == null) {
                out.nullValue();
            } else {
                out.beginObject();
                // Keys are written in this fixed order whatever order they were read in. Read does
                // not depend on order, so the output round-trips.
                out.name("reqType");
                // Null values go through nullValue instead of the adapter. With a JsonWriter that
                // does not serialize nulls, the name is dropped together with the null, and read
                // still restores null.
                if (value.getReqType() == null) {
                    out.nullValue();
                } else {
                    // Each branch keeps its own local adapter and calls gson.getAdapter only while
                    // the shared field is still empty, so the first write can fill the cache that
                    // later reads reuse.
                    TypeAdapter typeAdapter = this.stringAdapter;
                    if (typeAdapter == null) {
                        typeAdapter = this.gson.getAdapter(String.class);
                        this.stringAdapter = (TypeAdapter<String>) typeAdapter;
                    }

                    typeAdapter.write(out, value.getReqType());
                }

                out.name("idClinic");
                if (value.getIdClinic() == null) {
                    out.nullValue();
                } else {
                    TypeAdapter typeAdapter = this.longAdapter;
                    if (typeAdapter == null) {
                        typeAdapter = this.gson.getAdapter(Long.class);
                        this.longAdapter = (TypeAdapter<Long>) typeAdapter;
                    }

                    typeAdapter.write(out, value.getIdClinic());
                }

                out.name("idPolicy");
                if (value.getIdPolicy() == null) {
                    out.nullValue();
                } else {
                    TypeAdapter typeAdapter = this.longAdapter;
                    if (typeAdapter == null) {
                        typeAdapter = this.gson.getAdapter(Long.class);
                        this.longAdapter = (TypeAdapter<Long>) typeAdapter;
                    }

                    typeAdapter.write(out, value.getIdPolicy());
                }

                out.name("phone");
                if (value.getPhone() == null) {
                    out.nullValue();
                } else {
                    TypeAdapter typeAdapter = this.stringAdapter;
                    if (typeAdapter == null) {
                        typeAdapter = this.gson.getAdapter(String.class);
                        this.stringAdapter = (TypeAdapter<String>) typeAdapter;
                    }

                    typeAdapter.write(out, value.getPhone());
                }

                out.name("phoneOther");
                if (value.getPhoneOther() == null) {
                    out.nullValue();
                } else {
                    TypeAdapter typeAdapter = this.stringAdapter;
                    if (typeAdapter == null) {
                        typeAdapter = this.gson.getAdapter(String.class);
                        this.stringAdapter = (TypeAdapter<String>) typeAdapter;
                    }

                    typeAdapter.write(out, value.getPhoneOther());
                }

                out.name("comment");
                if (value.getComment() == null) {
                    out.nullValue();
                } else {
                    TypeAdapter typeAdapter = this.stringAdapter;
                    if (typeAdapter == null) {
                        typeAdapter = this.gson.getAdapter(String.class);
                        this.stringAdapter = (TypeAdapter<String>) typeAdapter;
                    }

                    typeAdapter.write(out, value.getComment());
                }

                out.name("diagnosis");
                if (value.getDiagnosis() == null) {
                    out.nullValue();
                } else {
                    TypeAdapter typeAdapter = this.stringAdapter;
                    if (typeAdapter == null) {
                        typeAdapter = this.gson.getAdapter(String.class);
                        this.stringAdapter = (TypeAdapter<String>) typeAdapter;
                    }

                    typeAdapter.write(out, value.getDiagnosis());
                }

                out.name("needServices");
                if (value.getNeedServices() == null) {
                    out.nullValue();
                } else {
                    TypeAdapter typeAdapter = this.stringAdapter;
                    if (typeAdapter == null) {
                        typeAdapter = this.gson.getAdapter(String.class);
                        this.stringAdapter = (TypeAdapter<String>) typeAdapter;
                    }

                    typeAdapter.write(out, value.getNeedServices());
                }

                out.name("symptomsMedicalFunctions");
                // A null list is written as null, while an empty list passes through the adapter
                // and comes out as []; read keeps the two apart.
                if (value.getSymptomsMedicalFunctions() == null) {
                    out.nullValue();
                } else {
                    TypeAdapter typeAdapter = this.serviceListAdapter;
                    if (typeAdapter == null) {
                        // Looked up with the same parameterized type as in read, so both
                        // directions land on the one cached field.
                        typeAdapter = this.gson.getAdapter(TypeToken.getParameterized(List.class, MedicalFunction.class));
                        this.serviceListAdapter = (TypeAdapter<List<MedicalFunction>>) typeAdapter;
                    }

                    typeAdapter.write(out, value.getSymptomsMedicalFunctions());
                }

                out.name("fileIds");
                if (value.getFileIds() == null) {
                    out.nullValue();
                } else {
                    TypeAdapter typeAdapter = this.longListAdapter;
                    if (typeAdapter == null) {
                        // Null elements in fileIds are written as null entries by the element
                        // adapter, so [5,null] round-trips unchanged.
                        typeAdapter = this.gson.getAdapter(TypeToken.getParameterized(List.class, Long.class));
                        this.longListAdapter = (TypeAdapter<List<Long>>) typeAdapter;
                    }

                    typeAdapter.write(out, value.getFileIds());
                }

                // Closes the object opened at the start of write, after all ten keys.
                out.endObject();
            }
        }
    }
}
