/*
 * Stores a distance, its units and a subway station, and returns each from the matching
 * StationDistance getter. All three fields are references that may be null. equals accepts any
 * StationDistance and compares through its getters, treating two nulls as equal. hashCode mixes
 * the same three values, so equal objects produce equal hash codes.
 */
package app.clinic;

import app.subway.SubwayStation;

/**
 * Holds the values of a StationDistance read from JSON; SubwayInfo is the concrete class the
 * adapter builds.
 */
abstract class SubwayInfoBase extends StationDistance {
  private final Double distance;
  private final String units;
  private final SubwayStation subwayStation;

  SubwayInfoBase(Double distance, String units, SubwayStation subwayStation) {
    this.distance = distance;
    this.units = units;
    this.subwayStation = subwayStation;
  }

  @Override
  public Double getDistance() {
    return distance;
  }

  @Override
  public String getUnits() {
    return units;
  }

  @Override
  public SubwayStation getSubwayStation() {
    return subwayStation;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof StationDistance)) {
      return false;
    }
    StationDistance that = (StationDistance) o;
    // distance is compared with Double.equals, so 0.0 and -0.0 differ while NaN matches NaN. units
    // are compared as exact strings, so a difference in letter case counts as different.
    return (distance == null ? that.getDistance() == null : distance.equals(that.getDistance()))
        && (units == null ? that.getUnits() == null : units.equals(that.getUnits()))
        && (subwayStation == null ? that.getSubwayStation() == null : subwayStation.equals(that.getSubwayStation()));
  }

  @Override
  public int hashCode() {
    int h = 1;
    // h starts at 1, and each field multiplies it by 1000003 and XORs in that field's hash, with
    // null counting as 0. The fields are the same three that equals compares.
    h = h * 1000003 ^ (distance == null ? 0 : distance.hashCode());
    h = h * 1000003 ^ (units == null ? 0 : units.hashCode());
    h = h * 1000003 ^ (subwayStation == null ? 0 : subwayStation.hashCode());
    return h;
  }

  @Override
  public String toString() {
    return "StationDistance{distance=" + distance + ", units=" + units + ", subwayStation=" + subwayStation + "}";
  }
}
