/*
 * Converts a policy DTO into a domain policy by walking its object graph from the top: map builds
 * the root and hands each nested part to a protected helper that returns a built domain value or
 * null. Clinics pass through mapMemberList and mapMember, whose station distances pass through
 * mapInsuredList, mapInsured, mapOwnerInfo and mapOwner. The contract goes through mapContract and
 * mapContractDetails, the person through mapPerson and mapAddress, and the program through
 * mapVehicle, mapDocumentList and mapDocument. The class has no fields, so its calls share no
 * state and need no order.
 */
package ru.brabetix.app.data.policy.mapper;

import app.dto.InsurancePolicy;
import app.dto.InsuranceCompany;
import app.dto.InsuredPerson;
import app.dto.Policy;
import app.dto.PolicyType;
import app.dto.PolicyProgram;

import java.util.ArrayList;
import java.util.List;

import app.domain.profile.InsuredPersonExt;

import clinic3.Station;
import clinic3.ClinicStation;

import ru.brabetix.app.domain.policy.PolicyConfig;
import ru.brabetix.app.domain.policy.BrandProfile;
import ru.brabetix.app.domain.policy.PersonDetails;

import app.clinic.Clinic;
import app.clinic.StationDistance;

import dalmerio.GarroRiaDto;

import app.dto.profile.PolicyInfo;

import app.domain.garroria.GarroRia;

import program.Program;

import app.subway2.SubwayLine;
import app.subway2.SubwayStation;

/**
 * Getters and setters are not paired by matching names. Read each line's getter and setter as the
 * mapping itself, and change a pairing only together with the code that reads the domain field.
 */
public class PolicyMapper$DtoDomainMapperImpl implements PolicyMapper$DtoDomainMapper {

    /**
     * Returns null rather than an empty list for a null input, which lets mapMember and map skip
     * their setters. An empty input gives an empty list. Order and size are kept, and a null
     * element stays a null entry because mapMember returns null for it, so [clinicA, null] gives
     * [stationA, null].
     */
    protected List<Station> mapMemberList(List<Clinic> list) {
        if ( list == null ) {
            return null;
        }

        // Sized to the input so the loop never has to grow the list.
        List<Station> list1 = new ArrayList<Station>( list.size() );
        for ( Clinic clinic : list ) {
            list1.add( mapMember( clinic ) );
        }

        return list1;
    }

    /**
     * Builds one station from a clinic. Id and line id are passed without a null check. Every
     * other field is copied only when non-null, so an absent value keeps the builder's default
     * instead of being written as null.
     */
    protected Station mapMember(Clinic clinic) {
        if ( clinic == null ) {
            return null;
        }

        Station.Builder station = Station.builder();

        station.setId( clinic.getId() );
        station.setLineId( clinic.getIdSet() );
        if ( clinic.getNameSet() != null ) {
            station.setPhone( clinic.getNameSet() );
        }
        if ( clinic.getNameFil() != null ) {
            station.setDescription( clinic.getNameFil() );
        }
        if ( clinic.getAddressDistrict() != null ) {
            station.setCode( clinic.getAddressDistrict() );
        }
        if ( clinic.getLatitude() != null ) {
            station.setLatitude( clinic.getLatitude() );
        }
        if ( clinic.getLongitude() != null ) {
            station.setLongitude( clinic.getLongitude() );
        }
        if ( clinic.getInn() != null ) {
            station.setTitle( clinic.getInn() );
        }
        if ( clinic.getTimetable() != null ) {
            station.setPhotoUrl( clinic.getTimetable() );
        }
        if ( clinic.getPhone() != null ) {
            station.setWebsite( clinic.getPhone() );
        }
        if ( clinic.getUrl() != null ) {
            station.setNotes( clinic.getUrl() );
        }
        if ( clinic.getEmail() != null ) {
            station.setSection( clinic.getEmail() );
        }
        if ( clinic.getIsReceptionCallCenter() != null ) {
            station.setActive( clinic.getIsReceptionCallCenter() );
        }
        if ( clinic.getAdrCountry() != null ) {
            station.setLine( clinic.getAdrCountry() );
        }
        if ( clinic.getAdrIndex() != null ) {
            station.setCity( clinic.getAdrIndex() );
        }
        if ( clinic.getAdrCity() != null ) {
            station.setName( clinic.getAdrCity() );
        }
        if ( clinic.getAdrStreet() != null ) {
            station.setHouse( clinic.getAdrStreet() );
        }
        if ( clinic.getAdrHouse() != null ) {
            station.setBuilding( clinic.getAdrHouse() );
        }
        if ( clinic.getAdrBuilding() != null ) {
            station.setStructure( clinic.getAdrBuilding() );
        }
        if ( clinic.getRecommend() != null ) {
            station.setColor( clinic.getRecommend() );
        }
        if ( clinic.getIsArchive() != null ) {
            station.setAccessible( clinic.getIsArchive() );
        }
        // The distances are converted before the check, so a null clinicStations list skips
        // setClinics entirely, while an empty list still sets an empty one.
        List<ClinicStation> list = mapInsuredList( clinic.getClinicStations() );
        if ( list != null ) {
            station.setClinics( list );
        }
        // Rating is copied last, after the nested list, but its order does not matter because the
        // builder only collects values until build.
        if ( clinic.getRating() != null ) {
            station.setRating( clinic.getRating() );
        }

        return station.build();
    }

