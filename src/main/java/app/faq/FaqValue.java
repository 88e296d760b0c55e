/*
 * Concrete FAQ and its Gson adapter. read walks a JSON object key by key, keeps id, question and
 * answer, skips other keys and null values, and builds a FaqValue. write emits the three fields in
 * a fixed order. The Long and String adapters are fetched from Gson on first use and cached in
 * volatile fields that read and write share.
 */
package app.faq;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.ryanharter.auto.value.gson.internal.Util;

final class FaqValue extends AbstractFaq {
    FaqValue(long id, String question, String answer) {
        super(id, question, answer);
    }

    public static final class FaqTypeAdapter extends TypeAdapter<Faq> {
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<Long> longAdapter;
        private final Gson gson;
        private final Map<String, String> stringMap;

        public FaqTypeAdapter(Gson gsonLocal) {
            ArrayList<String> fieldNames = new ArrayList<>();
            fieldNames.add("id");
            fieldNames.add("question");
            fieldNames.add("answer");
            gson = gsonLocal;
            stringMap = Util.renameFields(AbstractFaq.class, fieldNames, gsonLocal.fieldNamingStrategy());
        }

        @Override
        public Faq read(JsonReader reader) throws IOException {
            // A top-level JSON null maps to a null Faq rather than an exception.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            // Defaults for absent keys: id stays 0, while a missing question or answer stays null
            // and makes the FaqValue constructor throw NullPointerException.
            long id = 0L;
            String question = null;
            String answer = null;
            while (reader.hasNext()) {
                String name = reader.nextName();
                // A null value is consumed and skipped, so {"id":null} leaves id at 0, and a null
                // question ends in the same constructor NullPointerException as a missing one.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }
                switch (name) {
                    case "id": {
                        // Reads the volatile field once into a local; if two threads race, each
                        // may fetch the adapter from Gson and store what it fetched.
                        TypeAdapter<Long> longTypeAdapter = this.longAdapter;
                        if (longTypeAdapter == null) {
                            longTypeAdapter = gson.getAdapter(Long.class);
                            this.longAdapter = longTypeAdapter;
                        }
                        // Because of the NULL check above, this read only sees a non-null token
                        // before the Long unboxes into id.
                        id = longTypeAdapter.read(reader);
                        break;
                    }
                    case "question": {
                        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                        if (stringTypeAdapter == null) {
                            stringTypeAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringTypeAdapter;
                        }
                        question = stringTypeAdapter.read(reader);
                        break;
                    }
                    case "answer": {
                        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                        if (stringTypeAdapter == null) {
                            stringTypeAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringTypeAdapter;
                        }
                        answer = stringTypeAdapter.read(reader);
                        break;
                    }
                    default: {
                        // Unknown keys are skipped whole, nested objects included, so extra fields
                        // in the payload do not break parsing.
                        reader.skipValue();
                        break;
                    }
                }
            }
            reader.endObject();
            return new FaqValue(
                    id,
                    question,
                    answer);
        }

        @Override
        public void write(JsonWriter writer, Faq object) throws IOException {
            // A null Faq is written as JSON null, mirroring read.
            if (object == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            // Names are written literally as id, question and answer, in that order, whatever the
            // Gson field naming strategy.
            writer.name("id");
            TypeAdapter<Long> longTypeAdapterLocal = this.longAdapter;
            if (longTypeAdapterLocal == null) {
                longTypeAdapterLocal = gson.getAdapter(Long.class);
                this.longAdapter = longTypeAdapterLocal;
            }
            longTypeAdapterLocal.write(writer, object.id());
            writer.name("question");
            // Checks for null because write accepts any Faq, not only FaqValue, whose constructor
            // forbids null; a null text becomes a JSON null that read would then reject.
            if (object.question() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapterLocal = this.stringAdapter;
                if (stringTypeAdapterLocal == null) {
                    stringTypeAdapterLocal = gson.getAdapter(String.class);
                    this.stringAdapter = stringTypeAdapterLocal;
                }
                stringTypeAdapterLocal.write(writer, object.question());
            }
            writer.name("answer");
            if (object.answer() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapterLocal = this.stringAdapter;
                if (stringTypeAdapterLocal == null) {
                    stringTypeAdapterLocal = gson.getAdapter(String.class);
                    this.stringAdapter = stringTypeAdapterLocal;
                }
                stringTypeAdapterLocal.write(writer, object.answer());
            }
            writer.endObject();
        }
    }
}
