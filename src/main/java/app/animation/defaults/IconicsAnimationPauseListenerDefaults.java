package app.animation.defaults;

import androidx.annotation.RequiresApi;

import com.mikepenz.iconics.animation.IconicsAnimationPauseListener;
import com.mikepenz.iconics.animation.IconicsAnimationProcessor;

/**
 * Default no-op implementations for {@link IconicsAnimationPauseListener} interface.
 */
public final class IconicsAnimationPauseListenerDefaults {
    /**
     * Both pause callbacks do nothing by default; the API 19 marker holds callers to devices where
     * pausing is supported.
     */
    @RequiresApi(19)
    public static void onAnimationPause(IconicsAnimationPauseListener $this, IconicsAnimationProcessor processor) {
    }

    @RequiresApi(19)
    public static void onAnimationResume(IconicsAnimationPauseListener $this, IconicsAnimationProcessor processor) {
    }
}
