package com.BrideTo.Bean.AgendaData;

import java.io.Serializable;

/**
 * One free time slot of a person, in which a meeting can be requested.
 */
public class Agenda_Time implements Serializable {
    /**
     * Kept as the server's text. Date and start_time go with a meeting request; end_time is only
     * shown.
     */
    public String attendee_id, date, start_time, end_time;

    public Agenda_Time(String attendee_id, String date, String start_time, String end_time) {
        this.attendee_id = attendee_id;
        this.date = date;
        this.start_time = start_time;
        this.end_time = end_time;
    }
}
