package app.guarantee.db;

/**
 * One row of createrequestguaranteeletter: the request being filled in for one request type.
 * name is reqType, startTime policyId, endTime clinicId, kind phone, category phoneOther, label
 * comment, note diagnosis and tag needServices.
 */
public class SyncRecord {
    private String name;
    private Long startTime;
    private Long endTime;
    private String kind;
    private String category;
    private String label;
    private String note;
    private String tag;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getStartTime() {
        return startTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
