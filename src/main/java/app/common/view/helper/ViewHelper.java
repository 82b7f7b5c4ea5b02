package app.common.view.helper;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.BrideTo.Util.SQLiteDatabaseHandler;
import com.BrideTo.Util.SessionManager;

/**
 * View chores the adapters and screens share.
 */
public final class ViewHelper {

    /**
     * The inflater comes from parent's context, but root and attach decide the layout params and
     * whether the view is added, so parent and root can differ.
     */
    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attach) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attach);
    }

    public static void loadImage(Context context, int drawable, ImageView imageView) {
        imageView.setImageDrawable(ContextCompat.getDrawable(context, drawable));
    }

    public static void setupRecyclerView(RecyclerView recyclerView) {
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Item changes may change the list's own size, so the list is measured again after each
        // change.
        recyclerView.setHasFixedSize(false);
    }

    private static boolean fundraising(SessionManager sessionManager) {
        // Only the status "1", in any case, turns fundraising on; any other value picks the event
        // colours.
        return sessionManager.getFundrising_status().equalsIgnoreCase("1");
    }

    /**
     * Fills the shape with the event's top colour, the fundraising one when fundraising is on.
     */
    public static void applyThemeColor(SessionManager sessionManager, GradientDrawable drawable) {
        // Color.parseColor accepts "#RRGGBB" or "#AARRGGBB" and throws IllegalArgumentException on
        // any other text.
        drawable.setColor(Color.parseColor(fundraising(sessionManager) ? sessionManager.getFunTopBackColor() : sessionManager.getTopBackColor()));
    }

    /**
     * Tints the icon with the event's top text colour, the fundraising one when fundraising is on.
     */
    public static void applyIconColor(SessionManager sessionManager, ImageView imageView) {
        // SRC_IN keeps the icon's alpha shape and replaces its colour.
        imageView.setColorFilter(Color.parseColor(fundraising(sessionManager) ? sessionManager.getFunTopTextColor() : sessionManager.getTopTextColor()), PorterDuff.Mode.SRC_IN);
    }

    /**
     * The cached advertisement row (column "adverties_Data") of this event and the current menu.
     */
    public static Cursor getAdvertisementCursor(SessionManager sessionManager, SQLiteDatabaseHandler db, String eventId) {
        // The caller owns the returned cursor and closes it.
        return db.getAdvertiesMentData(eventId, sessionManager.getMenuid());
    }
}
