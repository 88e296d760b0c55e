/*
 * Plain mutable bean of record attributes: an id, a version, a code, a name, a description, a
 * label, an enabled flag, minimum and maximum values and a note. Each attribute is read and
 * written through its own getter and setter, with no validation.
 */
package data;

public final class RecordData {

    private long id;
    private long version;
    private String code;
    private String name;
    private String description;
    private String label;
    /**
     * Unless set, enabled is false, minValue and maxValue are -1, note is an empty String and the
     * other String fields are null.
     */
    private boolean enabled = false;
    private double minValue = -1;
    private double maxValue = -1;
    private String note = "";

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long version) {
        this.version = version;
    }


    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public double getMinValue() {
        return minValue;
    }

    /**
     * Neither setter checks the other bound, so minValue may end up greater than maxValue.
     */
    public void setMinValue(double minValue) {
        this.minValue = minValue;
    }

    public double getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(double maxValue) {
        this.maxValue = maxValue;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
