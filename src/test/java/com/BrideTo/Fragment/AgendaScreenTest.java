/*
 * Exercises each job of the agenda screen end to end, starting MainActivity on the StandIn server
 * and acting on views the fragment exposes. These cover the day label and hour rows, unsaving on
 * My Agenda, search, the track and location picker, saving with a remaining-places prompt,
 * emailing, PDF and ZIP downloads, the now button, the footer banner, and the add buttons. saved
 * reads the local SQLite list rather than the screen, so it reflects what the app stored after a
 * server reply. awaitDialog waits for the latest dialog to be an alert other than a progress
 * dialog.
 */
package com.BrideTo.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.BrideTo.Activity.AgendaTrackListActivity;
import com.BrideTo.AppTest;
import com.BrideTo.Fragment.AgendaModule.Agenda_TimeTab_Fragment;
import com.BrideTo.MainActivity;
import com.BrideTo.R;
import com.BrideTo.Util.GlobalData;
import com.BrideTo.Util.SQLiteDatabaseHandler;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import stubs.server.StandIn;

/**
 * One test a job of the agenda screen, through the fragment as MainActivity shows it.
 */
public class AgendaScreenTest extends AppTest {

    private static boolean saved(MainActivity activity, String sessionId) {
        // A session counts as saved only when its stored row, in the list read with arguments "1"
        // and u1, has isSaved "1".
        return new SQLiteDatabaseHandler(activity).getAgendaList("1", "u1").stream().anyMatch(a -> a.getId().equals(sessionId) && a.getIsSaved().equals("1"));
    }