    /**
     * Follows the same rules as mapMemberList: a null list gives null, null elements stay as null
     * entries, and element order is kept.
     */
    protected List<ClinicStation> mapInsuredList(List<StationDistance> list) {
        if ( list == null ) {
            return null;
        }

        List<ClinicStation> list1 = new ArrayList<ClinicStation>( list.size() );
        for ( StationDistance stationDistance : list ) {
            list1.add( mapInsured( stationDistance ) );
        }

        return list1;
    }

    /**
     * Builds the link from a clinic to a nearby subway station. Distance and units are copied only
     * when present. The station is converted from the app.subway type to the app.subway2 type
     * through mapOwnerInfo, which also converts the station's line.
     */
    protected ClinicStation mapInsured(StationDistance stationDistance) {
        if ( stationDistance == null ) {
            return null;
        }

        ClinicStation.Builder clinicStation = ClinicStation.builder();

        if ( stationDistance.getDistance() != null ) {
            clinicStation.setDistance( stationDistance.getDistance() );
        }
        if ( stationDistance.getUnits() != null ) {
            clinicStation.setUnits( stationDistance.getUnits() );
        }
        if ( stationDistance.getSubwayStation() != null ) {
            clinicStation.setSubwayStation( mapOwnerInfo( stationDistance.getSubwayStation() ) );
        }

        return clinicStation.build();
    }

