/*
 * Pairs a concrete PolicyTypeDto holding an id, name, isDms flag and code with a Gson adapter for
 * PolicyType. write emits the four keys in a fixed order and writes null for an absent name, isDms
 * or code. read takes the keys in any order and returns a PolicyTypeImpl. Each of the four
 * delegate adapters is fetched from Gson on first use and cached in its volatile field.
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

final class PolicyTypeImpl extends PolicyTypeDto {
    /**
     * The constructor is package-private, so code outside app.dto cannot call it directly.
     */
    PolicyTypeImpl(long id, String name, Boolean isDms, Integer code){
      super(id, name, isDms, code);
    }
  
    public static final class PolicyTypeImplAdapter extends TypeAdapter<PolicyType> { 
      private final Gson gson;
      /**
       * There is one cached adapter per value type, and each is kept for the adapter's lifetime
       * once fetched.
       */
      private volatile TypeAdapter<Long> idAdapter;
      private volatile TypeAdapter<String> stringAdapter;
      private volatile TypeAdapter<Boolean> booleanAdapter;
      private volatile TypeAdapter<Integer> integerAdapter;

      private final Map<String, String> fieldNames;

      public PolicyTypeImplAdapter(Gson gson) {
        this.gson = gson;
        List<String> fieldsList = new ArrayList<String>();
        fieldsList.add("id");
        fieldsList.add("name");
        fieldsList.add("isDms");
        fieldsList.add("code");

        this.fieldNames = Util.renameFields(PolicyTypeDto.class, 
          fieldsList,
          gson.fieldNamingStrategy());

      }
      @Override
      public void write(final JsonWriter jsonWriter, final PolicyType value) throws IOException {
        // A null PolicyType becomes JSON null, and no object is opened.
        if (value == null) {
          jsonWriter.nullValue();
          return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("id");
        // id is written with no null branch, matching read, where it fills a primitive long that
        // defaults to 0.
        TypeAdapter<Long> idAdapter = this.idAdapter;
        if (idAdapter == null) {
          this.idAdapter = idAdapter = gson.getAdapter(Long.class);
        }
        idAdapter.write(jsonWriter, value.getId());

        jsonWriter.name("name");
        // A null name, isDms or code each writes an explicit null, which JsonWriter drops along
        // with the key when serializeNulls is off.
        if (value.getName() == null) {
          jsonWriter.nullValue();
        }
        else {
          TypeAdapter<String> stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
          }
          stringAdapter.write(jsonWriter, value.getName());
        }
          
        jsonWriter.name("isDms");
        if (value.getIsDms() == null) {
          jsonWriter.nullValue();
        }
        else {
          TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
          if (booleanAdapter == null) {
            this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
          }
          booleanAdapter.write(jsonWriter, value.getIsDms());
        }

        jsonWriter.name("code");
        if (value.getCode() == null) {
          jsonWriter.nullValue();
        }
        else {
          TypeAdapter<Integer> integerAdapter = this.integerAdapter;
          if (integerAdapter == null) {
            this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
          }
          integerAdapter.write(jsonWriter, value.getCode());
        }

        jsonWriter.endObject();
      }
      @Override
      public PolicyType read(final JsonReader jsonReader) throws IOException {
        if(jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          return null;
        }
        jsonReader.beginObject();

        // Absent or null keys leave id at 0 and name, isDms and code at null. Example:
        // {"name":"A","code":3} gives id 0, name A, isDms null and code 3.
        long id = 0;
        String name = null;
        Boolean isDms = null;
        Integer code = null;

        while (jsonReader.hasNext()) {
          java.lang.String _name = jsonReader.nextName();
          // Null values are consumed and skipped before the switch, so no delegate adapter is
          // asked to read a JSON null.
          if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            continue;
          }
          switch (_name) {
          
            case "id": {
              TypeAdapter<Long> idAdapter = this.idAdapter;
              if (idAdapter == null) {
                this.idAdapter = idAdapter = gson.getAdapter(Long.class);
              }
              // Unboxing the Long into id cannot meet a JSON null because of the check above.
              id = idAdapter.read(jsonReader);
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

            case "isDms": {
              TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
              if (booleanAdapter == null) {
                this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
              }
              isDms = booleanAdapter.read(jsonReader);
              continue;
            }

            case "code": {
              TypeAdapter<Integer> integerAdapter = this.integerAdapter;
              if (integerAdapter == null) {
                this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
              }
              code = integerAdapter.read(jsonReader);
              continue;
            }

            // Unrecognized keys are consumed with skipValue. Without it the reader would still sit
            // on the value, and the next nextName call would fail.
            default: {
              jsonReader.skipValue();
            }
          }
        }
        jsonReader.endObject();
        // A key repeated in the input keeps its last non-null value.
        return new PolicyTypeImpl(id, name, isDms, code);
      }
    }
  
  }
