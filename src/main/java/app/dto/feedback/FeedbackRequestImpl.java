/*
 * Concrete FeedbackRequest and its Gson TypeAdapter. write serialises the four fields as a JSON
 * object, using comment_rating as the key for the comment. read parses the same keys back into a
 * FeedbackRequestImpl. Boolean, Integer and String adapters are fetched from Gson lazily and
 * cached in volatile fields shared by reading and writing.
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

final class FeedbackRequestImpl extends AbstractFeedbackRequest {
    FeedbackRequestImpl(boolean isLiked, Integer rating, String commentRating, String email) {
        super(isLiked, rating, commentRating, email);
    }

    public static final class FeedbackRequestTypeAdapter extends TypeAdapter<FeedbackRequest> {
        private final Map<String, String> fieldNames;

        /**
         * Each starts null and is filled on first use by gson.getAdapter; concurrent first uses
         * may both look it up, and either result is kept.
         */
        private volatile TypeAdapter<Boolean> booleanAdapter;
        private volatile TypeAdapter<Integer> integerAdapter;
        private volatile TypeAdapter<String> stringAdapter;
        private final Gson gson;

        public FeedbackRequestTypeAdapter(Gson gson) {
            ArrayList<String> list = new ArrayList<>();
            list.add("isLiked");
            list.add("rating");
            list.add("comment");
            list.add("email");
            this.gson = gson;
            this.fieldNames = Util.renameFields(AbstractFeedbackRequest.class, list, gson.fieldNamingStrategy());
        }

        @Override
        public void write(JsonWriter out, FeedbackRequest value) throws IOException {
            // A null request serialises as JSON null.
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            // isLiked is primitive, so it is always written as true or false.
            out.name("isLiked");
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
                booleanAdapter = this.booleanAdapter = this.gson.getAdapter(Boolean.class);
            }
            booleanAdapter.write(out, value.isLiked());
            out.name("rating");
            // A null rating is written as JSON null, and the key appears only if the writer
            // serialises nulls. submitFeedback in FeedbackRepositoryImpl sets rating to null.
            if (value.getRating() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    integerAdapter = this.integerAdapter = this.gson.getAdapter(Integer.class);
                }
                integerAdapter.write(out, value.getRating());
            }
            // The comment key here is comment_rating, unlike the commentRating key used by the DTO
            // adapter.
            out.name("comment_rating");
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
        public FeedbackRequest read(JsonReader in) throws IOException {
            // A JSON null yields null after the token is consumed.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            // Defaults for absent or null keys are isLiked false and null for the rest, so {}
            // reads back as a request with no rating, comment or email.
            boolean isLiked = false;
            Integer rating = null;
            String comment = null;
            String email = null;
            while (in.hasNext()) {
                String _name = in.nextName();
                // Null values are consumed and skipped, so the boolean unboxing below never meets
                // null and the defaults stay.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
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
                if ("rating".equals(_name)) {
                    TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                    if (integerAdapter == null) {
                        integerAdapter = this.integerAdapter = this.gson.getAdapter(Integer.class);
                    }
                    // rating stays a boxed Integer, so the value is stored without unboxing.
                    rating = integerAdapter.read(in);
                    continue;
                }
                // Only comment_rating is recognised; a commentRating key falls through to
                // skipValue and leaves comment null.
                if ("comment_rating".equals(_name)) {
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
                // An unrecognised key is skipped along with its full value, nested or not.
                in.skipValue();
            }
            in.endObject();
            // Unlike the builder, this path checks no required properties; a missing isLiked
            // simply becomes false.
            return new FeedbackRequestImpl(
                    isLiked,
                    rating,
                    comment,
                    email);
        }
    }

}
