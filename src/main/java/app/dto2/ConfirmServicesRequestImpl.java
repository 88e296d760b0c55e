/*
 * Concrete confirmation value (an id plus a confirm flag) with a Gson adapter that writes and
 * reads it as a JSON object with the keys id and isConfirm. The Long and Boolean adapters are
 * fetched from Gson on first use and cached in volatile fields that write and read share.
 */
package app.dto2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class ConfirmServicesRequestImpl extends ConfirmServicesRequestValue {
  ConfirmServicesRequestImpl(
      long id,
      boolean isConfirm) {
    super(id, isConfirm);
  }
  /**
   * A single instance may be used from several threads; the volatile caches are the only state it
   * changes after construction.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<Confirmation> {
    private final Map<String, String> realFiedNames;
    private final Gson gson;
    private volatile TypeAdapter<Long> idAdapter;
    private volatile TypeAdapter<Boolean> isConfirmAdapter;
    public GsonTypeAdapter(Gson gson) {
      final List<String> fieldsNames = new ArrayList<>();
      fieldsNames.add("id");
      fieldsNames.add("isConfirm");
      this.gson = gson;
      this.realFiedNames = com.ryanharter.auto.value.gson.internal.Util.renameFields(ConfirmServicesRequestValue.class, fieldsNames, gson.fieldNamingStrategy());
    }
    @Override
    public void write(com.google.gson.stream.JsonWriter jsonWriter, Confirmation object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      // The volatile field is read once into a local. If two threads race, both fetch an adapter
      // and one assignment overwrites the other.
      TypeAdapter<Long> idAdapter = this.idAdapter;
      if (idAdapter == null) {
        this.idAdapter = idAdapter = gson.getAdapter(Long.class);
      }
      idAdapter.write(jsonWriter, object.getId());
      jsonWriter.name("isConfirm");
      TypeAdapter<Boolean> isConfirmAdapter = this.isConfirmAdapter;
      if (isConfirmAdapter == null) {
        this.isConfirmAdapter = isConfirmAdapter = gson.getAdapter(Boolean.class);
      }
      isConfirmAdapter.write(jsonWriter, object.isConfirm());
      jsonWriter.endObject();
    }
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public Confirmation read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
      // A JSON null reads back as a null Confirmation, not an object with default values.
      if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // Defaults for absent keys: {"id":5} reads as id 5 with isConfirm false.
      long id = 0L;
      boolean isConfirm = false;
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        // A key whose value is JSON null is consumed and skipped, so {"isConfirm":null} leaves
        // isConfirm false.
        if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "id": {
            TypeAdapter<Long> idAdapter = this.idAdapter;
            if (idAdapter == null) {
              this.idAdapter = idAdapter = gson.getAdapter(Long.class);
            }
            id = idAdapter.read(jsonReader);
            break;
          }
          case "isConfirm": {
            TypeAdapter<Boolean> isConfirmAdapter = this.isConfirmAdapter;
            if (isConfirmAdapter == null) {
              this.isConfirmAdapter = isConfirmAdapter = gson.getAdapter(Boolean.class);
            }
            isConfirm = isConfirmAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped, so extra fields in the input do not fail the parse.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new ConfirmServicesRequestImpl(
          id,
          isConfirm
      );
    }
  }
}
