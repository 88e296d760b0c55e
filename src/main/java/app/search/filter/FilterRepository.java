/*
 * Contract for loading and saving filters and for narrowing metro, medical-function and category
 * item lists by a text query. All results are RxJava types, so callers decide when to subscribe.
 */
package app.search.filter;

import app.filter.medical.MedicalFunctionItemModel;
import app.filter.help.GarroRiaFilterItem;
import metro.MetroItem;

import java.util.List;

import io.reactivex.Single;

public interface FilterRepository {

    /**
     * A filter is addressed by its id together with the released flag.
     */
    io.reactivex.Observable<Filter> loadFilter(int id, boolean released);

    io.reactivex.Completable saveFilter(Filter filter);

    io.reactivex.Completable loadDefaultFilter(int type);

    Single<List<MetroItem>> filterSpecialties(List<MetroItem> items, String query);

    Single<List<MedicalFunctionItemModel>> filterItems(List<MedicalFunctionItemModel> items, String query);

    Single<List<GarroRiaFilterItem>> filterCategories(List<GarroRiaFilterItem> items, String query);

}
