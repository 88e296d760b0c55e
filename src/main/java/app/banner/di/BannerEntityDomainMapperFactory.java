/*
 * Supplies the mapper from app.banner2.Banner to app.banner3.Banner by asking MapperModule on each
 * get() call, without caching the result.
 */
package app.banner.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.mapper.Mapper;

public final class BannerEntityDomainMapperFactory implements Factory<Mapper<app.banner2.Banner, app.banner3.Banner>> {
    /**
     * A single shared instance is enough because nothing here holds state.
     */
    private static final BannerEntityDomainMapperFactory INSTANCE = new BannerEntityDomainMapperFactory();

    public static Mapper<app.banner2.Banner, app.banner3.Banner> provideBannerEntityDomainMapper() {
        // A null from MapperModule becomes a NullPointerException carrying this message, so no
        // null mapper reaches callers.
        return Preconditions.checkNotNull(MapperModule.bannerEntityDomainMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static BannerEntityDomainMapperFactory create() {
        return INSTANCE;
    }

    @Override
    public Mapper<app.banner2.Banner, app.banner3.Banner> get() {
        return provideBannerEntityDomainMapper();
    }
}
