/*
 * Pairs a concrete PolicyStatusDto holding two ints with a Gson adapter that maps it to a two-key
 * JSON object and back. write emits statusLocked and then dateLocked, while read accepts them in
 * any order; any non-null PolicyLock it returns is a LockStatusImpl. Both keys share one Integer
 * adapter, fetched from Gson on first use and cached in a volatile field.
 */
package app.dto;

import com.ryanharter.auto.value.gson.internal.Util;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class LockStatusImpl extends PolicyStatusDto {
    LockStatusImpl(int statusLocked, int dateLocked){
      super(statusLocked, dateLocked);
    }
  
    public static final class LockStatusImplAdapter extends TypeAdapter<PolicyLock> { 
      private final Gson gson;
      /**
       * Looked up lazily, so the constructor never asks Gson for an adapter. Each use copies it
       * into a local so the volatile field is read once per value.
       */
      private volatile TypeAdapter<Integer> integerAdapter;
      private final Map<String, String> fieldNames;

      public LockStatusImplAdapter(Gson gson) {
        this.gson = gson;

        List<String> fieldsList = new ArrayList<String>();
        fieldsList.add("statusLocked");
        fieldsList.add("dateLocked");

        this.fieldNames = Util.renameFields(PolicyStatusDto.class, fieldsList, gson.fieldNamingStrategy());

      }
      @Override
      public void write(final JsonWriter jsonWriter, final PolicyLock value) throws IOException {
        // A null lock is written as JSON null, and whether the surrounding key survives depends on
        // the writer's serializeNulls setting.
        if (value == null) {
          jsonWriter.nullValue();
          return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("statusLocked");
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, value.getStatusLocked());

        jsonWriter.name("dateLocked");
        integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, value.getDateLocked());

        jsonWriter.endObject();
      }
      @Override
      public PolicyLock read(final JsonReader jsonReader) throws IOException {
        // A top-level JSON null is consumed and yields a null PolicyLock rather than an object
        // with zero fields.
        if(jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          return null;
        }
        jsonReader.beginObject();
        int statusLocked = 0;
        int dateLocked = 0;

        while (jsonReader.hasNext()) {
          java.lang.String _name = jsonReader.nextName();
          // A null value for any key is consumed and skipped, so the int keeps its default.
          // Example: {"statusLocked":2,"dateLocked":null,"extra":5} gives statusLocked 2 and
          // dateLocked 0, and extra is skipped by the default branch.
          if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            continue;
          }
          switch (_name) {
          
            case "statusLocked": {
              TypeAdapter<Integer> integerAdapter = this.integerAdapter;
              if (integerAdapter == null) {
                this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
              }
              statusLocked = integerAdapter.read(jsonReader);
              continue;
            }
        
            case "dateLocked": {
              TypeAdapter<Integer> integerAdapter = this.integerAdapter;
              if (integerAdapter == null) {
                this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
              }
              dateLocked = integerAdapter.read(jsonReader);
              continue;
            }

            default: {
              jsonReader.skipValue();
            }
          }
        }
        jsonReader.endObject();
        return new LockStatusImpl(statusLocked, dateLocked);
      }
    }
  
  }
