/*
 * Gson adapter for AnswerRequest. write() emits an object with "idAnswer" then "idQuestion" as
 * numbers. read() collects those two keys from an object and constructs AnswerRequestImpl
 * directly, without the builder. One Long adapter, fetched from the Gson instance on first use and
 * cached in a volatile field, serves both directions.
 */
package app.survey;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

/**
 * Concrete class produced both by the builder and by read().
 */
final class AnswerRequestImpl extends AnswerRequestBase {
    AnswerRequestImpl(long idAnswer, long idQuestion) {
        super(idAnswer, idQuestion);
    }
    public static final class AnswerRequestTypeAdapter extends TypeAdapter<AnswerRequest> {
        private final Gson gson;
        private final Map<String, String> nameMap;

        private volatile TypeAdapter<Long> longAdapter;

        public AnswerRequestTypeAdapter(Gson gson) {
            this.gson = gson;
            nameMap = com.ryanharter.auto.value.gson.internal.Util.renameFields(AnswerRequestBase.class, new ArrayList<String>() {
                { add("idAnswer"); add("idQuestion"); }
            }, gson.fieldNamingStrategy());
        }

        @Override
        public AnswerRequest read(JsonReader in) throws IOException {
            // A top-level JSON null yields a null AnswerRequest.
            if (in.peek() == JsonToken.NULL){
                in.nextNull();
                return null;
            }
            in.beginObject();
            long idAnswer;
            long idQuestion;
            // Absent or null ids read as 0, unlike builder(), which presets -1. For example,
            // {"idQuestion":3} gives idAnswer 0 and idQuestion 3.
            idAnswer = 0;
            idQuestion = 0;
            while (in.hasNext()) {
                String name = in.nextName();
                if (in.peek() == JsonToken.NULL){
                    in.nextNull();
                    continue;
                }
                switch (name){
                    case "idAnswer": {
                        TypeAdapter<Long> slowBaseAdapter = longAdapter;
                        if (slowBaseAdapter == null){
                            this.longAdapter = slowBaseAdapter = gson.getAdapter(Long.class);
                        }
                        // The Long returned is auto-unboxed. Null values never reach this point
                        // because the loop skips them first.
                        idAnswer = slowBaseAdapter.read(in);
                        break;
                    }
                    case "idQuestion": {
                        TypeAdapter<Long> slowBaseAdapter = longAdapter;
                        if (slowBaseAdapter == null){
                            this.longAdapter = slowBaseAdapter = gson.getAdapter(Long.class);
                        }
                        idQuestion = slowBaseAdapter.read(in);
                        break;
                    }
                    default:
                        // Other keys are skipped whole. A repeated id key keeps its last value.
                        in.skipValue();
                        break;
                }
            }
            in.endObject();
            return new AnswerRequestImpl(idAnswer, idQuestion);
        }

        @Override
        public void write(JsonWriter out, AnswerRequest value) throws IOException {
            if (value == null){
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("idAnswer");
            TypeAdapter<Long> slowBaseAdapter = longAdapter;
            if (slowBaseAdapter == null){
                this.longAdapter = slowBaseAdapter = gson.getAdapter(Long.class);
            }
            slowBaseAdapter.write(out, value.getIdAnswer());
            out.name("idQuestion");
            // Rereads the cached field, which is already non-null after the first id is written.
            slowBaseAdapter = longAdapter;
            if (slowBaseAdapter == null){
                this.longAdapter = slowBaseAdapter = gson.getAdapter(Long.class);
            }
            slowBaseAdapter.write(out, value.getIdQuestion());
            out.endObject();
        }
    }
}
