package app.sellano;

/**
 * A row of the guarantee letters list: a request (ReceptionRecord) or the sync status row
 * (SellaNoLoadInfo).
 */
public interface SellaNoItem {
}
