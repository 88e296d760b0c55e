package app.di2;

/**
 * Tells the More tab the user's region, by which menu items are shown or hidden.
 */
public interface AccessInteractor {

    String getRegion();
}
