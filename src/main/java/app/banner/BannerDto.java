package app.banner;

import com.google.gson.f_2;
import com.google.gson.w_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Concrete value type built by the nested adapter.
 */
final class BannerDto extends BannerValue {
   BannerDto(long serverId, String title, String url, String imgPath, String imgLaptopPath, int rating, long createdAt, long updatedAt, Boolean isArchive, Boolean isPublic, int bannerType) {
      super(serverId, title, url, imgPath, imgLaptopPath, rating, createdAt, updatedAt, isArchive, isPublic, bannerType);
   }

   /**
    * Hand-written adapter for Banner. Field keys are fixed strings in both directions, so renaming
    * a getter or its annotation does not change the JSON.
    */
   public static final class BannerDtoTypeAdapter extends w_2<Banner> {
      private final f_2 gson;
      private final Map<String, String> fieldNames;
      /**
       * Adapters are looked up from gson on first use and cached. A concurrent first use may look
       * one up twice, and either result is kept.
       */
      private volatile w_2<Long> longAdapter;
      private volatile w_2<String> stringAdapter;
      private volatile w_2<Integer> intAdapter;
      private volatile w_2<Boolean> boolAdapter;

      public BannerDtoTypeAdapter(f_2 gson) {
         List<String> fieldsList = new ArrayList<>();
         // Listed in the same order as the constructor parameters.
         fieldsList.add("serverId");
         fieldsList.add("title");
         fieldsList.add("url");
         fieldsList.add("imgPath");
         fieldsList.add("imgLaptopPath");
         fieldsList.add("rating");
         fieldsList.add("createdAt");
         fieldsList.add("updatedAt");
         fieldsList.add("isArchive");
         fieldsList.add("isPublic");
         fieldsList.add("bannerType");
         this.gson = gson;
         this.fieldNames = z6.a_2.b(BannerValue.class, fieldsList, gson.f());
      }

      @Override
      public Banner b(v6.a_2 reader) throws IOException {
         // A top-level NULL token yields a null Banner, not an empty one.
         if (reader.F() == v6.b_2.NULL) {
            reader.B();
            return null;
         } else {
            reader.b();
            // Keys that are absent keep these defaults: 0 for numbers, null for references.
            // Without a title key the constructor throws NullPointerException.
            int rating = 0;
            int bannerType = 0;
            String title = null;
            String url = null;
            String imgPath = null;
            String imgLaptopPath = null;
            Boolean isArchive = null;
            Boolean isPublic = null;
            long serverId = 0L;
            long createdAt = 0L;
            long updatedAt = 0L;

            while(reader.n()) {
               String field = reader.z();
               // A field whose value is NULL is skipped, so it keeps its default. A null id leaves
               // serverId at 0, and a null title fails construction.
               if (reader.F() == v6.b_2.NULL) {
                  reader.B();
                  continue;
               }

               // Keys are the JSON names: "id" fills serverId and "typeBanner" fills bannerType.
               // Any other key takes the default branch and sets nothing.
               switch(field) {
                  case "updatedAt": {
                     w_2 adapter = this.longAdapter;
                     if (adapter == null) {
                        adapter = this.gson.o(Long.class);
                        this.longAdapter = adapter;
                     }

                     updatedAt = (Long) adapter.b(reader);
                     break;
                  }
                  case "typeBanner": {
                     // rating and typeBanner share one cached Integer adapter. createdAt,
                     // updatedAt and id share the Long one.
                     w_2 adapter = this.intAdapter;
                     if (adapter == null) {
                        adapter = this.gson.o(Integer.class);
                        this.intAdapter = adapter;
                     }

                     bannerType = (Integer) adapter.b(reader);
                     break;
                  }
                  case "isArchive": {
                     w_2 adapter = this.boolAdapter;
                     if (adapter == null) {
                        adapter = this.gson.o(Boolean.class);
                        this.boolAdapter = adapter;
                     }

                     isArchive = (Boolean) adapter.b(reader);
                     break;
                  }
                  case "rating": {
                     w_2 adapter = this.intAdapter;
                     if (adapter == null) {
                        adapter = this.gson.o(Integer.class);
                        this.intAdapter = adapter;
                     }

                     rating = (Integer) adapter.b(reader);
                     break;
                  }
                  case "imgLaptopPath": {
                     w_2 adapter = this.stringAdapter;
                     if (adapter == null) {
                        adapter = this.gson.o(String.class);
                        this.stringAdapter = adapter;
                     }

                     imgLaptopPath = (String) adapter.b(reader);
                     break;
                  }
                  case "isPublic": {
                     w_2 adapter = this.boolAdapter;
                     if (adapter == null) {
                        adapter = this.gson.o(Boolean.class);
                        this.boolAdapter = adapter;
                     }

                     isPublic = (Boolean) adapter.b(reader);
                     break;
                  }
                  case "id": {
                     w_2 adapter = this.longAdapter;
                     if (adapter == null) {
                        adapter = this.gson.o(Long.class);
                        this.longAdapter = adapter;
                     }

                     serverId = (Long) adapter.b(reader);
                     break;
                  }
                  case "url": {
                     w_2 adapter = this.stringAdapter;
                     if (adapter == null) {
                        adapter = this.gson.o(String.class);
                        this.stringAdapter = adapter;
                     }

                     url = (String) adapter.b(reader);
                     break;
                  }
                  case "title": {
                     w_2 adapter = this.stringAdapter;
                     if (adapter == null) {
                        adapter = this.gson.o(String.class);
                        this.stringAdapter = adapter;
                     }

                     title = (String) adapter.b(reader);
                     break;
                  }
                  case "createdAt": {
                     w_2 adapter = this.longAdapter;
                     if (adapter == null) {
                        adapter = this.gson.o(Long.class);
                        this.longAdapter = adapter;
                     }

                     createdAt = (Long) adapter.b(reader);
                     break;
                  }
                  case "imgPath": {
                     w_2 adapter = this.stringAdapter;
                     if (adapter == null) {
                        adapter = this.gson.o(String.class);
                        this.stringAdapter = adapter;
                     }

                     imgPath = (String) adapter.b(reader);
                     break;
                  }
                  default:
                     reader.P();
               }
            }

            reader.g();
            // A repeated key overwrites the earlier value, so the last one wins.
            return new BannerDto(serverId, title, url, imgPath, imgLaptopPath, rating, createdAt, updatedAt, isArchive, isPublic, bannerType);
         }
      }

