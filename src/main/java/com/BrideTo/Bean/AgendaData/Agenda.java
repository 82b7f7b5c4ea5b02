package com.BrideTo.Bean.AgendaData;

import java.io.Serializable;

/**
 * One session of the agenda as the event server sends it. types holds the session types as JSON
 * array text of {name, color, font_icon}; is_saved is "1" when the user saved it.
 */
public class Agenda implements Serializable {
    /**
     * Fields start as "" and is_saved as "0", so an unset value reads empty. bindSession calls
     * isEmpty on location and speaker.
     */
    public String id = "", heading = "", start_date = "", start_time = "", end_time = "", location = "", speaker = "", types = "", category_id = "", is_saved = "0";

    public String getId() {
        return id;
    }

    public String getHeading() {
        return heading;
    }

    public String getStartDate() {
        return start_date;
    }

    public String getStartTime() {
        return start_time;
    }

    public String getEndTime() {
        return end_time;
    }

    public String getLocation() {
        return location;
    }

    public String getSpeaker() {
        return speaker;
    }

    public String getTypes() {
        return types;
    }

    public String getCategoryId() {
        return category_id;
    }

    public String getIsSaved() {
        return is_saved;
    }

    /**
     * "1" means saved and "0" means not saved. The star treats any value other than "1" as not
     * saved.
     */
    public void setIsSaved(String isSaved) {
        this.is_saved = isSaved;
    }
}
