/*
 * Concrete question type built from JSON, plus the Gson adapter that streams it. write emits the
 * four properties in a fixed order under literal keys. read walks an object key by key, keeps
 * defaults for keys that are missing or null, then builds a QuestionValue. Both directions share
 * delegate adapters that are fetched lazily from the Gson instance held by the adapter, so nested
 * Answer lists go through whatever adapter Gson has for them.
 */
package app.survey;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Passes all four values on to the QuestionDto constructor.
 */
final class QuestionValue extends QuestionDto {

    QuestionValue(long id, int num, String body, List<Answer> answers) {
        super(id, num, body, answers);
    }

    /**
     * One instance can serve many reads and writes; besides the Gson instance, its only state is
     * the cached delegates.
     */
    public static final class QuestionTypeAdapter extends TypeAdapter<Question> {
        private final Gson gson;
        private final Map<String, String> fieldNames;

        public QuestionTypeAdapter(Gson gson) {
            ArrayList<String> fields = new ArrayList<>();
            fields.add("id");
            fields.add("num");
            fields.add("body");
            fields.add("answers");
            this.gson = gson;
            // declared property names resolved through the Gson field naming strategy
            this.fieldNames = com.ryanharter.auto.value.gson.internal.Util.renameFields(QuestionDto.class, fields, gson.fieldNamingStrategy());
        }

        @Override
        public void write(JsonWriter jsonWriter, Question model) throws IOException {
            if (model == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("id");
            // The delegate is fetched from Gson on first use and then reused; the id is boxed to
            // Long for it.
            if (longAdapter == null) this.longAdapter = gson.getAdapter(Long.class);
            longAdapter.write(jsonWriter, model.getId());
            jsonWriter.name("num");
            if (intAdapter == null) this.intAdapter = gson.getAdapter(Integer.class);
            intAdapter.write(jsonWriter, model.getNum());
            jsonWriter.name("body");
            // A null body is written as an explicit JSON null, so the key still appears in the
            // output.
            if (model.getBody() == null) jsonWriter.nullValue();
            else {
                if (stringAdapter == null) this.stringAdapter = gson.getAdapter(String.class);
                stringAdapter.write(jsonWriter, model.getBody());
            }
            jsonWriter.name("answers");
            if (model.getAnswers() == null) jsonWriter.nullValue();
            else {
                if (answersAdapter == null) this.answersAdapter = (TypeAdapter<List<Answer>>) gson.getAdapter(TypeToken.getParameterized(List.class, Answer.class));
                answersAdapter.write(jsonWriter, model.getAnswers());
            }
            jsonWriter.endObject();
        }

        @Override
        public Question read(JsonReader jsonReader) throws IOException {
            // A JSON null in place of the object reads as a null Question.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            // Defaults for absent keys: id and num become 0, body and answers stay null.
            long id = 0;
            int num = 0;
            String body = null;
            List<Answer> answers = null;
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String jsonName = jsonReader.nextName();
                // A null value is consumed and ignored, so the field keeps its default; for
                // example {"id":3,"body":null} gives id 3, num 0 and body null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (jsonName) {
                    case "id": {
                        if (longAdapter == null) this.longAdapter = gson.getAdapter(Long.class);
                        id = longAdapter.read(jsonReader);
                        break;
                    }
                    case "num": {
                        if (intAdapter == null) this.intAdapter = gson.getAdapter(Integer.class);
                        num = intAdapter.read(jsonReader);
                        break;
                    }
                    case "body": {
                        if (stringAdapter == null) this.stringAdapter = gson.getAdapter(String.class);
                        body = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "answers": {
                        if (answersAdapter == null) this.answersAdapter = (TypeAdapter<List<Answer>>) gson.getAdapter(TypeToken.getParameterized(List.class, Answer.class));
                        answers = answersAdapter.read(jsonReader);
                        break;
                    }
                    // Unknown keys have their whole value skipped, including nested objects or
                    // arrays.
                    default: jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return new QuestionValue(id, num, body, answers);
        }

        /**
         * Volatile so a delegate cached by one thread is seen by others; two threads racing on
         * first use may each fetch it, which only repeats the lookup.
         */
        private volatile TypeAdapter<Long> longAdapter;
        private volatile TypeAdapter<Integer> intAdapter;
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<List<Answer>> answersAdapter;
    }
}
