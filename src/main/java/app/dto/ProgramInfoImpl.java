/*
 * Pairs a concrete ProgramDto with the Gson adapter for PolicyProgram. write serializes six keys
 * in a fixed order, sending the two lists through Gson's collection adapters and the three strings
 * through one shared String adapter. read accepts the keys in any order and hands the collected
 * values to the ProgramInfoImpl constructor. Delegate adapters are fetched lazily and cached in
 * volatile fields.
 */
package app.dto;

import com.ryanharter.auto.value.gson.internal.Util;
import medicalfunction.MedicalFunction;
import dalmerio.GarroRiaDto;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * PolicyProgram value built by ProgramInfoImplAdapter.read. It carries an id, a list of
 * GarroRiaDto, a list of MedicalFunction and three strings.
 */
final class ProgramInfoImpl extends ProgramDto {
    /**
     * Parameters go to ProgramDto unchanged and in this order, and the final call in read relies
     * on that order.
     */
    ProgramInfoImpl(long id, List<GarroRiaDto> helpTypes, 
    List<MedicalFunction> medicalFunctions, String name, String filePath, String typeProg){
      super(id, helpTypes, medicalFunctions, name, filePath, typeProg);
    }
  
    public static final class ProgramInfoImplAdapter extends TypeAdapter<PolicyProgram> { 
      private final Gson gson;
      /**
       * Four cached delegates cover six keys, because name, filePath and typeProg share
       * stringAdapter.
       */
      private volatile TypeAdapter<Long> idAdapter;
      private volatile TypeAdapter<List<GarroRiaDto>> helpTypesAdapter;
      private volatile TypeAdapter<List<MedicalFunction>> medicalFunctionsAdapter;
      private volatile TypeAdapter<String> stringAdapter;
      private final Map<String, String> fieldNames;

      public ProgramInfoImplAdapter(Gson gson) {
        this.gson = gson;
        // These names feed Util.renameFields, while the switch in read matches literal keys, so
        // helpTypes there is independent of medicalHelps here.
        List<String> fieldsList = new ArrayList<String>();
        fieldsList.add("id");
        fieldsList.add("medicalHelps");
        fieldsList.add("medicalFunctions");
        fieldsList.add("name");
        fieldsList.add("filePath");
        fieldsList.add("typeProg");

        this.fieldNames = Util.renameFields(ProgramDto.class, fieldsList, gson.fieldNamingStrategy());

      }
      @Override
      public void write(final JsonWriter jsonWriter, final PolicyProgram value) throws IOException {
        // A null program becomes JSON null.
        if (value == null) {
          jsonWriter.nullValue();
          return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("id");
        // id has no null branch; on read it fills a primitive long that defaults to 0.
        TypeAdapter<Long> idAdapter = this.idAdapter;
        if (idAdapter == null) {
          this.idAdapter = idAdapter = gson.getAdapter(Long.class);
        }
        idAdapter.write(jsonWriter, value.getId());
        // The GarroRiaDto list is keyed "helpTypes" on both the write and the read side.
        jsonWriter.name("helpTypes");
        if (value.getHelpTypes() == null) {
          jsonWriter.nullValue();
        }
        else {
          TypeAdapter<List<GarroRiaDto>> helpTypesAdapter = this.helpTypesAdapter;
          if (helpTypesAdapter == null) {
            // The unchecked cast is needed because getParameterized yields a wildcard token. The
            // adapter returned handles List<GarroRiaDto>.
            this.helpTypesAdapter = helpTypesAdapter = (TypeAdapter<List<GarroRiaDto>>) gson.getAdapter(TypeToken.getParameterized(List.class, GarroRiaDto.class));
          }
          helpTypesAdapter.write(jsonWriter, value.getHelpTypes());
        }
        jsonWriter.name("medicalFunctions");
        // A null list writes null, while an empty list goes through the list adapter and comes out
        // as an empty array.
        if (value.getMedicalFunctions() == null) {
          jsonWriter.nullValue();
        }
        else {
          TypeAdapter<List<MedicalFunction>> medicalFunctionsAdapter = this.medicalFunctionsAdapter;
          if (medicalFunctionsAdapter == null) {
            // Same wildcard-token cast as for helpTypes, here for MedicalFunction elements.
            this.medicalFunctionsAdapter = medicalFunctionsAdapter = 
              (TypeAdapter<List<MedicalFunction>>) gson.getAdapter(TypeToken.getParameterized(List.class, MedicalFunction.class));
          }
          medicalFunctionsAdapter.write(jsonWriter, value.getMedicalFunctions());
        }
        jsonWriter.name("name");
        // name, filePath and typeProg each write null when absent and otherwise go through the
        // shared String adapter.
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
        jsonWriter.name("filePath");
        if (value.getFilePath() == null) {
          jsonWriter.nullValue();
        }
        else {
          TypeAdapter<String> stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
          }
          stringAdapter.write(jsonWriter, value.getFilePath());
        }

        jsonWriter.name("typeProg");
        if (value.getTypeProg() == null) {
          jsonWriter.nullValue();
        }
        else {
          TypeAdapter<String> stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
          }
          stringAdapter.write(jsonWriter, value.getTypeProg());
        }

