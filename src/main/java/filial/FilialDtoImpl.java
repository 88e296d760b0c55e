/*
 * Converts branch records between JSON and immutable values. The nested adapter reads one JSON
 * object key by key into locals, skipping nulls and unknown keys, then builds a FilialDtoImpl
 * whose value superclass enforces that name, address and phone are present. Writing reads the
 * FilialDto getters and emits all nine keys in a fixed order, writing JSON null for absent
 * optional values. Four per-type Gson adapters are fetched on first use and cached in fields
 * shared by reading and writing.
 */
package filial;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class FilialDtoImpl extends FilialDtoValue {

    /**
     * Only forwards the nine values; the first parameter is the id, stored as such by the
     * superclass.
     */
    FilialDtoImpl(
            long serialVersionUID,
            String name,
            String address,
            String phone,
            String inn,
            Boolean archive,
            Double latitude,
            Double longitude,
            String timetable) {
        super(serialVersionUID, name, address, phone, inn, archive, latitude, longitude, timetable);
    }

    /**
     * Keys are matched and written as literal strings, so "id" in JSON maps to the id passed as
     * serialVersionUID.
     */
    public static final class FilialDtoTypeAdapter extends TypeAdapter<FilialDto> {
        /**
         * Each cached adapter is volatile and filled on first need; concurrent first use may call
         * getAdapter twice, with the same effect.
         */
        private volatile TypeAdapter<Long> longAdapter;
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<Boolean> booleanAdapter;
        private volatile TypeAdapter<Double> doubleAdapter;
        private final Gson gson;
        private final Map<String, String> fieldMap;

        /**
         * The field list feeds the rename map built with the Gson naming strategy; read and write
         * below match the literal key names.
         */
        public FilialDtoTypeAdapter(Gson gson) {
            List<String> fields = new ArrayList<String>();
            fields.add("serverId");
            fields.add("name");
            fields.add("address");
            fields.add("phone");
            fields.add("inn");
            fields.add("isArchive");
            fields.add("latitude");
            fields.add("longitude");
            fields.add("timetable");
            this.gson = gson;
            this.fieldMap = com.ryanharter.auto.value.gson.internal.Util.renameFields(FilialDtoValue.class, fields, gson.fieldNamingStrategy());
        }

        @Override
        public FilialDto read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
            // A JSON null in place of the whole object yields a null FilialDto.
            if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Defaults: id 0 and every other field null, which is what a missing key leaves in the
            // result.
            long serialVersionUID = 0L;
            String name = null;
            String address = null;
            String phone = null;
            String inn = null;
            Boolean archive = null;
            Double latitude = null;
            Double longitude = null;
            String timetable = null;
            // Keys come in any order; a repeated key overwrites the earlier value, so the last one
            // wins.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A JSON null leaves the local at its default; for name, address or phone that
                // default is null, which makes the constructor throw.
                if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Matching is exact and case-sensitive; "ID" would fall through to the default
                // branch.
                switch (_name) {
                    case "id": {
                        TypeAdapter<Long> longAdapter = this.longAdapter;
                        if (longAdapter == null) {
                            longAdapter = gson.getAdapter(Long.class);
                            this.longAdapter = longAdapter;
                        }
                        // The Long is unboxed into the primitive; nulls never reach here thanks to
                        // the check above the switch.
                        serialVersionUID = longAdapter.read(jsonReader);
                        continue;
                    }
                    // name, address, phone, inn and timetable all share the one cached String
                    // adapter.
                    case "name": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        name = stringAdapter.read(jsonReader);
                        continue;
                    }
                    case "address": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        address = stringAdapter.read(jsonReader);
                        continue;
                    }
                    case "phone": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        phone = stringAdapter.read(jsonReader);
                        continue;
                    }
                    case "inn": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        inn = stringAdapter.read(jsonReader);
                        continue;
                    }
                    // The JSON key is isArchive while the local and getter use archive.
                    case "isArchive": {
                        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            booleanAdapter = gson.getAdapter(Boolean.class);
                            this.booleanAdapter = booleanAdapter;
                        }
                        archive = booleanAdapter.read(jsonReader);
                        continue;
                    }
                    // latitude and longitude share one cached Double adapter.
                    case "latitude": {
                        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
                        if (doubleAdapter == null) {
                            doubleAdapter = gson.getAdapter(Double.class);
                            this.doubleAdapter = doubleAdapter;
                        }
                        latitude = doubleAdapter.read(jsonReader);
                        continue;
                    }
                    case "longitude": {
                        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
                        if (doubleAdapter == null) {
                            doubleAdapter = gson.getAdapter(Double.class);
                            this.doubleAdapter = doubleAdapter;
                        }
                        longitude = doubleAdapter.read(jsonReader);
                        continue;
                    }
                    case "timetable": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        timetable = stringAdapter.read(jsonReader);
                        continue;
                    }
                    // Unknown keys are skipped along with any nested value, so extra server fields
                    // are tolerated.
                    default: {
                        jsonReader.skipValue();
                        continue;
                    }
                }
            }
            // Consumes the closing brace so the reader is positioned after this object.
            jsonReader.endObject();
            // If name, address or phone is still null here, the superclass constructor throws
            // NullPointerException and read fails; for example {"id":7,"name":"A","address":"B"}
            // fails for lack of phone.
            return new FilialDtoImpl(serialVersionUID, name, address, phone, inn, archive, latitude, longitude, timetable);
        }

        /**
         * Output keys match the ones read accepts, so a written value reads back as an equal one.
         */
        @Override
        public void write(com.google.gson.stream.JsonWriter jsonWriter, FilialDto object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // The id is primitive and is always written, even when it is 0.
            jsonWriter.name("id");
            TypeAdapter<Long> longAdapter = this.longAdapter;
            if (longAdapter == null) {
                longAdapter = gson.getAdapter(Long.class);
                this.longAdapter = longAdapter;
            }
            longAdapter.write(jsonWriter, object.getId());
            jsonWriter.name("name");
            // Null strings are written with nullValue; whether the key then appears depends on the
            // JsonWriter's serializeNulls setting.
            if (object.getName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.getName());
            }
            jsonWriter.name("address");
            if (object.getAddress() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.getAddress());
            }
            jsonWriter.name("phone");
            if (object.getPhone() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.getPhone());
            }
            jsonWriter.name("inn");
            if (object.getInn() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.getInn());
            }
            // The archive flag is written under the isArchive key, matching read.
            jsonWriter.name("isArchive");
            if (object.getArchive() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                if (booleanAdapter == null) {
                    booleanAdapter = gson.getAdapter(Boolean.class);
                    this.booleanAdapter = booleanAdapter;
                }
                booleanAdapter.write(jsonWriter, object.getArchive());
            }
            // Coordinates go through the Double adapter, so values keep Gson's number form for
            // doubles.
            jsonWriter.name("latitude");
            if (object.getLatitude() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
                if (doubleAdapter == null) {
                    doubleAdapter = gson.getAdapter(Double.class);
                    this.doubleAdapter = doubleAdapter;
                }
                doubleAdapter.write(jsonWriter, object.getLatitude());
            }
            jsonWriter.name("longitude");
            if (object.getLongitude() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
                if (doubleAdapter == null) {
                    doubleAdapter = gson.getAdapter(Double.class);
                    this.doubleAdapter = doubleAdapter;
                }
                doubleAdapter.write(jsonWriter, object.getLongitude());
            }
            jsonWriter.name("timetable");
            if (object.getTimetable() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.getTimetable());
            }
            // Closes the object only after all nine keys have been written in fixed order.
            jsonWriter.endObject();
        }
    }
}
