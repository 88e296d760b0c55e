/*
 * Converts page metadata between JSON and immutable values. The nested adapter streams a JSON
 * object token by token, collects the five counters into locals and only then builds one
 * PolicyPaginationImpl, which stores them through PolicyPaginationValue. Writing goes the other
 * way through the PolicyPagination getters and always emits all five keys in one fixed order. Both
 * directions fetch the Integer adapter from Gson on first use and keep it in a shared field that
 * later calls reuse.
 */
package app.policy;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Concrete final type the adapter instantiates; all state and behaviour live in
 * PolicyPaginationValue, and this constructor only forwards the five counters in the same order.
 */
final class PolicyPaginationImpl extends PolicyPaginationValue {

    PolicyPaginationImpl(
            int totalPage,
            int currentCount,
            int currentPage,
            int totalCount,
            int countItemsPage) {
        super(totalPage, currentCount, currentPage, totalCount, countItemsPage);
    }

    /**
     * Reads and writes the five counters by their literal JSON names; fieldMap is filled in the
     * constructor, but read and write match the fixed key strings.
     */
    public static final class PolicyPaginationTypeAdapter extends TypeAdapter<PolicyPagination> {
        /**
         * Filled lazily and shared by read and write; volatile makes a cached adapter visible to
         * other threads, and a race between threads only means getAdapter runs more than once with
         * the same result.
         */
        private volatile TypeAdapter<Integer> integerAdapter;
        private final Gson gson;
        private final Map<String, String> fieldMap;

        /**
         * The field list follows the order the value class declares its counters, and the Gson
         * naming strategy is passed along when the rename map is built.
         */
        public PolicyPaginationTypeAdapter(Gson gson) {
            List<String> fields = new ArrayList<String>();
            fields.add("totalPage");
            fields.add("currentCount");
            fields.add("currentPage");
            fields.add("totalCount");
            fields.add("countItemsPage");
            this.gson = gson;
            this.fieldMap = com.ryanharter.auto.value.gson.internal.Util.renameFields(PolicyPaginationValue.class, fields, gson.fieldNamingStrategy());
        }

        @Override
        public PolicyPagination read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
            // A top-level JSON null is consumed and mapped to a null PolicyPagination instead of
            // an object.
            if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            // Each counter starts at 0, so a key that is absent, null or unknown leaves that
            // counter at 0 in the result.
            jsonReader.beginObject();
            int totalPage = 0;
            int currentCount = 0;
            int currentPage = 0;
            int totalCount = 0;
            int countItemsPage = 0;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Skipping a null value here is what keeps the later unboxing of Integer into int
                // from throwing; for {"totalPage":3,"currentPage":null} the result has totalPage 3
                // and currentPage 0.
                if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Keys are matched by exact, case-sensitive string, so "TotalPage" falls to the
                // default branch and is ignored.
                switch (_name) {
                    case "totalPage": {
                        // Copying the volatile field into a local means only one volatile read
                        // when the adapter is already cached.
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            integerAdapter = gson.getAdapter(Integer.class);
                            this.integerAdapter = integerAdapter;
                        }
                        // A value that Gson's Integer adapter cannot parse, such as a non-numeric
                        // string, makes read throw, and no object is returned.
                        totalPage = integerAdapter.read(jsonReader);
                        continue;
                    }
                    case "currentCount": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            integerAdapter = gson.getAdapter(Integer.class);
                            this.integerAdapter = integerAdapter;
                        }
                        currentCount = integerAdapter.read(jsonReader);
                        continue;
                    }
                    case "currentPage": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            integerAdapter = gson.getAdapter(Integer.class);
                            this.integerAdapter = integerAdapter;
                        }
                        currentPage = integerAdapter.read(jsonReader);
                        continue;
                    }
                    case "totalCount": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            integerAdapter = gson.getAdapter(Integer.class);
                            this.integerAdapter = integerAdapter;
                        }
                        totalCount = integerAdapter.read(jsonReader);
                        continue;
                    }
                    case "countItemsPage": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            integerAdapter = gson.getAdapter(Integer.class);
                            this.integerAdapter = integerAdapter;
                        }
                        countItemsPage = integerAdapter.read(jsonReader);
                        continue;
                    }
                    // Unknown keys have their whole value skipped, nested objects and arrays
                    // included, so extra server fields don't break parsing.
                    default: {
                        jsonReader.skipValue();
                        continue;
                    }
                }
            }
            // endObject must follow the loop to consume the closing brace; the reader is then
            // placed after this object for whatever parses next.
            jsonReader.endObject();
            // Arguments go in constructor order; swapping two of them would compile silently
            // because all five are int.
            return new PolicyPaginationImpl(totalPage, currentCount, currentPage, totalCount, countItemsPage);
        }

        /**
         * Emits the same keys read accepts, so output parses back to an equal value.
         */
        @Override
        public void write(com.google.gson.stream.JsonWriter jsonWriter, PolicyPagination object) throws IOException {
            // A null value is written as JSON null, which mirrors read returning null for a JSON
            // null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("totalPage");
            // Each counter repeats the same lazy lookup; after the first one the cached adapter is
            // found and reused.
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
                integerAdapter = gson.getAdapter(Integer.class);
                this.integerAdapter = integerAdapter;
            }
            // The int is boxed for the Integer adapter, so it is never null and the key is always
            // written.
            integerAdapter.write(jsonWriter, object.getTotalPage());
            jsonWriter.name("currentCount");
            TypeAdapter<Integer> integerAdapter1 = this.integerAdapter;
            if (integerAdapter1 == null) {
                integerAdapter1 = gson.getAdapter(Integer.class);
                this.integerAdapter = integerAdapter1;
            }
            integerAdapter1.write(jsonWriter, object.getCurrentCount());
            jsonWriter.name("currentPage");
            TypeAdapter<Integer> integerAdapter2 = this.integerAdapter;
            if (integerAdapter2 == null) {
                integerAdapter2 = gson.getAdapter(Integer.class);
                this.integerAdapter = integerAdapter2;
            }
            integerAdapter2.write(jsonWriter, object.getCurrentPage());
            jsonWriter.name("totalCount");
            TypeAdapter<Integer> integerAdapter3 = this.integerAdapter;
            if (integerAdapter3 == null) {
                integerAdapter3 = gson.getAdapter(Integer.class);
                this.integerAdapter = integerAdapter3;
            }
            integerAdapter3.write(jsonWriter, object.getTotalCount());
            jsonWriter.name("countItemsPage");
            TypeAdapter<Integer> integerAdapter4 = this.integerAdapter;
            if (integerAdapter4 == null) {
                integerAdapter4 = gson.getAdapter(Integer.class);
                this.integerAdapter = integerAdapter4;
            }
            integerAdapter4.write(jsonWriter, object.getCountItemsPage());
            jsonWriter.endObject();
        }
    }
}
