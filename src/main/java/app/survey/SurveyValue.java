/*
 * Concrete survey type produced from JSON, and the Gson adapter that streams it. write emits id,
 * title and questions in that order, writing a JSON null for a missing title or question list.
 * read accepts the keys in any order and builds a SurveyValue from whatever it found. Question
 * entries go through the adapter Gson supplies for List of Question, which is fetched lazily and
 * kept in the adapter.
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

final class SurveyValue extends SurveyDto {

    /**
     * Called by read with the parsed values.
     */
    SurveyValue(long id, String title, List<Question> questions) {
        super(id, title, questions);
    }

    public static final class SurveyTypeAdapter extends TypeAdapter<Survey> {
        private final Gson gson;
        private final Map<String, String> fieldNames;

        public SurveyTypeAdapter(Gson gson) {
            ArrayList<String> fields = new ArrayList<>();
            fields.add("id");
            fields.add("title");
            fields.add("questions");
            this.gson = gson;
            // declared property names resolved through the Gson field naming strategy
            this.fieldNames = com.ryanharter.auto.value.gson.internal.Util.renameFields(SurveyDto.class, fields, gson.fieldNamingStrategy());
        }

        @Override
        public void write(JsonWriter jsonWriter, Survey model) throws IOException {
            if (model == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("id");
            // The id is written through the Long delegate, which is fetched from Gson on the first
            // write or read and reused afterwards.
            if (longAdapter == null) this.longAdapter = gson.getAdapter(Long.class);
            longAdapter.write(jsonWriter, model.getId());
            jsonWriter.name("title");
            if (model.getTitle() == null) jsonWriter.nullValue();
            else {
                if (stringAdapter == null) this.stringAdapter = gson.getAdapter(String.class);
                stringAdapter.write(jsonWriter, model.getTitle());
            }
            jsonWriter.name("questions");
            if (model.getQuestions() == null) jsonWriter.nullValue();
            else {
                // The cast restores the element type that TypeToken.getParameterized carries only
                // at runtime.
                if (questionsAdapter == null) this.questionsAdapter = (TypeAdapter<List<Question>>) gson.getAdapter(TypeToken.getParameterized(List.class, Question.class));
                questionsAdapter.write(jsonWriter, model.getQuestions());
            }
            jsonWriter.endObject();
        }

        @Override
        public Survey read(JsonReader jsonReader) throws IOException {
            // A JSON null in place of the object reads as a null survey.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            // Fallbacks for missing keys: id is 0, and title and questions are null.
            long id = 0;
            String title = null;
            List<Question> questions = null;
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String jsonName = jsonReader.nextName();
                // Null values are consumed without being assigned; for example
                // {"id":9,"title":null,"questions":[]} yields id 9, title null and an empty
                // question list.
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
                    case "title": {
                        if (stringAdapter == null) this.stringAdapter = gson.getAdapter(String.class);
                        title = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "questions": {
                        if (questionsAdapter == null) this.questionsAdapter = (TypeAdapter<List<Question>>) gson.getAdapter(TypeToken.getParameterized(List.class, Question.class));
                        questions = questionsAdapter.read(jsonReader);
                        break;
                    }
                    // Values of unrecognized keys are skipped whole, so parsing continues at the
                    // next name.
                    default: jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return new SurveyValue(id, title, questions);
        }

        /**
         * Delegate adapters are cached per instance. Volatile makes an assignment by one thread
         * visible to others, and a race on first use only repeats the lookup.
         */
        private volatile TypeAdapter<Long> longAdapter;
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<List<Question>> questionsAdapter;
    }
}
