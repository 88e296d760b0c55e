/*
 * Stores the twenty-five values of a Clinic and answers each Clinic getter from its own field.
 * equals accepts any Clinic, not only this class, and compares through the other object's getters.
 * hashCode mixes the same twenty-five fields. The constructor keeps the three list arguments as
 * the references it was given.
 */
package app.clinic;

import java.util.List;

import dalmerio.GarroRiaDto;
import medicalfunction.MedicalFunction;

/**
 * Holds the values of a Clinic read from JSON; ClinicInfo is the concrete class the adapter builds.
 */
abstract class ClinicBase extends Clinic {
  /**
   * id and idSet are primitive longs, so they can never be null. Every other field is a reference
   * that may be null.
   */
  private final long id;
  private final long idSet;
  private final String nameSet;
  private final String nameFil;
  private final String addressDistrict;
  /**
   * latitude and longitude are boxed, so null is a possible value. Unboxing either one without a
   * null check throws a NullPointerException.
   */
  private final Double latitude;
  private final Double longitude;
  private final String inn;
  private final String timetable;
  private final String phone;
  private final String url;
  private final String email;
  private final Boolean isReceptionCallCenter;
  private final String adrCountry;
  private final String adrIndex;
  private final String adrCity;
  private final String adrStreet;
  private final String adrHouse;
  private final String adrBuilding;
  /**
   * rating, recommend and isArchive are boxed as well. Reading them into float, int or boolean
   * without a null check throws when the value is absent.
   */
  private final Float rating;
  private final Integer recommend;
  private final Boolean isArchive;
  /**
   * The list references are the ones the constructor received. If the caller later changes one of
   * those lists, this clinic's contents, equals result and hashCode change with it.
   */
  private final List<GarroRiaDto> helpTypes;
  private final List<MedicalFunction> medicalFunctions;
  private final List<StationDistance> stations;

  ClinicBase(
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
    this.id = id;
    this.idSet = idSet;
    this.nameSet = nameSet;
    this.nameFil = nameFil;
    this.addressDistrict = addressDistrict;
    this.latitude = latitude;
    this.longitude = longitude;
    this.inn = inn;
    this.timetable = timetable;
    this.phone = phone;
    this.url = url;
    this.email = email;
    this.isReceptionCallCenter = isReceptionCallCenter;
    this.adrCountry = adrCountry;
    this.adrIndex = adrIndex;
    this.adrCity = adrCity;
    this.adrStreet = adrStreet;
    this.adrHouse = adrHouse;
    this.adrBuilding = adrBuilding;
    this.rating = rating;
    this.recommend = recommend;
    this.isArchive = isArchive;
    this.helpTypes = helpTypes;
    this.medicalFunctions = medicalFunctions;
    this.stations = stations;
  }

  @Override
  public long getId() {
    return id;
  }

  @Override
  public long getIdSet() {
    return idSet;
  }

  @Override
  public String getNameSet() {
    return nameSet;
  }

  @Override
  public String getNameFil() {
    return nameFil;
  }

  @Override
  public String getAddressDistrict() {
    return addressDistrict;
  }

  @Override
  public Double getLatitude() {
    return latitude;
  }

  @Override
  public Double getLongitude() {
    return longitude;
  }

  @Override
  public String getInn() {
    return inn;
  }

  @Override
  public String getTimetable() {
    return timetable;
  }

  @Override
  public String getPhone() {
    return phone;
  }

  @Override
  public String getUrl() {
    return url;
  }

  @Override
  public String getEmail() {
    return email;
  }

  @Override
  public Boolean getIsReceptionCallCenter() {
    return isReceptionCallCenter;
  }

  @Override
  public String getAdrCountry() {
    return adrCountry;
  }

  @Override
  public String getAdrIndex() {
    return adrIndex;
  }

  @Override
  public String getAdrCity() {
    return adrCity;
  }

  @Override
  public String getAdrStreet() {
    return adrStreet;
  }

