/*
 * Stores and retrieves filters through PolicyStore and runs the three text searches over item
 * lists. Loading and saving forward directly to the store, while loadDefaultFilter builds a
 * default filter and saves it in both released states. Each search wraps a Callable in
 * Single.fromCallable, so matching runs only when the Single is subscribed, on whatever scheduler
 * the caller applies, and reads the list as it is at that time.
 */
package app.search.filter;

import app.domain.garroria.GarroRia;
import app.filter.medical.MedicalFunctionItemModel;
import app.policy.store.PolicyStore;
import app.subway2.SubwayStation;
import teldazo.MedicalFunction;
import app.filter.help.GarroRiaFilterItem;
import metro.MetroItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

import io.reactivex.Single;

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
    public io.reactivex.Observable<Filter> loadFilter(final int type, boolean released) {
        // The int passed as type becomes the filter id that the store looks up together with the
        // released flag.
        return dataSource.loadPolicy(type, released);
    }

    @Override
    public io.reactivex.Completable saveFilter(final Filter filter) {
        return dataSource.savePolicy(filter);
    }

    @Override
    public io.reactivex.Completable loadDefaultFilter(int type) {
        // fromCallable defers building the filter until subscription, then flatMapCompletable
        // saves it through toggleReleased. For example, type 4 saves Filter{id=4, released=false}
        // with empty sets, then the same filter with released=true.
        return Single
                .fromCallable(defaultFilter(type))
                .flatMapCompletable(filter -> toggleReleased(filter));
    }

    private static Callable<Filter> defaultFilter(final int id) {
        return new Callable<Filter>() {
            @Override
            public Filter call() throws Exception {
                // Only the id is set, so every other property keeps the builder() default.
                return Filter.builder()
                        .setId(id)
                        .build();
            }
        };
    }

    // Saves the filter, then a copy of it with the released flag inverted.
    private io.reactivex.CompletableSource toggleReleased(final Filter filter) {
        // The inverted copy is built when this method runs, but andThen subscribes to its save
        // only after the first save completes. If the first save fails, the second is never
        // subscribed.
        return dataSource.savePolicy(filter)
                .andThen(dataSource.savePolicy(filter.toBuilder().setReleased(!filter.isReleased()).build()));
    }

    // ######### Callables #########

    @Override
    public Single<List<MetroItem>> filterSpecialties(
            List<MetroItem> list,
            final String query) {
        return Single.fromCallable(matchSpecialties(query, list));
    }

    private static Callable<List<MetroItem>> matchSpecialties(
            final String query,
            final List<MetroItem> items) {
        return new Callable<List<MetroItem>>() {
            @Override
            public List<MetroItem> call() throws Exception {
                // An empty query returns the input list itself, not a copy. A query of only spaces
                // is not empty, but it trims to "", which every name contains, so every item is
                // kept.
                if (query.isEmpty()) {
                    return items;
                }
                List<MetroItem> list = new ArrayList<>();
                for (MetroItem dataObject : items) {
                    // Items that SubwayStation.isDefault accepts are kept regardless of the query.
                    // The rest match when their lower-cased, trimmed name contains the
                    // lower-cased, trimmed query, so " Park " matches "West Park". Lower-casing
                    // uses the default locale, so case rules follow that locale.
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
    public Single<List<MedicalFunctionItemModel>> filterItems(
            List<MedicalFunctionItemModel> list,
            final String query) {
        return Single.fromCallable(matchItems(query, list));
    }

    private static Callable<List<MedicalFunctionItemModel>> matchItems(
            final String query,
            final List<MedicalFunctionItemModel> items) {
        return new Callable<List<MedicalFunctionItemModel>>() {
            @Override
            public List<MedicalFunctionItemModel> call() throws Exception {
                // Same rules as matchSpecialties: an empty query returns the given list unchanged;
                // otherwise a new list is built in input order.
                if (query.isEmpty()) {
                    return items;
                }
                List<MedicalFunctionItemModel> list = new ArrayList<>();
                for (MedicalFunctionItemModel dataObject : items) {
                    // Items for which MedicalFunction.isUnknown is true always stay in the result;
                    // the rest are matched by a case-insensitive substring test on getName().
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
    public Single<List<GarroRiaFilterItem>> filterCategories(
            List<GarroRiaFilterItem> list,
            String query) {
        return Single.fromCallable(matchCategories(query, list));
    }

    private static Callable<List<GarroRiaFilterItem>> matchCategories(
            final String query,
            final List<GarroRiaFilterItem> items) {
        return new Callable<List<GarroRiaFilterItem>>() {
            @Override
            public List<GarroRiaFilterItem> call() throws Exception {
                // An empty query returns the given list as it is.
                if (query.isEmpty()) {
                    return items;
                }
                List<GarroRiaFilterItem> list = new ArrayList<>();
                for (GarroRiaFilterItem dataObject : items) {
                    // Items accepted by GarroRia.isNone are kept; the others are matched on the
                    // name() of their GarroRia with the same lower-cased, trimmed substring test.
                    if (GarroRia.isNone(dataObject.getGarroRia()) ||
                            dataObject.getGarroRia()
                                    .name()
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
