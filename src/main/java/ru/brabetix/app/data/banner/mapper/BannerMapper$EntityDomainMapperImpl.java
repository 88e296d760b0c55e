/*
 * Builds the domain banner from an entity through its builder, copying each field directly with no
 * null checks or transformations.
 */
package ru.brabetix.app.data.banner.mapper;

import app.banner3.Banner;

public class BannerMapper$EntityDomainMapperImpl implements BannerMapper$EntityDomainMapper {

    @Override
    public Banner map(app.banner2.Banner entity) {
        // A null entity yields null rather than an empty banner.
        if ( entity == null ) {
            return null;
        }

        Banner.Builder banner = Banner.builder();

        banner.serverId( entity.getServerId() );
        banner.title( entity.getTitle() );
        banner.url( entity.getUrl() );
        banner.imgPath( entity.getImgPath() );
        banner.imgLaptopPath( entity.getImgLaptopPath() );
        banner.createdAt( entity.getCreatedAt() );
        banner.updatedAt( entity.getUpdatedAt() );
        // The entity's archived flag feeds the builder's archive setter, and its public flag feeds
        // isPublic.
        banner.archive( entity.isArchived() );
        banner.isPublic( entity.isPublic() );
        banner.bannerType( entity.getBannerType() );
        banner.rating( entity.getRating() );

        return banner.build();
    }
}
