/*
 * Static no-op fallbacks for the pause and resume callbacks; both ignore their listener and
 * processor arguments.
 */
package app.animation.defaults;

import android.os.Build;

import androidx.annotation.RequiresApi;

import com.mikepenz.iconics.animation.IconicsAnimationPauseListener;
import com.mikepenz.iconics.animation.IconicsAnimationProcessor;

/**
 * Default no-op implementations for {@link IconicsAnimationPauseListener} interface.
 */
public final class IconicsAnimationPauseListenerDefaults {
    /**
     * Annotated for KitKat and up, so lint warns on calls from code reachable on older API levels.
     */
    @RequiresApi(Build.VERSION_CODES.KITKAT)
    public static void onAnimationPause(IconicsAnimationPauseListener listener, IconicsAnimationProcessor processor) {
    }

    @RequiresApi(Build.VERSION_CODES.KITKAT)
    public static void onAnimationResume(IconicsAnimationPauseListener listener, IconicsAnimationProcessor processor) {
    }
}
