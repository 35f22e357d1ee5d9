/*
 * Subclasses can go into TransitionBase.listeners and leave through removeListener; each callback
 * here does nothing when called.
 */
package app.transition;

/** A TransitionBase.Listener with empty callbacks, to override only the ones needed. */
public class TransitionListenerAdapter implements TransitionBase.Listener {

    @Override
    public void onTransitionEnd(TransitionBase transition) {
    }

    @Override
    public void onTransitionCancel() {
    }

    @Override
    public void removeGhostView() {
    }

    @Override
    public void resume() {
    }
}
