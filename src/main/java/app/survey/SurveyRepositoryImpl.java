/*
 * Keeps surveys, their questions and their answers in the local database in step with the server.
 * Server DTOs pass through the toEntity mappers into database entities, and stored rows pass
 * through the entity-to-domain mappers back out. Domain objects pass through the fromEntity
 * mappers when they are saved locally. Remote calls go through the TokenRefreshHandler, and
 * SyncDiffer decides which rows to insert, keep or delete. Writes that touch several tables run
 * inside one runInTransaction block.
 */
package app.survey;

import java.util.ArrayList;
import java.util.List;

import api.error.ApiError;
import api.error.MobileApi;
import api.error.TokenRefreshHandler;
import app.mapper.Mapper;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import ru.brabetix.app.data.core.db.AppDb;

public class SurveyRepositoryImpl implements SurveyRepository {

    private final AppDb db;
    private final MobileApi api;
    private final TokenRefreshHandler executor;
    private final Mapper<Survey, app.entity.survey.Survey> surveyToEntity;
    private final Mapper<app.entity.survey.Survey, app.domain.survey.Survey> entityToSurvey;
    private final Mapper<app.domain.survey.Survey, app.entity.survey.Survey> surveyFromEntity;
    private final Mapper<app.survey.Question, app.entity.survey.Question> questionToEntity;
    private final Mapper<app.entity.survey.Question, app.domain.survey.Question> entityToQuestion;
    private final Mapper<app.domain.survey.Question, app.entity.survey.Question> questionFromEntity;
    private final Mapper<app.survey.Answer, app.entity.survey.Answer> choiceToEntity;
    private final Mapper<app.entity.survey.Answer, app.domain.survey.Answer> entityToChoice;
    private final Mapper<app.domain.survey.Answer, app.entity.survey.Answer> choiceFromEntity;
    private final SyncDiffer differ;

    public SurveyRepositoryImpl(MobileApi api, AppDb db,
                                Mapper<Survey, app.entity.survey.Survey> surveyToEntity,
                                Mapper<app.entity.survey.Survey, app.domain.survey.Survey> entityToSurvey,
                                Mapper<app.domain.survey.Survey, app.entity.survey.Survey> surveyFromEntity,
                                Mapper<app.survey.Question, app.entity.survey.Question> questionToEntity,
                                Mapper<app.entity.survey.Question, app.domain.survey.Question> entityToQuestion,
                                Mapper<app.domain.survey.Question, app.entity.survey.Question> questionFromEntity,
                                Mapper<app.survey.Answer, app.entity.survey.Answer> choiceToEntity,
                                Mapper<app.entity.survey.Answer, app.domain.survey.Answer> entityToChoice,
                                Mapper<app.domain.survey.Answer, app.entity.survey.Answer> choiceFromEntity,
                                TokenRefreshHandler executor) {
        this.api = api;
        this.db = db;
        this.surveyToEntity = surveyToEntity;
        this.entityToSurvey = entityToSurvey;
        this.surveyFromEntity = surveyFromEntity;
        this.questionToEntity = questionToEntity;
        this.entityToQuestion = entityToQuestion;
        this.questionFromEntity = questionFromEntity;
        this.choiceToEntity = choiceToEntity;
        this.entityToChoice = entityToChoice;
        this.choiceFromEntity = choiceFromEntity;
        this.executor = executor;
        this.differ = new SyncDiffer();
    }

    @Override
    public Completable loadSurvey(long idSurvey, long idParentPlanogram) {
        // The server call takes the parent id first. The parsed Survey is written through
        // storeSurvey, and the stored entity is then dropped, so the caller sees only completion
        // or an error.
        return executor.handleSingle(api.getSurvey(idParentPlanogram, idSurvey), Survey.class)
                .map(this::storeSurvey).ignoreElement();
    }

    @Override
    public Completable saveSurvey(app.domain.survey.Survey data) {
        // Deferred: nothing is written until the Completable is subscribed, and any exception from
        // the mapping or the transaction becomes an error signal.
        return Completable.fromAction(() -> saveSurveyLocal(data));
    }

