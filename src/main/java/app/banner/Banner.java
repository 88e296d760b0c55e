/*
 * Describes a banner as a set of read-only properties and hands out the Gson adapter that converts
 * it to and from JSON; reading yields a BannerDto, while writing takes any Banner through its
 * getters.
 */
package app.banner;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class Banner {
   /**
    * The key names in these annotations are the same literals that BannerDtoTypeAdapter reads and
    * writes, so a rename here must be made there too; id and typeBanner differ from the property
    * names serverId and bannerType.
    */
   @com.google.gson.annotations.SerializedName("typeBanner")
   public abstract int getBannerType();

   @com.google.gson.annotations.SerializedName("createdAt")
   public abstract long getCreatedAt();

   @com.google.gson.annotations.SerializedName("imgLaptopPath")
   public abstract String getImgLaptopPath();

   @com.google.gson.annotations.SerializedName("imgPath")
   public abstract String getImgPath();

   @com.google.gson.annotations.SerializedName("isArchive")
   public abstract Boolean getIsArchive();

   @com.google.gson.annotations.SerializedName("isPublic")
   public abstract Boolean getIsPublic();

   @com.google.gson.annotations.SerializedName("rating")
   public abstract int getRating();

   @com.google.gson.annotations.SerializedName("id")
   public abstract long getId();

   @com.google.gson.annotations.SerializedName("title")
   public abstract String getTitle();

   @com.google.gson.annotations.SerializedName("updatedAt")
   public abstract long getUpdatedAt();

   @com.google.gson.annotations.SerializedName("url")
   public abstract String getUrl();

   public static TypeAdapter<Banner> typeAdapter(Gson gson) {
      return new BannerDto.BannerDtoTypeAdapter(gson);
   }
}
