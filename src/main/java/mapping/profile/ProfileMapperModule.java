/*
 * Static providers of MapStruct mapper instances for profile data. Each one is obtained by calling
 * Mappers.getMapper on a generated ProfileMapper interface, and a matching singleton Dagger
 * factory in this package wraps every provider with a null check. The mappers convert between the
 * app.dto types InsuredPerson and PolicyInfo, the app.entity types Profile and UserProfile, and
 * the app.domain types Profile and InsuredPersonExt.
 */
package mapping.profile;

import app.domain.profile.InsuredPersonExt;
import app.domain.profile.Profile;
import app.dto.profile.InsuredPerson;
import app.dto.profile.PolicyInfo;
import app.entity.profile.UserProfile;
import app.mapper.Mapper;
import org.mapstruct.factory.Mappers;
import ru.brabetix.app.data.profile.mapper.ProfileMapper$DtoDomainMapper;
import ru.brabetix.app.data.profile.mapper.ProfileMapper$DtoEntityMapper;
import ru.brabetix.app.data.profile.mapper.ProfileMapper$EntityDomainMapper;
import ru.brabetix.app.data.profile.mapper.ProfileMapper$InsuredPersonExtDomainDtoMapper;
import ru.brabetix.app.data.profile.mapper.ProfileMapper$InsuredPersonExtDtoDomainMapper;
import ru.brabetix.app.data.profile.mapper.ProfileMapper$UserProfileDtoEntityMapper;

public interface ProfileMapperModule {
    /**
     * This method and the next form a pair running in opposite directions between domain
     * InsuredPersonExt and PolicyInfo.
     */
    static Mapper<InsuredPersonExt, PolicyInfo> provideInsuredPersonExtDomainDtoMapper() {
        return Mappers.getMapper(ProfileMapper$InsuredPersonExtDomainDtoMapper.class);
    }

    static Mapper<PolicyInfo, InsuredPersonExt> provideInsuredPersonExtDtoDomainMapper() {
        return Mappers.getMapper(ProfileMapper$InsuredPersonExtDtoDomainMapper.class);
    }

    /**
     * The source is the entity Profile and the target is the imported domain Profile. The two
     * share a simple name, so the entity one is fully qualified.
     */
    static Mapper<app.entity.profile.Profile, Profile> provideProfileEntityDomainMapper() {
        return Mappers.getMapper(ProfileMapper$EntityDomainMapper.class);
    }

    /**
     * Here InsuredPerson yields the domain Profile. provideProfileDtoEntityMapper below maps the
     * same source to the entity Profile instead.
     */
    static Mapper<InsuredPerson, Profile> provideProfileDtoDomainMapper() {
        return Mappers.getMapper(ProfileMapper$DtoDomainMapper.class);
    }

    static Mapper<InsuredPerson, app.entity.profile.Profile> provideProfileDtoEntityMapper() {
        return Mappers.getMapper(ProfileMapper$DtoEntityMapper.class);
    }

    /**
     * A second entity target for InsuredPerson, UserProfile, alongside the entity Profile.
     */
    static Mapper<InsuredPerson, UserProfile> provideProfileUserProfileDtoEntityMapper() {
        return Mappers.getMapper(ProfileMapper$UserProfileDtoEntityMapper.class);
    }
}
