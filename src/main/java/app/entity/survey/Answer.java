/*
 * Holds one answer row: its id, the id of the question it belongs to, its num position, body text,
 * a selected flag and a url, each behind a plain getter and setter that AnswerDao uses to bind and
 * fill rows.
 */
package app.entity.survey;

public class Answer  {
    public Answer(){}

    private long id;
    private long questionId;
    private int num; //порядковый номер в сортировке
    /**
     * Starts as an empty string, but AnswerDao sets it to null when the stored column is NULL, so
     * getBody can return null; url below behaves the same.
     */
    private String body = "";
    private boolean selected = false;
    private String url = "";

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public long getId() { return id; }

    public void setId(long id) {
        this.id = id;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public long getQuestionId() {
        return questionId;
    }

    public void setQuestionId(long questionId) {
        this.questionId = questionId;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
