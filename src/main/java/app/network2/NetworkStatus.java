package app.network2;

/**
 * Tells whether the device currently has a network connection.
 */
public interface NetworkStatus {

	boolean isConnected();
}
