/*
 * Concrete sync status value plus the Gson TypeAdapter that converts it to and from JSON shaped
 * like {"isActive": true}. SyncStatus.typeAdapter creates the adapter. write and read share a
 * Boolean adapter that is fetched on first use, and read builds an AutoSyncStatusDto for any JSON
 * object it meets.
 */
package app.syncstatus;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

final class AutoSyncStatusDto extends SyncStatusDto {

  AutoSyncStatusDto(boolean active) {
    super(active);
  }

  public static final class SyncStatusDtoTypeAdapter extends TypeAdapter<SyncStatus> {
    private final Gson gson;
    private final Map<String, String> fieldNames;
    /**
     * Looked up from Gson on first use by write or read and reused afterwards; volatile so a value
     * set by one thread is visible to others, and a second lookup at worst repeats the same work.
     */
    private volatile TypeAdapter<Boolean> booleanAdapter;

    public SyncStatusDtoTypeAdapter(Gson gson) {
      ArrayList<String> fields = new ArrayList<>();
      fields.add("active");
      this.gson = gson;
      this.fieldNames = com.ryanharter.auto.value.gson.internal.Util.renameFields(SyncStatusDto.class, fields, gson.fieldNamingStrategy());
    }

    @Override
    public void write(JsonWriter w, SyncStatus i) throws IOException {
      // A null status is written as JSON null, matching read, which turns JSON null back into
      // null.
      if (i == null) {
        w.nullValue();
        return;
      }
      w.beginObject();
      w.name("isActive");
      TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
      if (booleanAdapter == null) {
        this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
      }
      booleanAdapter.write(w, i.isActive());
      w.endObject();
    }

    @Override
    public SyncStatus read(JsonReader r) throws IOException {
      if (r.peek() == JsonToken.NULL) {
        r.nextNull();
        return null;
      }
      r.beginObject();
      // Defaults to false, so a missing, null or unrecognised key leaves the status inactive; for
      // example {} and {"isActive": null} both read as false.
      boolean active = false;
      while (r.hasNext()) {
        String n = r.nextName();
        // Null member values are consumed and ignored, so they keep the current value of active
        // instead of failing the boolean read.
        if (r.peek() == JsonToken.NULL) {
          r.nextNull();
          continue;
        }
        switch (n) {
          case "isActive":
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
            }
            active = booleanAdapter.read(r);
            break;
          default:
            // Unknown members are skipped whole, nested content included, so extra fields do not
            // break parsing.
            r.skipValue();
        }
      }
      r.endObject();
      return new AutoSyncStatusDto(active);
    }
  }
}
