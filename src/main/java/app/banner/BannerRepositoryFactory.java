/*
 * Dagger factory that builds a BannerRepositoryImpl from five providers: the API, the database,
 * the token refresh handler and two mappers. It only stores the providers; each get call resolves
 * all of them and constructs a new repository.
 */
package app.banner;

import api.error.MobileApi;
import api.error.TokenRefreshHandler;

import app.mapper.Mapper;

import ru.brabetix.app.data.core.db.AppDb;

public final class BannerRepositoryFactory implements dagger.internal.Factory<BannerRepositoryImpl> {
   private final javax.inject.Provider<MobileApi> apiProvider;
   private final javax.inject.Provider<AppDb> dbProvider;
   /**
    * transformer holds the TokenRefreshHandler and is passed third, matching the repository
    * constructor.
    */
   private final javax.inject.Provider<TokenRefreshHandler> transformerProvider;
   private final javax.inject.Provider<Mapper<Banner, app.banner2.Banner>> dtoToEntityProvider;
   private final javax.inject.Provider<Mapper<app.banner2.Banner, app.banner3.Banner>> entityToModelProvider;

   public BannerRepositoryFactory(javax.inject.Provider<MobileApi> apiProvider, javax.inject.Provider<AppDb> dbProvider, javax.inject.Provider<TokenRefreshHandler> transformerProvider, javax.inject.Provider<Mapper<Banner, app.banner2.Banner>> dtoToEntityProvider, javax.inject.Provider<Mapper<app.banner2.Banner, app.banner3.Banner>> entityToModelProvider) {
      this.apiProvider = apiProvider;
      this.dbProvider = dbProvider;
      this.transformerProvider = transformerProvider;
      this.dtoToEntityProvider = dtoToEntityProvider;
      this.entityToModelProvider = entityToModelProvider;
   }

   /**
    * Static entry point taking the same arguments as the constructor, in the same order.
    */
   public static BannerRepositoryFactory create(javax.inject.Provider<MobileApi> apiProvider, javax.inject.Provider<AppDb> dbProvider, javax.inject.Provider<TokenRefreshHandler> transformerProvider, javax.inject.Provider<Mapper<Banner, app.banner2.Banner>> dtoToEntityProvider, javax.inject.Provider<Mapper<app.banner2.Banner, app.banner3.Banner>> entityToModelProvider) {
      return new BannerRepositoryFactory(apiProvider, dbProvider, transformerProvider, dtoToEntityProvider, entityToModelProvider);
   }

   @Override
   public BannerRepositoryImpl get() {
      // Nothing is cached here, so every call yields a distinct repository; argument order must
      // match the BannerRepositoryImpl constructor: api, db, transformer, dtoToEntity,
      // entityToModel.
      return new BannerRepositoryImpl(this.apiProvider.get(), this.dbProvider.get(), this.transformerProvider.get(), this.dtoToEntityProvider.get(), this.entityToModelProvider.get());
   }
}
