package ru.brabetix.app.data.clinic.maper;

import java.util.ArrayList;
import java.util.List;

import app.clinic.StationDistance;

import clinicentity.Clinic;

import subwaydomain.SubwayLine;
import subwaydomain.SubwayStation;

import clinicdomain.ClinicStation;
import clinicdomain.Station;

public class ClinicMapper$EntityDomainMapperImpl implements ClinicMapper$EntityDomainMapper {

    @Override
    public Station map(Clinic source) {
        // A null entity maps to null.
        if ( source == null ) {
            return null;
        }

        Station.Builder station = Station.builder();

        // mapItems returns null only for a null station list. In that case clinics stays unset on
        // the builder.
        List<ClinicStation> list = mapItems( source.getStations() );
        if ( list != null ) {
            station.clinics( list );
        }
        // Both flags are read without a null check.
        station.active( source.isReceptionCallCenter() );
        station.accessible( source.isArchive() );
        if ( source.getEmail() != null ) {
            station.section( source.getEmail() );
        }
        if ( source.getAdrcountry() != null ) {
            station.line( source.getAdrcountry() );
        }
        if ( source.getAdrindex() != null ) {
            station.city( source.getAdrindex() );
        }
        if ( source.getAdrcity() != null ) {
            station.name( source.getAdrcity() );
        }
        if ( source.getAdrstreet() != null ) {
            station.house( source.getAdrstreet() );
        }
        if ( source.getAdrhouse() != null ) {
            station.building( source.getAdrhouse() );
        }
        if ( source.getAdrbuilding() != null ) {
            station.structure( source.getAdrbuilding() );
        }
        // Passed to the builder even when null, unlike the guarded fields around it.
        station.color( source.getRecommend() );
        station.id( source.getId() );
        station.lineId( source.getIdset() );
        if ( source.getNameset() != null ) {
            station.phone( source.getNameset() );
        }
        if ( source.getNamefil() != null ) {
            station.description( source.getNamefil() );
        }
        if ( source.getAddressDistrict() != null ) {
            station.code( source.getAddressDistrict() );
        }
        // Coordinates are passed through even when null. This differs from the DTO-to-entity step,
        // which skips nulls.
        station.lat( source.getLatitude() );
        station.lng( source.getLongitude() );
        if ( source.getInn() != null ) {
            station.title( source.getInn() );
        }
        if ( source.getTimetable() != null ) {
            station.photoUrl( source.getTimetable() );
        }
        if ( source.getPhone() != null ) {
            station.website( source.getPhone() );
        }
        if ( source.getUrl() != null ) {
            station.notes( source.getUrl() );
        }
        station.rating( source.getRating() );

        return station.build();
    }

    /**
     * Keeps the size and order of the input. Null elements become null entries, not gaps.
     */
    protected List<ClinicStation> mapItems(List<StationDistance> list) {
        if ( list == null ) {
            return null;
        }

        // Pre-sized to the input length, since every element yields exactly one entry.
        List<ClinicStation> list1 = new ArrayList<ClinicStation>( list.size() );
        for ( StationDistance stationDistance : list ) {
            list1.add( mapItem( stationDistance ) );
        }

        return list1;
    }

    /**
     * A null distance entry maps to null.
     */
    protected ClinicStation mapItem(StationDistance stationDistance) {
        if ( stationDistance == null ) {
            return null;
        }

        ClinicStation.Builder clinicStation = ClinicStation.builder();

        if ( stationDistance.getDistance() != null ) {
            clinicStation.distance( stationDistance.getDistance() );
        }
        if ( stationDistance.getUnits() != null ) {
            clinicStation.units( stationDistance.getUnits() );
        }
        // The subway station is converted deeply, including its line. A null station leaves the
        // field unset.
        if ( stationDistance.getSubwayStation() != null ) {
            clinicStation.subwayStation( mapDetail( stationDistance.getSubwayStation() ) );
        }

        return clinicStation.build();
    }

    /**
     * Copies the line's id, name and colour. A null name or colour is not passed to the builder.
     */
    protected SubwayLine mapEntry(subwaydto.SubwayLine subwayLine) {
        if ( subwayLine == null ) {
            return null;
        }

        SubwayLine.SubwayLineBuilder subwayLine1 = SubwayLine.builder();

        subwayLine1.id( subwayLine.getId() );
        if ( subwayLine.getName() != null ) {
            subwayLine1.name( subwayLine.getName() );
        }
        if ( subwayLine.getColor() != null ) {
            subwayLine1.color( subwayLine.getColor() );
        }

        return subwayLine1.build();
    }

    /**
     * Converts a station and, through mapEntry, its line. A null line or archive flag leaves the
     * builder default.
     */
    protected SubwayStation mapDetail(subwaydto.SubwayStation subwayStation) {
        if ( subwayStation == null ) {
            return null;
        }

        SubwayStation.SubwayStationBuilder subwayStation1 = SubwayStation.builder();

        subwayStation1.id( subwayStation.getId() );
        if ( subwayStation.getName() != null ) {
            subwayStation1.name( subwayStation.getName() );
        }
        if ( subwayStation.getLine() != null ) {
            subwayStation1.line( mapEntry( subwayStation.getLine() ) );
        }
        if ( subwayStation.getIsArchive() != null ) {
            subwayStation1.isArchive( subwayStation.getIsArchive() );
        }

        return subwayStation1.build();
    }
}
