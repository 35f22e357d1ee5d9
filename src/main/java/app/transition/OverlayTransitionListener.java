/*
 * Keeps an OverlayTransition's ghost view in the scene root's overlay while the transition runs
 * and removes it afterwards. At the end it clears viewToTag's save_overlay_view tag, takes the
 * ghost out of the overlay and unregisters itself, so it fires once per transition. resume re-adds
 * a detached ghost, or cancels the transition if the ghost is still attached.
 */
package app.transition;

import android.view.View;
import android.view.ViewGroup;

import com.privovex.ayatvprodse.R;

import java.util.ArrayList;

public final class OverlayTransitionListener extends TransitionListenerAdapter {

    public final ViewGroup sceneRoot;
    public final View ghostView;
    public final View viewToTag;
    public final OverlayTransition transition;

    public OverlayTransitionListener(OverlayTransition transition, ViewGroup sceneRoot,
            View ghostView, View viewToTag) {
        this.transition = transition;
        this.sceneRoot = sceneRoot;
        this.ghostView = ghostView;
        this.viewToTag = viewToTag;
    }

    @Override
    public final void removeGhostView() {
        sceneRoot.getOverlay().remove(ghostView);
    }

    @Override
    public final void onTransitionEnd(TransitionBase transition) {
        viewToTag.setTag(R.id.save_overlay_view, null);
        sceneRoot.getOverlay().remove(ghostView);
        transition.removeListener(this);
    }

    @Override
    public final void resume() {
        // A ghost with no parent has been removed from the overlay, so it is added back.
        if (ghostView.getParent() == null) {
            sceneRoot.getOverlay().add(ghostView);
        } else {
            // Cancel the running animators and notify the listeners
            TransitionBase transition = this.transition;
            // Iterating backward keeps the indices valid if cancelling removes an animator from
            // the list. Cancel callbacks go through a clone, so a listener that unregisters itself
            // does not disturb the loop.
            int size = transition.currentAnimators.size();
            while (--size >= 0) {
                transition.currentAnimators.get(size).cancel();
            }
            ArrayList<TransitionBase.Listener> listeners = transition.listeners;
            if (listeners != null && listeners.size() > 0) {
                ArrayList listenersCopy = (ArrayList) transition.listeners.clone();
                int count = listenersCopy.size();
                for (int i = 0; i < count; i++) {
                    ((TransitionBase.Listener) listenersCopy.get(i)).onTransitionCancel();
                }
            }
        }
    }
}
