/*
 * Wraps each ClinicStation as a ClinicDetailItem so that stations can sit in a list of clinic
 * detail items. fromDetails is the public way in: it walks the station list of the given item's
 * clinic and builds one wrapper per station through the private builder.
 */
package clinic;

import clinic2.ClinicItem;
import clinic3.ClinicStation;
import clinicdetails.ClinicDetailItem;
import java.util.ArrayList;
import java.util.List;

public abstract class ClinicDetailsStation implements ClinicDetailItem {

   public abstract ClinicStation getClinicStation();

   public abstract static class ClinicDetailsStationBuilder {
      public abstract ClinicDetailsStation build();

      public abstract ClinicDetailsStationBuilder setClinicStation(ClinicStation clinicStation);
   }

   private static ClinicDetailsStation.ClinicDetailsStationBuilder newBuilder() {
      return new ClinicStationValue.ClinicStationValueBuilder();
   }

   /**
    * The result keeps the source order and has exactly one entry per station; an empty station
    * list gives an empty list. The list is sized to the station count up front.
    */
   public static List<ClinicDetailsStation> fromDetails(ClinicItem itemClinic) {
      final List<ClinicDetailsStation> detailsStations = new ArrayList<>(itemClinic.clinic().getClinics().size());

      for (ClinicStation clinicStation : itemClinic.clinic().getClinics()) {
         detailsStations.add(
               ClinicDetailsStation.newBuilder()
                     .setClinicStation(clinicStation)
                     .build()
         );
      }
      return detailsStations;
   }
}
