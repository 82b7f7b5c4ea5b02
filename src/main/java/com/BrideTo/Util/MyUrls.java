package com.BrideTo.Util;

import com.BrideTo.BuildConfig;

/**
 * The event server's URLs. The system property "brideto.base_url", read once, points them at
 * another server (the stand-in on this machine in runs and tests); else BuildConfig.base_url.
 */
public class MyUrls {
    /**
     * Read once when the class loads, so setting the property later has no effect. Every URL is
     * BASE_URL plus a path, so it must end with "/".
     */
    public static final String BASE_URL = System.getProperty("brideto.base_url", BuildConfig.base_url);
    public static final String getAgenda = BASE_URL + "agenda/getAgenda";
    public static final String getMyAgenda = BASE_URL + "agenda/getMyAgenda";
    public static final String agendaCheckRemainingPlaces = BASE_URL + "agenda/agendaCheckRemainingPlaces";
    public static final String saveUser_agenda = BASE_URL + "agenda/saveUser_agenda";
    public static final String Delete_agenda = BASE_URL + "agenda/Delete_agenda";
    public static final String Email_Schedule_Agenda = BASE_URL + "agenda/Email_Schedule_Agenda";
    public static final String download_agenda_pdf = BASE_URL + "agenda/download_agenda_pdf";
    public static final String download_agenda_zip = BASE_URL + "agenda/download_agenda_zip";
    public static final String getAdvertising = BASE_URL + "advertising/getAdvertising";
    public static final String getMatchMakingList = BASE_URL + "matchmaking/getMatchMakingList";
    public static final String requestMeeting = BASE_URL + "matchmaking/requestMeeting";
}
