package com.BrideTo.Bean.MatchMaking;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * One row of the match list: a session (module "1", or "0" when saved) or a person or company
 * card (attendee "2", exhibitor "3", speaker "7", sponsor "43"). types holds JSON array text of
 * {type_name, type_color, font_icon}.
 */
public class MatchMakingListingData {
    /**
     * All fields start as "", so an unset value reads empty. module_id picks the row kind.
     */
    public String module_id = "", id = "", title = "", sub_title = "", logo = "", exhi_page_id = "";
    /**
     * types starts as "[]", so an unset value parses to an empty array, not null.
     */
    public String agenda_id = "", start_time = "", end_time = "", heading = "", location = "", speaker = "", types = "[]", is_saved = "0";

    public String getStrModuleId() {
        return module_id;
    }

    public String getStrId() {
        return id;
    }

    public String getStrTitle() {
        return title;
    }

    public String getStrSubTitle() {
        return sub_title;
    }

    public String getStrLogo() {
        return logo;
    }

    public String getStrExhiPageId() {
        return exhi_page_id;
    }

    public String getAgendaid() {
        return agenda_id;
    }

    public String getAgendaStartTime() {
        return start_time;
    }

    public String getAgendaEndTime() {
        return end_time;
    }

    public String getAgendaHeading() {
        return heading;
    }

    public String getAgendaLocation() {
        return location;
    }

    public String getAgendaSpeaker() {
        return speaker;
    }

    public String is_saved() {
        return is_saved;
    }

    /**
     * Takes "1" for saved and "0" for not saved, as is_saved holds.
     */
    public void set_saved(String saved) {
        is_saved = saved;
    }

    /**
     * The types as a JSONArray, or null when the text is not a JSON array.
     */
    public JSONArray getJsonArray() {
        // A new array is parsed on every call. Text such as "" or "{}" gives null, so callers
        // check for it.
        try {
            return new JSONArray(types);
        } catch (JSONException e) {
            return null;
        }
    }
}
