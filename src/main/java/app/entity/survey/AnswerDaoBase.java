/*
 * Declares the Answer storage operations and builds upsert on the abstract insert and update.
 * upsertAll visits items in list order and does nothing for an empty list; only
 * SQLiteConstraintException leads to update, so other insert failures reach the caller.
 */
package app.entity.survey;

import java.util.List;

import android.database.sqlite.SQLiteConstraintException;

public abstract class AnswerDaoBase {
    abstract void insert(Answer item);

    abstract void update(Answer item);

    public abstract void replaceAll(List<Answer> data);

    public void upsertAll(List<Answer> data) {
        for (Answer item : data) {
            upsert(item);
        }
    };

    // Falls back to an update when the insert hits a constraint
    public void upsert(Answer item) {
        try {
            insert(item);
        } catch (SQLiteConstraintException e) {
            update(item);
        }
    };

    public abstract List<Answer> findByQuestionId(long questionId);

    public abstract void delete(List<Answer> data);
}
