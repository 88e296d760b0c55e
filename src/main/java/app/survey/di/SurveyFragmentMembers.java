/*
 * Fixes ScreenParamsModule's type parameters to SurveyFragment and SurveyScreen.SurveyParams,
 * adding no members of its own.
 */
package app.survey.di;

import ru.brabetix.app.presentation.survey.SurveyFragment;

import app.injection.ScreenParamsModule;
import survey2.SurveyScreen;

public class SurveyFragmentMembers extends ScreenParamsModule<SurveyFragment, SurveyScreen.SurveyParams> {
}
