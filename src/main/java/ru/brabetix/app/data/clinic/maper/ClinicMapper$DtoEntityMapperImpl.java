/*
 * Copies a clinic DTO into a new entity field by field. The station-distance list goes into a
 * fresh list, and the other reference fields are set only when they are non-null.
 */
package ru.brabetix.app.data.clinic.maper;

import java.util.ArrayList;
import java.util.List;

import app.clinic.StationDistance;

import app.clinic2.Clinic;

public class ClinicMapper$DtoEntityMapperImpl implements ClinicMapper$DtoEntityMapper {

    @Override
    public Clinic map(app.clinic.Clinic dto) {
        // A null DTO maps to null.
        if ( dto == null ) {
            return null;
        }

        Clinic clinic = new Clinic();

        // A null station list leaves the entity's stations unset rather than empty.
        List<StationDistance> list = dto.getClinicStations();
        if ( list != null ) {
            // A new ArrayList means later changes to the DTO's list do not reach the entity, but
            // the StationDistance elements themselves are shared.
            clinic.setStations( new ArrayList<StationDistance>( list ) );
        }
        // The id and the set id are copied with no null check.
        clinic.setId( dto.getId() );
        // DTO names such as IdSet and NameSet map to entity setters spelled Idset and Nameset.
        clinic.setIdset( dto.getIdSet() );
        if ( dto.getNameSet() != null ) {
            clinic.setNameset( dto.getNameSet() );
        }
        if ( dto.getNameFil() != null ) {
            clinic.setNamefil( dto.getNameFil() );
        }
        if ( dto.getAddressDistrict() != null ) {
            clinic.setAddressDistrict( dto.getAddressDistrict() );
        }
        // Coordinates are copied only when non-null, so a missing latitude keeps the entity's
        // default.
        if ( dto.getLatitude() != null ) {
            clinic.setLatitude( dto.getLatitude() );
        }
        if ( dto.getLongitude() != null ) {
            clinic.setLongitude( dto.getLongitude() );
        }
        if ( dto.getInn() != null ) {
            clinic.setInn( dto.getInn() );
        }
        if ( dto.getTimetable() != null ) {
            clinic.setTimetable( dto.getTimetable() );
        }
        if ( dto.getPhone() != null ) {
            clinic.setPhone( dto.getPhone() );
        }
        if ( dto.getUrl() != null ) {
            clinic.setUrl( dto.getUrl() );
        }
        if ( dto.getEmail() != null ) {
            clinic.setEmail( dto.getEmail() );
        }
        // The DTO's IsReceptionCallCenter and IsArchive values go to setters without the Is
        // prefix.
        if ( dto.getIsReceptionCallCenter() != null ) {
            clinic.setReceptionCallCenter( dto.getIsReceptionCallCenter() );
        }
        if ( dto.getAdrCountry() != null ) {
            clinic.setAdrcountry( dto.getAdrCountry() );
        }
        if ( dto.getAdrIndex() != null ) {
            clinic.setAdrindex( dto.getAdrIndex() );
        }
        if ( dto.getAdrCity() != null ) {
            clinic.setAdrcity( dto.getAdrCity() );
        }
        if ( dto.getAdrStreet() != null ) {
            clinic.setAdrstreet( dto.getAdrStreet() );
        }
        if ( dto.getAdrHouse() != null ) {
            clinic.setAdrhouse( dto.getAdrHouse() );
        }
        if ( dto.getAdrBuilding() != null ) {
            clinic.setAdrbuilding( dto.getAdrBuilding() );
        }
        // Rating and recommendation also skip nulls, unlike the id fields.
        if ( dto.getRating() != null ) {
            clinic.setRating( dto.getRating() );
        }
        if ( dto.getRecommend() != null ) {
            clinic.setRecommend( dto.getRecommend() );
        }
        if ( dto.getIsArchive() != null ) {
            clinic.setArchive( dto.getIsArchive() );
        }

        return clinic;
    }
}