      @Override
      public void d(v6.c_2 writer, Banner banner) throws IOException {
         if (banner == null) {
            writer.t();
         } else {
            writer.d();
            writer.q("id");
            // One raw local is reused for every field. Each block must reload the matching cached
            // adapter before using it, or a value goes through the wrong type's adapter.
            w_2 adapter = this.longAdapter;
            if (adapter == null) {
               adapter = this.gson.o(Long.class);
               this.longAdapter = adapter;
            }

            // id, rating, createdAt, updatedAt and typeBanner are always written, even when 0.
            adapter.d(writer, banner.getId());
            writer.q("title");
            // Null references take their own branch, so the string and boolean adapters only get
            // non-null values. A BannerValue title is never null, but other Banner subclasses are
            // not bound by that.
            if (banner.getTitle() == null) {
               writer.t();
            } else {
               adapter = this.stringAdapter;
               if (adapter == null) {
                  adapter = this.gson.o(String.class);
                  this.stringAdapter = adapter;
               }

               adapter.d(writer, banner.getTitle());
            }

            writer.q("url");
            if (banner.getUrl() == null) {
               writer.t();
            } else {
               adapter = this.stringAdapter;
               if (adapter == null) {
                  adapter = this.gson.o(String.class);
                  this.stringAdapter = adapter;
               }

               adapter.d(writer, banner.getUrl());
            }

            writer.q("imgPath");
            if (banner.getImgPath() == null) {
               writer.t();
            } else {
               adapter = this.stringAdapter;
               if (adapter == null) {
                  adapter = this.gson.o(String.class);
                  this.stringAdapter = adapter;
               }

               adapter.d(writer, banner.getImgPath());
            }

            writer.q("imgLaptopPath");
            if (banner.getImgLaptopPath() == null) {
               writer.t();
            } else {
               adapter = this.stringAdapter;
               if (adapter == null) {
                  adapter = this.gson.o(String.class);
                  this.stringAdapter = adapter;
               }

               adapter.d(writer, banner.getImgLaptopPath());
            }

            writer.q("rating");
            adapter = this.intAdapter;
            if (adapter == null) {
               adapter = this.gson.o(Integer.class);
               this.intAdapter = adapter;
            }

            adapter.d(writer, banner.getRating());
            writer.q("createdAt");
            adapter = this.longAdapter;
            if (adapter == null) {
               adapter = this.gson.o(Long.class);
               this.longAdapter = adapter;
            }

            adapter.d(writer, banner.getCreatedAt());
            writer.q("updatedAt");
            adapter = this.longAdapter;
            if (adapter == null) {
               adapter = this.gson.o(Long.class);
               this.longAdapter = adapter;
            }

            adapter.d(writer, banner.getUpdatedAt());
            writer.q("isArchive");
            if (banner.getIsArchive() == null) {
               writer.t();
            } else {
               adapter = this.boolAdapter;
               if (adapter == null) {
                  adapter = this.gson.o(Boolean.class);
                  this.boolAdapter = adapter;
               }

               adapter.d(writer, banner.getIsArchive());
            }

            writer.q("isPublic");
            if (banner.getIsPublic() == null) {
               writer.t();
            } else {
               adapter = this.boolAdapter;
               if (adapter == null) {
                  adapter = this.gson.o(Boolean.class);
                  this.boolAdapter = adapter;
               }

               adapter.d(writer, banner.getIsPublic());
            }

            writer.q("typeBanner");
            adapter = this.intAdapter;
            if (adapter == null) {
               adapter = this.gson.o(Integer.class);
               this.intAdapter = adapter;
            }

            adapter.d(writer, banner.getBannerType());
            writer.g();
         }
      }
   }
}
