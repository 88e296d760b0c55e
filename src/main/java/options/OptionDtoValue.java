/*
 * Concrete OptionDto built by the nested Gson TypeAdapter. read streams a JSON object into four
 * local strings and then constructs an OptionDtoValue, while write emits the four properties of
 * any OptionDto in a fixed order. The adapter caches Gson's String adapter in a volatile field the
 * first time any property needs it, and every read and write branch shares that cache.
 */
package options;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

final class OptionDtoValue extends OptionDtoBase {

  OptionDtoValue(String code, String grpCode, String name, String value) {
    super(code, grpCode, name, value);
  }

  public static final class OptionDtoTypeAdapter extends TypeAdapter<OptionDto> {
    private final Gson gson;
    private final Map<String, String> fieldNames;
    private volatile TypeAdapter<String> stringAdapter;


    public OptionDtoTypeAdapter(Gson gson) {
      ArrayList<String> fields = new ArrayList<>();
      fields.add("code");
      fields.add("grpCode");
      fields.add("name");
      fields.add("value");
      this.gson = gson;
      this.fieldNames = com.ryanharter.auto.value.gson.internal.Util.renameFields(OptionDtoBase.class, fields, gson.fieldNamingStrategy());
    }

    @Override
    @SuppressWarnings("unchecked")
    public OptionDto read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
      // A JSON null in place of the object yields a null OptionDto rather than an exception.
      if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String code = null;
      String grpCode = null;
      String name = null;
      String value = null;
      while (jsonReader.hasNext()) {
        String jsonName = jsonReader.nextName();
        // A null property value is consumed and ignored, which leaves that local null exactly as
        // if the key were absent.
        if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (jsonName) {
          case "code": {
            // The first use fetches Gson's String adapter and stores it. Two threads racing here
            // may each fetch one, and the later store simply replaces the field.
            TypeAdapter<String> adapter = this.stringAdapter;
            if (adapter == null) {
              adapter = gson.getAdapter(String.class);
              this.stringAdapter = adapter;
            }
            code = adapter.read(jsonReader);
            break;
          }
          case "grpCode": {
            TypeAdapter<String> adapter = this.stringAdapter;
            if (adapter == null) {
              adapter = gson.getAdapter(String.class);
              this.stringAdapter = adapter;
            }
            grpCode = adapter.read(jsonReader);
            break;
          }
          case "name": {
            TypeAdapter<String> adapter = this.stringAdapter;
            if (adapter == null) {
              adapter = gson.getAdapter(String.class);
              this.stringAdapter = adapter;
            }
            name = adapter.read(jsonReader);
            break;
          }
          case "value": {
            TypeAdapter<String> adapter = this.stringAdapter;
            if (adapter == null) {
              adapter = gson.getAdapter(String.class);
              this.stringAdapter = adapter;
            }
            value = adapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped together with their whole value, so extra fields in the
          // object do not stop parsing.
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // If any of the four is still null here, from a missing key or a JSON null, the
      // OptionDtoBase constructor throws NullPointerException; for example, {"code":"x"} fails
      // with "Null grpCode".
      return new OptionDtoValue(
          code,
          grpCode,
          name,
          value);
    }

    @Override
    public void write(com.google.gson.stream.JsonWriter jsonWriter, OptionDto object) throws IOException {
      // A null object is written as a bare JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("code");
      // This check matters for OptionDto implementations other than OptionDtoBase, whose getters
      // can return null. Such a property is written as an explicit null rather than omitted.
      if (object.getCode() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.stringAdapter;
        if (adapter == null) {
          adapter = gson.getAdapter(String.class);
          this.stringAdapter = adapter;
        }
        adapter.write(jsonWriter, object.getCode());
      }
      jsonWriter.name("grpCode");
      if (object.getGrpCode() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.stringAdapter;
        if (adapter == null) {
          adapter = gson.getAdapter(String.class);
          this.stringAdapter = adapter;
        }
        adapter.write(jsonWriter, object.getGrpCode());
      }
      jsonWriter.name("name");
      if (object.getName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.stringAdapter;
        if (adapter == null) {
          adapter = gson.getAdapter(String.class);
          this.stringAdapter = adapter;
        }
        adapter.write(jsonWriter, object.getName());
      }
      jsonWriter.name("value");
      if (object.getValue() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.stringAdapter;
        if (adapter == null) {
          adapter = gson.getAdapter(String.class);
          this.stringAdapter = adapter;
        }
        adapter.write(jsonWriter, object.getValue());
      }
      jsonWriter.endObject();
    }
  }
}
