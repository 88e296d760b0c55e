/*
 * Renders the chosen filter values from FiltersState as three summary blocks and forwards taps to
 * the ServicesPresenter view model. The taps come from the filters button, reset, and the blocks
 * that open the medical function, GarroRia and metro pickers. renderState chooses a style from the
 * isTablet resource flag. On tablets each block keeps a fixed heading, with the comma-joined names
 * or a not-chosen text underneath. On phones the joined names replace the heading, the label moves
 * to the message line, and that line is hidden when nothing is chosen. FiltersFragment_ViewBinding
 * injects the views and isTablet.
 */
package ru.brabetix.app.presentation.filters;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindBool;
import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;

import java.util.List;

import app.filters.FiltersScreen;

import app.filters2.FiltersState;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseFragment;

import app.subway2.SubwayStation;

import teldazo.MedicalFunction;

import app.domain.garroria.GarroRia;

import app.presentation.services.ServicesPresenter;

import app.util.CollectionUtils;

public final class FiltersFragment extends BaseFragment<FiltersState, ServicesPresenter> {

    @BindView(R.id.specialist_title)
    TextView medicalFunctionTitle;

    @BindView(R.id.specialist_message)
    TextView medicalFunctionMessage;

    @BindView(R.id.medical_help_title)
    TextView garroRiaTitle;

    @BindView(R.id.medical_help_message)
    TextView garroRiaMessage;

    @BindView(R.id.metro_title)
    TextView metroTitle;

    @BindView(R.id.metro_message)
    TextView metroMessage;

    @BindView(R.id.filters_button)
    MaterialButton filtersButton;

    /**
     * Read from the R.bool.isTablet resource when the views are bound, and used by renderState to
     * choose the summary style.
     */
    @BindBool(R.bool.isTablet)
    boolean isTablet;

    /**
     * The params are stored in the fragment arguments under the key SCREEN_PARAMS, so Android
     * keeps them when it re-creates the fragment. Any reader must use that same key.
     */
    public static Fragment newInstance(FiltersScreen.FiltersParams params) {
        Fragment fragment = new FiltersFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("SCREEN_PARAMS", params);
        fragment.setArguments(bundle);

        return fragment;
    }

    @OnClick(R.id.filters_button)
    void filtersClicked() {
        viewModel.refresh();
    }

    @OnClick(R.id.reset)
    void resetClicked() {
        viewModel.refreshList();
    }

    // Направление
    @OnClick(R.id.medical_special)
    void medicalSpecialClicked() {
        viewModel.openMedicalFunctions();
    }

    @OnClick(R.id.medical_help_type)
    void medicalHelpsClicked() {
        viewModel.openMedicalHelps();
    }

    // Метро
    @OnClick(R.id.metro)
    void metroClicked() {
        viewModel.openMetro();
    }

    @Override
    protected void renderState(FiltersState filtersState) {
        // Both branches render all three filter groups on every state. Only the placement of
        // heading and names differs.
        if (isTablet) {
            showGarroRiaSummary(filtersState);
            showMetroSummary(filtersState);
            showMedicalFunctionSummary(filtersState);
        } else {
            bindMedicalHelps(filtersState);
            bindMetro(filtersState);
            bindMedicalFunctions(filtersState);
        }
    }

    private void bindMedicalFunctions(FiltersState filtersState) {
        List<MedicalFunction> medicalFunctions = filtersState.getMedicalFunctions();
        // isNullOrEmpty treats a null list like an empty one, so in both cases the block falls
        // back to its plain heading with the message line hidden and blanked.
        if (CollectionUtils.isNullOrEmpty(medicalFunctions)) {
            medicalFunctionTitle.setText(R.string.medical_functions);
            setViewVisible(medicalFunctionMessage, false);
            medicalFunctionMessage.setText(R.string.empty);
        } else {
            // Each name is followed by a comma and a space, and the last two characters are then
            // cut. For names A and B the builder holds "A, B, " (length 6), and substring(0, 4)
            // gives "A, B". This branch has at least one name, so the length is never below 2.
            StringBuilder builder = new StringBuilder();
            for (MedicalFunction filter : medicalFunctions) {
                builder.append(filter.getName()).append(",").append(" ");
            }
            String names = builder.substring(0, builder.length() - 2);
            medicalFunctionTitle.setText(names);
            setViewVisible(medicalFunctionMessage, true);
            medicalFunctionMessage.setText(R.string.medical_functions);
        }
    }

