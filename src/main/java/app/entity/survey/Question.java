/*
 * Holds one question row: its id, the id of the survey it belongs to, its num position, and body
 * text, which starts empty but QuestionDao sets to null for a NULL column.
 */
package app.entity.survey;

public class Question {
    public Question() {}

    private long id;
    private long surveyId;
    private int num; //позиция в опросе
    private String body = "";

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public long getSurveyId() {
        return surveyId;
    }

    public void setSurveyId(long surveyId) {
        this.surveyId = surveyId;
    }
}
