/*
 * Concrete token response and its Gson TypeAdapter. The adapter reads a JSON object, keeps only
 * "accessToken" and "refreshToken", and skips every other key. It then builds a TokenDtoImpl whose
 * AutoValueTokenDto constructor throws NullPointerException when either token is missing or JSON
 * null. Writing emits both keys in order, with null values as JSON null, and the String adapter is
 * looked up in Gson once and then reused.
 */
package app.auth2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

final class TokenDtoImpl extends AutoValueTokenDto {

  TokenDtoImpl(String accessToken, String refreshToken) {
    super(accessToken, refreshToken);
  }

  public static final class TokenDtoTypeAdapter extends com.google.gson.TypeAdapter<TokenDto> {
    private final com.google.gson.Gson gson;
    /**
     * Volatile cache of Gson's String adapter; concurrent first uses may each fetch it, so at
     * worst it is fetched more than once.
     */
    private volatile com.google.gson.TypeAdapter<String> stringAdapter;
    private final Map<String, String> realFiledNamesMap;

    public TokenDtoTypeAdapter(com.google.gson.Gson gson) {
      this.gson = gson;
      ArrayList<String> fieldNames = new ArrayList<String>();
      fieldNames.add("accessToken");
      fieldNames.add("refreshToken");
      realFiledNamesMap = com.ryanharter.auto.value.gson.internal.Util.renameFields(AutoValueTokenDto.class, fieldNames, gson.fieldNamingStrategy());
    }

    @Override
    public TokenDto read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
      // A JSON null for the whole object gives a null TokenDto rather than an exception.
      if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String tmpAccessToken = null;
      String tmpRefreshToken = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // For example, {"accessToken":"x","refreshToken":null} skips the null and leaves
        // tmpRefreshToken null, so construction throws "Null refreshToken".
        if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "accessToken": {
            com.google.gson.TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            tmpAccessToken = stringAdapter.read(jsonReader);
            break;
          }
          case "refreshToken": {
            com.google.gson.TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            tmpRefreshToken = stringAdapter.read(jsonReader);
            break;
          }
          default: {
            // Any extra key in the response is skipped whole, so additional fields do not break
            // parsing.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Both values must be set by this point or the constructor throws; an empty object {} fails
      // with "Null accessToken" because that check comes first.
      return new TokenDtoImpl(tmpAccessToken, tmpRefreshToken);
    }

    @Override
    public void write(com.google.gson.stream.JsonWriter jsonWriter, TokenDto object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("accessToken");
      // The null checks keep the keys present as JSON null for TokenDto implementations other than
      // AutoValueTokenDto, whose getters never return null.
      if (object.getAccessToken() == null) {
        jsonWriter.nullValue();
      } else {
        com.google.gson.TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.getAccessToken());
      }
      jsonWriter.name("refreshToken");
      if (object.getRefreshToken() == null) {
        jsonWriter.nullValue();
      } else {
        com.google.gson.TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.getRefreshToken());
      }
      jsonWriter.endObject();
    }

  }

}
