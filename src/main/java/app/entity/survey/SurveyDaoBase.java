/*
 * Declares the Survey storage and query operations, with upsert and upsertAll built on the
 * abstract insert and update. upsertAll processes items in list order and does nothing on an empty
 * list. Only SQLiteConstraintException from insert leads to update, so other failures reach the
 * caller.
 */
package app.entity.survey;

import java.util.List;

import io.reactivex.Observable;

import android.database.sqlite.SQLiteConstraintException;

public abstract class SurveyDaoBase {

    abstract void insert(Survey item);

    abstract void update(Survey item);

    public abstract void replace(Survey item);

    public void upsertAll(List<Survey> data) {
        for (Survey item : data) {
            upsert(item);
        }
    };

    // Falls back to an update when the insert hits a constraint
    public void upsert(Survey item) {
        try {
            insert(item);
        } catch (SQLiteConstraintException e) {
            update(item);
        }
    };

    public abstract List<Survey> findAll();

    public abstract Observable<List<Survey>> findById(long id);

    public abstract Observable<List<Survey>> findAllLiveData();

    public abstract void delete(List<Survey> data);
}