    @Override
    public Observable<List<app.domain.survey.Survey>> observeSurveys() {
        // Only survey rows are mapped here. Unlike getSurveys, no question or answer rows are
        // queried, and each list emitted by the DAO is mapped again.
        Observable<List<app.domain.survey.Survey>> v = db.getSurveyDao()
                .findAllLiveData()
                .map(entityToSurvey::mapList);
        return v;
    }

    @Override
    public Completable sendAnswers(long idSurvey, app.domain.survey.Survey surveyResult) {
        // The request is built lazily on subscription and then posted; the reply is dropped, so
        // the caller sees only success or failure.
        return Single.fromCallable(() -> buildAnswers(surveyResult))
                .flatMap(r -> postAnswers(idSurvey, r))
                .ignoreElement();
    }

    @Override
    public Observable<List<app.domain.survey.Survey>> getSurveys(long idParentPlanogram) {
        // Each emitted list of survey rows is expanded by toSurveys, which runs further DAO
        // queries on the thread that delivers the emission.
        return db.getSurveyDao()
                .findById(idParentPlanogram)
                .map(this::toSurveys);
    }

    @Override
    public Completable refreshSurvey(long idParentPlanogram) {
        // Fetches the survey list for the parent, converts it to entities and reconciles it with
        // the stored rows in syncLists; questions and answers are not touched here.
        return executor.handleList(api.getSurveys(idParentPlanogram), Survey.class)
            .map(surveyToEntity::mapList).doOnSuccess(this::syncLists).ignoreElement();

    }

    /**
     * Writes one survey as the domain model gives it. The survey row is replaced, and its
     * questions and answers are written with replaceAll after their survey and question ids have
     * been filled in.
     */
    private void saveSurveyLocal(app.domain.survey.Survey surveyResult) throws Exception {
        app.entity.survey.Survey ans = surveyFromEntity.map(surveyResult);
        List<app.entity.survey.Question> ques = questionFromEntity.mapList(surveyResult.getQuestions());
        for (app.entity.survey.Question qi : ques) {
            qi.setSurveyId(surveyResult.getId());
        }
        List<app.entity.survey.Answer> allAnswers = new ArrayList<>();
        // Answers are mapped per question so that each one can be tagged with the id of its own
        // question.
        for (app.domain.survey.Question sq: surveyResult.getQuestions()) {
            List<app.entity.survey.Answer> answers = choiceFromEntity.mapList(sq.getAnswers());
            for (app.entity.survey.Answer a: answers) {
                a.setQuestionId(sq.getId());
            }
            allAnswers.addAll(answers);
        }
        // Writes the survey first and then its questions and answers, all inside a single
        // runInTransaction block.
        db.runInTransaction(() -> {
            db.getSurveyDao().replace(ans);
            db.getQuestionDao().replaceAll(ques);
            db.getAnswerDao().replaceAll(allAnswers);
        });
    }

    /**
     * Produces one AnswerRequest per question. When several answers of a question are selected,
     * the ids of the last selected one remain. When none is selected, the request is built without
     * setIdAnswer or setIdQuestion being called. For example, if question 4 has answers 10 and 11
     * both selected, the result is idQuestion 4 and idAnswer 11.
     */
    private static SurveyResultRequest buildAnswers(app.domain.survey.Survey surveyResult) throws Exception {

        List<AnswerRequest> list = new ArrayList<>();

            for (app.domain.survey.Question quest: surveyResult.getQuestions()) {

                AnswerRequest.AnswerRequestBuilder builder = AnswerRequest.builder();
                for (app.domain.survey.Answer ans : quest.getAnswers()) {
                    if (ans.isSelected()) {
                        builder.setIdAnswer(ans.getId());
                        builder.setIdQuestion(quest.getId());
                    }
                }
                list.add(builder.build());
            }
        return SurveyResultRequest.builder().setIdSurvey(surveyResult.getId()).setAnswers(list).build();
    }