    private void bindMedicalHelps(FiltersState filtersState) {
        List<GarroRia> medicalHelps = filtersState.getMedicalHelps();
        if (CollectionUtils.isNullOrEmpty(medicalHelps)) {
            garroRiaTitle.setText(R.string.help_type);
            setViewVisible(garroRiaMessage, false);
            garroRiaMessage.setText(R.string.empty);
        } else {
            StringBuilder builder = new StringBuilder();
            for (GarroRia filter : medicalHelps) {
                builder.append(filter.name()).append(",").append(" ");
            }
            // Same trimming as for medical functions. Here each entry's text comes from
            // GarroRia.name() rather than getName().
            String names = builder.substring(0, builder.length() - 2);
            garroRiaTitle.setText(names);
            garroRiaMessage.setText(R.string.help_type);
            setViewVisible(garroRiaMessage, true);
        }
    }

    /*
     * Bind Metro
     */
    private void bindMetro(FiltersState filtersState) {
        List<SubwayStation> subway = filtersState.getSubwayStations();
        if (CollectionUtils.isNullOrEmpty(subway)) {
            metroTitle.setText(R.string.metro);
            setViewVisible(metroMessage, false);
            metroMessage.setText(R.string.empty);
        } else {
            StringBuilder builder = new StringBuilder();
            for (SubwayStation filter : subway) {
                builder.append(filter.getName()).append(",").append(" ");
            }
            String names = builder.substring(0, builder.length() - 2);
            metroTitle.setText(names);
            setViewVisible(metroMessage, true);
            metroMessage.setText(R.string.metro);
        }
    }

    @Override
    protected int getLayoutId() {
        // Every view id that FiltersFragment_ViewBinding looks up must exist in this layout,
        // because each lookup is a required one.
        return R.layout.fragment_filters;
    }

    @Override
    protected String getScreenTitle() {
        return getString(R.string.screen_filter);
    }

    @Override
    protected Class<ServicesPresenter> getViewModelClass() {
        return ServicesPresenter.class;
    }

    private void showGarroRiaSummary(FiltersState filtersState) {
        List<GarroRia> medicalHelps = filtersState.getMedicalHelps();
        String filters;
        // The tablet summaries call isEmpty directly, so the list from FiltersState must not be
        // null on this path.
        if (medicalHelps.isEmpty()) {
            filters = getString(R.string.not_chosen);
        } else {
            StringBuilder builder = new StringBuilder();
            for (GarroRia filter : medicalHelps) {
                builder.append(filter.name()).append(",").append(" ");
            }
            filters = builder.substring(0, builder.length() - 2);
        }
        // On tablets the heading is always the fixed label, and only the message line carries the
        // chosen names or the not-chosen text.
        garroRiaTitle.setText(R.string.help_type);
        garroRiaMessage.setText(filters);
    }

    private void showMedicalFunctionSummary(FiltersState filtersState) {
        List<MedicalFunction> medicalSpecialities = filtersState.getMedicalFunctions();
        String filters;
        if (medicalSpecialities.isEmpty()) {
            filters = getString(R.string.not_chosen);
        } else {
            StringBuilder builder = new StringBuilder();
            for (MedicalFunction filter : medicalSpecialities) {
                builder.append(filter.getName()).append(",").append(" ");
            }
            filters = builder.substring(0, builder.length() - 2);
        }
        medicalFunctionTitle.setText(R.string.medical_functions);
        medicalFunctionMessage.setText(filters);
    }

    private void showMetroSummary(FiltersState filtersState) {
        List<SubwayStation> subways = filtersState.getSubwayStations();
        String filters;
        if (subways.isEmpty()) {
            filters = getString(R.string.not_chosen);
        } else {
            StringBuilder builder = new StringBuilder();
            for (SubwayStation filter : subways) {
                builder.append(filter.getName()).append(",").append(" ");
            }
            filters = builder.substring(0, builder.length() - 2);
        }
        metroTitle.setText(R.string.metro);
        metroMessage.setText(filters);
    }
}
