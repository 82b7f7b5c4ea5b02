package com.BrideTo.Bean.AgendaData;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The user's own agenda: saved sessions and meetings, as the event server sends them.
 */
public class MyAgendawithMetting implements Serializable {
    /**
     * Starts empty rather than null.
     */
    public ArrayList<Agenda> data = new ArrayList<>();

    /**
     * A saved session (is_meeting "0") or a meeting; type_ids holds the session's types already
     * parsed.
     */
    public static class Agenda extends com.BrideTo.Bean.AgendaData.Agenda {
        /**
         * Defaults to "0", so an entry without the flag counts as a saved session and gets the
         * star.
         */
        public String is_meeting = "0";
        public ArrayList<SessionType> type_ids = new ArrayList<>();

        public String getIsMeeting() {
            return is_meeting;
        }

        public ArrayList<SessionType> getTypeIds() {
            return type_ids;
        }
    }
}
