/*
 * Turns a clinic response's GarroRia list into clinic detail rows, one GarroRiaItem per entry,
 * built through a private builder backed by GarroRiaItemValue.
 */
package clinic.garroria;

import app.domain.garroria.GarroRia;
import clinic2.ClinicItem;
import java.util.ArrayList;
import java.util.List;
import clinicdetails.ClinicDetailItem;

/**
 * Clinic detail row wrapping a single GarroRia. Instances come only from fromResponse, since
 * the builder factory is private.
 */
public abstract class GarroRiaItem implements ClinicDetailItem {

    public abstract GarroRia getGarroRia();

    private static GarroRiaItem.GarroRiaItemBuilder newBuilder() {
        return new GarroRiaItemValue.GarroRiaItemValueBuilder();
    }

    public abstract static class GarroRiaItemBuilder {

        public abstract GarroRiaItemBuilder setGarroRia(GarroRia garroRia);

        public abstract GarroRiaItem build();
    }

    public static List<ClinicDetailItem> fromResponse(ClinicItem response) {
        // Sized to the exits count; rows keep the order of getExits, and an empty list yields an
        // empty result.
        List<ClinicDetailItem> list = new ArrayList<>(response.clinic().getExits().size());
        for (GarroRia help : response.clinic().getExits()) {
            list.add(GarroRiaItem.newBuilder()
                    .setGarroRia(help)
                    .build());
        }
        return list;
    }
}
