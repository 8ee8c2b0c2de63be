/*
 * One callback, which ViewBinderBase.log calls with each line it lets through.
 */
package unnamed;

/**
 * Receives the log line of each interaction that a ViewBinder sees.
 */
public interface InteractionListener {
    void onInteraction(String message);
}
