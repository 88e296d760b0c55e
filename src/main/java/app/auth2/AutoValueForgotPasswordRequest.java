package app.auth2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

final class AutoValueForgotPasswordRequest extends ForgotPasswordRequestBase {

  AutoValueForgotPasswordRequest(String phone) {
    super(phone);
  }

  /**
   * Maps ForgotPasswordRequest to and from a JSON object with a single phone key.
   */
  public static final class AutoValueForgotPasswordRequestTypeAdapter extends com.google.gson.TypeAdapter<ForgotPasswordRequest> {
    private final com.google.gson.Gson gson;
    private volatile com.google.gson.TypeAdapter<String> stringAdapter;
    private final Map<String, String> realFiledNamesMap;

    public AutoValueForgotPasswordRequestTypeAdapter(com.google.gson.Gson gson) {
      this.gson = gson;
      ArrayList<String> fieldNames = new ArrayList<String>();
      fieldNames.add("phone");
      realFiledNamesMap = z6.a_2.b(ForgotPasswordRequestBase.class, fieldNames, gson.f());
    }

    @Override
    public ForgotPasswordRequest b(v6.a_2 jsonReader) throws IOException {
      // A NULL at the top yields null rather than a request.
      if (jsonReader.F() == v6.b_2.NULL) {
        jsonReader.B();
        return null;
      }
      jsonReader.b();
      String tmpPhone = null;
      while (jsonReader.n()) {
        String _name = jsonReader.z();
        // A NULL phone is skipped and leaves tmpPhone null; a repeated key keeps its last value.
        if (jsonReader.F() == v6.b_2.NULL) {
          jsonReader.B();
          continue;
        }
        switch (_name) {
          case "phone": {
            // The adapter is fetched once and cached in the volatile field; a race only repeats
            // the lookup.
            com.google.gson.TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            tmpPhone = stringAdapter.b(jsonReader);
            break;
          }
          default: {
            jsonReader.P();
          }
        }
      }
      jsonReader.g();
      // Throws NullPointerException when phone was absent or NULL.
      return new AutoValueForgotPasswordRequest(tmpPhone);
    }

    @Override
    public void d(v6.c_2 jsonWriter, ForgotPasswordRequest object) throws IOException {
      // A null object returns early, before anything else in this method.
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
      jsonWriter.g();
    }

  }

}
