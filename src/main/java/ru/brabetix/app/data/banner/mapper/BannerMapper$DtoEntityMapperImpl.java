/*
 * Copies a banner DTO into a new entity field by field, then applies the interface's derived-field
 * hook to the image paths.
 */
package ru.brabetix.app.data.banner.mapper;

import app.banner2.Banner;

public class BannerMapper$DtoEntityMapperImpl implements BannerMapper$DtoEntityMapper {

    @Override
    public Banner map(app.banner.Banner dto) {
        // A null DTO gives a null result, and the hook is not called.
        if ( dto == null ) {
            return null;
        }

        Banner banner = new Banner();

        banner.setServerId( dto.getId() );
        // Nullable references are copied only when present, so otherwise the entity keeps its own
        // defaults.
        if ( dto.getTitle() != null ) {
            banner.setTitle( dto.getTitle() );
        }
        if ( dto.getUrl() != null ) {
            banner.setUrl( dto.getUrl() );
        }
        if ( dto.getImgPath() != null ) {
            banner.setImgPath( dto.getImgPath() );
        }
        if ( dto.getImgLaptopPath() != null ) {
            banner.setImgLaptopPath( dto.getImgLaptopPath() );
        }
        // Timestamps, banner type and rating are copied without a null check.
        banner.setCreatedAt( dto.getCreatedAt() );
        banner.setUpdatedAt( dto.getUpdatedAt() );
        if ( dto.getIsArchive() != null ) {
            banner.setArchived( dto.getIsArchive() );
        }
        if ( dto.getIsPublic() != null ) {
            banner.setPublic( dto.getIsPublic() );
        }
        banner.setBannerType( dto.getBannerType() );
        banner.setRating( dto.getRating() );

        // This call must stay last, because it overwrites the image paths set above.
        mapDerivedFields( dto, banner );

        return banner;
    }
}
