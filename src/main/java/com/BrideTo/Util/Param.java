/*
 * Builds the form fields of each event server request as a key-to-value map for VolleyRequest to
 * post.
 */
package com.BrideTo.Util;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds the form parameters of the event server's requests.
 */
public class Param {

    /**
     * Reads the arguments as key/value pairs: ("event_id","5","token",null) gives {event_id=5,
     * token=""}. An odd count throws ArrayIndexOutOfBoundsException on the last key. A repeated
     * key keeps its last value.
     */
    private static Map<String, String> of(String... keysAndValues) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            // Null values become empty strings, so every key listed is sent.
            map.put(keysAndValues[i], keysAndValues[i + 1] == null ? "" : keysAndValues[i + 1]);
        }
        return map;
    }

    public static Map<String, String> agendaEmail(String eventId, String userId, String langId, String email, String eventName) {
        return of("event_id", eventId, "user_id", userId, "lang_id", langId, "email", email, "event_name", eventName);
    }

    public static Map<String, String> Update_Agenda(String eventId, String token, String agendaId, String userId) {
        return of("event_id", eventId, "token", token, "agenda_id", agendaId, "user_id", userId);
    }

    public static Map<String, String> getAdvertisment(String eventId, String menuId) {
        return of("event_id", eventId, "menu_id", menuId);
    }

    public static Map<String, String> download_agenda_Pdf_Zip(String categoryId, String eventId, String langId, String type, String userId) {
        return of("category_id", categoryId, "event_id", eventId, "lang_id", langId, "type", type, "user_id", userId);
    }

    /**
     * The same three fields that identify the signed-in user; the match list request sends them.
     */
    public static Map<String, String> userData(String eventId, String token, String userId) {
        return of("event_id", eventId, "token", token, "user_id", userId);
    }

    public static Map<String, String> requestMeeting(String eventId, String token, String userId, String attendeeId, String date, String time, String message) {
        return of("event_id", eventId, "token", token, "user_id", userId, "attendee_id", attendeeId, "date", date, "time", time, "message", message);
    }
}
