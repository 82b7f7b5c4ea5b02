/*
 * Checks the rules behind Agenda_TimeTab_Fragment by calling its fields and methods directly
 * instead of tapping: how times become hour keys, and how picker filters narrow the Agenda and My
 * Agenda lists. It also covers how a time query keeps later sessions, how save replies are
 * handled, and how session type chips choose icons and colours. buckets turns the fragment's
 * hour-to-sessions maps into heading lists, so they compare equal to Map.of values. pick imitates
 * a track picker result by calling onActivityResult with the fragment's own request code.
 */
package com.BrideTo.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.BrideTo.Adapter.Agenda.SessionTypesAdapter;
import com.BrideTo.AppTest;
import com.BrideTo.Bean.AgendaData.Agenda;
import com.BrideTo.Bean.AgendaData.AgendaRefreshBus;
import com.BrideTo.Bean.AgendaData.SessionType;
import com.BrideTo.Fragment.AgendaModule.Agenda_TimeTab_Fragment;
import com.BrideTo.MainActivity;
import com.BrideTo.R;
import com.BrideTo.Util.SQLiteDatabaseHandler;
import com.BrideTo.Volly.VolleyRequestResponse;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import stubs.server.StandIn;

/**
 * The rules the agenda jobs rest on.
 */
public class AgendaRulesTest extends AppTest {

    /**
     * Hour key to the headings of its sessions, as the header adapter holds them.
     */
    private static Map<String, List<String>> buckets(Map<String, ? extends List<? extends Agenda>> map) {
        // A TreeMap keeps hours in key order, so a failing assertion prints them sorted.
        Map<String, List<String>> out = new TreeMap<>();
        map.forEach((hour, agendas) -> {
            List<String> headings = new ArrayList<>();
            agendas.forEach(a -> headings.add(a.getHeading()));
            out.put(hour, headings);
        });
        return out;
    }

    private static void pick(Agenda_TimeTab_Fragment fragment, List<String> tracks, List<String> locations) {
        // An empty list means nothing picked of that kind; the group type map is always empty
        // here, so only tracks and locations drive the filter.
        Intent data = new Intent().putStringArrayListExtra("trackList", new ArrayList<>(tracks)).putStringArrayListExtra("locationList", new ArrayList<>(locations))
                .putExtra("grpTypeList", new HashMap<String, ArrayList<String>>());
        fragment.onActivityResult(fragment.requestCode, Activity.RESULT_OK, data);
    }

    @Test
    public void hourKeysBucketTheDayAndSortByText() throws Exception {
        Agenda_TimeTab_Fragment fragment = fragment(start());
        // A time with colons gives its hour part, so "09:30:00" gives "09"; text with no colon
        // comes back as it is, and null gives an empty string rather than an exception.
        assertEquals("09", fragment.extractTimeKey("09:30:00"));
        assertEquals("0930", fragment.extractTimeKey("0930"));
        assertEquals("", fragment.extractTimeKey(null));
        assertEquals(List.of("09", "11", "14"), fragment.timeKeys);
        assertEquals(List.of("09:00:00", "11:00:00", "14:00:00"), fragment.startTimes);
        assertEquals(List.of("Opening keynote", "Flowers on a budget"), buckets(fragment.agendaByTime).get("09"));
        // removeDuplicateTimes keeps the first occurrence of each key in its place, so
        // ["10","09","10","10"] becomes ["10","09"], and it does not sort.
        fragment.timeKeys = new ArrayList<>(List.of("10", "09", "10", "10"));
        fragment.removeDuplicateTimes();
        assertEquals(List.of("10", "09"), fragment.timeKeys);
        List<String> keys = new ArrayList<>(List.of("10", "09", "8"));
        // The comparator sorts by text, not by number, so "8" falls after "10" because '8' is
        // greater than '1'; hour keys therefore need two digits to sort by hour.
        keys.sort(fragment.new SorttingHourArray());
        assertEquals(List.of("09", "10", "8"), keys);
    }

    @Test
    public void agendaTabFiltersMatchExactlyAndMyAgendaBySubstring() throws Exception {
        JsonObject data = JsonParser.parseString(Files.readString(StandIn.DATA)).getAsJsonObject();
        // Marks s1, s2 and s4 as saved for u1 in a copy of the data file, giving My Agenda three
        // sessions to filter.
        data.getAsJsonObject("saved").add("u1", new Gson().toJsonTree(new String[]{"s1", "s2", "s4"}));
        load(data);
        MainActivity activity = start();
        Agenda_TimeTab_Fragment agenda = fragment(activity);
        // On the Agenda tab a location must match exactly, so a session whose location only
        // contains Hall A drops out; below, My Agenda matches by substring and keeps it.
        pick(agenda, List.of(), List.of("Hall A"));
        assertEquals(Map.of("09", List.of("Opening keynote"), "11", List.of("Choosing the venue")), buckets(agenda.agendaHeaderSection.agendaMap));
        // No Agenda tab session has the track Work exactly, so the list empties and shows the
        // no-data text; on My Agenda the same pick keeps two sessions.
        pick(agenda, List.of("Work"), List.of());
        assertEquals("No Agenda Found", agenda.noDataText.getText().toString());

        open(activity, 1);
        Agenda_TimeTab_Fragment mine = fragment(activity);
        // A lower-case query still matches, so search ignores case; only hour 09 is left.
        mine.searchView.setQuery("hall a", false);
        assertEquals(List.of("09"), mine.myAgendaHeaderSection.timeList);
        // The query is cleared first so the filter that follows starts from the full saved list.
        mine.searchView.setQuery("", false);
        pick(mine, List.of(), List.of("Hall A"));
        assertEquals(Map.of("09", List.of("Opening keynote", "Flowers on a budget")), buckets(mine.myAgendaHeaderSection.agendaMap));
        pick(mine, List.of("Work"), List.of());
        assertEquals(Map.of("09", List.of("Flowers on a budget"), "14", List.of("Cake tasting")), buckets(mine.myAgendaHeaderSection.agendaMap));
    }

