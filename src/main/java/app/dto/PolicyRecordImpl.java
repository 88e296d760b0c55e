/*
 * Provides the concrete policy record and the Gson adapter that maps it to and from one flat JSON
 * object of seventeen keys. write emits every key in a fixed order and delegates nested values
 * (policy type, clinics, franchises, program, contract, insured person) to adapters that Gson
 * supplies. read walks the keys in any order, fills locals seeded with defaults, and passes them
 * all to the PolicyRecordImpl constructor. Each delegate adapter is fetched on first use and
 * cached in a volatile field, and one String adapter is shared by all five string keys.
 */
package app.dto;

import app.clinic.Clinic;
import app.franchise.Franchise;
import com.ryanharter.auto.value.gson.internal.Util;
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

final class PolicyRecordImpl extends PolicyDto {
  /**
   * Arguments pass straight to PolicyDto in the same order, and read supplies them by position, so
   * reordering the parameters here must be mirrored in the call at the end of read.
   */
  PolicyRecordImpl(long id, String policyNum, String dtBegin, String dtEnd,
      int typePolicy, PolicyType policyType, Long idInsPerson, Boolean isArchive,
      String docFile, List<Clinic> clinics, List<Franchise> franchises, PolicyProgram program,
      InsurancePolicy contract, Integer franchiseType,
      String programName, boolean isChild, InsuredPerson insuredPerson) {
    super(id, policyNum, dtBegin, dtEnd, typePolicy, policyType, idInsPerson, isArchive, docFile, clinics, franchises, program,
        contract, franchiseType, programName, isChild, insuredPerson );
  }

  /**
   * Serializes any Policy through its getters but deserializes only into PolicyRecordImpl.
   */
  public static final class PolicyRecordImplAdapter extends TypeAdapter<Policy> { 
    private final Gson gson;
    /**
     * The delegate adapters below start null and are filled on first need. idAdapter and
     * idInsPersonAdapter both hold a Long adapter but are cached separately, as are
     * isArchiveAdapter and isChildAdapter for Boolean.
     */
    private volatile TypeAdapter<Long> idAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Integer> typePolicyAdapter;
    private volatile TypeAdapter<PolicyType> policyTypeAdapter;
    private volatile TypeAdapter<Long> idInsPersonAdapter;
    private volatile TypeAdapter<Boolean> isArchiveAdapter;
    /**
     * List delegates are keyed by element type, so clinics and franchises each get their own
     * adapter.
     */
    private volatile TypeAdapter<List<Clinic>> clinicsAdapter;
    private volatile TypeAdapter<List<Franchise>> franchisesAdapter;
    private volatile TypeAdapter<PolicyProgram> programAdapter;
    private volatile TypeAdapter<InsurancePolicy> contractAdapter;
    private volatile TypeAdapter<Integer> franchiseTypeAdapter;
    private volatile TypeAdapter<Boolean> isChildAdapter;
    private volatile TypeAdapter<InsuredPerson> insuredPersonAdapter;

    private final Map<String, String> fieldNames;

