/*
 * Converts reviews between JSON and ClinicInfo2 with Gson: Review is the concrete value that read
 * builds, and its Adapter handles a three-key object. read accepts those keys in any order,
 * skipping unknown keys and nulls, while write pulls getRate, getClinicId and getComment from any
 * ClinicInfo2. Nested adapters are fetched from gson on first use and cached in volatile fields.
 */
package app.clinic;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.ryanharter.auto.value.gson.internal.Util;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Concrete ClinicInfo2 built by Review.Adapter.read from a mark, a clinic id and a comment.
 */
final class Review extends ReviewBase {
  Review(
      int mark,
      long idClinic,
      String comm) {
    super(mark, idClinic, comm);
  }

  /**
   * Reads JSON into Review and writes any ClinicInfo2. The keys mark, idClinic and comm are used
   * in both directions.
   */
  public static final class Adapter extends TypeAdapter<ClinicInfo2> {
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<Long> longAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    private final Gson gson;
    private final Map<String, String> nameMap;

    public Adapter(Gson gson) {
        super();
        final List<String> names = new ArrayList<>();
        names.add("rating");
        names.add("clinicId");
        names.add("comment");
        this.gson = gson;
        this.nameMap = Util.renameFields(ReviewBase.class, names, gson.fieldNamingStrategy());
    }

    @Override
    public ClinicInfo2 read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      // Missing or null keys leave mark 0, clinic id 0 and a null comment; for example {"mark":5}
      // gives a Review with mark 5, clinic id 0 and no comment.
      int tmpMark = 0;
      long tmpIdClinic = 0;
      String  tmpComm = null;
      while (in.hasNext()) {
        String _name = in.nextName();
        // Nulls are consumed and skipped before the switch, so a null token never reaches the
        // Integer or Long read whose result is unboxed into a primitive temp.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (_name) {
          case "mark": {
              TypeAdapter<Integer> integerAdapter = this.integerAdapter;
              if (integerAdapter == null) {
                integerAdapter = this.gson.getAdapter(Integer.class);
                this.integerAdapter = integerAdapter;
              }
              tmpMark = integerAdapter.read(in);
              break;
            }
            case "idClinic": {
              // Unlike the mark case, a fetched adapter is stored straight into the field and the
              // read goes through the field, not the local.
              final TypeAdapter<Long> adapter = this.longAdapter;
              if (adapter == null) {
                this.longAdapter = gson.getAdapter(Long.class);
              }
              tmpIdClinic = this.longAdapter.read(in);
              break;
            }
            case "comm": {
              final TypeAdapter<String> adapter = this.stringAdapter;
              if (adapter == null) {
                this.stringAdapter = gson.getAdapter(String.class);
              }
              tmpComm = this.stringAdapter.read(in);
              break;
            }
            // Skips the whole value under an unrecognised key; as the last case it needs no break.
            default: {
              in.skipValue();
            }
        }
      }
      in.endObject();
      return new Review(
          tmpMark,
          tmpIdClinic,
          tmpComm);
    }

    @Override
    public void write(JsonWriter out, ClinicInfo2 object) throws IOException {
      if (object == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      // mark and idClinic are written without a null check, unlike comm below.
      out.name("mark");
      final TypeAdapter<Integer> integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        this.integerAdapter = this.gson.getAdapter(Integer.class);
      }
      this.integerAdapter.write(out, object.getRate());
      out.name("idClinic");
      final TypeAdapter<Long> longAdapter = this.longAdapter;
      if (longAdapter == null) {
        this.longAdapter = gson.getAdapter(Long.class);
      }
      this.longAdapter.write(out, object.getClinicId());
      out.name("comm");
      final String comm = object.getComment();
      // A null comment is written as explicit JSON null, which read treats the same as a missing
      // key.
      if (comm == null) {
        out.nullValue();
      } else {
        final TypeAdapter<String> adapter = this.stringAdapter;
        if (adapter == null) {
          stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(out, comm);
      }
      out.endObject();
    }
  }
}
