/*
 * Base for transitions such as OverlayTransition; listeners are added straight to the public list
 * and get end, cancel, ghost-view and resume callbacks.
 */
package app.transition;

import android.animation.Animator;

import java.util.ArrayList;

/** The state of a running transition that its listeners read: its animators and its listeners. */
public abstract class TransitionBase {

    public ArrayList<Animator> currentAnimators = new ArrayList<>();
    public ArrayList<Listener> listeners = new ArrayList<>();

    /**
     * Removing an absent listener leaves the list as it is; returning this allows chaining.
     */
    public TransitionBase removeListener(Listener listener) {
        listeners.remove(listener);
        return this;
    }

    public interface Listener {

        void onTransitionEnd(TransitionBase transition);

        void onTransitionCancel();

        void removeGhostView();

        void resume();
    }
}
