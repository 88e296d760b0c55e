/*
 * Describes an insurance company's brand: id, name, logo URL, visibility, description and an int
 * type that selects a BrandType constant. The BrandType constant carries the drawable resource id
 * used as the icon. Concrete values come from InsurantCompanyValue's builder. builder() returns
 * that builder with every field preset to a placeholder, so callers override only the fields they
 * know.
 */
package ru.brabetix.app.domain.policy;

import ru.brabetix.R;

public abstract class BrandProfile {

    public abstract int getType();

    public BrandType getBrandType() {
        // The type is used as an ordinal: 0 yields DEFAULT and 1 the second constant. Any value
        // outside 0..1 throws ArrayIndexOutOfBoundsException.
        return BrandType.values()[this.getType()];
    }

    /** The company's avatar: its brand type, which holds the icon. */
    public BrandType getAvatar() {
        return getBrandType();
    }

    public abstract long getId();
    public abstract String getLogoUrl();
    public abstract String getName();
    public abstract Boolean isVisible();
    public abstract String getDescription();

    public static BrandProfile.BrandProfileBuilder builder() {
        // Placeholder brand: id -1, empty strings, not visible, DEFAULT type.
        return new InsurantCompanyValue.InsurantCompanyBuilder()
                .setId(-1L)
                .setLogoUrl("")
                .setDescription("")
                .setVisible(false)
                .setName("")
                .setType(BrandProfile.BrandType.DEFAULT.ordinal());
    }

    public abstract static class BrandProfileBuilder {
        public abstract BrandProfile build();
        public abstract BrandProfile.BrandProfileBuilder setType(int type);
        public abstract BrandProfile.BrandProfileBuilder setId(long id);
        public abstract BrandProfile.BrandProfileBuilder setName(String name);
        public abstract BrandProfile.BrandProfileBuilder setLogoUrl(String logoUrl);
        public abstract BrandProfile.BrandProfileBuilder setVisible(Boolean visible);
        public abstract BrandProfile.BrandProfileBuilder setDescription(String description);
    }

    public enum BrandType {
        DEFAULT(R.drawable.ic_user_icon),
        SCHLUMBERGER(R.drawable.ic_schlumberger);

        int iconDrawable;
        BrandType(int iconDrawable){
            this.iconDrawable = iconDrawable;
        }

        public int getIconDrawable(){ return iconDrawable; }
    }
}
