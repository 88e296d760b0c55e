/*
 * Mutable medical-function row with an id and a name; the name starts as "", but setName accepts
 * null.
 */
package app.medical;

public final class MedicalFunction {
    private long id;

    private String name = "";

    public long getId() {
        return id;
    }

    public void setId(final long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }
}
