/*
 * One method and no state; the check itself lives in whatever class implements it.
 */
package unnamed;

/**
 * Tells whether the device has a connected network.
 */
public interface NetworkAvailability {
    boolean isConnected();
}