    private SingleSource postAnswers(long idSurvey, SurveyResultRequest reqS) throws Exception {
        return executor.handleSingle(api.sendSurveyResult(idSurvey, reqS), ApiError.class);
    }

    /**
     * Rebuilds full domain surveys from rows. It reads each survey's questions by survey id and
     * each question's answers by question id, then attaches the mapped lists through the builders.
     * This costs one query per survey plus one per question.
     */
    private List<app.domain.survey.Survey> toSurveys(List<app.entity.survey.Survey> entityList) throws Exception {
        List<app.domain.survey.Survey> sur = new ArrayList<>();
        for (app.entity.survey.Survey entity : entityList) {
            List<app.entity.survey.Question> qEnts = db.getQuestionDao().findBySurveyId(entity.getId());
            List<app.domain.survey.Question> questions = new ArrayList<>(qEnts.size());
            for (app.entity.survey.Question e: qEnts) {
                List<app.entity.survey.Answer> aEnts = db.getAnswerDao().findByQuestionId(e.getId());
                List<app.domain.survey.Answer> answers = entityToChoice.mapList(aEnts);
                questions.add(entityToQuestion.map(e).toBuilder().setAnswers(answers).build());
            }
            sur.add(entityToSurvey.map(entity).toBuilder().setQuestions(questions).build());
        }
        return sur;
    }

    /**
     * Reconciles the stored survey list with the loaded one by id only. For example, stored ids 1
     * and 2 against loaded ids 2 and 3 upsert survey 3 and delete survey 1, while survey 2 keeps
     * its stored row unchanged.
     */
    private void syncLists(List<app.entity.survey.Survey> entityList) throws Exception {
        //sync lists
        List<app.entity.survey.Survey> entries = db.getSurveyDao().findAll();
        List<app.entity.survey.Survey> newEntries = differ.newEntries(entityList, entries);
        List<app.entity.survey.Survey> removedEntries = differ.removedEntries(entityList, entries);
        db.runInTransaction(() -> {
            db.getSurveyDao().upsertAll(newEntries);
            db.getSurveyDao().delete(removedEntries);
        });
    }

    /**
     * Merges one downloaded survey into the database and returns its entity.
     */
    private app.entity.survey.Survey storeSurvey(Survey loadedSurvey) throws Exception {
        app.entity.survey.Survey entity = surveyToEntity.map(loadedSurvey);
        List<app.entity.survey.Question> loadedQuestions = differ.mapQuestions(questionToEntity, loadedSurvey);

        List<app.entity.survey.Question> existingSurveyQuestions = db.getQuestionDao().findBySurveyId(entity.getId());
        // Stored answers are gathered for this survey's stored questions so that their selected
        // flags can be carried over.
        List<app.entity.survey.Answer> existingAnswers = differ.loadChoices(db, existingSurveyQuestions);

        // Each loaded answer takes the selected flag of the stored answer with the same id, or
        // false if there is none. For example, stored 5 (selected) and 6 against loaded 5 and 7
        // gives 5 selected, 7 unselected, and 6 deleted below.
        List<app.entity.survey.Answer> loadedAnswers = differ.mapChoices(choiceToEntity, loadedSurvey.getQuestions(), existingAnswers);

        List<app.entity.survey.Question> removedQuestions = differ.removedQuestions(loadedQuestions, existingSurveyQuestions);
        List<app.entity.survey.Answer> removedAnswers = differ.removedAnswers(loadedAnswers, existingAnswers);

        // The survey row, the upserts and the deletions share one transaction; deletions cover
        // only ids that are absent from the loaded lists, so they cannot undo the upserts.
        db.runInTransaction(() -> {
            db.getSurveyDao().replace(entity);

            db.getQuestionDao().upsertAll(loadedQuestions);
            db.getAnswerDao().upsertAll(loadedAnswers);

            db.getQuestionDao().delete(removedQuestions);
            db.getAnswerDao().delete(removedAnswers);
        });
        return entity;
    }

}
