/*
 * Reads the signed-in session and the event's settings from one SharedPreferences file, returning
 * a fixed fallback for any key not yet written. Only setAgendaCategoryId and agenda_id write here,
 * both with apply. The static fields hold values across every instance for the life of the
 * process. footerView turns a list of footer adverts into tappable banners.
 */
package com.BrideTo.Util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.BrideTo.Bean.AdvertiesMentbottomView;
import com.BrideTo.Bean.DefaultLanguage;
import com.BrideTo.Volly.VolleyRequest;
import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * The signed-in session and the event's settings, kept in the app's SharedPreferences where the
 * sign-in writes them. The static ids carry the card chosen last to the screen that shows it.
 */
public class SessionManager {
    /**
     * The file name must match the one the sign-in writes to, or every getter returns its
     * fallback.
     */
    public static final String PREF_NAME = "BrideToPref";
    public static final String KEY_IS_LOGIN = "is_login", KEY_EVENT_ID = "event_id", KEY_EVENT_NAME = "event_name", KEY_USER_ID = "user_id",
            KEY_TOKEN = "token", KEY_EMAIL = "email", KEY_ROLE_ID = "role_id", KEY_ROLE_TYPE = "role_type", KEY_LANG_ID = "lang_id",
            KEY_MENU_ID = "menu_id", KEY_TOP_BACK_COLOR = "top_back_color", KEY_TOP_TEXT_COLOR = "top_text_color",
            KEY_FUN_TOP_BACK_COLOR = "fun_top_back_color", KEY_FUN_TOP_TEXT_COLOR = "fun_top_text_color",
            KEY_FUNDRISING_STATUS = "fundrising_status", KEY_TIME_FORMAT = "time_format", KEY_SHOW_EMAIL_MY_AGENDA = "show_email_my_agenda",
            KEY_ALLOW_SHOW_ALL_AGENDA = "allow_show_all_agenda", KEY_ATTENDEE_AGENDA_LIST = "attendee_agenda_list",
            KEY_MULTI_LANG = "multi_lang", KEY_AGENDA_CATEGORY_ID = "agenda_category_id", KEY_AGENDA_ID = "agenda_id";

    /**
     * Static, so one value is shared by every SessionManager and by every screen in the process.
     */
    public static String AttenDeeId = "", exhibitor_id = "", exhi_pageId = "", speaker_id = "", sponsor_id = "";
    /**
     * "0" means the default avatar stays off until something sets it, so setCheckAvtarImage falls
     * back to initials.
     */
    public static String enable_default_avatar_mobile = "0", default_avatar_path = "", default_avatar_anonymous = "";

    public final SharedPreferences pref;

