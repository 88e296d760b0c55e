/*
 * Immutable wrapper holding one ClinicStation, the concrete ClinicDetailsStation. Its builder
 * refuses a null station in both the setter and build(), so the field is never null. That lets
 * equals, hashCode and toString dereference it directly, and two wrappers are equal exactly when
 * their stations are equal.
 */
package clinic;

import clinic3.ClinicStation;

final class ClinicStationValue extends ClinicDetailsStation {

   private ClinicStationValue(ClinicStation clinicStation) {
      this.clinicStation = clinicStation;
   }

   private final ClinicStation clinicStation;

   @Override
   public ClinicStation getClinicStation() {
      return clinicStation;
   }

   @Override
   public boolean equals(Object o) {
      if (o == this) {
         return true;
      }
      if (o instanceof ClinicDetailsStation) {
         ClinicDetailsStation that = (ClinicDetailsStation) o;
         // Equality rests entirely on ClinicStation.equals, so it is only as precise as that
         // type's own equals.
         return (this.clinicStation.equals(that.getClinicStation()));
      }
      return false;
   }

   @Override
   public int hashCode() {
      // With one field, the result is 1000003 XOR the station's hash: the seed 1 is multiplied
      // once before the XOR.
      int h = 1;
      h *= 1000003;
      h ^= this.clinicStation.hashCode();
      return h;
   }

   @Override
   public String toString() {
      return "ClinicDetailsStation{"
            + "clinicStation=" + clinicStation
            + "}";
   }

   static final class ClinicStationValueBuilder extends ClinicDetailsStation.ClinicDetailsStationBuilder {
      private ClinicStation clinicStation;

      @Override
      public ClinicDetailsStation build() {
         // The builder starts with clinicStation null, so calling build() without setClinicStation
         // throws "Missing required properties: clinicStation".
         String missing = "";
         if (this.clinicStation == null) {
            missing += " clinicStation";
         }
         if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
         }
         return new ClinicStationValue(
               this.clinicStation);
      }

      @Override
      public ClinicDetailsStation.ClinicDetailsStationBuilder setClinicStation(ClinicStation clinicStation) {
         if (clinicStation == null) {
            throw new NullPointerException("Null clinicStation");
         }
         this.clinicStation = clinicStation;
         return this;
      }
   }
}
