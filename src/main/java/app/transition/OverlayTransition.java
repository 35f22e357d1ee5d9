package app.transition;

/** A transition that shows a ghost view in the scene root's overlay (see OverlayTransitionListener). */
public class OverlayTransition extends TransitionBase {
}
