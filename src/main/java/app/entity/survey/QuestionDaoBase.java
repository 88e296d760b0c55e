/*
 * Declares the Question storage operations and builds upsertAll on the abstract insert and update,
 * visiting items in list order. An empty list does nothing, and only SQLiteConstraintException
 * triggers the update, so any other insert failure propagates.
 */
package app.entity.survey;

import java.util.List;

import android.database.sqlite.SQLiteConstraintException;

abstract public class QuestionDaoBase {
    abstract void insert(Question item);

    abstract void update(Question item);

    public abstract void replaceAll(List<Question> data);

    public void upsertAll(List<Question> data) {
        for (Question item : data) {
            upsert(item);
        }
    };

    // Falls back to an update when the insert hits a constraint
    public void upsert(Question item) {
        try {
            insert(item);
        } catch (SQLiteConstraintException e) {
            update(item);
        }
    };

    public abstract List<Question> findBySurveyId(long surveyId);

    public abstract void delete(List<Question> data);
}
