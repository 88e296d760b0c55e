/*
 * Holds one survey row: an id and a title that starts empty but that SurveyDao sets to null for a
 * NULL column.
 */
package app.entity.survey;

public final class Survey  {
    public Survey(){}

    private long id;
    private String title = "";

    public long getId() { return id; }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
