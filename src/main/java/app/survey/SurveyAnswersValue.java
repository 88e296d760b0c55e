/*
 * Request body that carries the chosen answers of one survey, together with a Gson adapter for it.
 * write emits idSurvey and then answers under fixed keys. read accepts those keys in any order,
 * ignores null values and unknown keys, and then builds a SurveyAnswersValue. Answer lists go
 * through the adapter Gson supplies for List of AnswerRequest, which is fetched once and cached.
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
 * Concrete SurveyResultRequest created by read; it forwards both values to
 * SurveyResultRequestBase.
 */
final class SurveyAnswersValue extends SurveyResultRequestBase {
    SurveyAnswersValue(long idSurvey, List<AnswerRequest> answers) {
        super(idSurvey, answers);
    }

    public static final class SurveyAnswersTypeAdapter extends TypeAdapter<SurveyResultRequest> {
        private final Gson gson;
        private final Map<String, String> fieldNames;

        public SurveyAnswersTypeAdapter(Gson gson) {
            ArrayList<String> fields = new ArrayList<>();
            fields.add("idSurvey");
            fields.add("answers");
            this.gson = gson;
            // declared property names resolved through the Gson field naming strategy
            this.fieldNames = com.ryanharter.auto.value.gson.internal.Util.renameFields(SurveyResultRequestBase.class, fields, gson.fieldNamingStrategy());
        }

        @Override
        public void write(JsonWriter jsonWriter, SurveyResultRequest model) throws IOException {
            if (model == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("idSurvey");
            if (longAdapter == null) this.longAdapter = gson.getAdapter(Long.class);
            longAdapter.write(jsonWriter, model.getIdSurvey());
            jsonWriter.name("answers");
            // A null answer list is emitted as a JSON null rather than leaving the key out.
            if (model.getAnswers() == null) jsonWriter.nullValue();
            else {
                // The cast narrows the wildcard adapter that Gson returns for the parameterized
                // type List of AnswerRequest.
                if (answersAdapter == null) this.answersAdapter = (TypeAdapter<List<AnswerRequest>>) gson.getAdapter(TypeToken.getParameterized(List.class, AnswerRequest.class));
                answersAdapter.write(jsonWriter, model.getAnswers());
            }
            jsonWriter.endObject();
        }

        @Override
        public SurveyResultRequest read(JsonReader jsonReader) throws IOException {
            // A JSON null at this position reads as a null request.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            // idSurvey defaults to 0 and answers to null when the key is missing or null; for
            // example {"answers":[]} yields idSurvey 0 and an empty list.
            long idSurvey = 0;
            List<AnswerRequest> answers = null;
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String jsonName = jsonReader.nextName();
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (jsonName) {
                    case "idSurvey": {
                        if (longAdapter == null) this.longAdapter = gson.getAdapter(Long.class);
                        idSurvey = longAdapter.read(jsonReader);
                        break;
                    }
                    case "answers": {
                        if (answersAdapter == null) this.answersAdapter = (TypeAdapter<List<AnswerRequest>>) gson.getAdapter(TypeToken.getParameterized(List.class, AnswerRequest.class));
                        answers = answersAdapter.read(jsonReader);
                        break;
                    }
                    // Any other key has its value skipped, so the reader is positioned at the next
                    // name.
                    default: jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // read returns a new SurveyAnswersValue even when the object had no keys.
            return new SurveyAnswersValue(idSurvey, answers);
        }

        /**
         * Cached per adapter instance, and volatile so that every thread sees a delegate once it
         * has been assigned.
         */
        private volatile TypeAdapter<Long> longAdapter;
        private volatile TypeAdapter<List<AnswerRequest>> answersAdapter;
    }
}
