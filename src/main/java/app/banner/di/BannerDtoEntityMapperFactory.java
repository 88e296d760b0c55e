/*
 * Supplies the mapper from app.banner.Banner to app.banner2.Banner. Each get() call asks
 * MapperModule again rather than caching the result.
 */
package app.banner.di;

import app.banner.Banner;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.mapper.Mapper;

public final class BannerDtoEntityMapperFactory implements Factory<Mapper<Banner, app.banner2.Banner>> {
    /**
     * One shared instance is enough because the factory holds no state.
     */
    private static final BannerDtoEntityMapperFactory INSTANCE = new BannerDtoEntityMapperFactory();

    public static Mapper<Banner, app.banner2.Banner> provideBannerDtoEntityMapper() {
        // checkNotNull throws NullPointerException with this message when MapperModule yields
        // null, so callers never receive a null mapper.
        return Preconditions.checkNotNull(MapperModule.bannerDtoEntityMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static BannerDtoEntityMapperFactory create() {
        return INSTANCE;
    }

    @Override
    public Mapper<Banner, app.banner2.Banner> get() {
        return provideBannerDtoEntityMapper();
    }
}
