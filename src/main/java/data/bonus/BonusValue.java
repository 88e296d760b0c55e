/*
 * Immutable Bonus implementation that holds fourteen final fields and gives value-based toString,
 * equals and hashCode over all of them. The constructor is private, so the nested builder is the
 * only way to create one. Reference setters throw NullPointerException on null input straight
 * away, and build() throws IllegalStateException listing every property never set. As a result, a
 * built instance has no null fields, which the equals and hashCode code below relies on.
 * Bonus.empty() starts from this builder with every field pre-filled.
 */
package data.bonus;

final class BonusValue extends Bonus{
    /**
     * A primitive, so the 0 from Bonus.empty() cannot be told apart from an id that was
     * deliberately set to 0.
     */
    private final long id;
    private final String trigger;
    /**
     * Primitive flags. The builder's matching Boolean fields are what track whether they were set.
     */
    private final boolean isArchive;
    private final boolean isPublic;
    private final String createAt;
    private final String updateAt;
    private final String dtStart;
    private final String dtEnd;
    private final String name;
    private final String info;
    private final String filePath;
    private final String promoCode;
    private final String url;
    /**
     * Compared and hashed by value like the other fields. Its id, through BonusType.getCategory(),
     * decides the category icon.
     */
    private final BonusType bonusType;

