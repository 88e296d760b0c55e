package app.subway;

import com.google.gson.w_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

final class SubwayStationImpl extends SubwayStationValue {

    SubwayStationImpl(long id, String str, SubwayLine subwayLine, Boolean bool) {
        super(id, str, subwayLine, bool);
    }

    public static final class SubwayStationTypeAdapter extends w_2<SubwayStation> {

        private final com.google.gson.f_2 gson;
        private volatile w_2<Long> longAdapter;
        private volatile w_2<String> stringAdapter;
        private volatile w_2<SubwayLine> subwayLineAdapter;
        private volatile w_2<Boolean> boolean__adapter;
        private final Map<String, String> fieldNames;

        public SubwayStationTypeAdapter(com.google.gson.f_2 gson) {
            ArrayList<String> fieldsList = new ArrayList<>();
            fieldsList.add("id");
            fieldsList.add("name");
            fieldsList.add("line");
            fieldsList.add("isArchive");
            this.gson = gson;
            this.fieldNames = z6.a_2.b(SubwayStationValue.class, fieldsList, gson.f());
        }

        @Override
        public void d(v6.c_2 jsonWriter, SubwayStation subwayStation) throws IOException {
            if (subwayStation == null) {
                jsonWriter.t();
                return;
            }
            jsonWriter.d();

            jsonWriter.q("id");
            w_2<Long> longAdapter = this.longAdapter;
            if (longAdapter == null) {
                longAdapter = this.gson.o(Long.class);
                this.longAdapter = longAdapter;
            }
            longAdapter.d(jsonWriter, Long.valueOf(subwayStation.getId()));

            jsonWriter.q("name");
            if (subwayStation.getName() == null) {
                jsonWriter.t();
            } else {
                w_2<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.o(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.d(jsonWriter, subwayStation.getName());
            }

            jsonWriter.q("line");
            if (subwayStation.getLine() == null) {
                jsonWriter.t();
            } else {
                w_2<SubwayLine> subwayLineAdapter = this.subwayLineAdapter;
                if (subwayLineAdapter == null) {
                    subwayLineAdapter = this.gson.o(SubwayLine.class);
                    this.subwayLineAdapter = subwayLineAdapter;
                }
                subwayLineAdapter.d(jsonWriter, subwayStation.getLine());
            }

            jsonWriter.q("isArchive");
            if (subwayStation.getIsArchive() == null) {
                jsonWriter.t();
            } else {
                w_2<Boolean> booleanAdapter = this.boolean__adapter;
                if (booleanAdapter == null) {
                    booleanAdapter = this.gson.o(Boolean.class);
                    this.boolean__adapter = booleanAdapter;
                }
                booleanAdapter.d(jsonWriter, subwayStation.getIsArchive());
            }

            jsonWriter.g();
        }

        @Override
        public SubwayStation b(v6.a_2 jsonReader) throws IOException {
            if (jsonReader.F() == v6.b_2.NULL) {
                jsonReader.B();
                return null;
            }
            jsonReader.b();
            long id = 0L;
            String stationName = null;
            SubwayLine line = null;
            Boolean isArchive = null;
            while (jsonReader.n()) {
                String name = jsonReader.z();
                if (jsonReader.F() == v6.b_2.NULL) {
                    jsonReader.B();
                } else {
                    switch (name) {
                        case "id":
                            w_2<Long> longAdapter = this.longAdapter;
                            if (longAdapter == null) {
                                longAdapter = this.gson.o(Long.class);
                                this.longAdapter = longAdapter;
                            }
                            id = longAdapter.b(jsonReader);
                            break;
                        case "name":
                            w_2<String> stringAdapter = this.stringAdapter;
                            if (stringAdapter == null) {
                                stringAdapter = this.gson.o(String.class);
                                this.stringAdapter = stringAdapter;
                            }
                            stationName = stringAdapter.b(jsonReader);
                            break;
                        case "line":
                            w_2<SubwayLine> subwayLineAdapter = this.subwayLineAdapter;
                            if (subwayLineAdapter == null) {
                                subwayLineAdapter = this.gson.o(SubwayLine.class);
                                this.subwayLineAdapter = subwayLineAdapter;
                            }
                            line = subwayLineAdapter.b(jsonReader);
                            break;
                        case "isArchive":
                            w_2<Boolean> booleanAdapter = this.boolean__adapter;
                            if (booleanAdapter == null) {
                                booleanAdapter = this.gson.o(Boolean.class);
                                this.boolean__adapter = booleanAdapter;
                            }
                            isArchive = booleanAdapter.b(jsonReader);
                            break;
                        default:
                            jsonReader.P();
                            break;
                    }
                }
            }
            jsonReader.g();
            return new SubwayStationImpl(id, stationName, line, isArchive);
        }
    }

}
