/*
 * Immutable holder for a banner's eleven properties with value-based equality. The constructor
 * stores everything and insists only on a non-null title. equals, hashCode and toString cover the
 * same fields in the same order, so a new field must be added to all three and to the constructor.
 */
package app.banner;

abstract class BannerValue extends Banner {
   private final long serverId;
   private final String title;
   private final String url;
   private final String imgPath;
   private final String imgLaptopPath;
   private final int rating;
   private final long createdAt;
   private final long updatedAt;
   private final Boolean isArchive;
   private final Boolean isPublic;
   private final int bannerType;

   /**
    * Every field except title may be null or zero; a null title throws NullPointerException before
    * any later field is assigned.
    */
   BannerValue(long serverId, String title, String url, String imgPath, String imgLaptopPath, int rating, long createdAt, long updatedAt, Boolean isArchive, Boolean isPublic, int bannerType) {
      this.serverId = serverId;
      if (title == null) {
         throw new NullPointerException("Null title");
      } else {
         this.title = title;
         this.url = url;
         this.imgPath = imgPath;
         this.imgLaptopPath = imgLaptopPath;
         this.rating = rating;
         this.createdAt = createdAt;
         this.updatedAt = updatedAt;
         this.isArchive = isArchive;
         this.isPublic = isPublic;
         this.bannerType = bannerType;
      }
   }

   @Override
   @com.google.gson.annotations.SerializedName("typeBanner")
   public int getBannerType() {
      return this.bannerType;
   }

   @Override
   @com.google.gson.annotations.SerializedName("createdAt")
   public long getCreatedAt() {
      return this.createdAt;
   }

   @Override
   @com.google.gson.annotations.SerializedName("imgLaptopPath")
   public String getImgLaptopPath() {
      return this.imgLaptopPath;
   }

   @Override
   @com.google.gson.annotations.SerializedName("imgPath")
   public String getImgPath() {
      return this.imgPath;
   }

   @Override
   @com.google.gson.annotations.SerializedName("isArchive")
   public Boolean getIsArchive() {
      return this.isArchive;
   }

   /**
    * Compares against any Banner through its getters, not only against BannerValue, so a different
    * implementation with matching values is equal. Nullable fields match when both are null, and
    * title is compared directly because it is never null here.
    */
   public boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (o instanceof Banner) {
         Banner other = (Banner)o;
         return this.serverId == other.getId() && this.title.equals(other.getTitle()) && (this.url == null ? other.getUrl() == null : this.url.equals(other.getUrl())) && (this.imgPath == null ? other.getImgPath() == null : this.imgPath.equals(other.getImgPath())) && (this.imgLaptopPath == null ? other.getImgLaptopPath() == null : this.imgLaptopPath.equals(other.getImgLaptopPath())) && this.rating == other.getRating() && this.createdAt == other.getCreatedAt() && this.updatedAt == other.getUpdatedAt() && (this.isArchive == null ? other.getIsArchive() == null : this.isArchive.equals(other.getIsArchive())) && (this.isPublic == null ? other.getIsPublic() == null : this.isPublic.equals(other.getIsPublic())) && this.bannerType == other.getBannerType();
      } else {
         return false;
      }
   }

   @Override
   @com.google.gson.annotations.SerializedName("isPublic")
   public Boolean getIsPublic() {
      return this.isPublic;
   }

   @Override
   @com.google.gson.annotations.SerializedName("rating")
   public int getRating() {
      return this.rating;
   }

   @Override
   @com.google.gson.annotations.SerializedName("id")
   public long getId() {
      // The property is stored as serverId but exposed through getId under the JSON key id.
      return this.serverId;
   }

   public int hashCode() {
      // Folds fields with the multiply-by-1000003 and XOR pattern, in the same order as equals;
      // each long folds its halves with (int)(x >>> 32 ^ x). For serverId 1 the first step gives 1
      // ^ 1000003 = 1000002, and the following multiplications wrap silently on int overflow.
      int h = (((int)(this.serverId >>> 32 ^ this.serverId) ^ 1000003) * 1000003 ^ this.title.hashCode()) * 1000003;
      h = (h ^ (this.url == null ? 0 : this.url.hashCode())) * 1000003;
      h = (h ^ (this.imgPath == null ? 0 : this.imgPath.hashCode())) * 1000003;
      h = ((h ^ (this.imgLaptopPath == null ? 0 : this.imgLaptopPath.hashCode())) * 1000003 ^ this.rating) * 1000003;
      h = (h ^ (int)(this.createdAt >>> 32 ^ this.createdAt)) * 1000003;
      h = (h ^ (int)(this.updatedAt >>> 32 ^ this.updatedAt)) * 1000003;
      // Null fields contribute 0, and Boolean hashCode gives 1231 for true and 1237 for false, so
      // null, true and false all hash differently.
      h = (h ^ (this.isArchive == null ? 0 : this.isArchive.hashCode())) * 1000003;
      h = (h ^ (this.isPublic == null ? 0 : this.isPublic.hashCode())) * 1000003;
      return h ^ this.bannerType;
   }

   @Override
   @com.google.gson.annotations.SerializedName("title")
   public String getTitle() {
      return this.title;
   }

   @Override
   @com.google.gson.annotations.SerializedName("updatedAt")
   public long getUpdatedAt() {
      return this.updatedAt;
   }

   @Override
   @com.google.gson.annotations.SerializedName("url")
   public String getUrl() {
      return this.url;
   }

   public String toString() {
      // The text starts with BannerDto and labels the id as serverId, whatever the concrete
      // subclass is.
      return "BannerDto{serverId=" + this.serverId + ", title=" + this.title + ", url=" + this.url + ", imgPath=" + this.imgPath + ", imgLaptopPath=" + this.imgLaptopPath + ", rating=" + this.rating + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ", isArchive=" + this.isArchive + ", isPublic=" + this.isPublic + ", bannerType=" + this.bannerType + '}';
   }
}