    public SessionManager(Context context) {
        // MODE_PRIVATE keeps the file to this app's own user id.
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The fallback applies only when the key is absent; a stored empty string comes back as is.
     */
    private String get(String key, String fallback) {
        return pref.getString(key, fallback);
    }

    public boolean isLogin() {
        // Stored as a boolean, unlike the other keys, which are strings.
        return pref.getBoolean(KEY_IS_LOGIN, false);
    }

    public String getEventId() {
        return get(KEY_EVENT_ID, "");
    }

    public String getEventName() {
        return get(KEY_EVENT_NAME, "");
    }

    public String getUserId() {
        return get(KEY_USER_ID, "");
    }

    public String getToken() {
        return get(KEY_TOKEN, "");
    }

    public String getEmail() {
        return get(KEY_EMAIL, "");
    }

    public String getRole_id() {
        return get(KEY_ROLE_ID, "");
    }

    public String getRoleType() {
        return get(KEY_ROLE_TYPE, "");
    }

    public String getLangId() {
        return get(KEY_LANG_ID, "");
    }

    public String getMenuid() {
        return get(KEY_MENU_ID, "");
    }

    public String getTopBackColor() {
        // Hex colour fallbacks in the form Color.parseColor accepts, so the checkbox tint fallback
        // can parse them.
        return get(KEY_TOP_BACK_COLOR, "#3F51B5");
    }

    public String getTopTextColor() {
        return get(KEY_TOP_TEXT_COLOR, "#FFFFFF");
    }

    public String getFunTopBackColor() {
        return get(KEY_FUN_TOP_BACK_COLOR, "#3F51B5");
    }

    public String getFunTopTextColor() {
        return get(KEY_FUN_TOP_TEXT_COLOR, "#FFFFFF");
    }

    public String getFundrising_status() {
        return get(KEY_FUNDRISING_STATUS, "0");
    }

    public String getTimeFormat() {
        // Defaults to "1" when the sign-in stored no format.
        return get(KEY_TIME_FORMAT, "1");
    }

    public String getShowEmailMyAgenda() {
        return get(KEY_SHOW_EMAIL_MY_AGENDA, "0");
    }

    public String getAllowShowAllAgenda() {
        // Defaults to "1", so getAgendaCatList shows every category unless the sign-in stored
        // another value.
        return get(KEY_ALLOW_SHOW_ALL_AGENDA, "1");
    }

    public String getAttendee_agendaList() {
        return get(KEY_ATTENDEE_AGENDA_LIST, "");
    }

    public String getAgendaCategoryId() {
        return get(KEY_AGENDA_CATEGORY_ID, "");
    }

    public void setAgendaCategoryId(String categoryId) {
        // apply writes in the background; a read in this process right after still sees the new
        // value.
        pref.edit().putString(KEY_AGENDA_CATEGORY_ID, categoryId).apply();
    }

    /**
     * Stores the session chosen for its detail screen.
     */
    public void agenda_id(String agendaId) {
        pref.edit().putString(KEY_AGENDA_ID, agendaId).apply();
    }

    /**
     * The language pack as the sign-in stored it; labels it lacks keep their English text.
     */
    public DefaultLanguage.DefaultLang getMultiLangString() {
        // With nothing stored, "{}" parses to an object holding the class's defaults; a stored
        // empty string makes Gson return null, which the next line replaces.
        DefaultLanguage.DefaultLang lang = new Gson().fromJson(get(KEY_MULTI_LANG, "{}"), DefaultLanguage.DefaultLang.class);
        return lang == null ? new DefaultLanguage.DefaultLang() : lang;
    }

    public static String getEnable_default_avatar_mobile() {
        return enable_default_avatar_mobile;
    }

    public static String getDefault_avatar_path() {
        return default_avatar_path;
    }

    public static String getDefault_avatar_anonymous() {
        return default_avatar_anonymous;
    }

    /**
     * Shows the footer advertisements as banners in footerLayout, each opening its url on a tap;
     * with none, the footer is hidden.
     */
    public void footerView(Context context, String position, RelativeLayout mainLayout, RelativeLayout footerLayout, LinearLayout contentLayout,
                           ArrayList<AdvertiesMentbottomView> footerList, Activity activity) {
        // Clearing first lets repeated calls rebuild the footer without stacking banners.
        footerLayout.removeAllViews();
        footerLayout.setVisibility(footerList.isEmpty() ? View.GONE : View.VISIBLE);
        if (footerList.isEmpty()) {
            return;
        }
        LinearLayout banners = new LinearLayout(context);
        banners.setOrientation(LinearLayout.VERTICAL);
        for (final AdvertiesMentbottomView advert : footerList) {
            ImageView banner = new ImageView(context);
            banner.setAdjustViewBounds(true);
            banner.setContentDescription(advert.url);
            VolleyRequest.image(context, advert.image, banner);
            // Each listener captures its own advert, so a tap opens that banner's url with
            // ACTION_VIEW.
            banner.setOnClickListener(v -> activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(advert.url))));
            // Full width with height from the image; setAdjustViewBounds keeps its aspect ratio.
            banners.addView(banner, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        footerLayout.addView(banners);
    }
}
