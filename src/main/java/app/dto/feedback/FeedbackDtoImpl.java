/*
 * Concrete FeedbackDto and its hand-written Gson TypeAdapter. write emits the six getters as a
 * JSON object under fixed keys. read walks an object's keys, fills local defaults and builds a
 * FeedbackDtoImpl from them. Per-type adapters are looked up from the Gson instance on first use
 * and cached in volatile fields shared by both methods, so later calls on the same adapter skip
 * the lookup.
 */
package app.dto.feedback;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.ryanharter.auto.value.gson.internal.Util;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

final class FeedbackDtoImpl extends AbstractFeedbackDto {
    FeedbackDtoImpl(long id, boolean isLiked, int dtRating, long rating, String commentRating, String email) {
        super(id, isLiked, dtRating, rating, commentRating, email);
    }

    public static final class FeedbackDtoTypeAdapter extends TypeAdapter<FeedbackDto> {
        private final Map<String, String> fieldNames;

        /**
         * Null until first needed; each is filled by gson.getAdapter and copied into a local
         * before use. Concurrent first calls may each do the lookup, and the later write simply
         * replaces the earlier one.
         */
        private volatile TypeAdapter<Long> longAdapter;
        private volatile TypeAdapter<Boolean> booleanAdapter;
        private volatile TypeAdapter<Integer> integerAdapter;
        private volatile TypeAdapter<String> stringAdapter;
        private final Gson gson;

        public FeedbackDtoTypeAdapter(Gson gson) {
            ArrayList<String> list = new ArrayList<>();
            list.add("id");
            list.add("isLiked");
            list.add("date");
            list.add("rating");
            list.add("comment");
            list.add("email");
            this.gson = gson;
            this.fieldNames = Util.renameFields(AbstractFeedbackDto.class, list, gson.fieldNamingStrategy());
        }

        @Override
        public void write(JsonWriter out, FeedbackDto value) throws IOException {
            // A null DTO is written as JSON null rather than as an empty object.
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            // Keys are written literally, so the output uses id, isLiked, dtRating, rating,
            // commentRating and email regardless of the Gson field naming strategy.
            out.name("id");
            TypeAdapter<Long> longAdapter = this.longAdapter;
            if (longAdapter == null) {
                longAdapter = this.longAdapter = this.gson.getAdapter(Long.class);
            }
            longAdapter.write(out, value.getId());
            out.name("isLiked");
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
                booleanAdapter = this.booleanAdapter = this.gson.getAdapter(Boolean.class);
            }
            booleanAdapter.write(out, value.isLiked());
            out.name("dtRating");
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
                integerAdapter = this.integerAdapter = this.gson.getAdapter(Integer.class);
            }
            integerAdapter.write(out, value.getDtRating());
            out.name("rating");
            // The Long adapter cached for id also serves rating, so this lookup normally finds it
            // already set.
            longAdapter = this.longAdapter;
            if (longAdapter == null) {
                longAdapter = this.longAdapter = this.gson.getAdapter(Long.class);
            }
            longAdapter.write(out, value.getRating());
            out.name("commentRating");
            // A null string is written as JSON null; whether the key and null pair appears in the
            // output depends on the writer's serializeNulls setting.
            if (value.getCommentRating() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(out, value.getCommentRating());
            }
            out.name("email");
            if (value.getEmail() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(out, value.getEmail());
            }
            out.endObject();
            return;
        }

        @Override
        public FeedbackDto read(JsonReader in) throws IOException {
            // A top-level JSON null yields a null DTO, and the token is consumed so the reader
            // stays correctly positioned.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            // Defaults for any key that is absent or null: an empty object {} reads as id 0,
            // isLiked false, dtRating 0, rating 0 and null strings.
            long id = 0L;
            boolean isLiked = false;
            int date = 0;
            long rating = 0L;
            String comment = null;
            String email = null;
            // If a key repeats, the last value read wins, because each branch overwrites its
            // local.
            while (in.hasNext()) {
                String _name = in.nextName();
                // Skipping null values here keeps the defaults and also prevents unboxing a null
                // Long, Boolean or Integer in the assignments below.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                if ("id".equals(_name)) {
                    TypeAdapter<Long> longAdapter = this.longAdapter;
                    if (longAdapter == null) {
                        longAdapter = this.longAdapter = this.gson.getAdapter(Long.class);
                    }
                    // Unboxing cannot meet null here because null values were skipped above.
                    id = longAdapter.read(in);
                    continue;
                }
                if ("isLiked".equals(_name)) {
                    TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                    if (booleanAdapter == null) {
                        booleanAdapter = this.booleanAdapter = this.gson.getAdapter(Boolean.class);
                    }
                    isLiked = booleanAdapter.read(in);
                    continue;
                }
                if ("dtRating".equals(_name)) {
                    TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                    if (integerAdapter == null) {
                        integerAdapter = this.integerAdapter = this.gson.getAdapter(Integer.class);
                    }
                    // The value goes into the local named date and is passed as dtRating to the
                    // constructor.
                    date = integerAdapter.read(in);
                    continue;
                }
                if ("rating".equals(_name)) {
                    TypeAdapter<Long> longAdapter = this.longAdapter;
                    if (longAdapter == null) {
                        longAdapter = this.longAdapter = this.gson.getAdapter(Long.class);
                    }
                    rating = longAdapter.read(in);
                    continue;
                }
                // Keys are matched exactly and case-sensitively against the same names the writer
                // emits, so write followed by read round-trips all six values.
                if ("commentRating".equals(_name)) {
                    TypeAdapter<String> stringAdapter = this.stringAdapter;
                    if (stringAdapter == null) {
                        stringAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
                    }
                    comment = stringAdapter.read(in);
                    continue;
                }
                if ("email".equals(_name)) {
                    TypeAdapter<String> stringAdapter = this.stringAdapter;
                    if (stringAdapter == null) {
                        stringAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
                    }
                    email = stringAdapter.read(in);
                    continue;
                }
                // An unknown key has its whole value skipped, including nested objects or arrays,
                // so extra fields do not break parsing.
                in.skipValue();
            }
            in.endObject();
            return new FeedbackDtoImpl(
                    id,
                    isLiked,
                    date,
                    rating,
                    comment,
                    email);
        }
    }

}
