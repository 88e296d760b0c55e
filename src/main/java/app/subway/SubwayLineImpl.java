/*
 * Concrete subway line plus the streaming Gson adapter that turns JSON objects with id, name and
 * color keys into SubwayLineImpl values and back. The adapter writes all three keys in a fixed
 * order, emitting JSON null for absent strings. It reads keys in any order and skips unknown ones.
 * Element adapters for Long and String are fetched lazily from the given Gson and cached in
 * volatile fields shared by read and write.
 */
package app.subway;

import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

final class SubwayLineImpl extends SubwayLineValue {

    /**
     * Adds nothing; SubwayLineValue enforces that name is non-null.
     */
    SubwayLineImpl(long id, String name, String color) {
        super(id, name, color);
    }

    public static final class SubwayLineTypeAdapter extends TypeAdapter<SubwayLine> {

        private final com.google.gson.Gson gson;
        /**
         * Filled on first use; volatile makes a cached adapter visible to other threads, and two
         * threads racing on first use just fetch it twice.
         */
        private volatile TypeAdapter<Long> longAdapter;
        private volatile TypeAdapter<String> stringAdapter;
        private final Map<String, String> fieldNames;

        public SubwayLineTypeAdapter(com.google.gson.Gson gson) {
            ArrayList<String> fieldsList = new ArrayList<>();
            fieldsList.add("id");
            fieldsList.add("name");
            fieldsList.add("color");
            this.gson = gson;
            this.fieldNames = com.ryanharter.auto.value.gson.internal.Util.renameFields(SubwayLineValue.class, fieldsList, gson.fieldNamingStrategy());
        }

        @Override
        public void write(com.google.gson.stream.JsonWriter jsonWriter, SubwayLine subwayLine) throws IOException {
            // A null line is written as JSON null rather than as an empty object.
            if (subwayLine == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();

            jsonWriter.name("id");
            TypeAdapter<Long> longAdapter = this.longAdapter;
            if (longAdapter == null) {
                longAdapter = this.gson.getAdapter(Long.class);
                this.longAdapter = longAdapter;
            }
            // id is a primitive, so it is never null here; it is boxed for the Long adapter.
            longAdapter.write(jsonWriter, Long.valueOf(subwayLine.getId()));

            jsonWriter.name("name");
            // name is checked for null even though SubwayLineValue forbids it, since any
            // SubwayLine subclass may be passed in.
            if (subwayLine.getName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, subwayLine.getName());
            }

            jsonWriter.name("color");
            // color may be null and is then written as an explicit JSON null, so the key stays
            // present.
            if (subwayLine.getColor() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, subwayLine.getColor());
            }

            jsonWriter.endObject();
        }

        @Override
        public SubwayLine read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
            // Consumes a top-level null token and returns null instead of a line.
            if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Defaults for keys that are absent or explicitly null: id 0, name and color null.
            long id = 0L;
            String lineName = null;
            String color = null;
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                // Explicit null values are consumed and skipped, so the field keeps its default;
                // for example {"id":5,"name":"A","color":null} leaves color null.
                if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    switch (name) {
                        case "id":
                            TypeAdapter<Long> longAdapter = this.longAdapter;
                            if (longAdapter == null) {
                                longAdapter = this.gson.getAdapter(Long.class);
                                this.longAdapter = longAdapter;
                            }
                            id = longAdapter.read(jsonReader);
                            break;
                        case "name":
                            TypeAdapter<String> stringAdapter = this.stringAdapter;
                            if (stringAdapter == null) {
                                stringAdapter = this.gson.getAdapter(String.class);
                                this.stringAdapter = stringAdapter;
                            }
                            lineName = stringAdapter.read(jsonReader);
                            break;
                        case "color":
                            TypeAdapter<String> stringAdapter2 = this.stringAdapter;
                            if (stringAdapter2 == null) {
                                stringAdapter2 = this.gson.getAdapter(String.class);
                                this.stringAdapter = stringAdapter2;
                            }
                            color = stringAdapter2.read(jsonReader);
                            break;
                        default:
                            // Unknown keys are skipped whole, including nested objects or arrays.
                            jsonReader.skipValue();
                            break;
                    }
                }
            }
            jsonReader.endObject();
            // Throws NullPointerException with message Null name when name was missing or null,
            // e.g. for {"id":3,"color":"red"}.
            return new SubwayLineImpl(id, lineName, color);
        }
    }

}
