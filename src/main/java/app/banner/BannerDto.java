/*
 * Turns banner JSON objects into immutable BannerDto values and writes any Banner back as a JSON
 * object, using a hand-written Gson TypeAdapter. Reading walks the object key by key and fills
 * local variables that start at zero or null. It skips unknown keys and null values, then hands
 * everything to the BannerValue constructor, which rejects a missing title. Writing emits the
 * eleven keys in a fixed order. Adapters for the boxed primitives and String are fetched from Gson
 * lazily and cached in fields shared by read and write.
 */
package app.banner;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class BannerDto extends BannerValue {
   /**
    * Only the adapter's read builds instances; this constructor adds nothing to BannerValue, which
    * stores the values and enforces a non-null title.
    */
   BannerDto(long serverId, String title, String url, String imgPath, String imgLaptopPath, int rating, long createdAt, long updatedAt, Boolean isArchive, Boolean isPublic, int bannerType) {
      super(serverId, title, url, imgPath, imgLaptopPath, rating, createdAt, updatedAt, isArchive, isPublic, bannerType);
   }

   /**
    * Each instance is tied to one Gson, from which it borrows the Long, String, Integer and
    * Boolean adapters instead of reading tokens directly.
    */
   public static final class BannerDtoTypeAdapter extends TypeAdapter<Banner> {
      private final Gson gson;
      private final Map<String, String> fieldNames;
      /**
       * These four caches start null and are filled on first use by whichever of read or write
       * needs them; volatile makes a stored adapter visible to other threads, and if two threads
       * race, each may look one up and store it.
       */
      private volatile TypeAdapter<Long> longAdapter;
      private volatile TypeAdapter<String> stringAdapter;
      private volatile TypeAdapter<Integer> intAdapter;
      private volatile TypeAdapter<Boolean> boolAdapter;

      public BannerDtoTypeAdapter(Gson gson) {
         // Lists the eleven BannerValue properties in constructor order for the renameFields call
         // below, which also receives BannerValue.class and the Gson field naming strategy.
         List<String> fieldsList = new ArrayList<>();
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
         this.fieldNames = com.ryanharter.auto.value.gson.internal.Util.renameFields(BannerValue.class, fieldsList, gson.fieldNamingStrategy());
      }

      @Override
      public Banner read(com.google.gson.stream.JsonReader reader) throws IOException {
         // A JSON null at the top level yields a null Banner instead of an object.
         if (reader.peek() == com.google.gson.stream.JsonToken.NULL) {
            reader.nextNull();
            return null;
         } else {
            reader.beginObject();
            // These are the defaults used when a key is absent or null: 0 for the numbers, and
            // null for the strings and Booleans. For example, {"id":7,"title":"A"} gives serverId
            // 7, rating 0 and isArchive null.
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

            while(reader.hasNext()) {
               String field = reader.nextName();
               // A null value is consumed and ignored, so the variable keeps its default; this
               // also keeps the unboxing casts below from ever seeing null.
               if (reader.peek() == com.google.gson.stream.JsonToken.NULL) {
                  reader.nextNull();
                  continue;
               }

               // Keys are the JSON names, not the Java ones: id fills serverId and typeBanner
               // fills bannerType. Matching is exact and case-sensitive, and if a key appears
               // twice the later value wins.
               switch(field) {
                  case "updatedAt": {
                     // The same fetch-and-cache step repeats in every case; the Long cache is
                     // shared by updatedAt, id and createdAt.
                     TypeAdapter adapter = this.longAdapter;
                     if (adapter == null) {
                        adapter = this.gson.getAdapter(Long.class);
                        this.longAdapter = adapter;
                     }

                     updatedAt = (Long) adapter.read(reader);
                     break;
                  }
                  case "typeBanner": {
                     // typeBanner and rating share the Integer cache.
                     TypeAdapter adapter = this.intAdapter;
                     if (adapter == null) {
                        adapter = this.gson.getAdapter(Integer.class);
                        this.intAdapter = adapter;
                     }

                     bannerType = (Integer) adapter.read(reader);
                     break;
                  }
                  case "isArchive": {
                     TypeAdapter adapter = this.boolAdapter;
                     if (adapter == null) {
                        adapter = this.gson.getAdapter(Boolean.class);
                        this.boolAdapter = adapter;
                     }

                     isArchive = (Boolean) adapter.read(reader);
                     break;
                  }
                  case "rating": {
                     TypeAdapter adapter = this.intAdapter;
                     if (adapter == null) {
                        adapter = this.gson.getAdapter(Integer.class);
                        this.intAdapter = adapter;
                     }

                     rating = (Integer) adapter.read(reader);
                     break;
                  }
                  case "imgLaptopPath": {
                     TypeAdapter adapter = this.stringAdapter;
                     if (adapter == null) {
                        adapter = this.gson.getAdapter(String.class);
                        this.stringAdapter = adapter;
                     }

                     imgLaptopPath = (String) adapter.read(reader);
                     break;
                  }
                  case "isPublic": {
                     TypeAdapter adapter = this.boolAdapter;
                     if (adapter == null) {
                        adapter = this.gson.getAdapter(Boolean.class);
                        this.boolAdapter = adapter;
                     }

                     isPublic = (Boolean) adapter.read(reader);
                     break;
                  }
                  case "id": {
                     TypeAdapter adapter = this.longAdapter;
                     if (adapter == null) {
                        adapter = this.gson.getAdapter(Long.class);
                        this.longAdapter = adapter;
                     }

                     serverId = (Long) adapter.read(reader);
                     break;
                  }
                  case "url": {
                     TypeAdapter adapter = this.stringAdapter;
                     if (adapter == null) {
                        adapter = this.gson.getAdapter(String.class);
                        this.stringAdapter = adapter;
                     }

                     url = (String) adapter.read(reader);
                     break;
                  }
                  case "title": {
                     TypeAdapter adapter = this.stringAdapter;
                     if (adapter == null) {
                        adapter = this.gson.getAdapter(String.class);
                        this.stringAdapter = adapter;
                     }

                     title = (String) adapter.read(reader);
                     break;
                  }
                  case "createdAt": {
                     TypeAdapter adapter = this.longAdapter;
                     if (adapter == null) {
                        adapter = this.gson.getAdapter(Long.class);
                        this.longAdapter = adapter;
                     }

                     createdAt = (Long) adapter.read(reader);
                     break;
                  }
                  case "imgPath": {
                     TypeAdapter adapter = this.stringAdapter;
                     if (adapter == null) {
                        adapter = this.gson.getAdapter(String.class);
                        this.stringAdapter = adapter;
                     }

                     imgPath = (String) adapter.read(reader);
                     break;
                  }
                  // An unknown key has its whole value skipped, including a nested object or
                  // array, so extra fields from the server do not break parsing.
                  default:
                     reader.skipValue();
               }
            }

            reader.endObject();
            // BannerValue throws NullPointerException when title is still null here, so an object
            // without a non-null title fails the whole read.
            return new BannerDto(serverId, title, url, imgPath, imgLaptopPath, rating, createdAt, updatedAt, isArchive, isPublic, bannerType);
         }
      }

      @Override
      public void write(com.google.gson.stream.JsonWriter writer, Banner banner) throws IOException {
         // A null Banner is written as JSON null, mirroring read.
         if (banner == null) {
            writer.nullValue();
         } else {
            writer.beginObject();
            writer.name("id");
            // One raw-typed local is reused for every adapter below; each block reassigns it from
            // the matching cache before writing.
            TypeAdapter adapter = this.longAdapter;
            if (adapter == null) {
               adapter = this.gson.getAdapter(Long.class);
               this.longAdapter = adapter;
            }

            adapter.write(writer, banner.getId());
            writer.name("title");
            // Each nullable field is checked first and written with nullValue instead of being
            // passed to an adapter; whether the key then appears depends on the writer's
            // serializeNulls setting.
            if (banner.getTitle() == null) {
               writer.nullValue();
            } else {
               adapter = this.stringAdapter;
               if (adapter == null) {
                  adapter = this.gson.getAdapter(String.class);
                  this.stringAdapter = adapter;
               }

               adapter.write(writer, banner.getTitle());
            }

            writer.name("url");
            if (banner.getUrl() == null) {
               writer.nullValue();
            } else {
               adapter = this.stringAdapter;
               if (adapter == null) {
                  adapter = this.gson.getAdapter(String.class);
                  this.stringAdapter = adapter;
               }

               adapter.write(writer, banner.getUrl());
            }

            writer.name("imgPath");
            if (banner.getImgPath() == null) {
               writer.nullValue();
            } else {
               adapter = this.stringAdapter;
               if (adapter == null) {
                  adapter = this.gson.getAdapter(String.class);
                  this.stringAdapter = adapter;
               }

               adapter.write(writer, banner.getImgPath());
            }

            writer.name("imgLaptopPath");
            if (banner.getImgLaptopPath() == null) {
               writer.nullValue();
            } else {
               adapter = this.stringAdapter;
               if (adapter == null) {
                  adapter = this.gson.getAdapter(String.class);
                  this.stringAdapter = adapter;
               }

               adapter.write(writer, banner.getImgLaptopPath());
            }

            writer.name("rating");
            // Primitive getters are boxed and always written, so a default 0 goes out as 0 rather
            // than being omitted.
            adapter = this.intAdapter;
            if (adapter == null) {
               adapter = this.gson.getAdapter(Integer.class);
               this.intAdapter = adapter;
            }

            adapter.write(writer, banner.getRating());
            writer.name("createdAt");
            adapter = this.longAdapter;
            if (adapter == null) {
               adapter = this.gson.getAdapter(Long.class);
               this.longAdapter = adapter;
            }

            adapter.write(writer, banner.getCreatedAt());
            writer.name("updatedAt");
            adapter = this.longAdapter;
            if (adapter == null) {
               adapter = this.gson.getAdapter(Long.class);
               this.longAdapter = adapter;
            }

            adapter.write(writer, banner.getUpdatedAt());
            writer.name("isArchive");
            if (banner.getIsArchive() == null) {
               writer.nullValue();
            } else {
               adapter = this.boolAdapter;
               if (adapter == null) {
                  adapter = this.gson.getAdapter(Boolean.class);
                  this.boolAdapter = adapter;
               }

               adapter.write(writer, banner.getIsArchive());
            }

            writer.name("isPublic");
            if (banner.getIsPublic() == null) {
               writer.nullValue();
            } else {
               adapter = this.boolAdapter;
               if (adapter == null) {
                  adapter = this.gson.getAdapter(Boolean.class);
                  this.boolAdapter = adapter;
               }

               adapter.write(writer, banner.getIsPublic());
            }

            // bannerType goes out under typeBanner, the same key that read accepts, so a written
            // BannerValue reads back with equal values.
            writer.name("typeBanner");
            adapter = this.intAdapter;
            if (adapter == null) {
               adapter = this.gson.getAdapter(Integer.class);
               this.intAdapter = adapter;
            }

            adapter.write(writer, banner.getBannerType());
            writer.endObject();
         }
      }
   }
}
