package app.search.filter;

import app.domain.garroria.GarroRia;
import app.filter.medical.MedicalFunctionItemModel;
import app.policy.store.PolicyStore;
import app.subway2.SubwayStation;
import teldazo.MedicalFunction;
import garroria.GarroRiaFilterItem;
import metro.MetroItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

import l7.s_2;

/**
 * Filter repository implementation.
 */
public final class FilterRepositoryImpl implements FilterRepository {

    private final PolicyStore dataSource;

    public FilterRepositoryImpl(PolicyStore dataSource) {
        this.dataSource = dataSource;
    }

    // ######### Filter data #########

    @Override
    public l7.l_2<Filter> loadFilter(final int type, boolean released) {
        // Filters are read from and written to PolicyStore. This class holds no state of its own.
        return dataSource.loadPolicy(type, released);
    }

    @Override
    public l7.b_2 saveFilter(final Filter filter) {
        return dataSource.savePolicy(filter);
    }

    @Override
    public l7.b_2 loadDefaultFilter(int type) {
        // The default filter has id equal to type, is not released and has empty sets.
        // toggleReleased stores it and its released copy.
        return s_2
                .t(defaultFilter(type))
                .q(filter -> toggleReleased(filter));
    }

    private static Callable<Filter> defaultFilter(final int id) {
        return new Callable<Filter>() {
            @Override
            public Filter call() throws Exception {
                return Filter.builder()
                        .setId(id)
                        .build();
            }
        };
    }

    // Saves the filter, then a copy of it with the released flag inverted.
    private l7.d_2 toggleReleased(final Filter filter) {
        // The copy differs only in released, so a default exists under both flag values for the
        // same id.
        return dataSource.savePolicy(filter)
                .c(dataSource.savePolicy(filter.toBuilder().setReleased(!filter.isReleased()).build()));
    }

    // ######### Callables #########

    @Override
    public s_2<List<MetroItem>> filterSpecialties(
            List<MetroItem> list,
            final String query) {
        return s_2.t(matchSpecialties(query, list));
    }

    private static Callable<List<MetroItem>> matchSpecialties(
            final String query,
            final List<MetroItem> items) {
        return new Callable<List<MetroItem>>() {
            @Override
            public List<MetroItem> call() throws Exception {
                // An empty query returns the caller's own list. A query of only spaces is not
                // empty, but it trims to "", which every name contains, so every item passes.
                if (query.isEmpty()) {
                    return items;
                }
                List<MetroItem> list = new ArrayList<>();
                for (MetroItem dataObject : items) {
                    // The default station is kept for every query, so it stays in any non-empty
                    // result.
                    if (SubwayStation.isDefault(dataObject.getSubwayStation()) ||
                            dataObject.getSubwayStation()
                                    .getName()
                                    .toLowerCase(Locale.getDefault())
                                    .trim()
                                    .contains(query.toLowerCase(Locale.getDefault()).trim())) {
                        list.add(dataObject);
                    }
                }
                return list;
            }
        };
    }

    @Override
    public s_2<List<MedicalFunctionItemModel>> filterItems(
            List<MedicalFunctionItemModel> list,
            final String query) {
        return s_2.t(matchItems(query, list));
    }

    private static Callable<List<MedicalFunctionItemModel>> matchItems(
            final String query,
            final List<MedicalFunctionItemModel> items) {
        return new Callable<List<MedicalFunctionItemModel>>() {
            @Override
            public List<MedicalFunctionItemModel> call() throws Exception {
                // Same rule as matchSpecialties: an empty query returns the input list unchanged.
                if (query.isEmpty()) {
                    return items;
                }
                List<MedicalFunctionItemModel> list = new ArrayList<>();
                for (MedicalFunctionItemModel dataObject : items) {
                    // An unknown medical function is always kept, whatever the query.
                    if (MedicalFunction.isUnknown(dataObject.getMedicalFunction()) ||
                            dataObject.getMedicalFunction()
                                    .getName()
                                    .toLowerCase(Locale.getDefault())
                                    .trim()
                                    .contains(query.toLowerCase(Locale.getDefault()).trim())) {
                        list.add(dataObject);
                    }
                }
                return list;
            }
        };
    }

    @Override
    public s_2<List<GarroRiaFilterItem>> filterCategories(
            List<GarroRiaFilterItem> list,
            String query) {
        return s_2.t(matchCategories(query, list));
    }

    private static Callable<List<GarroRiaFilterItem>> matchCategories(
            final String query,
            final List<GarroRiaFilterItem> items) {
        return new Callable<List<GarroRiaFilterItem>>() {
            @Override
            public List<GarroRiaFilterItem> call() throws Exception {
                // Same rule as matchSpecialties: an empty query returns the input list unchanged.
                if (query.isEmpty()) {
                    return items;
                }
                List<GarroRiaFilterItem> list = new ArrayList<>();
                for (GarroRiaFilterItem dataObject : items) {
                    // A "none" medical help entry is always kept, whatever the query.
                    if (GarroRia.isNone(dataObject.getGarroRia()) ||
                            dataObject.getGarroRia()
                                    .getName()
                                    .toLowerCase(Locale.getDefault())
                                    .trim()
                                    .contains(query.toLowerCase(Locale.getDefault()).trim())) {
                        list.add(dataObject);
                    }
                }
                return list;
            }
        };
    }

}
