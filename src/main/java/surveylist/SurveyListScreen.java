package surveylist;

import androidx.fragment.app.Fragment;

import ru.brabetix.app.presentation.surveylist.SurveyListFragment;

import app.screens.Fragment2;

/**
 * The list of surveys ("polls"), opened from the More tab, the survey tab of the blocking screen
 * and after the PIN code.
 */
public final class SurveyListScreen extends Fragment2 {

    @Override
    public Fragment createFragment() {
        return SurveyListFragment.newInstance();
    }
}