    /**
     * Converts the contract. The id goes to the default-limit setter without a null check, and the
     * begin and end dates go to the min and max limits. The insurant company is converted by
     * mapContractDetails only when it is present, so a missing company leaves the brand profile at
     * the builder default.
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
     * Copies the person's scalar fields one by one under null checks. The nested extension is
     * converted by mapAddress and stored through setCountry, and when the person has no extension
     * setCountry is not called.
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
     * Only email is null-checked here. The id, the current policy id and the payment method id are
     * passed to the builder exactly as returned.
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
     * Entry point for the conversion, and a null DTO gives null. Scalars are copied first. The
     * clinics, contract, policy type, program and person are then converted by their helpers, and
     * each nested setter runs only when the source part is non-null, so a missing part keeps the
     * builder's default instead of an explicit null.
     */
    @Override
    public ru.brabetix.app.domain.policy.Policy map(Policy policy) {
        if ( policy == null ) {
            return null;
        }

        ru.brabetix.app.domain.policy.Policy.PolicyBuilder policy1 = ru.brabetix.app.domain.policy.Policy.builder();

        policy1.setId( policy.getId() );
        if ( policy.getPolicyNum() != null ) {
            policy1.setDescription( policy.getPolicyNum() );
        }
        if ( policy.getDtBegin() != null ) {
            policy1.setName( policy.getDtBegin() );
        }
        if ( policy.getDtEnd() != null ) {
            policy1.setStartDate( policy.getDtEnd() );
        }
        // The policy type value goes to priority with no null check, unlike the fields around it.
        policy1.setPriority( policy.getTypePolicy() );
        if ( policy.getIdInsPerson() != null ) {
            policy1.setVersion( policy.getIdInsPerson() );
        }
        if ( policy.getIsArchive() != null ) {
            policy1.setPrimary( policy.getIsArchive() );
        }
        if ( policy.getDocPath() != null ) {
            policy1.setNumber( policy.getDocPath() );
        }
        // Rules stay at the builder default when the DTO has no clinic list. An empty clinic list
        // is set as an empty rules list.
        List<Station> list = mapMemberList( policy.getClinics() );
        if ( list != null ) {
            policy1.setRules( list );
        }
        // The null check is made here as well as inside mapContract, so a missing contract skips
        // setConfig instead of setting null. The same holds for the policy type, program and
        // person below.
        if ( policy.getContract() != null ) {
            policy1.setConfig( mapContract( policy.getContract() ) );
        }
        if ( policy.getPolicyType() != null ) {
            policy1.setPolicyType( mapPeriod( policy.getPolicyType() ) );
        }
        if ( policy.getProgram() != null ) {
            policy1.setPaymentInfo( mapVehicle( policy.getProgram() ) );
        }
        if ( policy.getFranchiseType() != null ) {
            policy1.setModeCode( policy.getFranchiseType() );
        }
        if ( policy.getProgramName() != null ) {
            policy1.setComment( policy.getProgramName() );
        }
        // Archived is written without a check, straight from isChild.
        policy1.setArchived( policy.isChild() );
        if ( policy.getInsuredPerson() != null ) {
            policy1.setPerson( mapPerson( policy.getInsuredPerson() ) );
        }

        return policy1.build();
    }

    /**
     * A null list gives null, which lets mapVehicle leave the medical helps unset. Each help type
     * is mapped through mapDocument in order, and a null element becomes a null entry.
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
     * non-null.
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
     * Uses Program.newBuilder, not builder. Help types become the program's medical helps through
     * mapDocumentList, and a null help-type list leaves them unset.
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

    /**
     * Converts a subway line from the app.subway type to the app.subway2 type. Within this class
     * it is called only from mapOwnerInfo.
     */
    protected SubwayLine mapOwner(app.subway.SubwayLine subwayLine) {
        if ( subwayLine == null ) {
            return null;
        }

        SubwayLine.SubwayLineBuilder subwayLine1 = SubwayLine.builder();

        subwayLine1.setId( subwayLine.getId() );
        if ( subwayLine.getName() != null ) {
            subwayLine1.setName( subwayLine.getName() );
        }
        if ( subwayLine.getColor() != null ) {
            subwayLine1.setColor( subwayLine.getColor() );
        }

        return subwayLine1.build();
    }

    /**
     * Converts a subway station and, when present, its line through mapOwner. The archive flag is
     * copied only when non-null. Within this class it is reached only from mapInsured.
     */
    protected SubwayStation mapOwnerInfo(app.subway.SubwayStation subwayStation) {
        if ( subwayStation == null ) {
            return null;
        }

        SubwayStation.SubwayStationBuilder subwayStation1 = SubwayStation.builder();

        subwayStation1.setId( subwayStation.getId() );
        if ( subwayStation.getName() != null ) {
            subwayStation1.setName( subwayStation.getName() );
        }
        if ( subwayStation.getLine() != null ) {
            subwayStation1.setLine( mapOwner( subwayStation.getLine() ) );
        }
        if ( subwayStation.getIsArchive() != null ) {
            subwayStation1.setIsArchive( subwayStation.getIsArchive() );
        }

        return subwayStation1.build();
    }
}