    /**
     * Only stores the Gson instance and computes the name map. No delegate adapter is requested
     * here; each one is requested from Gson when its key is first written or read.
     */
    public PolicyRecordImplAdapter(Gson gson) {
      this.gson = gson;
      // There is one name per constructor parameter, in parameter order, spelled policynum where
      // the parameter is policyNum. These names feed Util.renameFields together with Gson's field
      // naming strategy.
      List<String> fieldsList = new ArrayList<String>();
      fieldsList.add("id");
      fieldsList.add("policynum");
      fieldsList.add("dtBegin");
      fieldsList.add("dtEnd");
      fieldsList.add("typePolicy");
      fieldsList.add("policyType");
      fieldsList.add("idInsPerson");
      fieldsList.add("isArchive");
      fieldsList.add("docFile");
      fieldsList.add("clinics");
      fieldsList.add("franchises");
      fieldsList.add("program");
      fieldsList.add("contract");
      fieldsList.add("franchiseType");
      fieldsList.add("programName");
      fieldsList.add("isChild");
      fieldsList.add("insuredPerson");

      this.fieldNames = Util.renameFields(PolicyDto.class, fieldsList, gson.fieldNamingStrategy());

    }
    @Override
    public void write(final JsonWriter jsonWriter, final Policy value) throws IOException {
      // A null policy becomes JSON null, and no object is opened.
      if (value == null) {
        jsonWriter.nullValue();
        return;
      }
      // Keys are written in a fixed order, but read does not depend on it because it matches keys
      // by name.
      jsonWriter.beginObject();
      jsonWriter.name("id");
      // The same pattern repeats below: copy the volatile cache into a local, fetch from Gson if
      // it is still null, store it back, then use the local. Two threads racing here at most
      // repeat the lookup.
      TypeAdapter<Long> idAdapter = this.idAdapter;
      if (idAdapter == null) {
        this.idAdapter = idAdapter = gson.getAdapter(Long.class);
      }
      idAdapter.write(jsonWriter, value.getId());
      jsonWriter.name("policynum");
      // Nullable fields write an explicit null value. With a writer whose serializeNulls is off,
      // JsonWriter drops the pending key as well, so the key disappears from the output.
      if (value.getPolicyNum() == null) {
        jsonWriter.nullValue();
      }
      else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, value.getPolicyNum());
      }
      jsonWriter.name("dtBegin");
      if (value.getDtBegin() == null) {
        jsonWriter.nullValue();
      }
      else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, value.getDtBegin());
      }
      jsonWriter.name("dtEnd");
      if (value.getDtEnd() == null) {
        jsonWriter.nullValue();
      }
      else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, value.getDtEnd());
      }
      jsonWriter.name("typePolicy");
      // typePolicy has no null branch, matching read, where it is stored in an int that defaults
      // to 0.
      TypeAdapter<Integer> typePolicyAdapter = this.typePolicyAdapter;
      if (typePolicyAdapter == null) {
        this.typePolicyAdapter = typePolicyAdapter = gson.getAdapter(Integer.class);
      }
      typePolicyAdapter.write(jsonWriter, value.getTypePolicy());
      jsonWriter.name("policyType");
      if (value.getPolicyType() == null) {
        jsonWriter.nullValue();
      }
      else {
        TypeAdapter<PolicyType> policyTypeAdapter = this.policyTypeAdapter;
        if (policyTypeAdapter == null) {
          this.policyTypeAdapter = policyTypeAdapter = gson.getAdapter(PolicyType.class);
        }
        policyTypeAdapter.write(jsonWriter, value.getPolicyType());
      }
      jsonWriter.name("idInsPerson");
      // idInsPerson is a boxed Long, so a missing person id writes null rather than 0, unlike id.
      if (value.getIdInsPerson() == null) {
        jsonWriter.nullValue();
      }
      else {
        TypeAdapter<Long> idInsPersonAdapter = this.idInsPersonAdapter;
        if (idInsPersonAdapter == null) {
          this.idInsPersonAdapter = idInsPersonAdapter = gson.getAdapter(Long.class);
        }
        idInsPersonAdapter.write(jsonWriter, value.getIdInsPerson());
      }
      jsonWriter.name("isArchive");
      if (value.getIsArchive() == null) {
        jsonWriter.nullValue();
      }
      else {
        TypeAdapter<Boolean> isArchiveAdapter = this.isArchiveAdapter;
        if (isArchiveAdapter == null) {
          this.isArchiveAdapter = isArchiveAdapter = gson.getAdapter(Boolean.class);
        }
        isArchiveAdapter.write(jsonWriter, value.getIsArchive());
      }

      // The document path goes out under docPath, which is the key read matches to fill docFile.
      jsonWriter.name("docPath");
      if (value.getDocPath() == null) {
        jsonWriter.nullValue();
      }
      else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, value.getDocPath());
      }
      jsonWriter.name("clinics");
      if (value.getClinics() == null) {
        jsonWriter.nullValue();
      }
      else {
        TypeAdapter<List<Clinic>> clinicsAdapter = this.clinicsAdapter;
        if (clinicsAdapter == null) {
          // The List<Clinic> token lets Gson supply an adapter that serializes each element, and
          // the unchecked cast narrows the wildcard type that getAdapter returns.
          this.clinicsAdapter = clinicsAdapter = (TypeAdapter<List<Clinic>>) gson.getAdapter(TypeToken.getParameterized(List.class, Clinic.class));
        }
        clinicsAdapter.write(jsonWriter, value.getClinics());
      }

      // A null franchise list writes null, while an empty list goes through the list adapter and
      // comes out as an empty array.
      jsonWriter.name("franchises");
      if (value.getFranchises() == null) {
        jsonWriter.nullValue();
      }
      else {
        TypeAdapter<List<Franchise>> franchisesAdapter = this.franchisesAdapter;
        if (franchisesAdapter == null) {
          this.franchisesAdapter = franchisesAdapter = (TypeAdapter<List<Franchise>>) gson.getAdapter(TypeToken.getParameterized(List.class, Franchise.class));
        }
        franchisesAdapter.write(jsonWriter, value.getFranchises());
      }

      jsonWriter.name("program");
      if (value.getProgram() == null) {
        jsonWriter.nullValue();
      }
      else {
        TypeAdapter<PolicyProgram> programAdapter = this.programAdapter;
        if (programAdapter == null) {
          this.programAdapter = programAdapter = gson.getAdapter(PolicyProgram.class);
        }
        programAdapter.write(jsonWriter, value.getProgram());
      }

      jsonWriter.name("contract");
      if (value.getContract() == null) {
        jsonWriter.nullValue();
      }
      else {
        TypeAdapter<InsurancePolicy> contractAdapter = this.contractAdapter;
        if (contractAdapter == null) {
          // The adapter comes from Gson for the abstract InsurancePolicy type, so how a contract
          // nests depends on what Gson holds for that type, for example the adapter
          // InsurancePolicy.typeAdapter builds.
          this.contractAdapter = contractAdapter = gson.getAdapter(InsurancePolicy.class);
        }
        contractAdapter.write(jsonWriter, value.getContract());
      }

      jsonWriter.name("franchiseType");
      if (value.getFranchiseType() == null) {
        jsonWriter.nullValue();
      }
      else {
        TypeAdapter<Integer> franchiseTypeAdapter = this.franchiseTypeAdapter;
        if (franchiseTypeAdapter == null) {
          this.franchiseTypeAdapter = franchiseTypeAdapter = gson.getAdapter(Integer.class);
        }
        franchiseTypeAdapter.write(jsonWriter, value.getFranchiseType());
      }

      jsonWriter.name("programName");
      if (value.getProgramName() == null) {
        jsonWriter.nullValue();
      }
      else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, value.getProgramName());
      }

      jsonWriter.name("isChild");
      // isChild is always written through the Boolean adapter with no null branch. read stores it
      // in a primitive boolean that stays false when the key is absent or null.
      TypeAdapter<Boolean> isChildAdapter = this.isChildAdapter;
      if (isChildAdapter == null) {
        this.isChildAdapter = isChildAdapter = gson.getAdapter(Boolean.class);
      }
      isChildAdapter.write(jsonWriter, value.isChild());

      jsonWriter.name("insuredPerson");
      if (value.getInsuredPerson() == null) {
        jsonWriter.nullValue();
      }
      else {
        TypeAdapter<InsuredPerson> insuredPersonAdapter = this.insuredPersonAdapter;
        if (insuredPersonAdapter == null) {
          this.insuredPersonAdapter = insuredPersonAdapter = gson.getAdapter(InsuredPerson.class);
        }
        insuredPersonAdapter.write(jsonWriter, value.getInsuredPerson());
      }

      // Closes the object opened above. Every branch writes exactly one value per key, so names
      // and values stay paired.
      jsonWriter.endObject();
    }
    @Override
    public Policy read(final JsonReader jsonReader) throws IOException {
      // A top-level JSON null returns a null Policy and consumes the token, so the reader can go
      // on to the next value.
      if(jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Defaults for keys absent from the input are 0 for id and typePolicy, false for isChild,
      // and null for the rest.
      long id = 0;
      // Boxed locals such as idInsPerson, isArchive and franchiseType stay null when missing, and
      // the constructor receives them unchanged.
      String policyNum = null;
      String dtBegin = null;
      String dtEnd = null;
      int typePolicy = 0;
      PolicyType policyType = null;
      Long idInsPerson = null;
      Boolean isArchive = null;
      String docFile = null;
      List<Clinic> clinics = null;
      List<Franchise> franchises = null;
      PolicyProgram program = null;
      InsurancePolicy contract = null;
      Integer franchiseType = null;
      String programName = null;
      boolean isChild = false;
      InsuredPerson insuredPerson = null;

      while (jsonReader.hasNext()) {
        java.lang.String _name = jsonReader.nextName();
        // A null value is consumed and its key skipped, so the local keeps its default. With a
        // duplicate key, the last non-null value wins. Example: {"id":5,"id":null,"isChild":true}
        // yields id 5 and isChild true, with the other fields at their defaults.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Cases match the exact key text, so a differently cased key such as policyNum falls to
        // default and is skipped.
        switch (_name) {
          case "id": {
            TypeAdapter<Long> idAdapter = this.idAdapter;
            if (idAdapter == null) {
              this.idAdapter = idAdapter = gson.getAdapter(Long.class);
            }
            // The Long result is unboxed into the primitive id, and nulls are filtered above, so
            // the unboxing never meets a JSON null.
            id = idAdapter.read(jsonReader);
            continue;
          }
          case "clinics": {
            TypeAdapter<List<Clinic>> clinicsAdapter = this.clinicsAdapter;
            if (clinicsAdapter == null) {
              this.clinicsAdapter = clinicsAdapter = (TypeAdapter<List<Clinic>>) gson.getAdapter(TypeToken.getParameterized(List.class, Clinic.class));
            }
            // Gson's collection adapter reads the whole array into a new list, an ArrayList for
            // the List interface.
            clinics = clinicsAdapter.read(jsonReader);
            continue;
          }
          case "policynum": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            policyNum = stringAdapter.read(jsonReader);
            continue;
          }
          case "dtBegin": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            dtBegin = stringAdapter.read(jsonReader);
            continue;
          }
          case "dtEnd": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            dtEnd = stringAdapter.read(jsonReader);
            continue;
          }
          case "typePolicy": {
            TypeAdapter<Integer> typePolicyAdapter = this.typePolicyAdapter;
            if (typePolicyAdapter == null) {
              this.typePolicyAdapter = typePolicyAdapter = gson.getAdapter(Integer.class);
            }
            typePolicy = typePolicyAdapter.read(jsonReader);
            continue;
          }
          case "programName": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            programName = stringAdapter.read(jsonReader);
            continue;
          }
          case "policyType": {
            TypeAdapter<PolicyType> policyTypeAdapter = this.policyTypeAdapter;
            if (policyTypeAdapter == null) {
              this.policyTypeAdapter = policyTypeAdapter = gson.getAdapter(PolicyType.class);
            }
            // policyType is delegated to Gson's adapter for PolicyType; PolicyTypeImplAdapter is
            // one adapter of that type.
            policyType = policyTypeAdapter.read(jsonReader);
            continue;
          }
          case "idInsPerson": {
            TypeAdapter<Long> idInsPersonAdapter = this.idInsPersonAdapter;
            if (idInsPersonAdapter == null) {
              this.idInsPersonAdapter = idInsPersonAdapter = gson.getAdapter(Long.class);
            }
            idInsPerson = idInsPersonAdapter.read(jsonReader);
            continue;
          }
          case "isArchive": {
            TypeAdapter<Boolean> isArchiveAdapter = this.isArchiveAdapter;
            if (isArchiveAdapter == null) {
              this.isArchiveAdapter = isArchiveAdapter = gson.getAdapter(Boolean.class);
            }
            isArchive = isArchiveAdapter.read(jsonReader);
            continue;
          }

          case "docPath": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            docFile = stringAdapter.read(jsonReader);
            continue;
          }
          case "franchises": {
            TypeAdapter<List<Franchise>> franchisesAdapter = this.franchisesAdapter;
            if (franchisesAdapter == null) {
              this.franchisesAdapter = franchisesAdapter = (TypeAdapter<List<Franchise>>) gson.getAdapter(TypeToken.getParameterized(List.class, Franchise.class));
            }
            franchises = franchisesAdapter.read(jsonReader);
            continue;
          }
          case "program": {
            TypeAdapter<PolicyProgram> programAdapter = this.programAdapter;
            if (programAdapter == null) {
              this.programAdapter= programAdapter = gson.getAdapter(PolicyProgram.class);
            }
            program = programAdapter.read(jsonReader);
            continue;
          }
          case "contract": {
            TypeAdapter<InsurancePolicy> contractAdapter = this.contractAdapter;
            if (contractAdapter == null) {
              this.contractAdapter= contractAdapter = gson.getAdapter(InsurancePolicy.class);
            }
            // contract and program are decoded by whatever Gson resolves for their abstract types.
            // Those delegates consume the nested objects entirely before the loop continues.
            contract = contractAdapter.read(jsonReader);
            continue;
          }

          case "franchiseType": {
            TypeAdapter<Integer> franchiseTypeAdapter = this.franchiseTypeAdapter;
            if (franchiseTypeAdapter == null) {
              this.franchiseTypeAdapter= franchiseTypeAdapter = gson.getAdapter(Integer.class);
            }
            franchiseType = franchiseTypeAdapter.read(jsonReader);
            continue;
          }

          case "isChild": {
            TypeAdapter<Boolean> isChildAdapter = this.isChildAdapter;
            if (isChildAdapter == null) {
              this.isChildAdapter= isChildAdapter = gson.getAdapter(Boolean.class);
            }
            isChild = isChildAdapter.read(jsonReader);
            continue;
          }

          case "insuredPerson": {
            TypeAdapter<InsuredPerson> insuredPersonAdapter = this.insuredPersonAdapter;
            if (insuredPersonAdapter == null) {
              this.insuredPersonAdapter= insuredPersonAdapter = gson.getAdapter(InsuredPerson.class);
            }
            insuredPerson = insuredPersonAdapter.read(jsonReader);
            continue;
          }

          default: {
            // skipValue consumes the entire value, nested objects and arrays included, so unknown
            // keys do not disturb the reader's position.
            jsonReader.skipValue();
          }
        }
      }
      // endObject needs every name/value pair to be consumed, and it is reached only once hasNext
      // reports no more entries.
      jsonReader.endObject();
      // Every field passes to the constructor, including those left at their defaults; nothing
      // here checks that any key was present.
      return new PolicyRecordImpl(id, policyNum, dtBegin, dtEnd, typePolicy, policyType, idInsPerson, isArchive,
          docFile, clinics, franchises, program, contract, franchiseType, programName, isChild, insuredPerson);
    }
  
  }
}
