package app.auth2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

/**
 * Concrete TokenDto; all null checks on the fields happen in AutoValueTokenDto.
 */
final class TokenDtoImpl extends AutoValueTokenDto {

  TokenDtoImpl(String accessToken, String refreshToken) {
    super(accessToken, refreshToken);
  }

  /**
   * Maps TokenDto to and from a JSON object with accessToken and refreshToken keys.
   */
  public static final class TokenDtoTypeAdapter extends com.google.gson.TypeAdapter<TokenDto> {
    private final com.google.gson.Gson gson;
    private volatile com.google.gson.TypeAdapter<String> stringAdapter;
    private final Map<String, String> realFiledNamesMap;

    public TokenDtoTypeAdapter(com.google.gson.Gson gson) {
      this.gson = gson;
      ArrayList<String> fieldNames = new ArrayList<String>();
      fieldNames.add("accessToken");
      fieldNames.add("refreshToken");
      realFiledNamesMap = z6.a_2.b(AutoValueTokenDto.class, fieldNames, gson.f());
    }

    @Override
    public TokenDto b(v6.a_2 jsonReader) throws IOException {
      // A NULL at the top yields null rather than a TokenDto.
      if (jsonReader.F() == v6.b_2.NULL) {
        jsonReader.B();
        return null;
      }
      jsonReader.b();
      String tmpAccessToken = null;
      String tmpRefreshToken = null;
      while (jsonReader.n()) {
        String _name = jsonReader.z();
        // NULL field values are skipped, leaving the temp null; a repeated key keeps its last
        // value.
        if (jsonReader.F() == v6.b_2.NULL) {
          jsonReader.B();
          continue;
        }
        switch (_name) {
          case "accessToken": {
            // The String adapter is fetched on first use and cached in the volatile field; racing
            // first uses only repeat the lookup.
            com.google.gson.TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            tmpAccessToken = stringAdapter.b(jsonReader);
            break;
          }
          case "refreshToken": {
            com.google.gson.TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            tmpRefreshToken = stringAdapter.b(jsonReader);
            break;
          }
          default: {
            jsonReader.P();
          }
        }
      }
      jsonReader.g();
      // If either field was absent or NULL, this constructor throws NullPointerException.
      return new TokenDtoImpl(tmpAccessToken, tmpRefreshToken);
    }

    @Override
    public void d(v6.c_2 jsonWriter, TokenDto object) throws IOException {
      // A null object returns early, before any of the per-field steps.
      if (object == null) {
        jsonWriter.t();
        return;
      }
      jsonWriter.d();
      jsonWriter.q("accessToken");
      if (object.getAccessToken() == null) {
        jsonWriter.t();
      } else {
        com.google.gson.TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.d(jsonWriter, object.getAccessToken());
      }
      jsonWriter.q("refreshToken");
      if (object.getRefreshToken() == null) {
        jsonWriter.t();
      } else {
        com.google.gson.TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.d(jsonWriter, object.getRefreshToken());
      }
      jsonWriter.g();
    }

  }

}
