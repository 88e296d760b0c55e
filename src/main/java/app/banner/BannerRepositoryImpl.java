/*
 * Keeps the local banner table in step with the server and exposes it as model lists.
 * refreshBanners fetches from one of two endpoints depending on lastId and runs the response
 * through the token handler's handleList. It then maps the DTOs to database entities and writes
 * them with the DAO's replaceBanners. observeBannerPage reads pages from the DAO and maps each
 * emitted entity list to models.
 */
package app.banner;

import com.google.gson.JsonElement;

import retrofit2.Response;

import java.util.List;

import io.reactivex.Single;

import ru.brabetix.app.data.core.db.AppDb;

import api.error.MobileApi;
import api.error.TokenRefreshHandler;

import app.mapper.Mapper;

public final class BannerRepositoryImpl implements BannerRepository {
   private final TokenRefreshHandler transformer;
   private final MobileApi api;
   private final AppDb db;
   private final Mapper<Banner, app.banner2.Banner> dtoToEntity;
   private final Mapper<app.banner2.Banner, app.banner3.Banner> entityToModel;

   public BannerRepositoryImpl(MobileApi api, AppDb db, TokenRefreshHandler transformer, Mapper<Banner, app.banner2.Banner> dtoToEntity, Mapper<app.banner2.Banner, app.banner3.Banner> entityToModel) {
      this.transformer = transformer;
      this.api = api;
      this.db = db;
      this.dtoToEntity = dtoToEntity;
      this.entityToModel = entityToModel;
   }

   private Single<Response<JsonElement>> fetchRemote(long lastId) {
      return this.isFetchAll(lastId) ? this.api.getBanners() : this.api.getUserBanners(lastId);
   }

   // -1 requests the full banner list instead of a single one
   private boolean isFetchAll(long lastId) {
      return -1L == lastId;
   }

   /**
    * The DAO flag follows lastId: refreshBanners(-1) calls getBanners and then
    * replaceBanners(list, true), while refreshBanners(42) calls getUserBanners(42) and then
    * replaceBanners(list, false).
    */
   private io.reactivex.CompletableSource saveFetched(long lastId, List fetchedBanners) throws Exception {
      return this.persistLater(fetchedBanners, this.isFetchAll(lastId));
   }

   private void persist(List list, boolean isArchive) throws Exception {
      this.db.getBannerDao().replaceBanners(list, isArchive);
   }

   private io.reactivex.Completable persistLater(List<app.banner2.Banner> data, boolean isArchive) {
      // fromAction defers the database write until the Completable is subscribed, and any
      // exception thrown by persist becomes an error signal.
      return io.reactivex.Completable.fromAction(() -> this.persist(data, isArchive));
   }

   @Override
   public io.reactivex.Completable refreshBanners(long lastId) {
      return this.transformer.handleList(this.fetchRemote(lastId), Banner.class).map(this.dtoToEntity::mapList).flatMapCompletable(list -> this.saveFetched(lastId, list));
   }

   @Override
   public io.reactivex.Observable<List<app.banner3.Banner>> observeBannerPage(int page, boolean archived) {
      return this.db.getBannerDao().loadBanners(page, archived).map(this.entityToModel::mapList);
   }
}
