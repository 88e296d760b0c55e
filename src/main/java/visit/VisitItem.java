package visit;

/**
 * A row of a visits list: an Order or the VisitsLoadInfo summary in the visits list, and the date
 * header, service rows and pay row of one visit.
 */
public interface VisitItem {
}
