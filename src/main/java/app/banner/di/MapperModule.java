/*
 * Builds the four mappers that this package's factories hand out: banner DTO to entity, banner
 * entity to domain, and the same two steps for options. Each method passes a mapper class to
 * Services.create and returns the result unchanged. A null result is therefore caught by the
 * calling factory's null check, not here. The methods are package-private static, so only code in
 * this package, such as the factories, calls them.
 */
package app.banner.di;

import ru.brabetix.app.data.banner.mapper.BannerMapper$DtoEntityMapper;
import ru.brabetix.app.data.banner.mapper.BannerMapper$EntityDomainMapper;
import ru.brabetix.app.data.options.mapper.OptionsMapper$DtoEntityMapper;
import ru.brabetix.app.data.options.mapper.OptionsMapper$EntityDomainMapper;

import app.banner.Banner;
import app.mapper.Mapper;
import options.OptionDto;
import app.options.Option;
import util.services.Services;

public abstract class MapperModule {

    static Mapper<Banner, app.banner2.Banner> bannerDtoEntityMapper() {
        return Services.create(BannerMapper$DtoEntityMapper.class);
    }

    static Mapper<app.banner2.Banner, app.banner3.Banner> bannerEntityDomainMapper() {
        return Services.create(BannerMapper$EntityDomainMapper.class);
    }

    static Mapper<OptionDto, Option> optionsDtoEntityMapper() {
        return Services.create(OptionsMapper$DtoEntityMapper.class);
    }

    static Mapper<Option, app.remoteconfig.Option> optionsEntityDomainMapper() {
        return Services.create(OptionsMapper$EntityDomainMapper.class);
    }
}
