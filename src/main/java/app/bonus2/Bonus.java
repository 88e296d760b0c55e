/*
 * Bonus is a mutable holder for one bonus record: each field has a plain getter and setter, and no
 * setter checks its argument. The no-argument constructor sets nine text fields to an empty
 * string, and trigger starts as an empty string at its declaration, so a new instance has no null
 * text. bonusType starts as null, id and sort as 0, and both flags as false. BonusDaoImpl writes
 * these fields to the bonus table and builds new instances from its rows.
 */
package app.bonus2;

import bonus2.BonusTypeDto;

public final class Bonus {
    /**
     * Starts null; BonusDaoImpl stores it as JSON text through PayloadJson rather than as separate
     * columns.
     */
    private BonusTypeDto bonusType;
    private String createAt;
    private String dtEnd;
    private String dtStart;
    private String filePath;
    private long id;
    private String info;
    private boolean isArchive;
    private boolean isPublic;
    private String name;
    private String promoCode;
    private long sort;
    private String trigger = "";
    private String updateAt;
    private String url;

    /**
     * One shared empty string fills nine fields, but rows read back from the database can still
     * put null into any of them, since BonusDaoImpl turns SQL NULL into null.
     */
    public Bonus() {
        String empty = "";
        this.createAt = empty;
        this.updateAt = empty;
        this.dtStart = empty;
        this.dtEnd = empty;
        this.name = empty;
        this.info = empty;
        this.filePath = empty;
        this.promoCode = empty;
        this.url = empty;
    }

    public final String getUpdateAt() {
        return this.updateAt;
    }

    public final void setUpdateAt(String updateAt) {
        this.updateAt = updateAt;
    }

    public final BonusTypeDto getBonusType() {
        return this.bonusType;
    }

    public final void setBonusType(BonusTypeDto bonusType) {
        this.bonusType = bonusType;
    }

    public final String getCreateAt() {
        return this.createAt;
    }

    public final void setCreateAt(String createAt) {
        this.createAt = createAt;
    }

    public final String getDtEnd() {
        return this.dtEnd;
    }

    public final void setDtEnd(String dtEnd) {
        this.dtEnd = dtEnd;
    }

    public final String getDtStart() {
        return this.dtStart;
    }

    public final void setDtStart(String dtStart) {
        this.dtStart = dtStart;
    }

    public final String getFilePath() {
        return this.filePath;
    }

    public final void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public final long getId() {
        return this.id;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final String getInfo() {
        return this.info;
    }

    public final void setInfo(String info) {
        this.info = info;
    }

    public final boolean isArchive() {
        return this.isArchive;
    }

    /**
     * Stored as 1 or 0 in the isArchive column and read back as true for any non-zero value.
     */
    public final void setArchive(boolean archive) {
        this.isArchive = archive;
    }

    public final boolean isPublic() {
        return this.isPublic;
    }

    public final void setPublic(boolean aPublic) {
        this.isPublic = aPublic;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getPromoCode() {
        return this.promoCode;
    }

    public final void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public final long getSort() {
        return this.sort;
    }

    public final void setSort(long sort) {
        this.sort = sort;
    }

    public final String getTrigger() {
        return this.trigger;
    }

    public final void setTrigger(String trigger) {
        this.trigger = trigger;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setUrl(String url) {
        this.url = url;
    }
}
