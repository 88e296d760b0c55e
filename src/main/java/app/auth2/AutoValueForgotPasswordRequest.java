/*
 * Concrete password-reset request and its Gson TypeAdapter. Reading keeps only the "phone" key,
 * skips all others, and passes the result to the ForgotPasswordRequestBase constructor, which
 * throws NullPointerException if phone was absent or JSON null. Writing emits a one-key object.
 */
package app.auth2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

final class AutoValueForgotPasswordRequest extends ForgotPasswordRequestBase {

  AutoValueForgotPasswordRequest(String phone) {
    super(phone);
  }

  public static final class AutoValueForgotPasswordRequestTypeAdapter extends com.google.gson.TypeAdapter<ForgotPasswordRequest> {
    private final com.google.gson.Gson gson;
    /**
     * Fetched from Gson on first use and cached; volatile so other threads see it once it is set.
     */
    private volatile com.google.gson.TypeAdapter<String> stringAdapter;
    private final Map<String, String> realFiledNamesMap;

    public AutoValueForgotPasswordRequestTypeAdapter(com.google.gson.Gson gson) {
      this.gson = gson;
      ArrayList<String> fieldNames = new ArrayList<String>();
      fieldNames.add("phone");
      realFiledNamesMap = com.ryanharter.auto.value.gson.internal.Util.renameFields(ForgotPasswordRequestBase.class, fieldNames, gson.fieldNamingStrategy());
    }

    @Override
    public ForgotPasswordRequest read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
      // A JSON null in place of the object is returned as a null request.
      if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String tmpPhone = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // For example, {"phone":null} leaves tmpPhone null, so construction throws "Null phone".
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
          default: {
            // Skips the value of any key other than "phone"; for example,
            // {"phone":"5","x":{"y":1}} yields phone "5".
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValueForgotPasswordRequest(tmpPhone);
    }

    @Override
    public void write(com.google.gson.stream.JsonWriter jsonWriter, ForgotPasswordRequest object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("phone");
      // Written as JSON null when the getter returns null, so the key stays present.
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
      jsonWriter.endObject();
    }

  }

}
