/*
 * Models a guarantee-letter request received from the server and converts it to and from JSON with
 * a hand-written Gson adapter. The class has only getters and a private constructor, so instances
 * are made in the adapter's read, which creates an empty Request2 and assigns each field as its
 * key is met. The clinic, the symptom list and the letter list are handed to adapters taken from
 * the Gson instance given to typeAdapter, so their JSON shape is defined by those types.
 */
package app.domain.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

import app.clinic.Clinic;

/**
 * A guarantee-letter request as the server returns it: the filled-in form, its clinic, its
 * symptoms and the letters issued for it.
 */
public final class Request2 {
    /**
     * Primitive, so id and createdAt read as 0 when the key is missing or null, unlike the boxed
     * Long fields, which stay null.
     */
    private long id;
    private Long isn;
    private long createdAt;
    private String reqType;
    private String status;
    private Long idPolicy;
    private String phone;
    private String phoneOther;
    private String comment;
    private Integer countFiles;
    private String diagnosis;
    private String needServices;
    private Clinic clinic;
    private List<MedicalFunction> symptomsMedicalFunctions;
    private List<Referral2> letters;

    /**
     * The fields are not final because read fills them one key at a time after this constructor
     * runs.
     */
    private Request2() {
    }

    public static TypeAdapter<Request2> typeAdapter(Gson gson) {
        return new GsonTypeAdapter(gson);
    }

    public long getId() {
        return id;
    }

    public Long getIsn() {
        return isn;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public String getReqType() {
        return reqType;
    }

    public String getStatus() {
        return status;
    }

    public Long getIdPolicy() {
        return idPolicy;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoneOther() {
        return phoneOther;
    }

    public String getComment() {
        return comment;
    }

    public Integer getCountFiles() {
        return countFiles;
    }

    public String getDiagnosis() {
        return diagnosis;
    }

    public String getNeedServices() {
        return needServices;
    }

    public Clinic getClinic() {
        return clinic;
    }

    public List<MedicalFunction> getSymptomsMedicalFunctions() {
        return symptomsMedicalFunctions;
    }

    public List<Referral2> getLetters() {
        return letters;
    }

    /**
     * The JSON keys are the field names. Only reading is used; writing emits the same keys.
     */
    static final class GsonTypeAdapter extends TypeAdapter<Request2> {
        /**
         * Anonymous TypeToken subclasses keep the list element types at runtime so Gson resolves
         * the MedicalFunction and Referral2 adapters for each entry.
         */
        private static final TypeToken<List<MedicalFunction>> SYMPTOMS = new TypeToken<List<MedicalFunction>>() { };
        private static final TypeToken<List<Referral2>> LETTERS = new TypeToken<List<Referral2>>() { };
        private final Gson gson;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter out, Request2 value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            // The boxed Long fields go through Gson's Long adapter, which writes JSON null for a
            // missing value; the primitive id and createdAt are written directly as numbers.
            TypeAdapter<Long> longs = gson.getAdapter(Long.class);
            out.beginObject();
            out.name("id").value(value.id);
            out.name("isn");
            longs.write(out, value.isn);
            out.name("createdAt").value(value.createdAt);
            // JsonWriter writes a null String or Integer as JSON null, so whether these keys
            // appear for empty values depends on the writer's serializeNulls setting.
            out.name("reqType").value(value.reqType);
            out.name("status").value(value.status);
            out.name("idPolicy");
            longs.write(out, value.idPolicy);
            out.name("phone").value(value.phone);
            out.name("phoneOther").value(value.phoneOther);
            out.name("comment").value(value.comment);
            out.name("countFiles").value(value.countFiles);
            out.name("diagnosis").value(value.diagnosis);
            out.name("needServices").value(value.needServices);
            out.name("clinic");
            gson.getAdapter(Clinic.class).write(out, value.clinic);
            out.name("symptomsMedicalFunctions");
            gson.getAdapter(SYMPTOMS).write(out, value.symptomsMedicalFunctions);
            out.name("letters");
            gson.getAdapter(LETTERS).write(out, value.letters);
            out.endObject();
        }

        @Override
        public Request2 read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            Request2 value = new Request2();
            TypeAdapter<Long> longs = gson.getAdapter(Long.class);
            in.beginObject();
            while (in.hasNext()) {
                String name = in.nextName();
                // A null value is consumed and skipped, leaving the field at its default: null for
                // objects, 0 for id and createdAt. A repeated key keeps the last value read.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (name) {
                    case "id":
                        // nextLong also accepts a quoted numeric string such as "42", and throws
                        // NumberFormatException for a fractional or non-numeric value, which fails
                        // the whole read.
                        value.id = in.nextLong();
                        break;
                    case "isn":
                        value.isn = longs.read(in);
                        break;
                    case "createdAt":
                        value.createdAt = in.nextLong();
                        break;
                    case "reqType":
                        // nextString also returns a JSON number as its text, so a numeric status
                        // such as 2 becomes "2".
                        value.reqType = in.nextString();
                        break;
                    case "status":
                        value.status = in.nextString();
                        break;
                    case "idPolicy":
                        value.idPolicy = longs.read(in);
                        break;
                    case "phone":
                        value.phone = in.nextString();
                        break;
                    case "phoneOther":
                        value.phoneOther = in.nextString();
                        break;
                    case "comment":
                        value.comment = in.nextString();
                        break;
                    case "countFiles":
                        // nextInt throws for a value outside int range, for example 3000000000,
                        // which fails the whole read.
                        value.countFiles = in.nextInt();
                        break;
                    case "diagnosis":
                        value.diagnosis = in.nextString();
                        break;
                    case "needServices":
                        value.needServices = in.nextString();
                        break;
                    case "clinic":
                        value.clinic = gson.getAdapter(Clinic.class).read(in);
                        break;
                    case "symptomsMedicalFunctions":
                        value.symptomsMedicalFunctions = gson.getAdapter(SYMPTOMS).read(in);
                        break;
                    case "letters":
                        value.letters = gson.getAdapter(LETTERS).read(in);
                        break;
                    default:
                        // Unrecognised keys are skipped whole, so new server fields do not break
                        // parsing.
                        in.skipValue();
                }
            }
            in.endObject();
            return value;
        }
    }
}
