/*
 * Holds one last-actions entry as an immutable value. Callers start with builder(type), set what
 * applies to that type and call build, which copies every builder field into a final field. Letter
 * entries use the letter id; visit entries use the visit id, page and date. equals and hashCode
 * compare all eleven fields, so two entries built from the same values are equal.
 */
package actions;

import androidx.annotation.ColorRes;

import java.util.Objects;

/**
 * One entry of the Home screen's last actions: a guarantee letter or a paid visit. The title is
 * the status shown in a coloured badge; both colours are colour resource ids.
 */
public final class LastAction {

    public enum Type {
        LETTER,
        VISIT
    }

    private final Type type;
    private final long letterId;
    private final long visitId;
    /**
     * Boxed, so it is null when the builder was given null; equals and hashCode handle that
     * through Objects.
     */
    private final Integer visitType;
    private final String visitTitle;
    @ColorRes
    private final int titleColor;
    @ColorRes
    private final int titleBackgroundColor;
    private final String title;
    private final String clinic;
    private final String description;
    private final String label;

    private LastAction(Builder builder) {
        this.type = builder.type;
        this.letterId = builder.letterId;
        this.visitId = builder.visitId;
        this.visitType = builder.visitType;
        this.visitTitle = builder.visitTitle;
        this.titleColor = builder.titleColor;
        this.titleBackgroundColor = builder.titleBackgroundColor;
        this.title = builder.title;
        this.clinic = builder.clinic;
        this.description = builder.description;
        this.label = builder.label;
    }

    public static Builder builder(Type type) {
        return new Builder(type);
    }

    public Type getType() {
        return type;
    }

    /**
     * Id of the letter request; set for LETTER entries.
     */
    public long getLetterId() {
        return letterId;
    }

    /**
     * The visit's clinic network; set for VISIT entries.
     */
    public long getVisitId() {
        return visitId;
    }

    /**
     * The page of the visit screen the entry opens; set for VISIT entries.
     */
    public Integer getVisitType() {
        return visitType;
    }

    /**
     * The visit date; set for VISIT entries.
     */
    public String getVisitTitle() {
        return visitTitle;
    }

    @ColorRes
    public int getTitleColor() {
        return titleColor;
    }

    @ColorRes
    public int getTitleBackgroundColor() {
        return titleBackgroundColor;
    }

    public String getTitle() {
        return title;
    }

    public String getClinic() {
        return clinic;
    }

    public String getDescription() {
        return description;
    }

    public String getLabel() {
        return label;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof LastAction)) {
            return false;
        }
        LastAction that = (LastAction) o;
        return type == that.type
                && letterId == that.letterId
                && visitId == that.visitId
                && Objects.equals(visitType, that.visitType)
                && Objects.equals(visitTitle, that.visitTitle)
                && titleColor == that.titleColor
                && titleBackgroundColor == that.titleBackgroundColor
                && Objects.equals(title, that.title)
                && Objects.equals(clinic, that.clinic)
                && Objects.equals(description, that.description)
                && Objects.equals(label, that.label);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, letterId, visitId, visitType, visitTitle, titleColor,
                titleBackgroundColor, title, clinic, description, label);
    }

    public static final class Builder {
        private final Type type;
        /**
         * -1 stays in whichever id does not apply to the entry's type unless it is set: a VISIT
         * entry reports letter id -1, and a LETTER entry reports visit id -1.
         */
        private long letterId = -1;
        private long visitId = -1;
        /**
         * A visit entry opens page 1 unless visitType is set.
         */
        private Integer visitType = 1;
        /**
         * Text fields start empty, so getters return an empty string rather than null for text
         * that was never set, unless a setter passes null.
         */
        private String visitTitle = "";
        /**
         * Without titleColors both colours stay 0, which is never a valid resource id.
         */
        private int titleColor;
        private int titleBackgroundColor;
        private String title = "";
        private String clinic = "";
        private String description = "";
        private String label = "";

        /**
         * Package-private, so code outside actions gets a builder through LastAction.builder; the
         * type is not checked for null.
         */
        Builder(Type type) {
            this.type = type;
        }

        public Builder letterId(long letterId) {
            this.letterId = letterId;
            return this;
        }

        public Builder visitId(long visitId) {
            this.visitId = visitId;
            return this;
        }

        public Builder visitType(Integer visitType) {
            this.visitType = visitType;
            return this;
        }

        public Builder visitTitle(String visitTitle) {
            this.visitTitle = visitTitle;
            return this;
        }

        public Builder titleColors(@ColorRes int titleColor, @ColorRes int titleBackgroundColor) {
            this.titleColor = titleColor;
            this.titleBackgroundColor = titleBackgroundColor;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder clinic(String clinic) {
            this.clinic = clinic;
            return this;
        }

        public Builder description(String description) {
            this.description = description;
            return this;
        }

        public Builder label(String label) {
            this.label = label;
            return this;
        }

        /**
         * The entry takes the builder's values at this moment; later setter calls on the same
         * builder only affect entries built afterwards.
         */
        public LastAction build() {
            return new LastAction(this);
        }
    }
}
