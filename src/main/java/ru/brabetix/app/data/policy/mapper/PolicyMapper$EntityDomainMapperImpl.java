/*
 * Converts a persisted policy entity into a domain policy. It repeats the DTO-to-domain helper
 * chain for the contract, person, policy type and program, because those entity fields still hold
 * DTO types. map fills the root builder and delegates each nested part, and the helpers return
 * null for null input and skip null optional values. Each entity field is read from where the
 * DTO-to-entity mapper wrote it, so a DTO sent through the entity reaches the same domain slots as
 * the direct route, except that rules are never filled.
 */
package ru.brabetix.app.data.policy.mapper;

import app.dto.InsurancePolicy;
import app.dto.InsuranceCompany;
import app.dto.InsuredPerson;
import app.dto.PolicyType;
import app.dto.PolicyProgram;

import java.util.ArrayList;
import java.util.List;

import app.domain.profile.InsuredPersonExt;

import ru.brabetix.app.domain.policy.PolicyConfig;
import ru.brabetix.app.domain.policy.BrandProfile;
import ru.brabetix.app.domain.policy.PersonDetails;

import dalmerio.GarroRiaDto;

import app.dto.profile.PolicyInfo;

import app.domain.garroria.GarroRia;

import program.Program;

public class PolicyMapper$EntityDomainMapperImpl implements PolicyMapper$EntityDomainMapper {

    /**
     * Same conversion as the DTO-to-domain mapper's mapContract. Keep the two copies in step so
     * that both routes give equal configs.
     */
    protected PolicyConfig mapContract(InsurancePolicy insurancePolicy) {
        if ( insurancePolicy == null ) {
            return null;
        }

        PolicyConfig.PolicyConfigBuilder policyConfig = PolicyConfig.builder();

        policyConfig.setDefaultLimit( insurancePolicy.getId() );
        if ( insurancePolicy.getContnum() != null ) {
            policyConfig.setName( insurancePolicy.getContnum() );
        }
        if ( insurancePolicy.getDateBegin() != null ) {
            policyConfig.setMinLimit( insurancePolicy.getDateBegin() );
        }
        if ( insurancePolicy.getDateEnd() != null ) {
            policyConfig.setMaxLimit( insurancePolicy.getDateEnd() );
        }
        if ( insurancePolicy.getIsArchive() != null ) {
            policyConfig.setEnabled( insurancePolicy.getIsArchive() );
        }
        if ( insurancePolicy.getInsurantCompany() != null ) {
            policyConfig.setBrandProfile( mapContractDetails( insurancePolicy.getInsurantCompany() ) );
        }

        return policyConfig.build();
    }

    /**
     * Id and icon are passed without a null check. Name, inn, archive flag and department id are
     * copied only when non-null.
     */
    protected BrandProfile mapContractDetails(InsuranceCompany insuranceCompany) {
        if ( insuranceCompany == null ) {
            return null;
        }

        BrandProfile.BrandProfileBuilder brandProfile = BrandProfile.builder();

        brandProfile.setId( insuranceCompany.getId() );
        if ( insuranceCompany.getName() != null ) {
            brandProfile.setDescription( insuranceCompany.getName() );
        }
        if ( insuranceCompany.getInn() != null ) {
            brandProfile.setLogoUrl( insuranceCompany.getInn() );
        }
        if ( insuranceCompany.getIsArchive() != null ) {
            brandProfile.setVisible( insuranceCompany.getIsArchive() );
        }
        brandProfile.setType( insuranceCompany.getIcon() );
        if ( insuranceCompany.getIdDepartment() != null ) {
            brandProfile.setName( insuranceCompany.getIdDepartment() );
        }

        return brandProfile.build();
    }

    /**
     * The person's extension goes through mapAddress into setCountry, which is skipped when the
     * person has no extension.
     */
    protected PersonDetails mapPerson(InsuredPerson insuredPerson) {
        if ( insuredPerson == null ) {
            return null;
        }

        PersonDetails.PersonDetailsBuilder personDetails = PersonDetails.builder();

        personDetails.setId( insuredPerson.getId() );
        if ( insuredPerson.getFullName() != null ) {
            personDetails.setPhone( insuredPerson.getFullName() );
        }
        if ( insuredPerson.getShortName() != null ) {
            personDetails.setAddress( insuredPerson.getShortName() );
        }
        if ( insuredPerson.getFirstName() != null ) {
            personDetails.setFirstName( insuredPerson.getFirstName() );
        }
        if ( insuredPerson.getLastName() != null ) {
            personDetails.setDocumentNumber( insuredPerson.getLastName() );
        }
        if ( insuredPerson.getParentName() != null ) {
            personDetails.setLastName( insuredPerson.getParentName() );
        }
        if ( insuredPerson.getPhoneMobile() != null ) {
            personDetails.setEmail( insuredPerson.getPhoneMobile() );
        }
        if ( insuredPerson.getBirthday() != null ) {
            personDetails.setMiddleName( insuredPerson.getBirthday() );
        }
        if ( insuredPerson.getInsuredPersonExt() != null ) {
            personDetails.setCountry( mapAddress( insuredPerson.getInsuredPersonExt() ) );
        }

        return personDetails.build();
    }

