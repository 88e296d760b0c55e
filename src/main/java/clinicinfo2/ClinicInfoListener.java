package clinicinfo2;

/**
 * Callbacks for a tap on the info item and for a rating change given as an int.
 */
public interface ClinicInfoListener {

    void onInfoClick();

    void onRatingChange(int rating);
}
