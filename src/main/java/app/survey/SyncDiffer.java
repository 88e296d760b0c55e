package app.survey;

import java.util.ArrayList;
import java.util.List;

import app.mapper.Mapper;
import ru.brabetix.app.data.core.db.AppDb;

/**Local helpers to compute entity lists difference.*/
class SyncDiffer {

    SyncDiffer() {}

    /**
     * Finds the selected flag of the answer with the given id.
     * @param userAnswers answers to search in
     * @param id answer id
     * @return selected flag of the matching answer, false when no answer matches
     */
    private static boolean findFlag(List<app.entity.survey.Answer> userAnswers, long id) {
        // The first answer with a matching id decides; an empty list gives false.
        for (app.entity.survey.Answer answer : userAnswers) {
            if (answer.getId() == id)
                return answer.isSelected();
        }
        return false;
    }

    /**
     * @return true when no answer in the list has the given id
     */
    private static boolean isNewId(List<app.entity.survey.Answer> loadedAnswers, long id) {
        for (app.entity.survey.Answer loadedAnswer: loadedAnswers) {
            if (loadedAnswer.getId() == id)
                return false;
        }
        return true;
    }

    /**
     * @return true when no question in the list has the given id
     */
    private static boolean isNewSurveyId(List<app.entity.survey.Question> loadedQuestions, long id) {
        for (app.entity.survey.Question loadedQuestion: loadedQuestions) {
            if (loadedQuestion.getId() == id)
                return false;
        }
        return true;
    }

    /**
     * Same id check as isNewSurveyId, applied to surveys.
     */
    private static boolean isNewEntryId(List<app.entity.survey.Survey> loadedQuestions, long id) {
        for (app.entity.survey.Survey loadedQuestion: loadedQuestions) {
            if (loadedQuestion.getId() == id)
                return false;
        }
        return true;
    }

    /** Existing answers whose ids are absent from the loaded ones. */
    List<app.entity.survey.Answer> removedAnswers(List<app.entity.survey.Answer> loadedAnswers, List<app.entity.survey.Answer> existingAnswers) {
        // Lookup is by id only, with each existing answer scanning the whole loaded list, so cost
        // grows with the product of both sizes.
        List<app.entity.survey.Answer> added = new ArrayList<>();
        for (app.entity.survey.Answer loadedAnswer : existingAnswers) {
            if (isNewId(loadedAnswers, loadedAnswer.getId()))
                added.add(loadedAnswer);
        }
        return added;
    }

    /** Existing questions whose ids are absent from the loaded ones. */
    List<app.entity.survey.Question> removedQuestions(List<app.entity.survey.Question> loadedQuestions, List<app.entity.survey.Question> existingQuestions) {
        List<app.entity.survey.Question> newQuests = new ArrayList<>();
        for (app.entity.survey.Question existingQuestion : existingQuestions) {
            if (isNewSurveyId(loadedQuestions, existingQuestion.getId()))
                newQuests.add(existingQuestion);
        }
        return newQuests;
    }

    /** Existing surveys whose ids are absent from the loaded ones. */
    List<app.entity.survey.Survey> removedEntries(List<app.entity.survey.Survey> loadedEntries, List<app.entity.survey.Survey> existingEntries) {
        List<app.entity.survey.Survey> newQuests = new ArrayList<>();
        for (app.entity.survey.Survey existingQuestion : existingEntries) {
            if (isNewEntryId(loadedEntries, existingQuestion.getId()))
                newQuests.add(existingQuestion);
        }
        return newQuests;
    }

    /** Loaded surveys whose ids are absent from the existing ones. */
    List<app.entity.survey.Survey> newEntries(List<app.entity.survey.Survey> loadedEntries, List<app.entity.survey.Survey> existingEntries) {
        // Mirror of removedEntries with the roles swapped: loaded surveys not yet stored are
        // returned as they are.
        List<app.entity.survey.Survey> newQuests = new ArrayList<>();
        for (app.entity.survey.Survey existingQuestion : loadedEntries) {
            if (isNewEntryId(existingEntries, existingQuestion.getId()))
                newQuests.add(existingQuestion);
        }
        return newQuests;
    }

    /**
     * Runs one answer query per question. An empty question list yields an empty result without
     * touching the database.
     */
    List<app.entity.survey.Answer> loadChoices(AppDb db, List<app.entity.survey.Question> questionEntities) {
        List<app.entity.survey.Answer> anss = new ArrayList<>();
        for (app.entity.survey.Question questionEntity: questionEntities) {
            List<app.entity.survey.Answer> choiceEntities = db.getAnswerDao().findByQuestionId(questionEntity.getId());
            anss.addAll(choiceEntities);
        }
        return anss;
    }

    /**
     * Maps every downloaded answer and links it to its question. The selected flag is copied from
     * the stored answer with the same id, so a re-download keeps the user's choices. Answers never
     * stored before start unselected. A null question list gives an empty result.
     */
    List<app.entity.survey.Answer> mapChoices(Mapper<Answer, app.entity.survey.Answer> choiceToEntity, List<Question> loadedSurveyQuestions, List<app.entity.survey.Answer> existingAnswers) {
        List<app.entity.survey.Answer> anss = new ArrayList<>();
        if(loadedSurveyQuestions != null) {
            for (Question loadedSurveyQuestion: loadedSurveyQuestions) {
                List<app.entity.survey.Answer> choices = choiceToEntity.mapList(loadedSurveyQuestion.getAnswers());
                for (app.entity.survey.Answer choice : choices) {
                    choice.setQuestionId(loadedSurveyQuestion.getId());
                    choice.setSelected(findFlag(existingAnswers, choice.getId()));
                }
                anss.addAll(choices);
            }
        }
        return anss;
    }

    /**
     * Every mapped question is linked to the downloaded survey's id before storing.
     */
    List<app.entity.survey.Question> mapQuestions(Mapper<Question, app.entity.survey.Question> questionToEntity, Survey surveyDto) {
        List<app.entity.survey.Question> quests = questionToEntity.mapList(surveyDto.getQuestions());
        for (app.entity.survey.Question q : quests) {
            q.setSurveyId(surveyDto.getId());
        }
        return quests;
    }
}
