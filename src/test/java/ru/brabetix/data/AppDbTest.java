/*
 * Checks the Room DAOs and the policy JSON mapping against a fresh in-memory AppDb per test, so no
 * rows carry over between tests. Each test stores rows through one DAO, then writes again with the
 * same ids or keys. It reads them back to check that rows are updated or replaced rather than
 * duplicated or lost. Rx-returning DAO calls are forced to run with blockingGet or blockingFirst.
 * The helpers at the end build minimal entities that set only the fields the tests read.
 */
package ru.brabetix.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import androidx.room.Room;
import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import app.dto.PolicyType;
import app.entity.faq.FaqEntity;
import app.entity.survey.Question;
import app.entity.survey.Survey;
import app.json.PolicyJson;
import entity.ValueEntity;
import ru.brabetix.app.data.core.db.AppDb;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppDbTest {
    private AppDb db;

    @Before
    public void setUp() {
        // allowMainThreadQueries is needed because the tests call DAOs directly on the test
        // thread, which Room otherwise rejects.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDb.class)
                .allowMainThreadQueries()
                .build();
    }

    @After
    public void tearDown() {
        // Closing releases the in-memory database, so the next test builds and starts from an
        // empty one.
        db.close();
    }

    /** Upserting an existing survey updates it in place and keeps its questions (no cascade delete). */
    @Test
    public void surveyUpsertUpdatesWithoutDroppingQuestions() {
        db.getSurveyDao().upsert(survey(1, "old"));
        Question question = new Question();
        question.setId(10);
        question.setSurveyId(1);
        question.setNum(1);
        question.setBody("q");
        db.getQuestionDao().upsert(question);

        // Same id with a new title: the survey must read back as "new", while question 10, stored
        // between the two upserts, must still be found for survey 1.
        db.getSurveyDao().upsert(survey(1, "new"));

        List<Survey> surveys = db.getSurveyDao().findAll();
        assertEquals(1, surveys.size());
        assertEquals("new", surveys.get(0).getTitle());
        assertEquals(1, db.getQuestionDao().findBySurveyId(1).size());
    }

    /** Upserting stored questions with a new one updates the stored ones and adds the new one. */
    @Test
    public void questionUpsertAllUpdatesStoredQuestions() {
        db.getSurveyDao().upsert(survey(1, "s"));
        db.getQuestionDao().upsert(question(10, "old"));

        // Question 10 already exists and 11 does not, so one call covers both the update and the
        // insert path; 2 rows with the bodies "new" and "added" are expected.
        db.getQuestionDao().upsertAll(Arrays.asList(question(10, "new"), question(11, "added")));

        List<Question> questions = db.getQuestionDao().findBySurveyId(1);
        assertEquals(2, questions.size());
        for (Question question : questions) {
            assertEquals(question.getId() == 10 ? "new" : "added", question.getBody());
        }
    }

    /** The value store keeps one value per key: the last one saved. */
    @Test
    public void valueStoreReturnsLastSavedValueForKey() {
        // Two values go under the first key, 100 then 200, and one under another key; findByKey
        // must return only the single row that holds 200.
        db.getDao17().insert(new ValueEntity("+70000000000", 100L));
        db.getDao17().insert(new ValueEntity("+70000000000", 200L));
        db.getDao17().insert(new ValueEntity("+71111111111", 300L));

        List<ValueEntity> values = db.getDao17().findByKey("+70000000000").blockingGet();

        assertEquals(1, values.size());
        assertEquals(200L, values.get(0).getValue());
    }

    /** A second sync of the same FAQ id replaces the row instead of failing or duplicating it. */
    @Test
    public void faqInsertReplacesById() {
        // blockingGet makes each insert run before the next; the second call reuses id 1 with a
        // changed answer, so the table should still hold 2 rows.
        db.getFaqDao().insertAll(Arrays.asList(faq(1, "q1", "a1"), faq(2, "q2", "a2"))).blockingGet();
        db.getFaqDao().insertAll(Arrays.asList(faq(1, "q1", "changed"))).blockingGet();

        // blockingFirst takes the first emission of the observed query, which holds the current
        // table contents.
        List<FaqEntity> all = db.getFaqDao().observeAll().blockingFirst();

        assertEquals(2, all.size());
        assertEquals("changed", db.getFaqDao().observeById(1).blockingFirst().getAnswer());
    }

    /** A stored policy type without the DMS flag reads back with the flag empty and equal to itself. */
    @Test
    public void policyTypeWithoutDmsFlagReadsBack() {
        // The JSON has no DMS field, so getIsDms is null; serialising and parsing again must give
        // a PolicyType that equals the first one, null flag included.
        PolicyType type = PolicyJson.fromJson("{\"id\":2,\"name\":\"Compulsory health insurance\",\"code\":2}");

        assertNull(type.getIsDms());
        assertEquals(type, PolicyJson.fromJson(PolicyJson.toJson(type)));
    }

    /**
     * Only the id and title are set, since the tests read nothing else.
     */
    private static Survey survey(long id, String title) {
        Survey survey = new Survey();
        survey.setId(id);
        survey.setTitle(title);
        return survey;
    }

    /**
     * Every question belongs to survey 1, which each test stores first, and takes its id as its
     * number, so ids 10 and 11 give numbers 10 and 11.
     */
    private static Question question(long id, String body) {
        Question question = new Question();
        question.setId(id);
        question.setSurveyId(1);
        question.setNum((int) id);
        question.setBody(body);
        return question;
    }

    private static FaqEntity faq(long id, String question, String answer) {
        FaqEntity faq = new FaqEntity();
        faq.setId(id);
        faq.setQuestion(question);
        faq.setAnswer(answer);
        return faq;
    }
}
