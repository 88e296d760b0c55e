package app.dto.feedback;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import stream.JsonReader;
import stream.JsonToken;
import stream.JsonWriter;
import util.FieldNaming;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

/**
 * Concrete FeedbackRequest created both by the builder and by the adapter below.
 */
final class FeedbackRequestImpl extends AbstractFeedbackRequest {
    FeedbackRequestImpl(boolean isLiked, Integer rating, String commentRating, String email) {
        super(isLiked, rating, commentRating, email);
    }

    /**
     * Writes and reads FeedbackRequest with the keys isLiked, rating, comment_rating and email.
     * Adapters are cached lazily in volatile fields, as in FeedbackDtoTypeAdapter.
     */
    public static final class FeedbackRequestTypeAdapter extends TypeAdapter<FeedbackRequest> {
        private final Map<String, String> fieldNames;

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
            this.fieldNames = FieldNaming.renameFields(AbstractFeedbackRequest.class, list, gson.f());
        }

        @Override
        public void write(JsonWriter out, FeedbackRequest value) throws IOException {
            if (value == null) {
                out.t();
                return;
            }
            out.d();
            out.q("isLiked");
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
                booleanAdapter = this.booleanAdapter = this.gson.o(Boolean.class);
            }
            booleanAdapter.write(out, value.isLiked());
            out.q("rating");
            // A null rating takes a separate branch and never touches the Integer adapter.
            // submitFeedback always sends null here.
            if (value.getRating() == null) {
                out.t();
            } else {
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    integerAdapter = this.integerAdapter = this.gson.o(Integer.class);
                }
                integerAdapter.write(out, value.getRating());
            }
            out.q("comment_rating");
            if (value.getCommentRating() == null) {
                out.t();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.stringAdapter = this.gson.o(String.class);
                }
                stringAdapter.write(out, value.getCommentRating());
            }
            out.q("email");
            if (value.getEmail() == null) {
                out.t();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.stringAdapter = this.gson.o(String.class);
                }
                stringAdapter.write(out, value.getEmail());
            }
            out.g();
            return;
        }

        @Override
        public FeedbackRequest read(JsonReader in) throws IOException {
            if (priberex.F() == JsonToken.NULL) {
                priberex.B();
                return null;
            }
            in.b();
            // A missing isLiked reads as false. rating, comment and email stay null when they are
            // absent or null.
            boolean isLiked = false;
            Integer rating = null;
            String comment = null;
            String email = null;
            while (in.n()) {
                String _name = in.z();
                // A null value is skipped, so the field keeps its default.
                if (priberex.F() == JsonToken.NULL) {
                    priberex.B();
                    continue;
                }
                if ("isLiked".equals(_name)) {
                    TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                    if (booleanAdapter == null) {
                        booleanAdapter = this.booleanAdapter = this.gson.o(Boolean.class);
                    }
                    isLiked = booleanAdapter.read(in);
                    continue;
                }
                // Keys may arrive in any order. A repeated key overwrites the earlier value.
                if ("rating".equals(_name)) {
                    TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                    if (integerAdapter == null) {
                        integerAdapter = this.integerAdapter = this.gson.o(Integer.class);
                    }
                    rating = integerAdapter.read(in);
                    continue;
                }
                // Must match the key written above, comment_rating. Reading commentRating here
                // would drop the comment.
                if ("comment_rating".equals(_name)) {
                    TypeAdapter<String> stringAdapter = this.stringAdapter;
                    if (stringAdapter == null) {
                        stringAdapter = this.stringAdapter = this.gson.o(String.class);
                    }
                    comment = stringAdapter.read(in);
                    continue;
                }
                if ("email".equals(_name)) {
                    TypeAdapter<String> stringAdapter = this.stringAdapter;
                    if (stringAdapter == null) {
                        stringAdapter = this.stringAdapter = this.gson.o(String.class);
                    }
                    email = stringAdapter.read(in);
                    continue;
                }
                priberex.P();
            }
            in.g();
            return new FeedbackRequestImpl(
                    isLiked,
                    rating,
                    comment,
                    email);
        }
    }

}
