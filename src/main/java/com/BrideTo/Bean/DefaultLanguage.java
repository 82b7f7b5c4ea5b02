/*
 * Holds the event's label texts for the screens. Every field starts with its English value, so
 * each label has text even when nothing replaces it. The getters return the fields as they stand,
 * with names copied from the fields.
 */
package com.BrideTo.Bean;

/**
 * The event's language pack, stored by the sign-in as JSON.
 */
public class DefaultLanguage {

    /**
     * The labels the screens show; each field keeps its English text when the pack lacks it.
     */
    public static class DefaultLang {
        /**
         * Stays "en" until something sets another code.
         */
        public String lang_code = "en";
        /**
         * Field names are used as they stand, leading underscores and digits included; each getter
         * adds "get" in front of the field name.
         */
        public String _1__search = "Search", _1filter = "Filter", _1clear = "Clear", _1mark_unavailable = "Mark Unavailable",
                _1add_appointment = "Add Appointment", _1now_Agenda_List = "Now", _1email_schedule_Agenda_List = "Email Schedule";
        /**
         * The seven weekday names each default to English on their own, so replacing some days
         * leaves the rest in English.
         */
        public String TimeAndDateMonday = "Monday", TimeAndDateTuesday = "Tuesday", TimeAndDateWednesday = "Wednesday",
                TimeAndDateThursday = "Thursday", TimeAndDateFriday = "Friday", TimeAndDateSaturday = "Saturday", TimeAndDateSunday = "Sunday";

        public String getLang_code() {
            return lang_code;
        }

        public String get_1__search() {
            return _1__search;
        }

        public String get_1filter() {
            return _1filter;
        }

        public String get_1clear() {
            return _1clear;
        }

        public String get_1mark_unavailable() {
            return _1mark_unavailable;
        }

        public String get_1add_appointment() {
            return _1add_appointment;
        }

        public String get_1now_Agenda_List() {
            return _1now_Agenda_List;
        }

        public String get_1email_schedule_Agenda_List() {
            return _1email_schedule_Agenda_List;
        }

        public String getTimeAndDateMonday() {
            return TimeAndDateMonday;
        }

        public String getTimeAndDateTuesday() {
            return TimeAndDateTuesday;
        }

        public String getTimeAndDateWednesday() {
            return TimeAndDateWednesday;
        }

        public String getTimeAndDateThursday() {
            return TimeAndDateThursday;
        }

        public String getTimeAndDateFriday() {
            return TimeAndDateFriday;
        }

        public String getTimeAndDateSaturday() {
            return TimeAndDateSaturday;
        }

        public String getTimeAndDateSunday() {
            return TimeAndDateSunday;
        }
    }
}
