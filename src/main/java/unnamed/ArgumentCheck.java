/*
 * Throws IllegalArgumentException carrying the given message when a value is null.
 */
package unnamed;

public class ArgumentCheck {

    public static void notNull(Object value, String message) {
        if (value == null) {
            throw new IllegalArgumentException(message);
        }
    }
}