  @Override
  public String getAdrHouse() {
    return adrHouse;
  }

  @Override
  public String getAdrBuilding() {
    return adrBuilding;
  }

  @Override
  public Float getRating() {
    return rating;
  }

  @Override
  public Integer getRecommend() {
    return recommend;
  }

  @Override
  public Boolean getIsArchive() {
    return isArchive;
  }

  /**
   * Returns the helpTypes field. The getter's name differs from the field's name.
   */
  @Override
  public List<GarroRiaDto> getPolicyHelpTypes() {
    return helpTypes;
  }

  @Override
  public List<MedicalFunction> getPolicyMedicalFunctions() {
    return medicalFunctions;
  }

  @Override
  public List<StationDistance> getClinicStations() {
    return stations;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The check uses instanceof Clinic rather than this class, so another Clinic implementation
    // can compare equal when all its getters match. That other class must hash the same way for
    // equal objects to keep equal hash codes.
    if (!(o instanceof Clinic)) {
      return false;
    }
    Clinic that = (Clinic) o;
    // Each nullable field uses the same pattern: two nulls match, otherwise equals decides.
    // Coordinates and rating go through Double.equals and Float.equals, so NaN equals NaN while
    // 0.0 and -0.0 differ.
    return this.id == that.getId()
        && this.idSet == that.getIdSet()
        && (this.nameSet == null ? that.getNameSet() == null : this.nameSet.equals(that.getNameSet()))
        && (this.nameFil == null ? that.getNameFil() == null : this.nameFil.equals(that.getNameFil()))
        && (this.addressDistrict == null ? that.getAddressDistrict() == null : this.addressDistrict.equals(that.getAddressDistrict()))
        && (this.latitude == null ? that.getLatitude() == null : this.latitude.equals(that.getLatitude()))
        && (this.longitude == null ? that.getLongitude() == null : this.longitude.equals(that.getLongitude()))
        && (this.inn == null ? that.getInn() == null : this.inn.equals(that.getInn()))
        && (this.timetable == null ? that.getTimetable() == null : this.timetable.equals(that.getTimetable()))
        && (this.phone == null ? that.getPhone() == null : this.phone.equals(that.getPhone()))
        && (this.url == null ? that.getUrl() == null : this.url.equals(that.getUrl()))
        && (this.email == null ? that.getEmail() == null : this.email.equals(that.getEmail()))
        && (this.isReceptionCallCenter == null ? that.getIsReceptionCallCenter() == null : this.isReceptionCallCenter.equals(that.getIsReceptionCallCenter()))
        && (this.adrCountry == null ? that.getAdrCountry() == null : this.adrCountry.equals(that.getAdrCountry()))
        && (this.adrIndex == null ? that.getAdrIndex() == null : this.adrIndex.equals(that.getAdrIndex()))
        && (this.adrCity == null ? that.getAdrCity() == null : this.adrCity.equals(that.getAdrCity()))
        && (this.adrStreet == null ? that.getAdrStreet() == null : this.adrStreet.equals(that.getAdrStreet()))
        && (this.adrHouse == null ? that.getAdrHouse() == null : this.adrHouse.equals(that.getAdrHouse()))
        && (this.adrBuilding == null ? that.getAdrBuilding() == null : this.adrBuilding.equals(that.getAdrBuilding()))
        && (this.rating == null ? that.getRating() == null : this.rating.equals(that.getRating()))
        && (this.recommend == null ? that.getRecommend() == null : this.recommend.equals(that.getRecommend()))
        && (this.isArchive == null ? that.getIsArchive() == null : this.isArchive.equals(that.getIsArchive()))
        && (this.helpTypes == null ? that.getPolicyHelpTypes() == null : this.helpTypes.equals(that.getPolicyHelpTypes()))
        && (this.medicalFunctions == null ? that.getPolicyMedicalFunctions() == null : this.medicalFunctions.equals(that.getPolicyMedicalFunctions()))
        && (this.stations == null ? that.getClinicStations() == null : this.stations.equals(that.getClinicStations()));
  }

