package clinicdetails;

/**
 * One row of the clinic details list (info, contacts, work table, metro, help types, buttons…);
 * each row type has its own adapter delegate.
 */
public interface ClinicDetailItem {
}
