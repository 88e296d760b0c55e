package surveyliststate;

import java.util.Collections;
import java.util.List;

import app.domain.survey.Survey;
import app.error.ErrorInfo;
import app.error.LoadState;
import app.error.LoadStatus;

/**
 * State of the survey list: the stored surveys and the status of their refresh from the server.
 */
public final class SurveyListState implements LoadState {

    private final LoadStatus status;
    private final ErrorInfo error;
    private final List<Survey> surveys;

    private SurveyListState(LoadStatus status, ErrorInfo error, List<Survey> surveys) {
        this.status = status;
        this.error = error;
        this.surveys = surveys;
    }

    public static SurveyListState initialState() {
        return new SurveyListState(LoadStatus.IDLE, ErrorInfo.EMPTY, Collections.emptyList());
    }

    @Override
    public LoadStatus getStatus() {
        return status;
    }

    @Override
    public ErrorInfo getError() {
        return error;
    }

    public List<Survey> getSurveys() {
        return surveys;
    }

    /**
     * True once nothing is loading and there is no survey to show.
     */
    public boolean isEmpty() {
        return status == LoadStatus.IDLE && surveys.isEmpty();
    }

    public SurveyListState withStatus(LoadStatus status) {
        return new SurveyListState(status, error, surveys);
    }

    public SurveyListState withSurveys(List<Survey> surveys) {
        return new SurveyListState(status, error, surveys);
    }
}
