/*
 * Declares Callback, whose invoke hands over a listener typed only as Object.
 */
package events;

public final class Listeners {

    public interface Callback {
        void invoke(Object listener);
    }
}