    /**
     * Private; BonusValueBuilder.build() is the only caller and has already checked that no
     * reference argument is null. The parameter bonuseType is stored in the bonusType field.
     */
    private BonusValue(long id, String trigger, boolean isArchive, boolean isPublic, String createAt,
            String updateAt, String dtStart, String dtEnd, String name, String info,
            String filePath, String promoCode, String url, BonusType bonuseType) {
        this.id = id;
        this.trigger = trigger;
        this.isArchive = isArchive;
        this.isPublic = isPublic;
        this.createAt = createAt;
        this.updateAt = updateAt;
        this.dtStart = dtStart;
        this.dtEnd = dtEnd;
        this.name = name;
        this.info = info;
        this.filePath = filePath;
        this.promoCode = promoCode;
        this.url = url;
        this.bonusType = bonuseType;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public String getTrigger() {
        return trigger;
    }

    @Override
    public boolean isArchive() {
        return isArchive;
    }

    @Override
    public boolean isPublic() {
        return isPublic;
    }

    @Override
    public String getCreateAt() {
        return createAt;
    }

    @Override
    public String getUpdateAt() {
        return updateAt;
    }

    @Override
    public String getDtStart() {
        return dtStart;
    }

    @Override
    public String getDtEnd() {
        return dtEnd;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getInfo() {
        return info;
    }

    @Override
    public String getFilePath() {
        return filePath;
    }

    @Override
    public String getPromoCode() {
        return promoCode;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public BonusType getBonusType() {
        return bonusType;
    }

    /**
     * Prints every field in declaration order and nests the type's own toString. For
     * Bonus.empty().build() the output begins Bonus{id=0, trigger=, isArchive=false,.
     */
    @Override
    public String toString() {
        return "Bonus{"
                + "id=" + id + ", "
                + "trigger=" + trigger + ", "
                + "isArchive=" + isArchive + ", "
                + "isPublic=" + isPublic + ", "
                + "createAt=" + createAt + ", "
                + "updateAt=" + updateAt + ", "
                + "dtStart=" + dtStart + ", "
                + "dtEnd=" + dtEnd + ", "
                + "name=" + name + ", "
                + "info=" + info + ", "
                + "filePath=" + filePath + ", "
                + "promoCode=" + promoCode + ", "
                + "url=" + url + ", "
                + "bonusType=" + bonusType
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any Bonus, not only BonusValue, and reads the other side through its getters.
        // The String equals calls depend on this object's fields being non-null, which build()
        // guarantees. A null returned by the other side's getter just yields false.
        if (o instanceof Bonus) {
            Bonus that = (Bonus) o;
            // Stops at the first field that differs. bonusType is compared last through BonusType
            // equality, which for BonusTypeValue means matching id and name, so two separately
            // built types can still be equal.
            return (this.id == that.getId())
                    && (this.trigger.equals(that.getTrigger()))
                    && (this.isArchive == that.isArchive())
                    && (this.isPublic == that.isPublic())
                    && (this.createAt.equals(that.getCreateAt()))
                    && (this.updateAt.equals(that.getUpdateAt()))
                    && (this.dtStart.equals(that.getDtStart()))
                    && (this.dtEnd.equals(that.getDtEnd()))
                    && (this.name.equals(that.getName()))
                    && (this.info.equals(that.getInfo()))
                    && (this.filePath.equals(that.getFilePath()))
                    && (this.promoCode.equals(that.getPromoCode()))
                    && (this.url.equals(that.getUrl()))
                    && (this.bonusType.equals(that.getBonusType()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each field in turn, multiplies by 1000003 and then XORs in that
        // field's hash. This makes field order matter, and int overflow simply wraps. It covers
        // exactly the fields equals compares, so equal bonuses always hash alike.
        int h$ = 1;
        h$ *= 1000003;
        // Folds the long id into an int by XORing its upper and lower 32 bits.
        h$ ^= (int) ((id >>> 32) ^ id);
        h$ *= 1000003;
        h$ ^= trigger.hashCode();
        h$ *= 1000003;
        // Booleans contribute 1231 for true and 1237 for false, the same values Boolean.hashCode
        // uses.
        h$ ^= isArchive ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= isPublic ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= createAt.hashCode();
        h$ *= 1000003;
        h$ ^= updateAt.hashCode();
        h$ *= 1000003;
        h$ ^= dtStart.hashCode();
        h$ *= 1000003;
        h$ ^= dtEnd.hashCode();
        h$ *= 1000003;
        h$ ^= name.hashCode();
        h$ *= 1000003;
        h$ ^= info.hashCode();
        h$ *= 1000003;
        h$ ^= filePath.hashCode();
        h$ *= 1000003;
        h$ ^= promoCode.hashCode();
        h$ *= 1000003;
        h$ ^= url.hashCode();
        h$ *= 1000003;
        h$ ^= bonusType.hashCode();
        return h$;
    }


    /**
     * Mutable accumulator for one bonus. A later call to the same setter overwrites the earlier
     * value, so the last call wins. Throwing in build() changes nothing here, so the same builder
     * can be completed and built again.
     */
    static final class BonusValueBuilder extends BonusBuilder{

        /**
         * Wrapper types instead of primitives, so null can mean never set; for isArchive and
         * isPublic, false is then a real choice.
         */
        private Long id;
        private String trigger;
        private Boolean isArchive;
        private Boolean isPublic;
        private String createAt;
        private String updateAt;
        private String dtStart;
        private String dtEnd;
        private String name;
        private String info;
        private String filePath;
        private String promoCode;
        private String url;
        private BonusType bonusType;

        /**
         * Autoboxes the primitive, so any long, including 0 or a negative value, is accepted
         * without checks.
         */
        @Override
        public BonusBuilder setId(long id) {
            this.id = id;
            return this;
        }
        /**
         * Each String and BonusType setter rejects null here with a NullPointerException naming
         * the property. This way build() only ever meets references that are unset, never ones set
         * to null.
         */
        @Override
        public BonusBuilder setTrigger(String trigger) {
            if (trigger == null) {
                throw new NullPointerException("Null trigger");
            }
            this.trigger = trigger;
            return this;
        }
        /**
         * Both true and false are accepted. Only omitting the call leaves isArchive unset.
         */
        @Override
        public BonusBuilder setArchive(boolean isArchive) {
            this.isArchive = isArchive;
            return this;
        }

        @Override
        public BonusBuilder setPublic(boolean isPublic) {
            this.isPublic = isPublic;
            return this;
        }

        @Override
        public BonusBuilder setCreateAt(String createAt) {
            if (createAt == null) {
                throw new NullPointerException("Null createAt");
            }
            this.createAt = createAt;
            return this;
        }

        @Override
        public BonusBuilder setUpdateAt(String updateAt) {
            if (updateAt == null) {
                throw new NullPointerException("Null updateAt");
            }
            this.updateAt = updateAt;
            return this;
        }

        @Override
        public BonusBuilder setDtStart(String dtStart) {
            if (dtStart == null) {
                throw new NullPointerException("Null dtStart");
            }
            this.dtStart = dtStart;
            return this;
        }

        @Override
        public BonusBuilder setDtEnd(String dtEnd) {
            if (dtEnd == null) {
                throw new NullPointerException("Null dtEnd");
            }
            this.dtEnd = dtEnd;
            return this;
        }

        @Override
        public BonusBuilder setName(String name) {
            if (name == null) {
                throw new NullPointerException("Null name");
            }
            this.name = name;
            return this;
        }

        @Override
        public BonusBuilder setInfo(String info) {
            if (info == null) {
                throw new NullPointerException("Null info");
            }
            this.info = info;
            return this;
        }

        @Override
        public BonusBuilder setFilePath(String filePath) {
            if (filePath == null) {
                throw new NullPointerException("Null filePath");
            }
            this.filePath = filePath;
            return this;
        }

        @Override
        public BonusBuilder setPromoCode(String promoCode) {
            if (promoCode == null) {
                throw new NullPointerException("Null promoCode");
            }
            this.promoCode = promoCode;
            return this;
        }

        @Override
        public BonusBuilder setUrl(String url) {
            if (url == null) {
                throw new NullPointerException("Null url");
            }
            this.url = url;
            return this;
        }

        /**
         * The given type's equality and hash later feed into the bonus's own equals and hashCode.
         */
        @Override
        public BonusBuilder setBonusType(BonusType bonusType) {
            if (bonusType == null) {
                throw new NullPointerException("Null bonusType");
            }
            this.bonusType = bonusType;
            return this;
        }

        /**
         * Checks all fourteen properties in declaration order and appends each unset name, so one
         * failure reports them all. For example, a fresh builder given only setId and setName
         * throws with "Missing required properties: trigger isArchive isPublic createAt updateAt
         * dtStart dtEnd info filePath promoCode url bonusType".
         */
        @Override
        public Bonus build() {
            String missing = "";
            if (this.id == null) {
                missing += " id";
            }
            if (this.trigger == null) {
                missing += " trigger";
            }
            if (this.isArchive == null) {
                missing += " isArchive";
            }
            if (this.isPublic == null) {
                missing += " isPublic";
            }
            if (this.createAt == null) {
                missing += " createAt";
            }
            if (this.updateAt == null) {
                missing += " updateAt";
            }
            if (this.dtStart == null) {
                missing += " dtStart";
            }
            if (this.dtEnd == null) {
                missing += " dtEnd";
            }
            if (this.name == null) {
                missing += " name";
            }
            if (this.info == null) {
                missing += " info";
            }
            if (this.filePath == null) {
                missing += " filePath";
            }
            if (this.promoCode == null) {
                missing += " promoCode";
            }
            if (this.url == null) {
                missing += " url";
            }
            if (this.bonusType == null) {
                missing += " bonusType";
            }
            // An empty string here means every property was set. Otherwise nothing is built and
            // the builder keeps its current values.
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Unboxes id, isArchive and isPublic here. The null checks above mean this unboxing
            // cannot throw.
            return new BonusValue(
                    this.id,
                    this.trigger,
                    this.isArchive,
                    this.isPublic,
                    this.createAt,
                    this.updateAt,
                    this.dtStart,
                    this.dtEnd,
                    this.name,
                    this.info,
                    this.filePath,
                    this.promoCode,
                    this.url,
                    this.bonusType);
        }
    }


}
