package app.search.filter;

import app.filter.medical.MedicalFunctionItemModel;
import garroria.GarroRiaFilterItem;
import metro.MetroItem;

import java.util.List;

import l7.s_2;

public interface FilterRepository {

    /**
     * The implementation passes the int unchanged to PolicyStore as the policy type.
     */
    l7.l_2<Filter> loadFilter(int id, boolean released);

    l7.b_2 saveFilter(Filter filter);

    /**
     * Stores a default filter for the type in both the released and the unreleased state.
     */
    l7.b_2 loadDefaultFilter(int type);

    /**
     * An empty query returns the given list itself, not a copy.
     */
    s_2<List<MetroItem>> filterSpecialties(List<MetroItem> items, String query);

    s_2<List<MedicalFunctionItemModel>> filterItems(List<MedicalFunctionItemModel> items, String query);

    s_2<List<GarroRiaFilterItem>> filterCategories(List<GarroRiaFilterItem> items, String query);

}
