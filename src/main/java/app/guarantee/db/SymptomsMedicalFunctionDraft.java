package app.guarantee.db;

/**
 * One row of symptomsmedicalfunctiondraft: a specialist chosen, or typed in, for the request being
 * filled in. key is the request type, parent the medical function id (read back as count), label
 * the symptoms (read back as name) and value the function name (read back as code).
 */
public class SymptomsMedicalFunctionDraft {
    private long id;
    private Long parent;
    private String label;
    private String value;
    private String key;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Long getCount() {
        return parent;
    }

    public void setParent(Long parent) {
        this.parent = parent;
    }

    public String getName() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getCode() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