        // All six keys are closed in one object, and read does not depend on their order.
        jsonWriter.endObject();
      }
      @Override
      public PolicyProgram read(final JsonReader jsonReader) throws IOException {
        // A top-level JSON null is consumed and returns null, so the caller's reader stays
        // aligned.
        if(jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          return null;
        }
        jsonReader.beginObject();
        // Missing or null keys leave id at 0 and every other field null. Example:
        // {"id":4,"helpTypes":[],"name":null} gives id 4 and an empty helpTypes list, with name,
        // medicalFunctions, filePath and typeProg all null.
        long id = 0;
        List<GarroRiaDto> helpTypes = null;
        List<MedicalFunction> medicalFunctions = null;
        String name = null;
        String filePath = null;
        String typeProg = null;

        while (jsonReader.hasNext()) {
          java.lang.String _name = jsonReader.nextName();
          // The null check runs before the switch, so the list and string adapters are never asked
          // to read a JSON null.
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
              // The Long result is unboxed into id, and a JSON null cannot reach this point.
              id = idAdapter.read(jsonReader);
              continue;
            }
        
            case "helpTypes": {
              TypeAdapter<List<GarroRiaDto>> helpTypesAdapter = this.helpTypesAdapter;
              if (helpTypesAdapter == null) {
                this.helpTypesAdapter = helpTypesAdapter = 
                  (TypeAdapter<List<GarroRiaDto>>) gson.getAdapter(TypeToken.getParameterized(List.class, GarroRiaDto.class));
              }
              // The collection adapter reads the whole JSON array and builds a new list whose
              // elements come from Gson's adapter for GarroRiaDto.
              helpTypes = helpTypesAdapter.read(jsonReader);
              continue;
            }

            case "medicalFunctions": {
              TypeAdapter<List<MedicalFunction>> medicalFunctionsAdapter = this.medicalFunctionsAdapter;
              if (medicalFunctionsAdapter == null) {
                this.medicalFunctionsAdapter = medicalFunctionsAdapter = 
                  (TypeAdapter<List<MedicalFunction>>) gson.getAdapter(TypeToken.getParameterized(List.class, MedicalFunction.class));
              }
              medicalFunctions = medicalFunctionsAdapter.read(jsonReader);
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

            case "filePath": {
              TypeAdapter<String> stringAdapter = this.stringAdapter;
              if (stringAdapter == null) {
                this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
              }
              filePath = stringAdapter.read(jsonReader);
              continue;
            }

            case "typeProg": {
              TypeAdapter<String> stringAdapter = this.stringAdapter;
              if (stringAdapter == null) {
                this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
              }
              typeProg = stringAdapter.read(jsonReader);
              continue;
            }

            default: {
              // skipValue consumes the whole unknown value, including nested arrays or objects,
              // and leaves the reader on the next key.
              jsonReader.skipValue();
            }
          }
        }
        // endObject is valid only after hasNext returns false, which the loop ensures.
        jsonReader.endObject();
        // A key repeated in the input keeps its last non-null value, since each case overwrites
        // its local.
        return new ProgramInfoImpl(id, helpTypes, medicalFunctions, name, filePath, typeProg);
      }
    }
  }
