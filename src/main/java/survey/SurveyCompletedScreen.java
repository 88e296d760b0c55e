/*
 * Navigation screen that supplies a new SurveyCompletedFragment each time createFragment is
 * called.
 */
package survey;

import androidx.fragment.app.Fragment;

import ru.brabetix.app.presentation.surveycompleted.SurveyCompletedFragment;

import app.screens.Fragment2;

public class SurveyCompletedScreen extends Fragment2 {
    @Override
    public Fragment createFragment() {
        return SurveyCompletedFragment.newInstance();
    }
}
