/*
 * Concrete login request plus its Gson TypeAdapter. The adapter reads a JSON object key by key,
 * keeps only "phone" and "passCrypt", and skips any other key. It then hands both values to the
 * AuthRequestBase constructor, which throws NullPointerException when either is absent or JSON
 * null. Writing emits both keys in a fixed order, and the String adapter is fetched from Gson on
 * first use and then cached.
 */
package app.auth2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

final class AutoValueAuthRequest extends AuthRequestBase {

  AutoValueAuthRequest(String phone, String passCrypt) {
    super(phone, passCrypt);
  }

  public static final class AutoValueAuthRequestTypeAdapter extends com.google.gson.TypeAdapter<AuthRequest> {
    private final com.google.gson.Gson gson;
    /**
     * Volatile so that an adapter cached on one thread is seen by others; a race at most fetches
     * it from Gson twice.
     */
    private volatile com.google.gson.TypeAdapter<String> stringAdapter;
    private final Map<String, String> realFiledNamesMap;

    public AutoValueAuthRequestTypeAdapter(com.google.gson.Gson gson) {
      this.gson = gson;
      ArrayList<String> fieldNames = new ArrayList<String>();
      fieldNames.add("phone");
      fieldNames.add("passCrypt");
      realFiledNamesMap = com.ryanharter.auto.value.gson.internal.Util.renameFields(AuthRequestBase.class, fieldNames, gson.fieldNamingStrategy());
    }

    @Override
    public AuthRequest read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
      // A top-level JSON null yields a null request instead of an exception.
      if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String tmpPhone = null;
      String tmpPassCrypt = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null-valued keys are consumed and leave the field unset; for example,
        // {"phone":"1","passCrypt":null} reaches the constructor with passCrypt null and throws
        // "Null passCrypt".
        if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "phone": {
            com.google.gson.TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            tmpPhone = stringAdapter.read(jsonReader);
            break;
          }
          case "passCrypt": {
            com.google.gson.TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            tmpPassCrypt = stringAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped whole, including nested objects.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValueAuthRequest(tmpPhone, tmpPassCrypt);
    }

    @Override
    public void write(com.google.gson.stream.JsonWriter jsonWriter, AuthRequest object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("phone");
      // A null getter value is written as JSON null rather than omitted; AuthRequestBase instances
      // never reach this branch because their constructor rejects null.
      if (object.getPhone() == null) {
        jsonWriter.nullValue();
      } else {
        com.google.gson.TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.getPhone());
      }
      jsonWriter.name("passCrypt");
      if (object.getPassCrypt() == null) {
        jsonWriter.nullValue();
      } else {
        com.google.gson.TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.getPassCrypt());
      }
      jsonWriter.endObject();
    }

  }

}