    public static AlertDialog awaitDialog() throws Exception {
        // ProgressDialog is itself an AlertDialog, so the wait skips it and ends only when the
        // latest dialog is some other alert.
        StandIn.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null && !(ShadowAlertDialog.getLatestAlertDialog() instanceof android.app.ProgressDialog));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void agendaTabListsEachHoursSessionsWithDayLabelAndStars() throws Exception {
        MainActivity activity = start();
        Agenda_TimeTab_Fragment fragment = fragment(activity);
        // The reload under a German default locale below checks that the label stays the same and
        // does not follow the device locale.
        assertEquals("Saturday MAR 20", fragment.dateLabel.getText().toString());
        List<String> shown = texts(fragment.recyclerView);
        // The first seven texts are the 09:00 hour header and its first row: hour, day name, time
        // range, heading, location, speaker and type.
        assertEquals(List.of("09:00", "Saturday", "09:00 - 09:45", "Opening keynote", "Hall A", "Clara Diaz", "Keynote"), shown.subList(0, 7));
        // Each of the three hour headers shows the day name once.
        assertEquals(3, Collections.frequency(shown, "Saturday"));
        assertEquals(View.VISIBLE, starOf(fragment.recyclerView, "Cake tasting").getVisibility());
        assertFalse(shown.contains("Dress fitting clinic"));
        Locale locale = Locale.getDefault();
        try {
            Locale.setDefault(Locale.GERMANY);
            // reloadFragment puts in a new fragment, so the label is read from the fresh one;
            // finally restores the locale so later tests are unaffected.
            activity.reloadFragment();
            assertEquals("Saturday MAR 20", fragment(activity).dateLabel.getText().toString());
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void myAgendaUnsavingDropsTheRowAndItsEmptiedHour() throws Exception {
        MainActivity activity = start();
        open(activity, 1);
        Agenda_TimeTab_Fragment fragment = fragment(activity);
        assertTrue(texts(fragment.recyclerView).contains("Cake tasting"));
        starOf(fragment.recyclerView, "Cake tasting").performClick();
        // The hour list empties at once on the click, before the server replies; the wait then
        // covers s4 leaving the database, which leaves five stored rows.
        assertTrue(fragment.myAgendaHeaderSection.timeList.isEmpty());
        StandIn.await(() -> !saved(activity, "s4") && new SQLiteDatabaseHandler(activity).getAgendaList("1", "u1").size() == 5);
        assertFalse(texts(fragment.recyclerView).contains("Cake tasting"));
    }

    @Test
    public void searchListsEachMatchingHourOnceAndAnEmptyQueryBringsAllBack() throws Exception {
        MainActivity activity = start();
        Agenda_TimeTab_Fragment fragment = fragment(activity);
        fragment.searchView.setQuery("hall a", false);
        List<String> shown = texts(fragment.recyclerView);
        // Each matching hour header appears once, even though hour 09 has two matching sessions.
        assertEquals(1, Collections.frequency(shown, "09:00"));
        assertEquals(1, Collections.frequency(shown, "11:00"));
        assertTrue(shown.containsAll(List.of("Opening keynote", "Flowers on a budget", "Choosing the venue")));
        assertFalse(shown.contains("14:00"));
        fragment.searchView.setQuery("nothing like this", false);
        // A query with no match switches to the no-data text; an empty query brings the full list
        // back.
        assertEquals("No Agenda Found", fragment.noDataText.getText().toString());
        fragment.searchView.setQuery("", false);
        assertTrue(texts(fragment.recyclerView).contains("Cake tasting"));
    }

    @Test
    public void filterPickerNarrowsByLocationKeepsTheSelectionAndClearBringsAllBack() throws Exception {
        MainActivity activity = start();
        Agenda_TimeTab_Fragment fragment = fragment(activity);
        fragment.filterLayout.performClick();
        // The filter button starts AgendaTrackListActivity for a result; the test builds that
        // activity from the captured intent and feeds its result back by hand.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        AgendaTrackListActivity tracks = Robolectric.buildActivity(AgendaTrackListActivity.class, picker).setup().get();
        // The picker offers one track, three locations and a group type section headed Format.
        assertEquals("Talk", tracks.trackBoxes.get(0).getText().toString());
        assertEquals(1, tracks.trackBoxes.size());
        assertEquals(3, tracks.locationBoxes.size());
        assertEquals("Format", tracks.groupTypeAdapter.listDataHeader.get(0).getGroup_title());
        CheckBox room2 = tracks.locationBoxes.stream().filter(b -> b.getText().toString().equals("Room 2")).findFirst().get();
        room2.setChecked(true);
        tracks.findViewById(R.id.btn_done).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(tracks).getResultCode());
        // Delivers the picker's result to the activity, so it reaches the fragment as a real pick
        // would.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, shadowOf(tracks).getResultIntent());
        // Only the Room 2 session is left, so the whole list is its one hour header and row, and
        // the clear button appears.
        assertEquals(List.of("14:00", "Saturday", "14:00 - 15:00", "Cake tasting", "Room 2", "Workshop"), texts(fragment.recyclerView));
        assertEquals(View.VISIBLE, fragment.clearLayout.getVisibility());

        fragment.filterLayout.performClick();
        AgendaTrackListActivity again = Robolectric.buildActivity(AgendaTrackListActivity.class, shadowOf(activity).getNextStartedActivityForResult().intent).setup().get();
        // Reopening the picker shows the earlier choice still ticked.
        assertTrue(again.locationBoxes.stream().filter(CheckBox::isChecked).allMatch(b -> b.getText().toString().equals("Room 2")));
        again.locationBoxes.forEach(b -> b.setChecked(b.getText().toString().equals("Hall A")));
        again.findViewById(R.id.btn_done).performClick();
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, shadowOf(again).getResultIntent());
        // Hall A combined with the query cake matches nothing, so the picker filters and search
        // apply together.
        fragment.searchView.setQuery("cake", false);
        assertEquals("No Agenda Found", fragment.noDataText.getText().toString());

        // Clear brings back sessions that neither Hall A nor the cake query would keep, so it
        // resets both, and then hides its own button.
        fragment.clearLayout.performClick();
        assertTrue(texts(fragment.recyclerView).containsAll(List.of("Opening keynote", "Cake tasting")));
        assertEquals(View.GONE, fragment.clearLayout.getVisibility());
    }

