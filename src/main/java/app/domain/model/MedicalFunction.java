/*
 * Holds one medical function entry, an id, its symptoms text and its name, as an immutable value
 * built through the Builder, with all three values optional. The nested GsonTypeAdapter, obtained
 * through typeAdapter(gson), turns an entry into a flat JSON object and back. It uses the given
 * Gson only for the Long id, and fills in the Builder when reading. Equality and hashing cover all
 * three values.
 */
package app.domain.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Objects;

/**
 * A medical function of a guarantee-letter request with the symptoms written for it, as sent in
 * and read from the symptomsMedicalFunctions lists.
 */
public final class MedicalFunction {
    private final Long idMedFun;
    private final String symptoms;
    private final String medFunName;

    private MedicalFunction(Long idMedFun, String symptoms, String medFunName) {
        this.idMedFun = idMedFun;
        this.symptoms = symptoms;
        this.medFunName = medFunName;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Returns a new adapter bound to this Gson instance, which supplies the Long adapter used for
     * the id on both reading and writing.
     */
    public static TypeAdapter<MedicalFunction> typeAdapter(Gson gson) {
        return new GsonTypeAdapter(gson);
    }

    public Long getIdMedFun() {
        return idMedFun;
    }

    public String getSymptoms() {
        return symptoms;
    }

    public String getMedFunName() {
        return medFunName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MedicalFunction)) return false;
        MedicalFunction that = (MedicalFunction) o;
        return Objects.equals(idMedFun, that.idMedFun) && Objects.equals(symptoms, that.symptoms)
                && Objects.equals(medFunName, that.medFunName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(idMedFun, symptoms, medFunName);
    }

    public static final class Builder {
        private Long idMedFun;
        private String symptoms;
        private String medFunName;

        public Builder setIdMedFun(Long idMedFun) {
            this.idMedFun = idMedFun;
            return this;
        }

        public Builder setSymptoms(String symptoms) {
            this.symptoms = symptoms;
            return this;
        }

        public Builder setMedFunName(String medFunName) {
            this.medFunName = medFunName;
            return this;
        }

        public MedicalFunction build() {
            return new MedicalFunction(idMedFun, symptoms, medFunName);
        }
    }

    /**
     * Reads and writes {"idMedFun": .., "symptoms": .., "medFunName": ..}. Unknown keys are skipped.
     */
    static final class GsonTypeAdapter extends TypeAdapter<MedicalFunction> {
        private final Gson gson;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter out, MedicalFunction value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("idMedFun");
            // Goes through Gson's Long adapter, which writes a null id as JSON null and a number
            // otherwise.
            gson.getAdapter(Long.class).write(out, value.getIdMedFun());
            out.name("symptoms");
            // symptoms and medFunName are written as plain strings; a null field is handed to the
            // writer as a null value.
            out.value(value.getSymptoms());
            out.name("medFunName");
            out.value(value.getMedFunName());
            out.endObject();
        }

        @Override
        public MedicalFunction read(JsonReader in) throws IOException {
            // A JSON null in place of the whole object reads as a null entry, matching what
            // write() produces for a null value.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            // Reading works in any key order because each key is matched by name; if a key
            // repeats, the later value overwrites the earlier one in the builder.
            Builder builder = builder();
            in.beginObject();
            while (in.hasNext()) {
                String name = in.nextName();
                // A null-valued key is consumed and skipped, leaving that field at the builder's
                // null, so {"idMedFun": null} reads the same as a missing key.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (name) {
                    case "idMedFun":
                        builder.setIdMedFun(gson.getAdapter(Long.class).read(in));
                        break;
                    case "symptoms":
                        // nextString also accepts a JSON number and returns its text, so
                        // "symptoms": 12 reads as "12"; an object or array here makes the reader
                        // throw.
                        builder.setSymptoms(in.nextString());
                        break;
                    case "medFunName":
                        builder.setMedFunName(in.nextString());
                        break;
                    default:
                        in.skipValue();
                }
            }
            in.endObject();
            // Missing keys never cause a failure: an empty object {} builds an entry with all
            // three values null.
            return builder.build();
        }
    }
}
