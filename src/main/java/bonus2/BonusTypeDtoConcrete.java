/*
 * Reads and writes bonus types as JSON objects of the form {"id":7,"name":"..."} for Gson, through
 * an adapter nested in the concrete value class. Long and String adapters are fetched from the
 * supplied Gson on first use and cached in volatile fields.
 */
package bonus2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

final class BonusTypeDtoConcrete extends BonusTypeDtoBase {
  BonusTypeDtoConcrete(
      long id,
      String name) {
    super(id, name);
  }

  public static final class BonusTypeDtoTypeAdapter extends TypeAdapter<BonusTypeDto> {
    private final Gson gson;
    private final Map<String, String> fieldNameMap;
    private volatile TypeAdapter<Long> longAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    public BonusTypeDtoTypeAdapter(Gson gson) {
      ArrayList<String> fields = new ArrayList<>();
      fields.add("id");
      fields.add("name");
      this.gson = gson;
      this.fieldNameMap = com.ryanharter.auto.value.gson.internal.Util.renameFields(BonusTypeDtoBase.class, fields, gson.fieldNamingStrategy());
    }
    @Override
    public void write(JsonWriter jsonWriter, BonusTypeDto object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Both keys are always written with literal names, and id is written as a number even when
      // it is 0.
      jsonWriter.name("id");
      TypeAdapter<Long> longAdapter = this.longAdapter;
      if (longAdapter == null) {
        this.longAdapter = longAdapter = gson.getAdapter(Long.class);
      }
      longAdapter.write(jsonWriter, object.getId());
      jsonWriter.name("name");
      if (object.getName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getName());
      }
      jsonWriter.endObject();
    }
    @Override
    public BonusTypeDto read(JsonReader jsonReader) throws IOException {
      // A JSON null is consumed and yields null instead of an object.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // id defaults to 0 when absent or null, and name stays null in that case.
      long id = 0;
      String name = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are skipped here, so {"name":null} leaves name null just as if the key were
        // missing.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Key matching is exact and case-sensitive.
        switch (_name) {
          case "id": {
        TypeAdapter<Long> longAdapter = this.longAdapter;
            if (longAdapter == null) {
          this.longAdapter = longAdapter = gson.getAdapter(Long.class);
            }
        id = longAdapter.read(jsonReader);
        continue;
          }
          case "name": {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
        name = stringAdapter.read(jsonReader);
        continue;
          }
          default: {
        // Unknown keys are skipped together with their whole value.
        jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // If name never received a non-null value, the BonusTypeDtoBase constructor throws
      // NullPointerException with the message Null name, and that exception escapes read. For
      // example, {"id":3} fails while {"id":3,"name":"x"} succeeds.
      return new BonusTypeDtoConcrete(
          id,
          name);
    }
  }

}
