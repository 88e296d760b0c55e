/*
 * Converts bonus objects to and from JSON for Gson. BonusDtoConcrete is the concrete value class.
 * Its nested adapter writes every property under a fixed key, and it reads an object back field by
 * field into local variables, building one BonusDtoConcrete at the end. Element adapters for Long,
 * String, Boolean and BonusTypeDto are fetched from the supplied Gson on first use and cached, so
 * nested bonus types follow whatever adapter that Gson has for BonusTypeDto.
 */
package bonus2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

/**
 * Adds nothing beyond a package-private constructor, so code outside the package cannot construct
 * it directly.
 */
final class BonusDtoConcrete extends BonusDtoBase {
  BonusDtoConcrete(
      long id,
      String trigger,
      boolean isArchive,
      boolean isPublic,
      String createAt,
      String updateAt,
      String dtStart,
      String dtEnd,
      String name,
      String info,
      String filePath,
      String promoCode,
      String url,
      BonusTypeDto bonusType) {
    super(id, trigger, isArchive, isPublic, createAt, updateAt, dtStart, dtEnd, name, info, filePath, promoCode, url, bonusType);
  }

  /**
   * One instance serves one Gson. Apart from the lazily filled adapter cache it keeps no state
   * between calls, so it can be reused across reads and writes.
   */
  public static final class BonusDtoTypeAdapter extends TypeAdapter<BonusDto> {
    private final Gson gson;
    private final Map<String, String> fieldNameMap;
    /**
     * Volatile, so a cached adapter stored by one thread is seen fully by others. If two threads
     * find null at once, both call gson.getAdapter and the later store replaces the earlier one.
     */
    private volatile TypeAdapter<Long> longAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Boolean> booleanAdapter;
    private volatile TypeAdapter<BonusTypeDto> bonusTypeAdapter;
    /**
     * Gathers the property names in declaration order and keeps the Gson whose adapters read and
     * write the element values.
     */
    public BonusDtoTypeAdapter(Gson gson) {
      ArrayList<String> fields = new ArrayList<>();
      fields.add("id");
      fields.add("trigger");
      fields.add("isArchive");
      fields.add("isPublic");
      fields.add("createAt");
      fields.add("updateAt");
      fields.add("dtStart");
      fields.add("dtEnd");
      fields.add("name");
      fields.add("info");
      fields.add("filePath");
      fields.add("promoCode");
      fields.add("url");
      fields.add("bonusType");
      this.gson = gson;
      this.fieldNameMap = com.ryanharter.auto.value.gson.internal.Util.renameFields(BonusDtoBase.class, fields, gson.fieldNamingStrategy());
    }
    @Override
    public void write(JsonWriter jsonWriter, BonusDto object) throws IOException {
      // A null bonus is written as a JSON null rather than an empty object, mirroring the null
      // check at the start of read.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Keys are written as literal names matching the @SerializedName values, so the output keys
      // do not vary with the Gson naming strategy.
      jsonWriter.name("id");
      // Copies the field to a local once, so the null check and the write use the same adapter
      // even if another thread stores one in the meantime.
      TypeAdapter<Long> longAdapter = this.longAdapter;
      if (longAdapter == null) {
        this.longAdapter = longAdapter = gson.getAdapter(Long.class);
      }
      // The primitive id is boxed to Long and always written, so an id of 0 appears as 0 instead
      // of being left out.
      longAdapter.write(jsonWriter, object.getId());
      jsonWriter.name("trigger");
      // Null strings are written as JSON null instead of dropping the key, so all fourteen keys
      // appear in the output, for example "trigger":null.
      if (object.getTrigger() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getTrigger());
      }
      // The two flags are always written, as true or false, because primitives cannot be null.
      jsonWriter.name("isArchive");
      TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
      if (booleanAdapter == null) {
        this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
      }
      booleanAdapter.write(jsonWriter, object.isArchive());
      jsonWriter.name("isPublic");
      // isArchive and isPublic share the single booleanAdapter field; this second local only
      // refers to the same cached adapter.
      TypeAdapter<Boolean> booleanAdapter1 = this.booleanAdapter;
      if (booleanAdapter1 == null) {
        this.booleanAdapter = booleanAdapter1 = gson.getAdapter(Boolean.class);
      }
      booleanAdapter1.write(jsonWriter, object.isPublic());
      jsonWriter.name("createAt");
      if (object.getCreateAt() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getCreateAt());
      }
      jsonWriter.name("updateAt");
      if (object.getUpdateAt() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getUpdateAt());
      }
      jsonWriter.name("dtStart");
      if (object.getDtStart() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getDtStart());
      }
      jsonWriter.name("dtEnd");
      if (object.getDtEnd() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getDtEnd());
      }
      jsonWriter.name("name");
      if (object.getName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getName());
      }
      jsonWriter.name("info");
      if (object.getInfo() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getInfo());
      }
      jsonWriter.name("filePath");
      if (object.getFilePath() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getFilePath());
      }
      jsonWriter.name("promoCode");
      if (object.getPromoCode() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getPromoCode());
      }
      jsonWriter.name("url");
      if (object.getUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getUrl());
      }
      jsonWriter.name("bonusType");
      // A non-null bonus type is written with whatever adapter the Gson returns for BonusTypeDto,
      // which nests its JSON object under this key.
      if (object.getBonusType() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<BonusTypeDto> bonusTypeAdapter = this.bonusTypeAdapter;
        if (bonusTypeAdapter == null) {
          this.bonusTypeAdapter = bonusTypeAdapter = gson.getAdapter(BonusTypeDto.class);
        }
        bonusTypeAdapter.write(jsonWriter, object.getBonusType());
      }
      // Closes the object opened by beginObject above. An exception from any inner adapter leaves
      // the writer in the middle of the object.
      jsonWriter.endObject();
    }
    @Override
    public BonusDto read(JsonReader jsonReader) throws IOException {
      // A JSON null yields a null bonus. The token is consumed so that the caller's reader stays
      // in step.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Defaults for keys that are absent or null: 0 for id, false for both flags and null for
      // every reference.
      long id = 0;
      String trigger = null;
      boolean isArchive = false;
      boolean isPublic = false;
      String createAt = null;
      String updateAt = null;
      String dtStart = null;
      String dtEnd = null;
      String name = null;
      String info = null;
      String filePath = null;
      String promoCode = null;
      String url = null;
      BonusTypeDto bonusType = null;
      // Keys may arrive in any order. If a key repeats, the later value overwrites the earlier
      // one.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are consumed and skipped before the switch, so the key keeps its default;
        // for example {"isPublic":null} leaves isPublic false.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Matching is exact and case-sensitive on the literal keys, so a key such as "ID" falls
        // through to default.
        switch (_name) {
          case "id": {
        TypeAdapter<Long> longAdapter = this.longAdapter;
            if (longAdapter == null) {
          this.longAdapter = longAdapter = gson.getAdapter(Long.class);
            }
        // The Long result is unboxed into the primitive. A non-numeric value makes the Long
        // adapter throw, which ends read with that exception.
        id = longAdapter.read(jsonReader);
        continue;
          }
          case "trigger": {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
        trigger = stringAdapter.read(jsonReader);
        continue;
          }
          case "isArchive": {
        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
          this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
            }
        isArchive = booleanAdapter.read(jsonReader);
        continue;
          }
          case "isPublic": {
        TypeAdapter<Boolean> booleanAdapter1 = this.booleanAdapter;
            if (booleanAdapter1 == null) {
          this.booleanAdapter = booleanAdapter1 = gson.getAdapter(Boolean.class);
            }
        isPublic = booleanAdapter1.read(jsonReader);
        continue;
          }
          case "createAt": {
        TypeAdapter<String> stringAdapter1 = this.stringAdapter;
            if (stringAdapter1 == null) {
          this.stringAdapter = stringAdapter1 = gson.getAdapter(String.class);
            }
        createAt = stringAdapter1.read(jsonReader);
        continue;
          }
          case "updateAt": {
        // Each String case reads the same stringAdapter field; the numbered locals differ only in
        // name.
        TypeAdapter<String> stringAdapter2 = this.stringAdapter;
            if (stringAdapter2 == null) {
          this.stringAdapter = stringAdapter2 = gson.getAdapter(String.class);
            }
        updateAt = stringAdapter2.read(jsonReader);
        continue;
          }
          case "dtStart": {
        TypeAdapter<String> stringAdapter3 = this.stringAdapter;
            if (stringAdapter3 == null) {
          this.stringAdapter = stringAdapter3 = gson.getAdapter(String.class);
            }
        dtStart = stringAdapter3.read(jsonReader);
        continue;
          }
          case "dtEnd": {
        TypeAdapter<String> stringAdapter4 = this.stringAdapter;
            if (stringAdapter4 == null) {
          this.stringAdapter = stringAdapter4 = gson.getAdapter(String.class);
            }
        dtEnd = stringAdapter4.read(jsonReader);
        continue;
          }
          case "name": {
        TypeAdapter<String> stringAdapter5 = this.stringAdapter;
            if (stringAdapter5 == null) {
          this.stringAdapter = stringAdapter5 = gson.getAdapter(String.class);
            }
        name = stringAdapter5.read(jsonReader);
        continue;
          }
          case "info": {
        TypeAdapter<String> stringAdapter6 = this.stringAdapter;
            if (stringAdapter6 == null) {
          this.stringAdapter = stringAdapter6 = gson.getAdapter(String.class);
            }
        info = stringAdapter6.read(jsonReader);
        continue;
          }
          case "filePath": {
        TypeAdapter<String> stringAdapter7 = this.stringAdapter;
            if (stringAdapter7 == null) {
          this.stringAdapter = stringAdapter7 = gson.getAdapter(String.class);
            }
        filePath = stringAdapter7.read(jsonReader);
        continue;
          }
          case "promoCode": {
        TypeAdapter<String> stringAdapter8 = this.stringAdapter;
            if (stringAdapter8 == null) {
          this.stringAdapter = stringAdapter8 = gson.getAdapter(String.class);
            }
        promoCode = stringAdapter8.read(jsonReader);
        continue;
          }
          case "url": {
        TypeAdapter<String> stringAdapter9 = this.stringAdapter;
            if (stringAdapter9 == null) {
          this.stringAdapter = stringAdapter9 = gson.getAdapter(String.class);
            }
        url = stringAdapter9.read(jsonReader);
        continue;
          }
          case "bonusType": {
        TypeAdapter<BonusTypeDto> bonusTypeAdapter = this.bonusTypeAdapter;
            if (bonusTypeAdapter == null) {
          this.bonusTypeAdapter = bonusTypeAdapter = gson.getAdapter(BonusTypeDto.class);
            }
        // Delegates to the Gson adapter for BonusTypeDto, which consumes the whole nested value.
        bonusType = bonusTypeAdapter.read(jsonReader);
        continue;
          }
          // The whole value of an unknown key is skipped, including nested objects or arrays, so
          // extra fields in the JSON do not stop parsing.
          default: {
        jsonReader.skipValue();
          }
        }
      }
      // Must follow the loop to consume the closing brace; the bonus is built only after the whole
      // object has been read.
      jsonReader.endObject();
      // The argument order must match the BonusDtoBase constructor exactly. Many neighbouring
      // parameters are Strings, so a swap would still compile.
      return new BonusDtoConcrete(
          id,
          trigger,
          isArchive,
          isPublic,
          createAt,
          updateAt,
          dtStart,
          dtEnd,
          name,
          info,
          filePath,
          promoCode,
          url,
          bonusType
          );
    }
  }

}
