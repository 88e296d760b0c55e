package app.survey;

import l7.b_2;
import l7.l_2;

import java.util.List;

public interface SurveyRepository {
    /**
     * idSurvey comes first here, while the implementation passes idParentPlanogram first to the
     * API.
     */
    b_2 loadSurvey(long idSurvey, long idParentPlanogram);
    b_2 saveSurvey(app.domain.survey.Survey survey);
    l_2<List<app.domain.survey.Survey>> observeSurveys();
    b_2 sendAnswers(long idParentPlanogram, app.domain.survey.Survey survey);
    l_2<List<app.domain.survey.Survey>> getSurveys(long idParentPlanogram);
    b_2 refreshSurvey(long idParentPlanogram);
}
