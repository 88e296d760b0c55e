/*
 * Implements Gson conversion for Clinic: ClinicInfo is the concrete subclass that forwards its 25
 * values to ClinicBase, and the nested Adapter streams JSON objects into and out of it. read walks
 * the object's keys, reads each known key with a nested adapter taken from the Gson instance,
 * skips unknown keys and explicit nulls, then builds one ClinicInfo from the collected values.
 * write emits all 25 keys in a fixed order, writing null for absent object values. Nested adapters
 * are fetched on first use and kept in volatile fields that read and write share.
 */
package app.clinic;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.ryanharter.auto.value.gson.internal.Util;

import medicalfunction.MedicalFunction;
import dalmerio.GarroRiaDto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Package-private; in this code its only construction site is Adapter.read.
 */
final class ClinicInfo extends ClinicBase {
  ClinicInfo(
      long id,
      long idSet,
      String nameSet,
      String nameFil,
      String addressDistrict,
      Double latitude,
      Double longitude,
      String inn,
      String timetable,
      String phone,
      String url,
      String email,
      Boolean isReceptionCallCenter,
      String adrCountry,
      String adrIndex,
      String adrCity,
      String adrStreet,
      String adrHouse,
      String adrBuilding,
      Float rating,
      Integer recommend,
      Boolean isArchive,
      List<GarroRiaDto> helpTypes,
      List<MedicalFunction> medicalFunctions,
      List<StationDistance> stations) {
    // Arguments are positional and many neighbours share a type (two longs, runs of Strings), so
    // reordering them here or in ClinicBase would still compile but silently move values into the
    // wrong getters.
    super(id, idSet, nameSet, nameFil, addressDistrict, latitude, longitude, inn, timetable,
        phone, url, email, isReceptionCallCenter, adrCountry, adrIndex, adrCity, adrStreet,
        adrHouse, adrBuilding, rating, recommend, isArchive, helpTypes, medicalFunctions,
        stations);
  }

  /**
   * read always returns a ClinicInfo (or null), while write accepts any Clinic and touches it only
   * through its getters.
   */
  public static final class Adapter extends TypeAdapter<Clinic> {
    /**
     * Each of these caches starts null and is filled by whichever of read or write first needs
     * that type; volatile lets a value stored by one thread be seen by others, and a race at worst
     * fetches the adapter twice.
     */
    private volatile TypeAdapter<Long> longAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Double> doubleAdapter;
    private volatile TypeAdapter<Boolean> booleanAdapter;
    private volatile TypeAdapter<Float> floatAdapter;
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<List<GarroRiaDto>> helpTypesAdapter;
    private volatile TypeAdapter<List<MedicalFunction>> medicalFunctionsAdapter;
    private volatile TypeAdapter<List<StationDistance>> stationsAdapter;
    /**
     * Source of every nested adapter, including the element adapters behind the three list types,
     * so adapters registered on it for GarroRiaDto, MedicalFunction or StationDistance are the
     * ones used here.
     */
    private final Gson gson;
    private final Map<String, String> nameMap;

    /**
     * Performs no adapter lookups, only storing gson and preparing the name map; every type
     * adapter is fetched later on first use.
     */
    public Adapter(Gson gson) {
        super();
        final List<String> names = new ArrayList<>();
        names.add("id");
        names.add("idset");
        names.add("nameset");
        names.add("namefil");
        names.add("addressDistrict");
        names.add("latitude");
        names.add("longitude");
        names.add("inn");
        names.add("timetable");
        names.add("phone");
        names.add("url");
        names.add("email");
        names.add("isReceptionCallCenter");
        names.add("addrcountry");
        names.add("addrindex");
        names.add("addrcity");
        names.add("addrstreet");
        names.add("adrhouse");
        names.add("adrbuilding");
        names.add("rating");
        names.add("recommend");
        names.add("isArchive");
        names.add("helpTypes");
        names.add("medicalFunctions");
        names.add("stations");
        this.gson = gson;
        this.nameMap = Util.renameFields(ClinicBase.class, names, gson.fieldNamingStrategy());
    }

