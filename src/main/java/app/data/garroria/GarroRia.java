/*
 * Plain mutable record for one garroria row: a numeric id, name, code and an archived flag. Its
 * public no-argument constructor and setters let GarroRiaDaoImpl build each instance column by
 * column from a cursor.
 */
package app.data.garroria;

public final class GarroRia {

    private long garroRiaId;

    private String name;

    private String code;

    /**
     * Stored in the isArchive column as 1 or 0.
     */
    private boolean archived;

    public String getCode() {
        return code;
    }

    /**
     * @see #getCode()
     */
    public void setCode(String code) {
        this.code = code;
    }

    public long getGarroRiaId() {
        return garroRiaId;
    }

    /**
     * @see #getGarroRiaId()
     */
    public void setGarroRiaId(long garroRiaId) {
        this.garroRiaId = garroRiaId;
    }

    public void setArchived(boolean archived) {
        this.archived = archived;
    }

    public boolean isArchived() {
        return this.archived;
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public GarroRia() {
    }
}
