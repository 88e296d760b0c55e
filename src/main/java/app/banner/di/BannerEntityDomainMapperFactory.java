package app.banner.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.mapper.Mapper;

/**
 * Stateless, so create() returns one shared instance. get() caches nothing and asks MapperModule
 * again on each call.
 */
public final class BannerEntityDomainMapperFactory implements Factory<Mapper<bannerdb.Banner, bannerdomain.Banner>> {
    private static final BannerEntityDomainMapperFactory INSTANCE = new BannerEntityDomainMapperFactory();

    public static Mapper<bannerdb.Banner, bannerdomain.Banner> provideBannerEntityDomainMapper() {
        // Throws NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(MapperModule.bannerEntityDomainMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static BannerEntityDomainMapperFactory create() {
        return INSTANCE;
    }

    @Override
    public Mapper<bannerdb.Banner, bannerdomain.Banner> get() {
        return provideBannerEntityDomainMapper();
    }
}
