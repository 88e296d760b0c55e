/*
 * The factories in this package call these static methods, each of which builds a new lookup
 * through Services.create. The mappers chain by type: dto Clinic to clinic2 Clinic to Station,
 * GarroRiaDto to data GarroRia to domain GarroRia, and dto Policy to dao Policy to domain Policy.
 * Dto Policy is also mapped straight to domain Policy, and dao Policy to WrappedPolicy. The
 * remaining methods each map one type pair that no other method touches.
 */
package app.injection;

import app.clinic2.Clinic;
import app.data.garroria.GarroRia;
import app.dto.Policy;
import app.dto.PolicyLock;
import app.entity.profile.UserProfile;
import app.domain.profile.Profile;
import app.franchise.Franchise;
import app.mapper.Mapper;
import app.policy.WrappedPolicy;
import clinic3.Station;
import medicalfunction.MedicalFunction;
import dalmerio.GarroRiaDto;
import ru.brabetix.app.data.franchise.mapper.FranchiseMapper$DtoEntityMapper;
import ru.brabetix.app.data.policies.mapper.PolicyPageMapper$PolicyEntityWrappedMapper;
import ru.brabetix.app.data.policy.mapper.PolicyMapper$DtoDomainMapper;
import ru.brabetix.app.data.policy.mapper.PolicyMapper$DtoEntityMapper;
import ru.brabetix.app.data.policy.mapper.PolicyMapper$EntityDomainMapper;
import ru.brabetix.app.data.policy.mapper.PolicyMapper$PolicyStatusDtoDomainMapper;
import ru.brabetix.app.data.profile.mapper.ProfileMapper$UserProfileEntityDomainMapper;
import ru.brabetix.app.domain.policy.PolicyPeriod;
import util.services.Services;
import ru.brabetix.app.data.clinic.maper.ClinicMapper$DtoEntityMapper;
import ru.brabetix.app.data.clinic.maper.ClinicMapper$EntityDomainMapper;
import ru.brabetix.app.data.medicalfunction.mapper.MedicalFunctionMapper$DtoEntityMapper;
import ru.brabetix.app.data.garroria.mapper.GarroRiaMapper$DtoEntityMapper;
import ru.brabetix.app.data.garroria.mapper.GarroRiaMapper$EntityDomainMapper;

/**
 * One static method per mapping, each obtained through Services.create. Several types share simple
 * names (Clinic, Policy, GarroRia, Franchise, MedicalFunction). The qualified names in the
 * signatures tell them apart, so check the package before changing one.
 */
public abstract class MapperModule
{
    /**
     * Input is Clinic, the same type clinicDtoToEntityMapper produces, so the two
     * chain.
     */
    static Mapper<Clinic, Station> clinicToDomainMapper()
    {
        return Services.create(ClinicMapper$EntityDomainMapper.class);
    }

    /**
     * Starts the clinic chain: it takes app.clinic.Clinic and yields the app.clinic2.Clinic that
     * clinicToDomainMapper consumes.
     */
    static Mapper<app.clinic.Clinic, Clinic> clinicDtoToEntityMapper()
    {
        return Services.create(ClinicMapper$DtoEntityMapper.class);
    }

    /**
     * Its output type, GarroRia, is the input of
     * garroRiaEntityToDomainMapper.
     */
    static Mapper<GarroRiaDto, GarroRia> garroRiaDtoToEntityMapper()
    {
        return Services.create(GarroRiaMapper$DtoEntityMapper.class);
    }

    /**
     * Maps app.franchise.Franchise to app.franchise2.Franchise; no other method here uses either
     * type.
     */
    static Mapper<Franchise, app.franchise2.Franchise> franchiseDtoToEntityMapper()
    {
        return Services.create(FranchiseMapper$DtoEntityMapper.class);
    }

    /**
     * Input is medicalfunction.MedicalFunction and output is app.medical.MedicalFunction, two
     * types with the same simple name.
     */
    static Mapper<MedicalFunction, app.medical.MedicalFunction> medicalFunctionDtoToEntityMapper()
    {
        return Services.create(MedicalFunctionMapper$DtoEntityMapper.class);
    }

    /**
     * Second step of the GarroRia chain, from app.data.garroria.GarroRia to
     * app.domain.garroria.GarroRia.
     */
    static Mapper<GarroRia, app.domain.garroria.GarroRia> garroRiaEntityToDomainMapper()
    {
        return Services.create(GarroRiaMapper$EntityDomainMapper.class);
    }

    /**
     * Goes from the dto Policy straight to the domain Policy. policyDtoToEntityMapper followed by
     * policyEntityToDomainMapper reaches the same output type in two steps.
     */
    static Mapper<Policy, ru.brabetix.app.domain.policy.Policy> policyDtoToDomainMapper()
    {
        return Services.create(PolicyMapper$DtoDomainMapper.class);
    }

    /**
     * Its output, app.policy.dao.Policy, is the input of both policyEntityToDomainMapper and
     * policyPageEntityWrappedMapper.
     */
    static Mapper<Policy, app.policy.dao.Policy> policyDtoToEntityMapper()
    {
        return Services.create(PolicyMapper$DtoEntityMapper.class);
    }

    /**
     * Closes the two-step policy chain, from the dao Policy to
     * ru.brabetix.app.domain.policy.Policy.
     */
    static Mapper<app.policy.dao.Policy, ru.brabetix.app.domain.policy.Policy> policyEntityToDomainMapper()
    {
        return Services.create(PolicyMapper$EntityDomainMapper.class);
    }

    /**
     * Takes the same dao Policy as policyEntityToDomainMapper but yields a WrappedPolicy instead
     * of the domain Policy.
     */
    static Mapper<app.policy.dao.Policy, WrappedPolicy> policyPageEntityWrappedMapper()
    {
        return Services.create(PolicyPageMapper$PolicyEntityWrappedMapper.class);
    }

    /**
     * Maps PolicyLock to PolicyPeriod through PolicyMapper$PolicyStatusDtoDomainMapper.
     */
    static Mapper<PolicyLock, PolicyPeriod> policyStatusDtoToDomainMapper()
    {
        return Services.create(PolicyMapper$PolicyStatusDtoDomainMapper.class);
    }

    /**
     * Maps app.entity.profile.UserProfile to app.domain.profile.Profile; it is the only profile
     * mapping in this module.
     */
    static Mapper<UserProfile, Profile> profileEntityToDomainMapper()
    {
        return Services.create(ProfileMapper$UserProfileEntityDomainMapper.class);
    }
}
