/*
 * Callback that receives the tapped Message after any read-state update.
 */
package unnamed;

public interface MessageClickListener {

    void onMessageClick(Message message);
}
