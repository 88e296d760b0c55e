package surveylist;

import app.domain.survey.Answer;

/**
 * Actions on the answers of the question shown in the survey.
 */
public interface ListActions {

    void onOptionToggled(Answer option);

    void openUrl(Answer option);
}