    /**
     * Only email is null-checked. The id, the current policy id and the payment method id are
     * passed through as returned.
     */
    protected InsuredPersonExt mapAddress(PolicyInfo policyInfo) {
        if ( policyInfo == null ) {
            return null;
        }

        InsuredPersonExt.Builder insuredPersonExt = InsuredPersonExt.builder();

        insuredPersonExt.setId( policyInfo.getId() );
        if ( policyInfo.getEmail() != null ) {
            insuredPersonExt.setEmail( policyInfo.getEmail() );
        }
        insuredPersonExt.setIdPolicyCurrent( policyInfo.getIdPolicyCurrent() );
        insuredPersonExt.setIdPaymentMethod( policyInfo.getIdPaymentMethod() );

        return insuredPersonExt.build();
    }

    /**
     * Unlike the direct route, version, primary and mode code are set here without null checks, so
     * a null from getExpiryTime or getVersion reaches the builder instead of leaving its default.
     */
    @Override
    public ru.brabetix.app.domain.policy.Policy map(app.policy.dao.Policy policy) {
        if ( policy == null ) {
            return null;
        }

        ru.brabetix.app.domain.policy.Policy.PolicyBuilder policy1 = ru.brabetix.app.domain.policy.Policy.builder();

        policy1.setId( policy.getId() );
        if ( policy.getNumber() != null ) {
            policy1.setDescription( policy.getNumber() );
        }
        if ( policy.getTitle() != null ) {
            policy1.setName( policy.getTitle() );
        }
        if ( policy.getNote() != null ) {
            policy1.setStartDate( policy.getNote() );
        }
        policy1.setPriority( policy.getStatus() );
        policy1.setVersion( policy.getExpiryTime() );
        policy1.setPrimary( policy.isSynced() );
        // For an entity built by the DTO-to-entity mapper, comment holds the path after
        // UrlResolver.absoluteUrl. Number therefore gets that resolved value here, while the
        // direct route stores the raw docPath.
        if ( policy.getComment() != null ) {
            policy1.setNumber( policy.getComment() );
        }
        // Product holds the DTO contract and is converted through mapContract. A missing product
        // leaves config unset.
        if ( policy.getProduct() != null ) {
            policy1.setConfig( mapContract( policy.getProduct() ) );
        }
        if ( policy.getInsurer() != null ) {
            policy1.setPolicyType( mapPeriod( policy.getInsurer() ) );
        }
        // The sales channel holds the DTO program and becomes paymentInfo through mapVehicle.
        if ( policy.getSalesChannel() != null ) {
            policy1.setPaymentInfo( mapVehicle( policy.getSalesChannel() ) );
        }
        policy1.setModeCode( policy.getVersion() );
        if ( policy.getSeries() != null ) {
            policy1.setComment( policy.getSeries() );
        }
        // Archived comes from the entity's active flag, which the DTO-to-entity mapper fills from
        // isChild.
        policy1.setArchived( policy.isActive() );
        if ( policy.getInsured() != null ) {
            policy1.setPerson( mapPerson( policy.getInsured() ) );
        }

        return policy1.build();
    }

    /**
     * A null list gives null, so mapVehicle leaves the medical helps unset. Order is kept, and [a,
     * null] gives [A, null].
     */
    protected List<GarroRia> mapDocumentList(List<GarroRiaDto> list) {
        if ( list == null ) {
            return null;
        }

        List<GarroRia> list1 = new ArrayList<GarroRia>( list.size() );
        for ( GarroRiaDto garroRiaDto : list ) {
            list1.add( mapDocument( garroRiaDto ) );
        }

        return list1;
    }

    /**
     * Id and the archive flag are set without null checks. Name and code are copied only when
     * non-null.
     */
    protected GarroRia mapDocument(GarroRiaDto garroRiaDto) {
        if ( garroRiaDto == null ) {
            return null;
        }

        GarroRia.Builder garroRia = GarroRia.builder();

        garroRia.setId( garroRiaDto.getId() );
        if ( garroRiaDto.getName() != null ) {
            garroRia.setName( garroRiaDto.getName() );
        }
        garroRia.setArchived( garroRiaDto.isArchive() );
        if ( garroRiaDto.getCode() != null ) {
            garroRia.setCode( garroRiaDto.getCode() );
        }

        return garroRia.build();
    }

    /**
     * Copies the policy type's id without a check, and its name, isDms flag and code only when
     * present.
     */
    protected ru.brabetix.app.domain.policy.PolicyType mapPeriod(PolicyType policyType) {
        if ( policyType == null ) {
            return null;
        }

        ru.brabetix.app.domain.policy.PolicyType.PolicyTypeBuilder policyType1 = ru.brabetix.app.domain.policy.PolicyType.builder();

        policyType1.setId( policyType.getId() );
        if ( policyType.getName() != null ) {
            policyType1.setName( policyType.getName() );
        }
        if ( policyType.getIsDms() != null ) {
            policyType1.setIsDms( policyType.getIsDms() );
        }
        if ( policyType.getCode() != null ) {
            policyType1.setCode( policyType.getCode() );
        }

        return policyType1.build();
    }

    /**
     * Uses Program.newBuilder. Help types become medical helps through mapDocumentList.
     */
    protected Program mapVehicle(PolicyProgram policyProgram) {
        if ( policyProgram == null ) {
            return null;
        }

        Program.ProgramBuilder program = Program.newBuilder();

        program.setId( policyProgram.getId() );
        List<GarroRia> list = mapDocumentList( policyProgram.getHelpTypes() );
        if ( list != null ) {
            program.setMedicalHelps( list );
        }
        if ( policyProgram.getName() != null ) {
            program.setName( policyProgram.getName() );
        }
        if ( policyProgram.getFilePath() != null ) {
            program.setFilePath( policyProgram.getFilePath() );
        }
        if ( policyProgram.getTypeProg() != null ) {
            program.setTypeProg( policyProgram.getTypeProg() );
        }

        return program.build();
    }
}
