/*
 * Holds one page of Request2 items with its PolicyPagination and converts it to and from JSON
 * through a hand-written Gson adapter. The constructor is private, so pages are made only by the
 * adapter's read, which gathers both values into locals and then builds the Page once. Both read
 * and write hand the nested values to adapters looked up from the Gson instance given to
 * typeAdapter, so their JSON shape is set by those types.
 */
package app.domain.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

import app.policy.PolicyPagination;

/**
 * One page of guarantee-letter requests with its pagination.
 */
public final class Page {
    private final PolicyPagination pagination;
    private final List<Request2> items;

    private Page(PolicyPagination pagination, List<Request2> items) {
        this.pagination = pagination;
        this.items = items;
    }

    public static TypeAdapter<Page> typeAdapter(Gson gson) {
        return new GsonTypeAdapter(gson);
    }

    public PolicyPagination getPagination() {
        return pagination;
    }

    public List<Request2> getItems() {
        return items;
    }

    /**
     * Reads and writes {"pagination": .., "items": [..]}.
     */
    static final class GsonTypeAdapter extends TypeAdapter<Page> {
        /**
         * The anonymous TypeToken subclass keeps the element type Request2 at runtime, so Gson
         * picks the Request2 adapter for each list entry instead of treating the items as untyped
         * objects.
         */
        private static final TypeToken<List<Request2>> ITEMS = new TypeToken<List<Request2>>() { };
        private final Gson gson;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter out, Page value) throws IOException {
            // A null Page is written as JSON null rather than an empty object, matching the null
            // check at the start of read.
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("pagination");
            gson.getAdapter(PolicyPagination.class).write(out, value.pagination);
            out.name("items");
            gson.getAdapter(ITEMS).write(out, value.items);
            out.endObject();
        }

        @Override
        public Page read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            PolicyPagination pagination = null;
            List<Request2> items = null;
            in.beginObject();
            while (in.hasNext()) {
                String name = in.nextName();
                // A key whose value is null is consumed and skipped, so the matching local stays
                // null: {"pagination": null, "items": []} yields a null pagination and an empty
                // list. A missing key also leaves null, and a repeated key keeps the last value.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (name) {
                    case "pagination":
                        pagination = gson.getAdapter(PolicyPagination.class).read(in);
                        break;
                    case "items":
                        items = gson.getAdapter(ITEMS).read(in);
                        break;
                    default:
                        // Unknown keys are skipped whole, nested objects included, so extra server
                        // fields do not break parsing.
                        in.skipValue();
                }
            }
            in.endObject();
            return new Page(pagination, items);
        }
    }
}
