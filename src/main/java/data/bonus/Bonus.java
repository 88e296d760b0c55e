/*
 * Defines the read-only shape of a bonus record with fourteen properties, including a nested
 * BonusType, together with its fluent builder. Concrete instances come only from BonusValue and
 * its nested builder, which the static empty() seeds. A caller sets properties through
 * BonusBuilder setters, where the implementation rejects null references, and then calls build().
 * build() fails if any property was never set, so starting from empty() is the easy way to get a
 * builder that always builds.
 */
package data.bonus;

public abstract class Bonus {
    public abstract long getId();
    public abstract String getTrigger();
    public abstract boolean isArchive();
    public abstract boolean isPublic();
    public abstract String getCreateAt();
    public abstract String getUpdateAt();
    public abstract String getDtStart();
    public abstract String getDtEnd();
    public abstract String getName();
    public abstract String getInfo();
    public abstract String getFilePath();
    public abstract String getPromoCode();
    public abstract String getUrl();
    public abstract BonusType getBonusType();

    /**
     * Returns a builder with every property already filled: id 0, both flags false, every string
     * empty, and a type with id 0 and empty name. build() on it therefore succeeds at once, and
     * callers only override what they know. The default type falls into BonusCategory.UNKNOWN.
     */
    public static BonusBuilder empty() {
        return new BonusValue.BonusValueBuilder()
                .setId(0L)
                .setTrigger("")
                .setArchive(false)
                .setPublic(false)
                .setCreateAt("")
                .setUpdateAt("")
                .setDtStart("")
                .setDtEnd("")
                .setName("")
                .setInfo("")
                .setFilePath("")
                .setPromoCode("")
                .setUrl("")
                .setBonusType(BonusType.builder().setId(0L).setName("").build());
    }

    /**
     * Each setter returns the builder so calls chain. In BonusValue's implementation, a null
     * String or BonusType throws NullPointerException at set time, while an omitted call surfaces
     * only at build().
     */
    public abstract static class BonusBuilder {
        public abstract BonusBuilder setId(long id);
        public abstract BonusBuilder setTrigger(String trigger);
        public abstract BonusBuilder setArchive(boolean isArchive);
        public abstract BonusBuilder setPublic(boolean isPublic);
        public abstract BonusBuilder setCreateAt(String createAt);
        public abstract BonusBuilder setUpdateAt(String updateAt);
        public abstract BonusBuilder setDtStart(String dtStart);
        public abstract BonusBuilder setDtEnd(String dtEnd);
        public abstract BonusBuilder setName(String name);
        public abstract BonusBuilder setInfo(String info);
        public abstract BonusBuilder setFilePath(String filePath);
        public abstract BonusBuilder setPromoCode(String promoCode);
        public abstract BonusBuilder setUrl(String url);
        public abstract BonusBuilder setBonusType(BonusType bonuseType);
        public abstract Bonus build();
    }
}
