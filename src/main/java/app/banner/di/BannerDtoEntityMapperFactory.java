package app.banner.di;

import bannerapi.Banner;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.mapper.Mapper;

/**
 * Stateless, so create() returns one shared instance. get() caches nothing and asks MapperModule
 * again on each call.
 */
public final class BannerDtoEntityMapperFactory implements Factory<Mapper<Banner, bannerdb.Banner>> {
    private static final BannerDtoEntityMapperFactory INSTANCE = new BannerDtoEntityMapperFactory();

    public static Mapper<Banner, bannerdb.Banner> provideBannerDtoEntityMapper() {
        // Throws NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(MapperModule.bannerDtoEntityMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static BannerDtoEntityMapperFactory create() {
        return INSTANCE;
    }

    @Override
    public Mapper<Banner, bannerdb.Banner> get() {
        return provideBannerDtoEntityMapper();
    }
}