    @Override
    @SuppressWarnings("unchecked")
    public Clinic read(JsonReader in) throws IOException {
      // A JSON null in place of the whole object yields a null Clinic rather than an instance with
      // default fields; the null token must still be consumed so the reader moves past it.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      String _name;
      // Defaults for keys that are missing or null: 0 for the two primitive ids and null for
      // everything else. For example {"nameset":"A"} yields id 0, idSet 0, nameSet "A" and null in
      // the other 22 values.
      long tmpId = 0L;
      long tmpIdSet = 0L;
      String tmpNameSet = null;
      String tmpNameFil = null;
      String tmpAddressDistrict = null;
      Double tmpLatitude = null;
      Double tmpLongitude = null;
      String tmpInn = null;
      String tmpTimetable = null;
      String tmpPhone = null;
      String tmpUrl = null;
      String tmpEmail = null;
      Boolean tmpIsReceptionCallCenter = null;
      String tmpAdrCountry = null;
      String tmpAdrIndex = null;
      String tmpAdrCity = null;
      String tmpAdrStreet = null;
      String tmpAdrHouse = null;
      String tmpAdrBuilding = null;
      Float tmpRating = null;
      Integer tmpRecommend = null;
      Boolean tmpIsArchive = null;
      List<GarroRiaDto> tmpHelpTypes = null;
      List<MedicalFunction> tmpMedicalFunctions = null;
      List<StationDistance> tmpStations = null;
      // Keys may arrive in any order. A key that appears twice overwrites its earlier value,
      // because each case only assigns its temp variable.
      while (in.hasNext()) {
        _name = in.nextName();
        // A null value is consumed in the else branch and its temp keeps its default, so the two
        // primitive ids never receive a value read from a null token.
        if (in.peek() != JsonToken.NULL) {
          switch (_name) {
            case "id": {
                // Copies the volatile field into a local once so the null check and the read use
                // the same reference; on first use the adapter is fetched from gson and stored for
                // later calls. Every case below repeats this pattern with its own field.
                TypeAdapter<Long> longAdapter = this.longAdapter;
                if (longAdapter == null) {
                    longAdapter = this.gson.getAdapter(Long.class); 
                    this.longAdapter = longAdapter; 
                }
                // The Long result is unboxed into the primitive temp; for example "id": 42 stores
                // 42.
                tmpId = longAdapter.read(in);
                break;
            }
            // Shares the longAdapter cache with "id" and with write, so whichever runs first fills
            // it for all of them.
            case "idset": {
                TypeAdapter<Long> longAdapter = this.longAdapter;
                if (longAdapter == null) {
                    longAdapter = this.gson.getAdapter(Long.class); 
                    this.longAdapter = longAdapter; 
                }
                tmpIdSet = longAdapter.read(in);
                break;
            }
            // Every String key, from nameset through adrbuilding, shares this one stringAdapter
            // cache.
            case "nameset": {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class); 
                    this.stringAdapter = stringAdapter; 
                }
                tmpNameSet = stringAdapter.read(in);
                break;
            }
            case "namefil": {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class); 
                    this.stringAdapter = stringAdapter; 
                }
                tmpNameFil = stringAdapter.read(in);
                break;
            }
            case "addressDistrict": {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class); 
                    this.stringAdapter = stringAdapter; 
                }
                tmpAddressDistrict = stringAdapter.read(in);
                break;
            }
            // Coordinates stay boxed Doubles, so a missing latitude or longitude stays null rather
            // than becoming 0.0.
            case "latitude": {
                TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
                if (doubleAdapter == null) {
                    doubleAdapter = this.gson.getAdapter(Double.class); 
                    this.doubleAdapter = doubleAdapter; 
                }
                tmpLatitude = doubleAdapter.read(in);
                break;
            }
            case "longitude": {
                TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
                if (doubleAdapter == null) {
                    doubleAdapter = this.gson.getAdapter(Double.class); 
                    this.doubleAdapter = doubleAdapter; 
                }
                tmpLongitude = doubleAdapter.read(in);
                break;
            }
            case "inn": {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class); 
                    this.stringAdapter = stringAdapter; 
                }
                tmpInn = stringAdapter.read(in);
                break;
            }
            case "timetable": {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class); 
                    this.stringAdapter = stringAdapter; 
                }
                tmpTimetable = stringAdapter.read(in);
                break;
            }
            case "phone": {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class); 
                    this.stringAdapter = stringAdapter; 
                }
                tmpPhone = stringAdapter.read(in);
                break;
            }
            case "url": {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class); 
                    this.stringAdapter = stringAdapter; 
                }
                tmpUrl = stringAdapter.read(in);
                break;
            }
            case "email": {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class); 
                    this.stringAdapter = stringAdapter; 
                }
                tmpEmail = stringAdapter.read(in);
                break;
            }
            // Boxed Boolean, so this flag and isArchive have three states: true, false, or null
            // when the key is missing.
            case "isReceptionCallCenter": {
                TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                if (booleanAdapter == null) {
                    booleanAdapter = this.gson.getAdapter(Boolean.class); 
                    this.booleanAdapter = booleanAdapter;
                }
                tmpIsReceptionCallCenter = booleanAdapter.read(in);
                break;
            }
            // The address keys use the single-d spelling, the same strings write emits for them.
            case "adrcountry": {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                tmpAdrCountry = stringAdapter.read(in);
                break;
            }
            case "adrindex": {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                tmpAdrIndex = stringAdapter.read(in);
                break;
            }
            case "adrcity": {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                tmpAdrCity = stringAdapter.read(in);
                break;
            }
            case "adrstreet": {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                tmpAdrStreet = stringAdapter.read(in);
                break;
            }
            case "adrhouse": {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                tmpAdrHouse = stringAdapter.read(in);
                break;
            }
            case "adrbuilding": {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                tmpAdrBuilding = stringAdapter.read(in);
                break;
            }
            // rating is read as a Float and recommend as an Integer; both stay null when absent.
            case "rating": {
                TypeAdapter<Float> floatAdapter = this.floatAdapter;
                if (floatAdapter == null) {
                    floatAdapter = this.gson.getAdapter(Float.class);
                    this.floatAdapter = floatAdapter;
                }
                tmpRating = floatAdapter.read(in);
                break;
            }
            case "recommend": {
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    integerAdapter = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = integerAdapter;
                }
                tmpRecommend = integerAdapter.read(in);
                break;
            }
            case "isArchive": {
                TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                if (booleanAdapter == null) {
                    booleanAdapter = this.gson.getAdapter(Boolean.class);
                    this.booleanAdapter = booleanAdapter;
                }
                tmpIsArchive = booleanAdapter.read(in);
                break;
            }
            // The help types arrive under "policyHelpTypes", which is also the key write uses for
            // them.
            case "policyHelpTypes": {
                TypeAdapter<List<GarroRiaDto>> helpTypesAdapter = this.helpTypesAdapter;
                if (helpTypesAdapter == null) {
                    // getAdapter only returns a wildcard type. The cast matches the token, which
                    // is built from List and GarroRiaDto.
                    helpTypesAdapter = (TypeAdapter<List<GarroRiaDto>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, GarroRiaDto.class));
                    this.helpTypesAdapter = helpTypesAdapter;
                }
                tmpHelpTypes = helpTypesAdapter.read(in);
                break;
            }
            // Built the same way as the help-types adapter; the unchecked cast here is covered by
            // the @SuppressWarnings on read.
            case "policyMedicalFunctions": {
                TypeAdapter<List<MedicalFunction>> medicalFunctionsAdapter = this.medicalFunctionsAdapter;
                if (medicalFunctionsAdapter == null) {
                    medicalFunctionsAdapter = (TypeAdapter<List<MedicalFunction>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, MedicalFunction.class));
                    this.medicalFunctionsAdapter = medicalFunctionsAdapter;
                }
                tmpMedicalFunctions = medicalFunctionsAdapter.read(in);
                break;
            }
            // Each element is read by whatever StationDistance adapter gson has registered.
            case "clinicStations": {
                TypeAdapter<List<StationDistance>> stationsAdapter = this.stationsAdapter;
                if (stationsAdapter == null) {
                    stationsAdapter = (TypeAdapter<List<StationDistance>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, StationDistance.class));
                    this.stationsAdapter = stationsAdapter;
                }
                // An empty JSON array gives an empty list, while a missing or null key leaves
                // tmpStations null.
                tmpStations = stationsAdapter.read(in);
                break;
            }
            // Skips the value under an unrecognised key, including any nested object or array, so
            // extra keys do not fail the parse.
            default: {
              in.skipValue();
              break;
            }
          }

        } else {
          // Consumes the null token so the next hasNext or nextName sees the following key.
          in.nextNull();
        }
      }
      // Closes the object opened by beginObject; the reader must be at its end here, which the
      // loop guarantees once hasNext is false.
      in.endObject();
      // Arguments follow the constructor's order, which differs from the order of the cases above.
      return new ClinicInfo(
          tmpId,
          tmpIdSet,
          tmpNameSet,
          tmpNameFil,
          tmpAddressDistrict,
          tmpLatitude,
          tmpLongitude,
          tmpInn,
           tmpTimetable,
           tmpPhone,
           tmpUrl,
           tmpEmail,
           tmpIsReceptionCallCenter,
           tmpAdrCountry,
          tmpAdrIndex,
          tmpAdrCity,
          tmpAdrStreet,
           tmpAdrHouse,
           tmpAdrBuilding,
           tmpRating,
           tmpRecommend,
           tmpIsArchive,
           tmpHelpTypes,
           tmpMedicalFunctions,
           tmpStations);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(JsonWriter out, Clinic object) throws IOException {
      // A null Clinic is written as JSON null, mirroring the null check at the top of read.
      if (object == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      // id and idset are primitives, so they are always written as numbers with no null branch; an
      // id of 7 becomes "id":7.
      out.name("id");
      // write shares the cache fields with read, so an adapter fetched while reading is reused
      // here and the reverse.
      TypeAdapter<Long> longAdapter = this.longAdapter;
      if (longAdapter == null) {
        longAdapter = gson.getAdapter(Long.class);
        this.longAdapter = longAdapter;
      } 
      longAdapter.write(out, object.getId());
      out.name("idset");
      // Reads the same longAdapter field under another local name; after the id step it is already
      // filled.
      TypeAdapter<Long> longAdapterIdSet = this.longAdapter;
      if (longAdapterIdSet == null) {
        longAdapterIdSet = gson.getAdapter(Long.class);
        this.longAdapter = longAdapterIdSet;
      }
      longAdapterIdSet.write(out, object.getIdSet());
      out.name("nameset");
      // Each object-valued property is read into a local once and, when null, written as an
      // explicit JSON null, so every key appears in the output; read turns those nulls back into
      // its defaults.
      String nameSet = object.getNameSet();
      if (nameSet == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> strAd = this.stringAdapter;
        if (strAd == null) {
          strAd = gson.getAdapter(String.class);
          this.stringAdapter = strAd;
        }
        strAd.write(out, nameSet);
      }
      out.name("namefil");
      String nameFil = object.getNameFil();
      if (nameFil == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> strAd = this.stringAdapter;
        if (strAd == null) {
          strAd = gson.getAdapter(String.class);
          this.stringAdapter = strAd;
        }
        strAd.write(out, nameFil);
      }
      out.name("addressDistrict");
      String addressDistrict = object.getAddressDistrict();
      if (addressDistrict == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> strAd = this.stringAdapter;
        if (strAd == null) {
          strAd = gson.getAdapter(String.class);
          this.stringAdapter = strAd;
        }
        strAd.write(out, addressDistrict);
      }
      // Boxed Doubles go through gson's Double adapter only when present; a missing coordinate is
      // written as null, never 0.0.
      out.name("latitude");
      Double latitude = object.getLatitude();
      if (latitude == null) {
        out.nullValue();
      } else {
        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          doubleAdapter = gson.getAdapter(Double.class);
          this.doubleAdapter = doubleAdapter;
        }
        doubleAdapter.write(out, latitude);
      }
      out.name("longitude");
      Double longitude = object.getLongitude();
      if (longitude == null) {
        out.nullValue();
      } else {
        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          doubleAdapter = gson.getAdapter(Double.class);
          this.doubleAdapter = doubleAdapter;
        }
        doubleAdapter.write(out, longitude);
      }
      out.name("inn");
      String inn = object.getInn();
      if (inn == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> strAd = this.stringAdapter;
        if (strAd == null) {
          strAd = gson.getAdapter(String.class);
          this.stringAdapter = strAd;
        }
        strAd.write(out, inn);
      }
      out.name("timetable");
      String timetable = object.getTimetable();
      if (timetable == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> strAd = this.stringAdapter;
        if (strAd == null) {
          strAd = gson.getAdapter(String.class);
          this.stringAdapter = strAd;
        }
        strAd.write(out, timetable);
      }
      out.name("phone");
      String phone = object.getPhone();
      if (phone == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> strAd = this.stringAdapter;
        if (strAd == null) {
          strAd = gson.getAdapter(String.class);
          this.stringAdapter = strAd;
        }
        strAd.write(out, phone);
      }
      out.name("url");
      String url = object.getUrl();
      if (url == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> strAd = this.stringAdapter;
        if (strAd == null) {
          strAd = gson.getAdapter(String.class);
          this.stringAdapter = strAd;
        }
        strAd.write(out, url);
      }
      out.name("email");
      String email = object.getEmail();
      if (email == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> strAd = this.stringAdapter;
        if (strAd == null) {
          strAd = gson.getAdapter(String.class);
          this.stringAdapter = strAd;
        }
        strAd.write(out, email);
      }
      out.name("isReceptionCallCenter");
      final Boolean isReceptionCallCenter = object.getIsReceptionCallCenter();
      if (isReceptionCallCenter == null) {
        out.nullValue();
      } else {
        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {
          booleanAdapter =  gson.getAdapter(Boolean.class);
          this.booleanAdapter = booleanAdapter;
        }
        booleanAdapter.write(out, isReceptionCallCenter);
      }
      // Each of the 25 keys written here matches a case in read, so an object produced by write
      // can be read back with the same values.
      out.name("adrcountry");
      String adrcountry = object.getAdrCountry();
      if (adrcountry == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(out, adrcountry);
      }
      out.name("adrindex");
      String adrindex = object.getAdrIndex();
      if (adrindex == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(out, adrindex);
      }
      out.name("adrcity");
      String adrcity = object.getAdrCity();
      if (adrcity == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(out, adrcity);
      }
      out.name("adrstreet");
      String adrstreet = object.getAdrStreet();
      if (adrstreet == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(out, adrstreet);
      }
      out.name("adrhouse");
      String adrhouse = object.getAdrHouse();
      if (adrhouse == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(out, adrhouse);
      }
      out.name("adrbuilding");
      String adrbuilding = object.getAdrBuilding();
      if (adrbuilding == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(out, adrbuilding);
      }
      out.name("rating");
      Float rating = object.getRating();
      if (rating == null) {
        out.nullValue();
      } else {
        TypeAdapter<Float> floatAdapter = this.floatAdapter;
        if (floatAdapter == null) {
          floatAdapter = gson.getAdapter(Float.class);
          this.floatAdapter = floatAdapter;
        }
        floatAdapter.write(out, rating);
      }
      out.name("recommend");
      Integer recommend = object.getRecommend();
      if (recommend == null) {
        out.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          integerAdapter = gson.getAdapter(Integer.class);
          this.integerAdapter = integerAdapter;
        }
        integerAdapter.write(out, recommend);
      }
      out.name("isArchive");
      Boolean isArchive = object.getIsArchive();
      if (isArchive == null) {
        out.nullValue();
      } else {
        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {
          booleanAdapter = gson.getAdapter(Boolean.class);
          this.booleanAdapter = booleanAdapter;
        }
        booleanAdapter.write(out, isArchive);
      }
      // List properties go through the parameterized list adapters, which write each element with
      // gson's adapter for the element type; a null list writes null and an empty list writes [].
      out.name("policyHelpTypes");
      List<GarroRiaDto> helpTypes = object.getPolicyHelpTypes();
      if (helpTypes == null) {
        out.nullValue();
      } else {
        TypeAdapter<List<GarroRiaDto>> listAdapter = this.helpTypesAdapter;
        if (listAdapter == null) {
          // The cast matches the token, which is built from List and GarroRiaDto.
          listAdapter = (TypeAdapter<List<GarroRiaDto>>) gson.getAdapter(TypeToken.getParameterized(List.class, GarroRiaDto.class));
          this.helpTypesAdapter = listAdapter;
        }
        listAdapter.write(out, helpTypes);
      }
      out.name("policyMedicalFunctions");
      List<MedicalFunction> medicalFunctions = object.getPolicyMedicalFunctions();
      if (medicalFunctions == null) {
        out.nullValue();
      } else {
        TypeAdapter<List<MedicalFunction>> medicalFunctionsAdapter = this.medicalFunctionsAdapter;
        if (medicalFunctionsAdapter == null) {
          medicalFunctionsAdapter = (TypeAdapter<List<MedicalFunction>>) gson.getAdapter(TypeToken.getParameterized(List.class, MedicalFunction.class));
          this.medicalFunctionsAdapter = medicalFunctionsAdapter;
        }
        medicalFunctionsAdapter.write(out, medicalFunctions);
      }
      // Each element is written by gson's StationDistance adapter, which is SubwayInfo.Adapter
      // when that one is registered.
      out.name("clinicStations");
      List<StationDistance> clinicStations = object.getClinicStations();
      if (clinicStations == null) {
        out.nullValue();
      } else {
        TypeAdapter<List<StationDistance>> stationsAdapter = this.stationsAdapter;
        if (stationsAdapter == null) {
          stationsAdapter = (TypeAdapter<List<StationDistance>>) gson.getAdapter(TypeToken.getParameterized(List.class, StationDistance.class));
          this.stationsAdapter = stationsAdapter;
        }
        stationsAdapter.write(out, clinicStations);
      }
      // Closes the object opened after the null check; all 25 properties are written between these
      // two calls.
      out.endObject();
    }
  }
}
