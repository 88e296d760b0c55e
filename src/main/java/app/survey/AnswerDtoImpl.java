/*
 * Gson adapter for Answer. write() always emits all four keys in the order id, num, body, url,
 * writing null strings as JSON null. read() fills locals from an object's keys and constructs
 * AnswerDtoImpl. A missing or null id or num reads as 0, and a missing or null body or url reads
 * as null. Adapters for Long, Integer and String are looked up from the Gson instance on first use
 * and cached in volatile fields that write() and read() share.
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
 * Concrete class built by read(); it adds nothing to AnswerDto.
 */
final class AnswerDtoImpl extends AnswerDto {
    AnswerDtoImpl(long id, int num, String body, String url) {
        super(id, num, body, url);
    }

    /**
     * TypeAdapter для выполнения сериализации/десериализации
     */
    public static final class AnswerDtoTypeAdapter extends TypeAdapter<Answer> {
        private final Gson gson;
        private final Map<String, String> nameMap;
        /**
         * Each cached adapter starts as null and is set the first time its type is needed, by
         * either write() or read(). A race between threads only causes a repeated lookup.
         */
        private volatile TypeAdapter<Long> longAdapter;
        private volatile TypeAdapter<Integer> intAdapter;
        private volatile TypeAdapter<String> stringAdapter;
        public AnswerDtoTypeAdapter(Gson gson) {
            this.gson = gson;
            nameMap = com.ryanharter.auto.value.gson.internal.Util.renameFields(AnswerDto.class, new ArrayList<String>() {
                { add("id"); add("num"); add("body"); add("url"); }
            }, gson.fieldNamingStrategy());
        }
        @Override
        public void write(JsonWriter out, Answer value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("id");
            // id and num are primitives, so they are boxed and written without a null check. An id
            // of 0 is written as 0, not omitted.
            TypeAdapter<Long> slowLongAdapter = longAdapter;
            if (slowLongAdapter == null) {
                longAdapter = slowLongAdapter = gson.getAdapter(Long.class);
            }
            slowLongAdapter.write(out, value.getId());
            out.name("num");
            TypeAdapter<Integer> slowIntAdapter = intAdapter;
            if (slowIntAdapter == null) {
                intAdapter = slowIntAdapter = gson.getAdapter(Integer.class);
            }
            slowIntAdapter.write(out, value.getNum());
            out.name("body");
            // body and url may be null and are then written as explicit JSON null, so the key is
            // still present.
            if (value.getBody() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> slowStringAdapter = stringAdapter;
                if (slowStringAdapter == null) {
                    stringAdapter = slowStringAdapter = gson.getAdapter(String.class);
                }
                slowStringAdapter.write(out, value.getBody());
            }
            out.name("url");
            if (value.getUrl() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> slowStringAdapter = stringAdapter;
                if (slowStringAdapter == null) {
                    stringAdapter = slowStringAdapter = gson.getAdapter(String.class);
                }
                slowStringAdapter.write(out, value.getUrl());
            }
            out.endObject();
        }

        @Override
        public Answer read(JsonReader in) throws IOException {
            // A top-level JSON null yields a null Answer.
            if (in.peek() == JsonToken.NULL){
                in.nextNull();
                return null;
            }
            in.beginObject();
            long id;
            int num;
            String body;
            String url;
            // These defaults apply when a key is absent or null. For example, {"id":7} reads as id
            // 7, num 0, body null, url null.
            id = 0;
            num = 0;
            body = null;
            url = null;
            while (in.hasNext()) {
                String name = in.nextName();
                // A null value is consumed and skipped. This is what keeps the unboxing in the id
                // and num branches from ever seeing null.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (name) {
                    case "id": {
                        TypeAdapter<Long> slowLongAdapter = longAdapter;
                        if (slowLongAdapter == null) {
                            longAdapter = slowLongAdapter = gson.getAdapter(Long.class);
                        }
                        // Unboxed at once. A value the Gson Long adapter cannot read as a number
                        // makes it throw here.
                        id = slowLongAdapter.read(in).longValue();
                        break;
                    }
                    case "num": {
                        TypeAdapter<Integer> slowIntAdapter = intAdapter;
                        if (slowIntAdapter == null) {
                            intAdapter = slowIntAdapter = gson.getAdapter(Integer.class);
                        }
                        num = slowIntAdapter.read(in).intValue();
                        break;
                    }
                    case "body": {
                        TypeAdapter<String> slowStringAdapter = stringAdapter;
                        if (slowStringAdapter == null) {
                            stringAdapter = slowStringAdapter = gson.getAdapter(String.class);
                        }
                        body = slowStringAdapter.read(in);
                        break;
                    }
                    case "url": {
                        TypeAdapter<String> slowStringAdapter = stringAdapter;
                        if (slowStringAdapter == null) {
                            stringAdapter = slowStringAdapter = gson.getAdapter(String.class);
                        }
                        url = slowStringAdapter.read(in);
                        break;
                    }
                    default:
                        // Unrecognized keys are skipped whole, including nested objects and
                        // arrays.
                        in.skipValue();
                }
            }
            in.endObject();
            // When a key appears more than once, the last value read is the one used.
            return new AnswerDtoImpl(id, num, body, url);
        }
    }
}
