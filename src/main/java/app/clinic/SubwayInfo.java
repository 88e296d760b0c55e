/*
 * Maps station-distance JSON objects to and from StationDistance: SubwayInfo is the concrete value
 * holding a distance, its units and a SubwayStation. Its Adapter reads the keys distance, units
 * and subwayStation into a new SubwayInfo and writes the same three keys from any StationDistance.
 * The nested station object goes through whatever adapter gson has for SubwayStation. When gson
 * uses this adapter for StationDistance, ClinicInfo.Adapter reads and writes each element of
 * clinicStations through it.
 */
package app.clinic;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.ryanharter.auto.value.gson.internal.Util;

import app.subway.SubwayStation;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Concrete StationDistance built by Adapter.read. It holds a distance, its units and the
 * SubwayStation.
 */
final class SubwayInfo extends SubwayInfoBase {
  SubwayInfo(Double distance, String units, SubwayStation subwayStation) {
    super(distance, units, subwayStation);
  }

  /**
   * Reads JSON into SubwayInfo but writes any StationDistance through its getters. Nested adapters
   * are cached lazily in volatile fields, the same way as in the clinic adapter.
   */
  public static final class Adapter extends TypeAdapter<StationDistance> {
    private volatile TypeAdapter<Double> doubleAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<SubwayStation> stationAdapter;
    /**
     * Used only for the lazy lookups of the three nested adapters.
     */
    private final Gson gson;
    private final Map<String, String> nameMap;

    public Adapter(Gson gson) {
        super();
        final List<String> names = new ArrayList<>();
        names.add("distance");
        names.add("units");
        names.add("subwayStation");
        this.gson = gson;
        this.nameMap = Util.renameFields(SubwayInfoBase.class, names, gson.fieldNamingStrategy());
    }

    @Override
    @SuppressWarnings("unchecked")
    public StationDistance read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      String _name;
      // All temps are boxed and start null, so missing keys give null fields rather than zeros;
      // {"distance":0.8} yields distance 0.8, units null and no station.
      Double tmpDistance = null;
      String tmpUnits = null;
      SubwayStation tmpStation = null;
      while (in.hasNext()) {
        _name = in.nextName();
        // Consumes a null value and moves on, leaving that temp null; this happens before the
        // switch, so it applies to every key.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (_name) {
          case "distance": {
              TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
              if (doubleAdapter == null) {
                doubleAdapter = this.gson.getAdapter(Double.class);
                this.doubleAdapter = doubleAdapter;
              }
              tmpDistance = doubleAdapter.read(in);
              break;
            }
            case "units": {
              TypeAdapter<String> stringAdapter = this.stringAdapter;
              if (stringAdapter == null) {
                stringAdapter = this.gson.getAdapter(String.class);
                this.stringAdapter = stringAdapter;
              }
              tmpUnits = stringAdapter.read(in);
              break;
            }
            case "subwayStation": {
              // Delegates the nested object to gson's SubwayStation adapter, which consumes the
              // whole sub-object and leaves the reader at the next key.
              TypeAdapter<SubwayStation> stationAdapter = this.stationAdapter;
              if (stationAdapter == null) {
                stationAdapter = this.gson.getAdapter(SubwayStation.class);
                this.stationAdapter = stationAdapter;
              }
              tmpStation = stationAdapter.read(in);
              break;
            }
            // Unknown keys have their entire value skipped so the loop stays aligned on key names.
            default: {
              in.skipValue();
              break;
            }
        }
      }
      // Closes this object only; the station sub-object was already closed by its own adapter.
      in.endObject();
      return new SubwayInfo(
              tmpDistance,
              tmpUnits,
              tmpStation);
    }

    @Override
    public void write(JsonWriter out, StationDistance object) throws IOException {
      if (object == null) {
        out.nullValue();
        return;
      }
      // All three keys are always emitted, with explicit null for a missing value, and each
      // matches a case in read so output can be read back.
      out.beginObject();
      out.name("distance");
      final Double distance = object.getDistance();
      if (distance == null) {
        out.nullValue();
      } else {
        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          doubleAdapter =  gson.getAdapter(Double.class);
          this.doubleAdapter = doubleAdapter;
        }
        doubleAdapter.write(out, distance);
      }
      out.name("units");
      final String units = object.getUnits();
      if (units == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(out, units);
      }
      out.name("subwayStation");
      final SubwayStation subwayStation = object.getSubwayStation();
      // A null station is written as JSON null, which read turns back into a null station.
      if (subwayStation == null) {
        out.nullValue();
      } else {
        TypeAdapter<SubwayStation> stationAdapter = this.stationAdapter;
        if (stationAdapter == null) {
          stationAdapter = gson.getAdapter(SubwayStation.class);
          this.stationAdapter = stationAdapter;
        }
        stationAdapter.write(out, subwayStation);
      }
      out.endObject();
    }
  }
}
