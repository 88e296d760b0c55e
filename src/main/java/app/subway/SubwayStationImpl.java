/*
 * Concrete subway station plus the streaming Gson adapter that reads and writes JSON objects with
 * id, name, line and isArchive keys. The nested line goes through whatever adapter the given Gson
 * returns for SubwayLine, so its JSON shape is decided there. Adapters for Long, String,
 * SubwayLine and Boolean are fetched lazily on first use and cached in volatile fields shared by
 * read and write. One adapter instance therefore serves many calls.
 */
package app.subway;

import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

final class SubwayStationImpl extends SubwayStationValue {

    /**
     * Adds nothing; SubwayStationValue rejects a null name or line.
     */
    SubwayStationImpl(long id, String name, SubwayLine subwayLine, Boolean isArchive) {
        super(id, name, subwayLine, isArchive);
    }

    public static final class SubwayStationTypeAdapter extends TypeAdapter<SubwayStation> {

        private final com.google.gson.Gson gson;
        private volatile TypeAdapter<Long> longAdapter;
        private volatile TypeAdapter<String> stringAdapter;
        /**
         * Looked up by the abstract SubwayLine type, so the result depends on how the Gson
         * instance was configured for that type.
         */
        private volatile TypeAdapter<SubwayLine> subwayLineAdapter;
        private volatile TypeAdapter<Boolean> boolean__adapter;
        private final Map<String, String> fieldNames;

        public SubwayStationTypeAdapter(com.google.gson.Gson gson) {
            ArrayList<String> fieldsList = new ArrayList<>();
            fieldsList.add("id");
            fieldsList.add("name");
            fieldsList.add("line");
            fieldsList.add("isArchive");
            this.gson = gson;
            this.fieldNames = com.ryanharter.auto.value.gson.internal.Util.renameFields(SubwayStationValue.class, fieldsList, gson.fieldNamingStrategy());
        }

        @Override
        public void write(com.google.gson.stream.JsonWriter jsonWriter, SubwayStation subwayStation) throws IOException {
            // A null station becomes JSON null.
            if (subwayStation == null) {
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
            longAdapter.write(jsonWriter, Long.valueOf(subwayStation.getId()));

            jsonWriter.name("name");
            if (subwayStation.getName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, subwayStation.getName());
            }

            jsonWriter.name("line");
            // A null line is written as JSON null under the line key; stations built through
            // SubwayStationValue never have one.
            if (subwayStation.getLine() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<SubwayLine> subwayLineAdapter = this.subwayLineAdapter;
                if (subwayLineAdapter == null) {
                    subwayLineAdapter = this.gson.getAdapter(SubwayLine.class);
                    this.subwayLineAdapter = subwayLineAdapter;
                }
                subwayLineAdapter.write(jsonWriter, subwayStation.getLine());
            }

            jsonWriter.name("isArchive");
            // isArchive is a nullable Boolean, so null is written explicitly rather than the key
            // being dropped.
            if (subwayStation.getIsArchive() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Boolean> booleanAdapter = this.boolean__adapter;
                if (booleanAdapter == null) {
                    booleanAdapter = this.gson.getAdapter(Boolean.class);
                    this.boolean__adapter = booleanAdapter;
                }
                booleanAdapter.write(jsonWriter, subwayStation.getIsArchive());
            }

            jsonWriter.endObject();
        }

        @Override
        public SubwayStation read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
            // A top-level JSON null yields a null station.
            if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Defaults for keys that are absent or set to null: id 0 and everything else null.
            // isArchive may stay null, but name and line must be present.
            long id = 0L;
            String stationName = null;
            SubwayLine line = null;
            Boolean isArchive = null;
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                // An explicit null is consumed before the switch, so e.g. "isArchive":null keeps
                // isArchive null rather than reading a Boolean.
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
                            stationName = stringAdapter.read(jsonReader);
                            break;
                        case "line":
                            TypeAdapter<SubwayLine> subwayLineAdapter = this.subwayLineAdapter;
                            if (subwayLineAdapter == null) {
                                subwayLineAdapter = this.gson.getAdapter(SubwayLine.class);
                                this.subwayLineAdapter = subwayLineAdapter;
                            }
                            // Delegates the nested object to the line adapter, so its errors
                            // propagate here, and a null result there leads to a Null line
                            // exception at construction.
                            line = subwayLineAdapter.read(jsonReader);
                            break;
                        case "isArchive":
                            TypeAdapter<Boolean> booleanAdapter = this.boolean__adapter;
                            if (booleanAdapter == null) {
                                booleanAdapter = this.gson.getAdapter(Boolean.class);
                                this.boolean__adapter = booleanAdapter;
                            }
                            isArchive = booleanAdapter.read(jsonReader);
                            break;
                        default:
                            // Unknown keys are skipped, including nested values.
                            jsonReader.skipValue();
                            break;
                    }
                }
            }
            jsonReader.endObject();
            // Throws NullPointerException (Null name or Null line) if either was missing or null;
            // e.g. {"id":7,"name":"A"} fails because it has no line.
            return new SubwayStationImpl(id, stationName, line, isArchive);
        }
    }

}