    @Test
    public void timeOfDayQueryKeepsEveryHourWithTheSessionsStartingAfterIt() throws Exception {
        Agenda_TimeTab_Fragment fragment = fragment(start());
        // setFilter is private, so it is reached by reflection; its arguments are the query, a
        // flag passed as false, and the map to filter.
        Method setFilter = Agenda_TimeTab_Fragment.class.getDeclaredMethod("setFilter", String.class, boolean.class, HashMap.class);
        setFilter.setAccessible(true);
        // A query that reads as a time keeps every hour key with only its sessions starting after
        // 09:15: hour 09 drops its 09:00 session, while 11 and 14 stay whole.
        setFilter.invoke(fragment, "09:15", false, fragment.agendaByTime);
        assertEquals(Map.of("09", List.of("Flowers on a budget"), "11", List.of("Choosing the venue"), "14", List.of("Cake tasting")),
                buckets(fragment.agendaHeaderSection.agendaMap));
    }

    public static class RefreshListener {
        public final List<String> events = new ArrayList<>();

        @Subscribe
        public void onRefresh(AgendaRefreshBus event) {
            events.add(event.message);
        }
    }

    @Test
    public void saveReplySavesRefreshesOnAMessageOrAsksAboutRemainingPlaces() throws Exception {
        MainActivity activity = start();
        Agenda_TimeTab_Fragment fragment = fragment(activity);
        // The reply handler reads the session and status the request was for from these fields, so
        // they are set as a save of s1 would leave them.
        fragment.savedSessionId = "s1";
        fragment.savedStatus = "1";
        // A success reply shows its msg as a toast and stores s1 as saved in the local database.
        fragment.getVolleyRequestResponse(new VolleyRequestResponse(0, "{\"success\":\"true\",\"msg\":\"Saved\"}"));
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        assertTrue(new SQLiteDatabaseHandler(activity).getAgendaList("1", "u1").stream().anyMatch(a -> a.getId().equals("s1") && a.getIsSaved().equals("1")));

        // The star starts selected, as after a tap; declining the remaining-places dialog must
        // reset it to the normal drawable.
        ImageView star = new ImageView(activity);
        star.setImageResource(R.drawable.ic_star_selected);
        fragment.starIcon = star;
        // A failed reply carrying data.remaining_place_message opens a dialog with that text
        // instead of showing a toast.
        fragment.getVolleyRequestResponse(new VolleyRequestResponse(0, "{\"success\":\"false\",\"data\":{\"remaining_place_message\":\"Two left\"}}"));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Two left", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // AlertDialog button clicks are handled through a main-looper message, so the looper is
        // idled before the drawable is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.drawable.ic_star_normal, shadowOf(star.getDrawable()).getCreatedFromResId());

        RefreshListener listener = new RefreshListener();
        // Registered only around this one call, so the listener sees just the event this reply
        // posts.
        EventBus.getDefault().register(listener);
        // A failed reply with only a msg shows it as a toast and posts one refresh event whose
        // message is "agenda".
        fragment.getVolleyRequestResponse(new VolleyRequestResponse(0, "{\"success\":\"false\",\"msg\":\"This session is full\"}"));
        EventBus.getDefault().unregister(listener);
        assertEquals("This session is full", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("agenda"), listener.events);
    }

    @Test
    public void sessionTypeChipsMapFaIconsAndFallBackToTheTopColour() throws Exception {
        MainActivity activity = start();
        // Three cases: a valid colour with an fa- icon name, an empty colour with an icon name
        // lacking the fa- prefix, and an unparsable colour with no icon; only the first shows an
        // icon, and the other two fall back to #3F51B5.
        ArrayList<SessionType> types = new ArrayList<>(List.of(new SessionType("A", "#FF0000", "fa-leaf"), new SessionType("B", "", "leaf"), new SessionType("C", "bad", "")));
        SessionTypesAdapter adapter = new SessionTypesAdapter(activity, types);
        FrameLayout parent = new FrameLayout(activity);
        int[] expected = {Color.RED, Color.parseColor("#3F51B5"), Color.parseColor("#3F51B5")};
        boolean[] icon = {true, false, false};
        // One holder is bound three times in turn, so each bind must reset the icon visibility and
        // background colour that the previous bind set.
        SessionTypesAdapter.ViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        for (int i = 0; i < types.size(); i++) {
            adapter.onBindViewHolder(holder, i);
            assertEquals(types.get(i).getName(), holder.nameText.getText().toString());
            assertEquals(icon[i], holder.iconicsIcon.getVisibility() == View.VISIBLE);
            // The row background is a GradientDrawable whose colour state list defaults to the
            // chip colour.
            assertEquals(expected[i], ((GradientDrawable) holder.rowLayout.getBackground()).getColor().getDefaultColor());
        }
        // Binding alone does not mark a type as checked.
        assertFalse(types.get(1).isCheck());
    }
}
