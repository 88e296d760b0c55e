package app.auth2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

/**
 * Concrete AuthRequest; null checks live in AuthRequestBase.
 */
final class AutoValueAuthRequest extends AuthRequestBase {

  AutoValueAuthRequest(String phone, String passCrypt) {
    super(phone, passCrypt);
  }

  /**
   * Maps AuthRequest to and from a JSON object with phone and passCrypt keys.
   */
  public static final class AutoValueAuthRequestTypeAdapter extends com.google.gson.TypeAdapter<AuthRequest> {
    private final com.google.gson.Gson gson;
    private volatile com.google.gson.TypeAdapter<String> stringAdapter;
    private final Map<String, String> realFiledNamesMap;

    public AutoValueAuthRequestTypeAdapter(com.google.gson.Gson gson) {
      this.gson = gson;
      ArrayList<String> fieldNames = new ArrayList<String>();
      fieldNames.add("phone");
      fieldNames.add("passCrypt");
      realFiledNamesMap = z6.a_2.b(AuthRequestBase.class, fieldNames, gson.f());
    }

    @Override
    public AuthRequest b(v6.a_2 jsonReader) throws IOException {
      // A NULL at the top yields null rather than an AuthRequest.
      if (jsonReader.F() == v6.b_2.NULL) {
        jsonReader.B();
        return null;
      }
      jsonReader.b();
      String tmpPhone = null;
      String tmpPassCrypt = null;
      while (jsonReader.n()) {
        String _name = jsonReader.z();
        // NULL field values are skipped, leaving the temp null; a repeated key keeps its last
        // value.
        if (jsonReader.F() == v6.b_2.NULL) {
          jsonReader.B();
          continue;
        }
        switch (_name) {
          case "phone": {
            // The String adapter is fetched on first use and cached in the volatile field; a race
            // only repeats the lookup.
            com.google.gson.TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            tmpPhone = stringAdapter.b(jsonReader);
            break;
          }
          case "passCrypt": {
            com.google.gson.TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            tmpPassCrypt = stringAdapter.b(jsonReader);
            break;
          }
          default: {
            jsonReader.P();
          }
        }
      }
      jsonReader.g();
      // An absent or NULL phone or passCrypt makes this throw NullPointerException.
      return new AutoValueAuthRequest(tmpPhone, tmpPassCrypt);
    }

    @Override
    public void d(v6.c_2 jsonWriter, AuthRequest object) throws IOException {
      // A null object returns early, before any of the per-field steps.
      if (object == null) {
        jsonWriter.t();
        return;
      }
      jsonWriter.d();
      jsonWriter.q("phone");
      if (object.getPhone() == null) {
        jsonWriter.t();
      } else {
        com.google.gson.TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.d(jsonWriter, object.getPhone());
      }
      jsonWriter.q("passCrypt");
      if (object.getPassCrypt() == null) {
        jsonWriter.t();
      } else {
        com.google.gson.TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.d(jsonWriter, object.getPassCrypt());
      }
      jsonWriter.g();
    }

  }

}
