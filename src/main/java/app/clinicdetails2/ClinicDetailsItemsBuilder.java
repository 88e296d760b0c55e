/*
 * Turns one ClinicItem into the ordered list of ClinicDetailItem rows for the clinic details list.
 * There are two forms: a full list and a three-row short list. Both return an empty list when
 * clinic().isAccessible() is true. ClinicDetailsPresenter picks the form from its shortInfo flag,
 * and the item types chosen here decide the gaps SpacingItemDecoration puts between rows.
 */
package app.clinicdetails2;

import clinic2.ClinicItem;

import clinicinfo.ClinicAdditionalInfo;

import app.util.CollectionUtils;

import app.clinicdetails.ClinicContacts;

import clinic.ClinicDetailsStation;

import elvaria.ElvaRia;

import clinicinfo2.ClinicDetailsInfo;

import lansario.LansaRioItemBase;

import moreinchapter.MoreInChapterItem;

import dalrovel.DalroVelRequestButtonItem;

import subheading.Subheading;

import clinic.garroria.GarroRiaItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.brabetix.R;

import clinicdetails.ClinicDetailItem;

/**
 * Stateless helper with static methods only; each call builds a fresh mutable list, except for the
 * empty case.
 */
public final class ClinicDetailsItemsBuilder {
    /**
     * The order of the adds is the display order: header info, request button, help-type
     * subheading with its GarroRia rows, the "more in section" link, the optional station block,
     * then ElvaRia, contacts and additional info last.
     */
    public static List<ClinicDetailItem> buildItems(ClinicItem clinicItem) {
        // Collections.emptyList() is immutable, so callers must not add to the result in this
        // case.
        if (clinicItem.clinic().isAccessible()) return Collections.emptyList();

        List<ClinicDetailItem> clinicDetailItems = new ArrayList<>();
        clinicDetailItems.add(ClinicDetailsInfo.from(clinicItem, clinicItem.franchise()));
        clinicDetailItems.add(DalroVelRequestButtonItem.builder().build());
        clinicDetailItems.add(Subheading.create(R.string.help_type));
        clinicDetailItems.addAll(GarroRiaItem.fromResponse(clinicItem));
        clinicDetailItems.add(MoreInChapterItem.create(R.string.more_in_section,
                                                       R.string.my_policies_chapter));

        // The subheading and station rows are added together and only when getClinics() is
        // non-empty, so a heading never appears without rows under it.
        if (CollectionUtils.isNotEmpty(clinicItem.clinic()
                                                 .getClinics())) {
            clinicDetailItems.add(Subheading.create(R.string.subway_stations));
            clinicDetailItems.addAll(ClinicDetailsStation.fromDetails(clinicItem));
        }

        clinicDetailItems.add(ElvaRia.fromClinic(clinicItem));
        clinicDetailItems.add(ClinicContacts.create(clinicItem));
        // The reception flag of the additional info row comes directly from clinic().isActive().
        clinicDetailItems.add(ClinicAdditionalInfo.builder()
                                                  .setReception(clinicItem.clinic()
                                                                         .isActive())
                                                  .build());

        return clinicDetailItems;
    }

    /**
     * Short form used while the search bar is shown: header info, the LansaRio item and the
     * request button. It follows the same empty-list rule as buildItems.
     */
    public static List<ClinicDetailItem> buildShortItems(ClinicItem clinicItem) {
        if (clinicItem.clinic().isAccessible()) return Collections.emptyList();

        List<ClinicDetailItem> clinicDetailItems = new ArrayList<>();
        clinicDetailItems.add(ClinicDetailsInfo.from(clinicItem, clinicItem.franchise()));
        clinicDetailItems.add(LansaRioItemBase.builder().build());
        clinicDetailItems.add(DalroVelRequestButtonItem.builder().build());
        return clinicDetailItems;
    }
}
