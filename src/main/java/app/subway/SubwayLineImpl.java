package app.subway;

import com.google.gson.w_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

final class SubwayLineImpl extends SubwayLineValue {

    SubwayLineImpl(long id, String name, String color) {
        super(id, name, color);
    }

    public static final class SubwayLineTypeAdapter extends w_2<SubwayLine> {

        private final com.google.gson.f_2 gson;
        private volatile w_2<Long> longAdapter;
        private volatile w_2<String> stringAdapter;
        private final Map<String, String> fieldNames;

        public SubwayLineTypeAdapter(com.google.gson.f_2 gson) {
            ArrayList<String> fieldsList = new ArrayList<>();
            fieldsList.add("id");
            fieldsList.add("name");
            fieldsList.add("color");
            this.gson = gson;
            this.fieldNames = z6.a_2.b(SubwayLineValue.class, fieldsList, gson.f());
        }

        @Override
        public void d(v6.c_2 jsonWriter, SubwayLine subwayLine) throws IOException {
            if (subwayLine == null) {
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
            longAdapter.d(jsonWriter, Long.valueOf(subwayLine.getId()));

            jsonWriter.q("name");
            if (subwayLine.getName() == null) {
                jsonWriter.t();
            } else {
                w_2<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.o(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.d(jsonWriter, subwayLine.getName());
            }

            jsonWriter.q("color");
            if (subwayLine.getColor() == null) {
                jsonWriter.t();
            } else {
                w_2<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.o(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.d(jsonWriter, subwayLine.getColor());
            }

            jsonWriter.g();
        }

        @Override
        public SubwayLine b(v6.a_2 jsonReader) throws IOException {
            if (jsonReader.F() == v6.b_2.NULL) {
                jsonReader.B();
                return null;
            }
            jsonReader.b();
            long id = 0L;
            String lineName = null;
            String color = null;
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
                            lineName = stringAdapter.b(jsonReader);
                            break;
                        case "color":
                            w_2<String> stringAdapter2 = this.stringAdapter;
                            if (stringAdapter2 == null) {
                                stringAdapter2 = this.gson.o(String.class);
                                this.stringAdapter = stringAdapter2;
                            }
                            color = stringAdapter2.b(jsonReader);
                            break;
                        default:
                            jsonReader.P();
                            break;
                    }
                }
            }
            jsonReader.g();
            return new SubwayLineImpl(id, lineName, color);
        }
    }

}