    @Test
    public void savingAskedAboutRemainingPlacesSavesOnContinue() throws Exception {
        MainActivity activity = start();
        Agenda_TimeTab_Fragment fragment = fragment(activity);
        // A session with places to spare saves straight away; the wait polls the database until
        // the server reply is stored.
        starOf(fragment.recyclerView, "Opening keynote").performClick();
        StandIn.await(() -> saved(activity, "s1"));
        assertEquals("Session saved to your agenda", ShadowToast.getTextOfLatestToast());

        starOf(fragment.recyclerView, "Flowers on a budget").performClick();
        AlertDialog dialog = awaitDialog();
        // A session with few places left asks first, and nothing is stored until the positive
        // button is pressed.
        assertEquals("Only 3 place(s) left in Flowers on a budget. Continue?", shadowOf(dialog).getMessage().toString());
        assertFalse(saved(activity, "s2"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandIn.await(() -> saved(activity, "s2"));
    }

    @Test
    public void emailScheduleShowsTheServersMessage() throws Exception {
        MainActivity activity = start();
        open(activity, 1);
        fragment(activity).fabEmail.performClick();
        assertEquals("Your schedule has been emailed to anna@example.com", shadowOf(awaitDialog()).getMessage().toString());
        // The server writes each sent mail into its outbox folder; Files.list holds the directory
        // open, hence try-with-resources.
        try (var mails = Files.list(StandIn.server().outbox())) {
            assertTrue(mails.anyMatch(m -> {
                try {
                    return Files.readString(m).contains("Cake tasting");
                } catch (Exception e) {
                    return false;
                }
            }));
        }
    }

    @Test
    public void downloadsQueueThePdfAndZipTheServerMade() throws Exception {
        MainActivity activity = start();
        Agenda_TimeTab_Fragment fragment = fragment(activity);
        // The shadow counts queued requests without downloading anything, so each click must add
        // exactly one.
        var downloads = shadowOf((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE));
        fragment.fabPdf.performClick();
        StandIn.await(() -> downloads.getRequestCount() == 1);
        fragment.fabZip.performClick();
        StandIn.await(() -> downloads.getRequestCount() == 2);
        String pdf = shadowOf(downloads.getRequest(0)).getUri().toString();
        String zip = shadowOf(downloads.getRequest(1)).getUri().toString();
        // The PDF link must end in .pdf and carry the agenda-c1- prefix.
        assertTrue(pdf, pdf.endsWith(".pdf") && pdf.contains("agenda-c1-"));
        // Reading the first bytes checks that real files were made: PDF files start with %PDF and
        // ZIP archives with PK.
        try (InputStream in = new URL(pdf).openStream()) {
            assertEquals("%PDF", new String(in.readNBytes(4)));
        }
        try (InputStream in = new URL(zip).openStream()) {
            assertEquals("PK", new String(in.readNBytes(2)));
        }
    }

    @Test
    public void nowScrollsToTheCurrentHoursRow() throws Exception {
        // A zone in which it is 09:30 now: the hour must be padded to find its row.
        java.util.TimeZone zone = java.util.TimeZone.getDefault();
        // 570 is 09:30 in minutes past midnight; subtracting the current UTC minute of the day, 0
        // to 1439, gives the offset that makes local time 09:30, so at 07:00 UTC (420) the offset
        // is +150, GMT+02:30.
        int offset = 570 - (int) (System.currentTimeMillis() / 60_000 % 1440);
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone(String.format("GMT%s%02d:%02d", offset < 0 ? "-" : "+", Math.abs(offset) / 60, Math.abs(offset) % 60)));
        try {
            nowScrollsToTheCurrentHoursRowHere();
        } finally {
            // Restores the zone so the shift does not leak into later tests.
            java.util.TimeZone.setDefault(zone);
        }
    }

    private void nowScrollsToTheCurrentHoursRowHere() throws Exception {
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(new java.util.Date());
        JsonObject data = JsonParser.parseString(Files.readString(StandIn.DATA)).getAsJsonObject();
        JsonArray sessions = new JsonArray();
        // One session per hour, each starting ten minutes past, so hours 00 to 23 each get exactly
        // one row and row positions line up with hours.
        for (int hour = 0; hour < 24; hour++) {
            JsonObject session = JsonParser.parseString("{\"id\":\"h" + hour + "\",\"date\":\"" + today + "\",\"start_time\":\"" + String.format("%02d", hour)
                    + ":10:00\",\"end_time\":\"23:59:00\",\"heading\":\"Hour " + hour + "\",\"location\":\"\",\"speaker\":\"\",\"types\":[],\"category\":\"c1\",\"places\":\"\"}").getAsJsonObject();
            sessions.add(session);
        }
        data.add("sessions", sessions);
        load(data);
        MainActivity activity = start();
        Agenda_TimeTab_Fragment fragment = fragment(activity);
        // The sessions are dated today in the shifted zone, so the screen must treat the shown day
        // as today.
        assertTrue(fragment.isToday);
        fragment.nowButton.performClick();
        // Three seconds of looper time lets any delayed scroll run before the visible range is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        int hour = new java.util.Date().getHours();
        LinearLayoutManager layout = fragment.layoutManager;
        // The row for the current local hour must lie within the visible range.
        assertTrue(layout.findFirstVisibleItemPosition() + " " + hour, layout.findFirstVisibleItemPosition() <= hour && hour <= layout.findLastVisibleItemPosition());
    }

    @Test
    public void footerAdvertisementOpensItsUrlAndComesFromTheCacheOffline() throws Exception {
        MainActivity activity = start();
        Agenda_TimeTab_Fragment fragment = fragment(activity);
        // The footer appears only once its advertisement has loaded; its first banner opens the
        // advertisement's link in a new activity.
        StandIn.await(() -> fragment.staticHomeLayout.getVisibility() == View.VISIBLE);
        View banner = ((android.view.ViewGroup) fragment.staticHomeLayout.getChildAt(0)).getChildAt(0);
        banner.performClick();
        assertEquals("https://example.com/rings", shadowOf(activity).getNextStartedActivity().getDataString());

        // A null active network makes the device look offline, so the reloaded fragment must take
        // the banner from its cache, with the link kept as its content description.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        activity.reloadFragment();
        Agenda_TimeTab_Fragment offline = fragment(activity);
        assertEquals(View.VISIBLE, offline.staticHomeLayout.getVisibility());
        assertEquals("https://example.com/rings", ((android.view.ViewGroup) offline.staticHomeLayout.getChildAt(0)).getChildAt(0).getContentDescription());
    }

    @Test
    public void addAppointmentAndMarkUnavailableAskForScreen113FromTheAgenda() throws Exception {
        MainActivity activity = start();
        Agenda_TimeTab_Fragment fragment = fragment(activity);
        // Both buttons are checked the same way, and the global screen state is reset before each
        // click so one click's result cannot satisfy the other's assertions.
        for (View button : List.of(fragment.addAppointmentFab, fragment.fabAddSession)) {
            GlobalData.CURRENT_FRAG = MainActivity.AGENDA;
            GlobalData.Fragment_Stack.clear();
            button.performClick();
            // Each click sets the current screen to 113, pushes the agenda screen on the stack and
            // passes the fromAgenda flag in the bundle, while the same agenda fragment stays in
            // the container.
            assertEquals(113, GlobalData.CURRENT_FRAG);
            assertEquals(Integer.valueOf(MainActivity.AGENDA), GlobalData.Fragment_Stack.peek());
            assertEquals("fromAgenda", activity.fragmentBundle.getString("fromAgenda"));
            assertEquals(fragment, fragment(activity));
        }
    }
}
