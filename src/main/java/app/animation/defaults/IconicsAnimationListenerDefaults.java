package app.animation.defaults;

import com.mikepenz.iconics.animation.IconicsAnimationListener;
import com.mikepenz.iconics.animation.IconicsAnimationProcessor;

/**
 * Default implementations for {@link IconicsAnimationListener} interface methods.
 */
public final class IconicsAnimationListenerDefaults {
    /**
     * Empty body: listeners that skip overriding cancel simply ignore it.
     */
    public static void onAnimationCancel(IconicsAnimationListener $this, IconicsAnimationProcessor processor) {
    }

    public static void onAnimationEnd(IconicsAnimationListener $this, IconicsAnimationProcessor processor) {
    }

    /**
     * The reverse flag is dropped here: listeners that only override the single-argument form
     * still receive the end event, whichever direction the animation ran.
     */
    public static void onAnimationEnd(IconicsAnimationListener $this, IconicsAnimationProcessor processor, boolean triggerReverse) {
        $this.onAnimationEnd(processor);
    }

    public static void onAnimationRepeat(IconicsAnimationListener $this, IconicsAnimationProcessor processor) {
    }

    public static void onAnimationStart(IconicsAnimationListener $this, IconicsAnimationProcessor processor) {
    }

    /**
     * Same forwarding as the end variant, so the flag never reaches the single-argument start
     * handler.
     */
    public static void onAnimationStart(IconicsAnimationListener $this, IconicsAnimationProcessor processor, boolean triggerReverse) {
        $this.onAnimationStart(processor);
    }
}
