/*
 * Holds one clinic record as mutable fields with plain getters and setters: identifiers, two
 * names, coordinates, contact data, split address parts, rating figures, two flags and a list of
 * StationDistance entries. ClinicDaoImpl fills every field from a database row through these
 * setters and reads them back through the getters to bind an insert. Only the station list gets
 * special handling: it is copied both on the way in and on the way out.
 */
package app.clinic2;

import java.util.ArrayList;
import java.util.List;

import app.clinic.StationDistance;

public final class Clinic {
	private long id;
	private long idset;
	private String nameset = "";
	/**
	 * Unlike the other text fields, namefil has no initializer, so a new Clinic returns null here
	 * until setNamefil is called.
	 */
	private String namefil;
	private String addressDistrict = "";
	/**
	 * Both coordinates start at 500 and keep that value until a setter replaces them; the insert
	 * writes whatever is held.
	 */
	private double latitude = 500;
	private double longitude = 500;
	private String inn = "";
	private String timetable = "";
	private String phone = "";
	private String url = "";
	private String email = "";
	private boolean isReceptionCallCenter = false;
	private String adrcountry = "";
	private String adrindex = "";
	private String adrcity = "";
	private String adrstreet = "";
	private String adrhouse = "";
	private String adrbuilding = "";
	/**
	 * rating starts at -1 and recommend at 0 until they are set.
	 */
	private float rating = -1;
	private int recommend = 0;
	/**
	 * A new Clinic counts as archived: isArchive() returns true until setArchive(false) is called.
	 */
	private boolean isArchive = true;
	/**
	 * There is no initializer here, so until setStations runs, getStations throws
	 * NullPointerException, because the ArrayList copy constructor rejects null.
	 */
	private List<StationDistance> stations;

	public double getLatitude() {
		return latitude;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

    public String getNamefil() {
        return this.namefil;
    }

    public void setNamefil(String namefil) {
        this.namefil = namefil;
    }

	public String getNameset() {
		return nameset;
	}

	public void setNameset(String nameset) {
		this.nameset = nameset;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public float getRating() {
		return rating;
	}

	public void setRating(float rating) {
		this.rating = rating;
	}

	public int getRecommend() {
		return recommend;
	}

	public void setRecommend(int recommend) {
		this.recommend = recommend;
	}

	/**
	 * Returns a new list on each call, so a caller that adds or removes entries never changes this
	 * clinic's own list.
	 */
	public List<StationDistance> getStations() {
		return new ArrayList<>(stations);
	}

	/**
	 * Copies the argument, so the caller's later edits to its list are not seen here; passing null
	 * throws NullPointerException.
	 */
	public void setStations(List<StationDistance> stations) {
		this.stations = new ArrayList<>(stations);
	}

	public String getTimetable() {
		return timetable;
	}

	public void setTimetable(String timetable) {
		this.timetable = timetable;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getAdrcity() {
		return adrcity;
	}

	public void setAdrcity(String adrcity) {
		this.adrcity = adrcity;
	}

	public String getAdrcountry() {
		return adrcountry;
	}

	public void setAdrcountry(String adrcountry) {
		this.adrcountry = adrcountry;
	}

	public String getAddressDistrict() {
		return addressDistrict;
	}

	public void setAddressDistrict(String addressDistrict) {
		this.addressDistrict = addressDistrict;
	}

	public String getAdrindex() {
		return adrindex;
	}

	public void setAdrindex(String adrindex) {
		this.adrindex = adrindex;
	}

	public String getAdrstreet() {
		return adrstreet;
	}

	public void setAdrstreet(String adrstreet) {
		this.adrstreet = adrstreet;
	}

	public String getAdrbuilding() {
		return adrbuilding;
	}

	public void setAdrbuilding(String adrbuilding) {
		this.adrbuilding = adrbuilding;
	}

	public String getAdrhouse() {
		return adrhouse;
	}

	public void setAdrhouse(String adrhouse) {
		this.adrhouse = adrhouse;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public long getIdset() {
		return idset;
	}

	public void setIdset(long idset) {
		this.idset = idset;
	}

	public String getInn() {
		return inn;
	}

	public void setInn(String inn) {
		this.inn = inn;
	}

	public void setArchive(boolean archive) {
		isArchive = archive;
	}

	public boolean isArchive() {
		return isArchive;
	}

	public void setReceptionCallCenter(boolean receptionCallCenter) {
		isReceptionCallCenter = receptionCallCenter;
	}

	public boolean isReceptionCallCenter() {
		return isReceptionCallCenter;
	}
}
