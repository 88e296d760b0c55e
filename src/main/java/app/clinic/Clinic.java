/*
 * Describes a clinic record as abstract getters, each annotated with a JSON key, covering address
 * parts, contacts, coordinates, identifiers, flags, rating, recommend count and lists of help
 * types, medical functions and stations. createAdapter hands Gson a ClinicInfo.Adapter, which
 * reads JSON into a ClinicInfo and writes any Clinic back through these getters.
 */
package app.clinic;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import medicalfunction.MedicalFunction;
import dalmerio.GarroRiaDto;

import java.util.List;

public abstract class Clinic {
  /**
   * Passes gson on so the returned adapter can fetch nested adapters from it lazily. The keys
   * actually read and written are the literal strings in that adapter's read switch and write
   * calls.
   */
  public static TypeAdapter<Clinic> createAdapter(Gson gson) {
    return new ClinicInfo.Adapter(gson);
  }

  @SerializedName("adrcity")
  public abstract String getAdrCity();

  @SerializedName("adrcountry")
  public abstract String getAdrCountry();

  @SerializedName("addressDistrict")
  public abstract String getAddressDistrict();

  @SerializedName("adrindex")
  public abstract String getAdrIndex();

  @SerializedName("adrstreet")
  public abstract String getAdrStreet();

  @SerializedName("adrbuilding")
  public abstract String getAdrBuilding();

  @SerializedName("adrhouse")
  public abstract String getAdrHouse();

  @SerializedName("email")
  public abstract String getEmail();

  @SerializedName("policyHelpTypes")
  public abstract List<GarroRiaDto> getPolicyHelpTypes();

  /**
   * Primitive, so a JSON object without an "id" key comes back from ClinicInfo.Adapter.read with 0
   * here; getIdSet below behaves the same.
   */
  @SerializedName("id")
  public abstract long getId();

  @SerializedName("idset")
  public abstract long getIdSet();

  @SerializedName("inn")
  public abstract String getInn();

  @SerializedName("isArchive")
  public abstract Boolean getIsArchive();

  @SerializedName("isReceptionCallCenter")
  public abstract Boolean getIsReceptionCallCenter();

  @SerializedName("latitude")
  public abstract Double getLatitude();

  @SerializedName("longitude")
  public abstract Double getLongitude();

  @SerializedName("policyMedicalFunctions")
  public abstract List<MedicalFunction> getPolicyMedicalFunctions();

  @SerializedName("namefil")
  public abstract String getNameFil();

  @SerializedName("nameset")
  public abstract String getNameSet();

  @SerializedName("phone")
  public abstract String getPhone();

  @SerializedName("rating")
  public abstract Float getRating();

  @SerializedName("recommend")
  public abstract Integer getRecommend();

  @SerializedName("clinicStations")
  public abstract List<StationDistance> getClinicStations();

  @SerializedName("timetable")
  public abstract String getTimetable();

  @SerializedName("url")
  public abstract String getUrl();
}
