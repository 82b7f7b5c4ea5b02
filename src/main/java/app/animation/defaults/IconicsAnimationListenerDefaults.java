/*
 * Static fallback bodies for the animation listener's callbacks, each taking the listener as an
 * explicit first argument because the class keeps no state. The one-argument cancel, end, repeat
 * and start hooks do nothing, while the overloads with a triggerReverse flag forward to the
 * listener's own one-argument end or start method.
 */
package app.animation.defaults;

import com.mikepenz.iconics.animation.IconicsAnimationListener;
import com.mikepenz.iconics.animation.IconicsAnimationProcessor;

/**
 * Default implementations for {@link IconicsAnimationListener} interface methods.
 */
public final class IconicsAnimationListenerDefaults {
    public static void onAnimationCancel(IconicsAnimationListener listener, IconicsAnimationProcessor processor) {
    }

    public static void onAnimationEnd(IconicsAnimationListener listener, IconicsAnimationProcessor processor) {
    }

    /**
     * The triggerReverse value is dropped, so reversed and forward runs reach the same callback.
     */
    public static void onAnimationEnd(IconicsAnimationListener listener, IconicsAnimationProcessor processor, boolean triggerReverse) {
        listener.onAnimationEnd(processor);
    }

    public static void onAnimationRepeat(IconicsAnimationListener listener, IconicsAnimationProcessor processor) {
    }

    public static void onAnimationStart(IconicsAnimationListener listener, IconicsAnimationProcessor processor) {
    }

    public static void onAnimationStart(IconicsAnimationListener listener, IconicsAnimationProcessor processor, boolean triggerReverse) {
        listener.onAnimationStart(processor);
    }
}
