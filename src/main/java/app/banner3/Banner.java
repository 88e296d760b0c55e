/*
 * An immutable banner value. Builder gathers fields through chained setters, and build() hands the
 * builder to the private constructor, which copies every field once. Changes made to a builder
 * afterwards do not touch banners it already built. equals and hashCode both cover all eleven
 * fields, so banners can serve as set members or map keys. toString prints only five of those
 * fields.
 */
package app.banner3;

import androidx.annotation.Nullable;

/**
 * Banner as the screens show it: the stored banner with its image paths already absolute. Built
 * only through builder(); equal banners have equal fields.
 */
public final class Banner {
    private final long serverId;
    private final String title;
    private final String url;
    private final String imgPath;
    private final String imgLaptopPath;
    private final long createdAt;
    private final long updatedAt;
    private final boolean archive;
    private final boolean isPublic;
    private final int bannerType;
    private final int rating;

    /**
     * Every field is final and is either a primitive or a String, so a built Banner cannot change
     * after this copy.
     */
    private Banner(Builder builder) {
        this.serverId = builder.serverId;
        this.title = builder.title;
        this.url = builder.url;
        this.imgPath = builder.imgPath;
        this.imgLaptopPath = builder.imgLaptopPath;
        this.createdAt = builder.createdAt;
        this.updatedAt = builder.updatedAt;
        this.archive = builder.archive;
        this.isPublic = builder.isPublic;
        this.bannerType = builder.bannerType;
        this.rating = builder.rating;
    }

    public static Builder builder() {
        return new Builder();
    }

    public long getServerId() {
        return serverId;
    }

    /**
     * This is null whenever the builder's url setter was never called or was given null.
     */
    @Nullable
    public String getUrl() {
        return url;
    }

    @Nullable
    public String getImgPath() {
        return imgPath;
    }

    @Nullable
    public String getImgLaptopPath() {
        return imgLaptopPath;
    }





    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Banner)) {
            return false;
        }
        Banner that = (Banner) o;
        // The primitive fields are compared with == first, and the four strings are compared
        // through the null-aware equal helper. This is exactly the set of fields hashCode reads,
        // which keeps the two methods consistent.
        return serverId == that.serverId
                && createdAt == that.createdAt
                && updatedAt == that.updatedAt
                && archive == that.archive
                && isPublic == that.isPublic
                && bannerType == that.bannerType
                && rating == that.rating
                && equal(title, that.title)
                && equal(url, that.url)
                && equal(imgPath, that.imgPath)
                && equal(imgLaptopPath, that.imgLaptopPath);
    }

    @Override
    public int hashCode() {
        // Fields are folded in declaration order with multiplier 31; a null string counts as 0 and
        // a boolean as 1 or 0. Example: serverId 5 with every other field zero, null or false
        // leaves 5 multiplied by 31 ten times, which is 5 × 31^10, wrapping on int overflow.
        int h = Long.hashCode(serverId);
        h = h * 31 + (title == null ? 0 : title.hashCode());
        h = h * 31 + (url == null ? 0 : url.hashCode());
        h = h * 31 + (imgPath == null ? 0 : imgPath.hashCode());
        h = h * 31 + (imgLaptopPath == null ? 0 : imgLaptopPath.hashCode());
        h = h * 31 + Long.hashCode(createdAt);
        h = h * 31 + Long.hashCode(updatedAt);
        h = h * 31 + (archive ? 1 : 0);
        h = h * 31 + (isPublic ? 1 : 0);
        h = h * 31 + bannerType;
        return h * 31 + rating;
    }

    @Override
    public String toString() {
        // Image paths, timestamps and both flags are left out. Two unequal banners can therefore
        // print the same text.
        return "Banner{serverId=" + serverId + ", title=" + title + ", url=" + url
                + ", bannerType=" + bannerType + ", rating=" + rating + "}";
    }

    /**
     * Two nulls match; a null against a non-null never matches. Otherwise String.equals decides.
     */
    private static boolean equal(@Nullable String a, @Nullable String b) {
        return a == null ? b == null : a.equals(b);
    }

    /**
     * The builder is mutable and reusable. Each build() call makes a separate Banner from the
     * values the builder holds at that moment.
     */
    public static final class Builder {
        private long serverId;
        private String title;
        private String url;
        private String imgPath;
        private String imgLaptopPath;
        private long createdAt;
        private long updatedAt;
        private boolean archive;
        private boolean isPublic;
        private int bannerType;
        private int rating;

        /**
         * The constructor is package-private, so code outside this package gets a builder only
         * through Banner.builder().
         */
        Builder() {
        }

        public Builder serverId(long serverId) {
            this.serverId = serverId;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder imgPath(String imgPath) {
            this.imgPath = imgPath;
            return this;
        }

        public Builder imgLaptopPath(String imgLaptopPath) {
            this.imgLaptopPath = imgLaptopPath;
            return this;
        }

        public Builder createdAt(long createdAt) {
            this.createdAt = createdAt;
            return this;
        }

        public Builder updatedAt(long updatedAt) {
            this.updatedAt = updatedAt;
            return this;
        }

        public Builder archive(boolean archive) {
            this.archive = archive;
            return this;
        }

        public Builder isPublic(boolean isPublic) {
            this.isPublic = isPublic;
            return this;
        }

        public Builder bannerType(int bannerType) {
            this.bannerType = bannerType;
            return this;
        }

        public Builder rating(int rating) {
            this.rating = rating;
            return this;
        }

        /**
         * build() performs no checks. Any field that was not set stays 0, false or null in the
         * banner.
         */
        public Banner build() {
            return new Banner(this);
        }
    }
}
