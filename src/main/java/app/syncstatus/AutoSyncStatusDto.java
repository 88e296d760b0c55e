package app.syncstatus;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import v6.JsonReader;
import v6.JsonToken;
import v6.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

final class AutoSyncStatusDto extends SyncStatusDto {

  AutoSyncStatusDto(boolean active) {
    super(active);
  }

  /**
   * Serializes SyncStatus as an object with one "isActive" key, the same name as on the
   * annotations.
   */
  public static final class SyncStatusDtoTypeAdapter extends TypeAdapter<SyncStatus> {
    private final Gson gson;
    private final Map<String, String> fieldNames;
    /**
     * Looked up lazily and cached; concurrent first calls may each fetch it, and the last write
     * wins.
     */
    private volatile TypeAdapter<Boolean> booleanAdapter;

    public SyncStatusDtoTypeAdapter(Gson gson) {
      ArrayList<String> fields = new ArrayList<>();
      fields.add("active");
      this.gson = gson;
      this.fieldNames = z6.a_2.b(SyncStatusDto.class, fields, gson.f());
    }

    @Override
    public void write(JsonWriter w, SyncStatus i) throws IOException {
      if (i == null) {
        w.t();
        return;
      }
      w.d();
      // Always writes the key "isActive", never the field name "active".
      w.q("isActive");
      TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
      if (booleanAdapter == null) {
        this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
      }
      booleanAdapter.write(w, i.isActive());
      w.g();
    }

    @Override
    public SyncStatus read(JsonReader r) throws IOException {
      if (r.F() == JsonToken.NULL) {
        r.B();
        return null;
      }
      r.b();
      // A missing or null "isActive" value leaves the result inactive.
      boolean active = false;
      while (r.n()) {
        String n = r.z();
        if (r.F() == JsonToken.NULL) {
          r.B();
          continue;
        }
        // Only "isActive" is read; every other key goes to the default branch.
        switch (n) {
          case "isActive":
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
            }
            active = booleanAdapter.read(r);
            break;
          default:
            r.P();
        }
      }
      r.g();
      // Every object read becomes an AutoSyncStatusDto, whatever type wrote it.
      return new AutoSyncStatusDto(active);
    }
  }
}
