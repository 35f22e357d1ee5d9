/*
 * Declares Listener, whose onItemsChanged receives a list of any element type.
 */
package player;

import java.util.List;

public final class PlayerState {

    public interface Listener {
        void onItemsChanged(List<?> items);
    }
}
