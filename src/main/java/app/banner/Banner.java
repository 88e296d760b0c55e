package app.banner;

import com.google.gson.f_2;
import com.google.gson.w_2;

/**
 * The annotation values are the JSON keys. For id and bannerType they differ from the getter
 * names.
 */
public abstract class Banner {
   @r6.c_2("typeBanner")
   public abstract int getBannerType();

   @r6.c_2("createdAt")
   public abstract long getCreatedAt();

   @r6.c_2("imgLaptopPath")
   public abstract String getImgLaptopPath();

   @r6.c_2("imgPath")
   public abstract String getImgPath();

   @r6.c_2("isArchive")
   public abstract Boolean getIsArchive();

   @r6.c_2("isPublic")
   public abstract Boolean getIsPublic();

   @r6.c_2("rating")
   public abstract int getRating();

   @r6.c_2("id")
   public abstract long getId();

   @r6.c_2("title")
   public abstract String getTitle();

   @r6.c_2("updatedAt")
   public abstract long getUpdatedAt();

   @r6.c_2("url")
   public abstract String getUrl();

   /**
    * Always returns the hand-written adapter, so every Banner read is a BannerDto.
    */
   public static w_2<Banner> typeAdapter(f_2 gson) {
      return new BannerDto.BannerDtoTypeAdapter(gson);
   }
}
