/*
 * Builds the concrete registration request and converts it to and from JSON with Gson. The nested
 * TypeAdapter reads an object's members by exact JSON name into six locals and passes them to the
 * constructor. The constructor's null checks reject any field that was missing or null. write
 * emits all six names in a fixed order. Every string value goes through one Gson String adapter
 * that is looked up on first use and then cached.
 */
package app.registration2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.ryanharter.auto.value.gson.internal.Util;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

/**
 * Concrete subclass that lets the builder and the adapter instantiate the abstract value class; it
 * adds nothing beyond the inherited constructor.
 */
final class GeneratedRegistrationRequest extends RegistrationRequestValue {
  GeneratedRegistrationRequest(
      String lastName,
      String firstName,
      String parentName,
      String birthday,
      String policyNumber,
      String phone) {
    super(lastName, firstName, parentName, birthday, policyNumber, phone);
  }

  public static final class RegistrationRequestTypeAdapter extends TypeAdapter<RegistrationRequest> {
    private final Gson gson;
    private final Map<String, String> fieldNameMap;
    /**
     * Cached lazily; volatile makes a cached adapter visible to other threads, though two threads
     * may both look it up on first use.
     */
    private volatile TypeAdapter<String> stringAdapter;

    public RegistrationRequestTypeAdapter(Gson gson) {
      ArrayList<String> fieldOrder = new ArrayList<>();
      fieldOrder.add("surname");
      fieldOrder.add("name");
      fieldOrder.add("secondName");
      fieldOrder.add("birth");
      fieldOrder.add("policyNumber");
      fieldOrder.add("phone");
      this.gson = gson;
      // The rename map is computed from the property order above and Gson's field naming strategy.
      this.fieldNameMap = Util.renameFields(RegistrationRequestValue.class, fieldOrder, gson.fieldNamingStrategy());
    }

    @SuppressWarnings("unchecked")
    @Override
    public RegistrationRequest read(JsonReader jsonReader) throws IOException {
      String policyNumber = null;
      String lastName = null;
      String birthday = null;
      String phone = null;
      String parentName = null;
      String firstName = null;
      // A JSON null where an object is expected yields a null request instead of an exception.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String jsonName = jsonReader.nextName();
        // A member whose value is null is consumed and skipped, leaving its local at null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Names are matched exactly and case-sensitively, so lastName or LASTNAME falls to
        // default.
        switch (jsonName) {
          case "agrid": {
            TypeAdapter<String> adapter = stringAdapter;
            if (adapter == null) {
              adapter = gson.getAdapter(String.class);
              stringAdapter = adapter;
            }
            policyNumber = adapter.read(jsonReader);
            continue;
          }
          case "lastname": {
            TypeAdapter<String> adapter = stringAdapter;
            if (adapter == null) {
              adapter = gson.getAdapter(String.class);
              stringAdapter = adapter;
            }
            lastName = adapter.read(jsonReader);
            continue;
          }
          case "birthday": {
            TypeAdapter<String> adapter = stringAdapter;
            if (adapter == null) {
              adapter = gson.getAdapter(String.class);
              stringAdapter = adapter;
            }
            birthday = adapter.read(jsonReader);
            continue;
          }
          case "phone": {
            TypeAdapter<String> adapter = stringAdapter;
            if (adapter == null) {
              adapter = gson.getAdapter(String.class);
              stringAdapter = adapter;
            }
            phone = adapter.read(jsonReader);
            continue;
          }
          case "parentname": {
            TypeAdapter<String> adapter = stringAdapter;
            if (adapter == null) {
              adapter = gson.getAdapter(String.class);
              stringAdapter = adapter;
            }
            parentName = adapter.read(jsonReader);
            continue;
          }
          case "firstname": {
            TypeAdapter<String> adapter = stringAdapter;
            if (adapter == null) {
              adapter = gson.getAdapter(String.class);
              stringAdapter = adapter;
            }
            firstName = adapter.read(jsonReader);
            continue;
          }
          default: {
            // Unknown members are skipped whole, including nested objects or arrays, so extra
            // fields do not fail parsing.
            jsonReader.skipValue();
            continue;
          }
        }
      }
      jsonReader.endObject();
      // Any field still null makes the constructor throw NullPointerException. For example, an
      // object holding only lastname fails with Null name, because firstName is the first check
      // after lastName.
      return new GeneratedRegistrationRequest(
          lastName,
          firstName,
          parentName,
          birthday,
          policyNumber,
          phone);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(JsonWriter jsonWriter, RegistrationRequest object) throws IOException {
      // A null request is written as a JSON null value.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Keys are written in this fixed order, whatever order they were read in.
      jsonWriter.beginObject();
      jsonWriter.name("lastname");
      // A null getter result writes nullValue() for its name instead of going through the string
      // adapter; instances from RegistrationRequestValue never reach that branch because their
      // constructor rejects nulls.
      if (object.getLastName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = stringAdapter;
        if (adapter == null) {
          adapter = gson.getAdapter(String.class);
          stringAdapter = adapter;
        }
        adapter.write(jsonWriter, object.getLastName());
      }
      jsonWriter.name("firstname");
      if (object.getFirstName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = stringAdapter;
        if (adapter == null) {
          adapter = gson.getAdapter(String.class);
          stringAdapter = adapter;
        }
        adapter.write(jsonWriter, object.getFirstName());
      }
      jsonWriter.name("parentname");
      if (object.getParentName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = stringAdapter;
        if (adapter == null) {
          adapter = gson.getAdapter(String.class);
          stringAdapter = adapter;
        }
        adapter.write(jsonWriter, object.getParentName());
      }
      jsonWriter.name("birthday");
      if (object.getBirthday() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = stringAdapter;
        if (adapter == null) {
          adapter = gson.getAdapter(String.class);
          stringAdapter = adapter;
        }
        adapter.write(jsonWriter, object.getBirthday());
      }
      // The policy number is written under agrid, the same name read() maps back to policyNumber.
      jsonWriter.name("agrid");
      if (object.getPolicyNumber() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = stringAdapter;
        if (adapter == null) {
          adapter = gson.getAdapter(String.class);
          stringAdapter = adapter;
        }
        adapter.write(jsonWriter, object.getPolicyNumber());
      }
      jsonWriter.name("phone");
      if (object.getPhone() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = stringAdapter;
        if (adapter == null) {
          adapter = gson.getAdapter(String.class);
          stringAdapter = adapter;
        }
        adapter.write(jsonWriter, object.getPhone());
      }
      // Closes the object opened above; every path that calls beginObject reaches this line unless
      // a write throws.
      jsonWriter.endObject();
    }
  }
}
