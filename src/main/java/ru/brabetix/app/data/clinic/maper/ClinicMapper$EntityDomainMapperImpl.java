/*
 * Converts a clinic entity into a Station through its builder. The station-distance list goes
 * through mapItems, which calls mapItem for each element. mapItem hands any subway station to
 * mapDetail, which hands its line to mapEntry, so nested app.subway objects become app.subway2
 * ones. Scalar clinic fields are copied into the builder's slots, and reference fields only when
 * they are non-null.
 */
package ru.brabetix.app.data.clinic.maper;

import java.util.ArrayList;
import java.util.List;

import app.clinic.StationDistance;

import app.clinic2.Clinic;

import app.subway2.SubwayLine;
import app.subway2.SubwayStation;

import clinic3.ClinicStation;
import clinic3.Station;

public class ClinicMapper$EntityDomainMapperImpl implements ClinicMapper$EntityDomainMapper {

    @Override
    public Station map(Clinic source) {
        // A null clinic yields null.
        if ( source == null ) {
            return null;
        }

        Station.Builder station = Station.builder();

        // mapItems returns null for a null list, and in that case clinics stays at the builder
        // default.
        List<ClinicStation> list = mapItems( source.getStations() );
        if ( list != null ) {
            station.setClinics( list );
        }
        // Both booleans are copied straight across, with no null check.
        station.setActive( source.isReceptionCallCenter() );
        station.setAccessible( source.isArchive() );
        // Each of these string fields is set only when non-null, so a missing value keeps the
        // builder's default for that slot.
        if ( source.getEmail() != null ) {
            station.setSection( source.getEmail() );
        }
        if ( source.getAdrcountry() != null ) {
            station.setLine( source.getAdrcountry() );
        }
        if ( source.getAdrindex() != null ) {
            station.setCity( source.getAdrindex() );
        }
        if ( source.getAdrcity() != null ) {
            station.setName( source.getAdrcity() );
        }
        if ( source.getAdrstreet() != null ) {
            station.setHouse( source.getAdrstreet() );
        }
        if ( source.getAdrhouse() != null ) {
            station.setBuilding( source.getAdrhouse() );
        }
        if ( source.getAdrbuilding() != null ) {
            station.setStructure( source.getAdrbuilding() );
        }
        // Recommendation, id, set id, coordinates and rating are copied without null checks.
        station.setColor( source.getRecommend() );
        station.setId( source.getId() );
        station.setLineId( source.getIdset() );
        if ( source.getNameset() != null ) {
            station.setPhone( source.getNameset() );
        }
        if ( source.getNamefil() != null ) {
            station.setDescription( source.getNamefil() );
        }
        if ( source.getAddressDistrict() != null ) {
            station.setCode( source.getAddressDistrict() );
        }
        station.setLatitude( source.getLatitude() );
        station.setLongitude( source.getLongitude() );
        if ( source.getInn() != null ) {
            station.setTitle( source.getInn() );
        }
        if ( source.getTimetable() != null ) {
            station.setPhotoUrl( source.getTimetable() );
        }
        if ( source.getPhone() != null ) {
            station.setWebsite( source.getPhone() );
        }
        if ( source.getUrl() != null ) {
            station.setNotes( source.getUrl() );
        }
        station.setRating( source.getRating() );

        return station.build();
    }

    /**
     * Maps each element in order and keeps null elements as null entries, so the result has the
     * same size as the input.
     */
    protected List<ClinicStation> mapItems(List<StationDistance> list) {
        if ( list == null ) {
            return null;
        }

        // Presized to the source length; for example, three distances give a three-element list.
        List<ClinicStation> list1 = new ArrayList<ClinicStation>( list.size() );
        for ( StationDistance stationDistance : list ) {
            list1.add( mapItem( stationDistance ) );
        }

        return list1;
    }

    /**
     * Builds one ClinicStation, setting distance, units and subway station only when each is
     * present.
     */
    protected ClinicStation mapItem(StationDistance stationDistance) {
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
        // mapDetail converts the nested subway station, including its line.
        if ( stationDistance.getSubwayStation() != null ) {
            clinicStation.setSubwayStation( mapDetail( stationDistance.getSubwayStation() ) );
        }

        return clinicStation.build();
    }

    /**
     * Converts a subway line to the subway2 type, setting the id always and the name and colour
     * only when non-null; a null line gives null.
     */
    protected SubwayLine mapEntry(app.subway.SubwayLine subwayLine) {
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
     * Converts a subway station and hands its line to mapEntry; a null station gives null.
     */
    protected SubwayStation mapDetail(app.subway.SubwayStation subwayStation) {
        if ( subwayStation == null ) {
            return null;
        }

        SubwayStation.SubwayStationBuilder subwayStation1 = SubwayStation.builder();

        subwayStation1.setId( subwayStation.getId() );
        if ( subwayStation.getName() != null ) {
            subwayStation1.setName( subwayStation.getName() );
        }
        // The line is converted only when present, so a station without a line keeps the builder's
        // default.
        if ( subwayStation.getLine() != null ) {
            subwayStation1.setLine( mapEntry( subwayStation.getLine() ) );
        }
        // The archive flag is copied only when non-null.
        if ( subwayStation.getIsArchive() != null ) {
            subwayStation1.setIsArchive( subwayStation.getIsArchive() );
        }

        return subwayStation1.build();
    }
}
