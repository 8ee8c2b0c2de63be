package unnamed;

import android.view.View;

/**
 * Binds a logging listener to a view.
 */
public interface ViewBinder {
    /**
     * @param v View to be bound.
     * @param <T> View type.
     */
    <T extends View> void bind(T v);
}