  @Override
  public int hashCode() {
    // h starts at 1. For each field it is multiplied by 1000003 and then XORed with that field's
    // hash, with null counting as 0. Each long is folded to an int by XORing its high and low 32
    // bits. Example: id 1 folds to 1, so the first step gives 1000003 ^ 1 = 1000002.
    int h = 1;
    h = h * 1000003 ^ (int) ((id >>> 32) ^ id);
    h = h * 1000003 ^ (int) ((idSet >>> 32) ^ idSet);
    h = h * 1000003 ^ (nameSet == null ? 0 : nameSet.hashCode());
    h = h * 1000003 ^ (nameFil == null ? 0 : nameFil.hashCode());
    h = h * 1000003 ^ (addressDistrict == null ? 0 : addressDistrict.hashCode());
    h = h * 1000003 ^ (latitude == null ? 0 : latitude.hashCode());
    h = h * 1000003 ^ (longitude == null ? 0 : longitude.hashCode());
    h = h * 1000003 ^ (inn == null ? 0 : inn.hashCode());
    h = h * 1000003 ^ (timetable == null ? 0 : timetable.hashCode());
    h = h * 1000003 ^ (phone == null ? 0 : phone.hashCode());
    h = h * 1000003 ^ (url == null ? 0 : url.hashCode());
    h = h * 1000003 ^ (email == null ? 0 : email.hashCode());
    h = h * 1000003 ^ (isReceptionCallCenter == null ? 0 : isReceptionCallCenter.hashCode());
    h = h * 1000003 ^ (adrCountry == null ? 0 : adrCountry.hashCode());
    h = h * 1000003 ^ (adrIndex == null ? 0 : adrIndex.hashCode());
    h = h * 1000003 ^ (adrCity == null ? 0 : adrCity.hashCode());
    h = h * 1000003 ^ (adrStreet == null ? 0 : adrStreet.hashCode());
    h = h * 1000003 ^ (adrHouse == null ? 0 : adrHouse.hashCode());
    h = h * 1000003 ^ (adrBuilding == null ? 0 : adrBuilding.hashCode());
    h = h * 1000003 ^ (rating == null ? 0 : rating.hashCode());
    h = h * 1000003 ^ (recommend == null ? 0 : recommend.hashCode());
    h = h * 1000003 ^ (isArchive == null ? 0 : isArchive.hashCode());
    h = h * 1000003 ^ (helpTypes == null ? 0 : helpTypes.hashCode());
    h = h * 1000003 ^ (medicalFunctions == null ? 0 : medicalFunctions.hashCode());
    h = h * 1000003 ^ (stations == null ? 0 : stations.hashCode());
    return h;
  }

  @Override
  public String toString() {
    // Every field is printed, including whole lists, so the output grows with the number of help
    // types, medical functions and stations.
    return "Clinic{"
        + "id=" + id
        + ", idSet=" + idSet
        + ", nameSet=" + nameSet
        + ", nameFil=" + nameFil
        + ", addressDistrict=" + addressDistrict
        + ", latitude=" + latitude
        + ", longitude=" + longitude
        + ", inn=" + inn
        + ", timetable=" + timetable
        + ", phone=" + phone
        + ", url=" + url
        + ", email=" + email
        + ", isReceptionCallCenter=" + isReceptionCallCenter
        + ", adrCountry=" + adrCountry
        + ", adrIndex=" + adrIndex
        + ", adrCity=" + adrCity
        + ", adrStreet=" + adrStreet
        + ", adrHouse=" + adrHouse
        + ", adrBuilding=" + adrBuilding
        + ", rating=" + rating
        + ", recommend=" + recommend
        + ", isArchive=" + isArchive
        + ", helpTypes=" + helpTypes
        + ", medicalFunctions=" + medicalFunctions
        + ", stations=" + stations
        + "}";
  }
}
