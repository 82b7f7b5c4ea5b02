package com.BrideTo.Util;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.BrideTo.Bean.AgendaData.AgendaRefreshBus;
import com.BrideTo.Volly.VolleyRequest;

import org.greenrobot.eventbus.EventBus;

import java.util.Stack;

/**
 * App-wide navigation state and small helpers the screens share.
 */
public class GlobalData {
    /**
     * The screen MainActivity shows; 6 is the agenda.
     */
    public static int CURRENT_FRAG = 6;
    public static int temp_Fragment = 0;
    /**
     * Screens to return to on Back: the drawer pushes onto it and onBackPressed pops. It is static
     * and shared, so MainActivity clears it when it is created.
     */
    public static Stack<Integer> Fragment_Stack = new Stack<>();

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without a connectivity service, no network is reported.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void hideSoftKeyboard(Activity activity) {
        // A null activity or no focused view leaves the keyboard as it is.
        View focus = activity == null ? null : activity.getCurrentFocus();
        if (focus != null) {
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /**
     * Asks the host to load the agenda again from the server.
     */
    public static void agendaRefresh(Context context) {
        // Handled by MainActivity on the main thread.
        EventBus.getDefault().post(new AgendaRefreshBus("agenda"));
    }

    /**
     * Tells the My Agenda screen that its data changed, so the host loads it again.
     */
    public static void updateMyAgendaDataBroadSaved(Activity activity) {
        // The same event class as agendaRefresh; MainActivity reloads the whole agenda for either.
        EventBus.getDefault().post(new AgendaRefreshBus("myAgenda"));
    }

    /**
     * Tints the box with the type's colour when checked (the event's top colour when the type has
     * none or an unreadable one), grey when not.
     */
    public static void customeCheckboxColorChangeAttendeeFilter(CheckBox checkBox, SessionManager sessionManager, String color) {
        int checked;
        try {
            // Color.parseColor throws on a null or unreadable value. If the top colour is also
            // unreadable, that exception leaves this method.
            checked = Color.parseColor(color);
        } catch (Exception e) {
            checked = Color.parseColor(sessionManager.getTopBackColor());
        }
        // State lists use the first match, so the checked entry must come before the empty set,
        // which matches every state.
        checkBox.setButtonTintList(new ColorStateList(new int[][]{{android.R.attr.state_checked}, {}}, new int[]{checked, Color.GRAY}));
    }

    /**
     * Shows the person's logo, else the event's default avatar (the anonymous one for a hidden
     * identity) when enabled, else the name's initials in initialsView.
     */
    public static void setCheckAvtarImage(Context context, SessionManager sessionManager, String logo, String enableDefaultAvatar, String defaultAvatarPath,
                                          String defaultAvatarAnonymous, String firstName, String lastName, ImageView imageView, TextView initialsView,
                                          boolean isAnonymous, String type) {
        String image = logo;
        if (image == null || image.isEmpty()) {
            // The default avatar is used only when enabled is exactly "1".
            image = "1".equals(enableDefaultAvatar) ? (isAnonymous ? defaultAvatarAnonymous : defaultAvatarPath) : "";
        }
        // A missing default avatar path also falls through to the initials.
        if (image != null && !image.isEmpty()) {
            imageView.setVisibility(View.VISIBLE);
            initialsView.setVisibility(View.GONE);
            VolleyRequest.image(context, image, imageView);
            return;
        }
        StringBuilder initials = new StringBuilder();
        // Up to two initials from the first and last names together; for example "jo" and "van
        // dyke" give "JV". Null names count as empty, and no names give empty text.
        for (String part : ((firstName == null ? "" : firstName) + " " + (lastName == null ? "" : lastName)).trim().split("\\s+")) {
            if (!part.isEmpty() && initials.length() < 2) {
                initials.append(Character.toUpperCase(part.charAt(0)));
            }
        }
        imageView.setVisibility(View.GONE);
        initialsView.setVisibility(View.VISIBLE);
        initialsView.setText(initials.toString());
    }
}
