/*
 * Robolectric checks of the local SQLite cache and the network wrapper. Each case writes through
 * SQLiteDatabaseHandler and reads back through its getters, so changes to its filtering or stored
 * columns show up here. The cases cover category filtering by login, show-all and the attendee's
 * own list; the saved flag of stored sessions; and the advertisement cache read through
 * ViewHelper. The last case sends two VolleyRequest calls and tells the replies apart by the type
 * each one carries back.
 */
package com.BrideTo.Util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.database.Cursor;

import com.BrideTo.Bean.AgendaData.Agenda;
import com.BrideTo.Bean.AgendaData.AgendaCategory;
import com.BrideTo.Volly.VolleyRequest;
import com.BrideTo.Volly.VolleyRequestResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.common.view.helper.ViewHelper;
import stubs.server.StandIn;

@RunWith(RobolectricTestRunner.class)
public class StorageAndNetworkTest {
    /**
     * One handler on the Robolectric application per instance; JUnit 4 makes a new instance for
     * each case.
     */
    private final SQLiteDatabaseHandler db = new SQLiteDatabaseHandler(RuntimeEnvironment.getApplication());

    /**
     * Maps categories to their ids in list order, so the assertions compare plain id lists.
     */
    private static List<String> ids(List<AgendaCategory> categories) {
        List<String> ids = new ArrayList<>();
        categories.forEach(c -> ids.add(c.getId()));
        return ids;
    }

    @Test
    public void categoryListHonoursLoginShowAllAndTheAttendeesOwnList() {
        db.replaceAgenda("1", "u1", List.of(), List.of(new AgendaCategory("c1", "Main"), new AgendaCategory("c2", "Workshops")), List.of());
        assertEquals(List.of("c1", "c2"), ids(db.getAgendaCatList("1", false, "0", "")));
        // Logged in with show-all "1": both stored categories come back.
        assertEquals(List.of("c1", "c2"), ids(db.getAgendaCatList("1", true, "1", "")));
        // Logged in with show-all "0": only ids in the comma list are kept. "c2, c9" yields c2,
        // and c9 matches nothing stored.
        assertEquals(List.of("c2"), ids(db.getAgendaCatList("1", true, "0", "c2, c9")));
        // An empty own list with show-all off yields no categories at all.
        assertEquals(List.of(), ids(db.getAgendaCatList("1", true, "0", "")));
        // Event 2 has no stored categories, so even show-all gives an empty list.
        assertEquals(List.of(), ids(db.getAgendaCatList("2", false, "1", "")));
    }

    @Test
    public void saveStateUpdateIsTrueOnlyWhenAStoredSessionChanged() {
        Agenda agenda = new Agenda();
        agenda.id = "s1";
        db.replaceAgenda("1", "u1", List.of(agenda), List.of(), List.of());
        // The first call flips s1 to saved and reports true. The repeat changes nothing and
        // reports false.
        assertTrue(db.updateAgendaSaveData("1", "u1", "1", "s1"));
        assertFalse(db.updateAgendaSaveData("1", "u1", "1", "s1"));
        // u2 has no stored copy of s1, and s9 was never stored; both updates report false.
        assertFalse(db.updateAgendaSaveData("1", "u2", "0", "s1"));
        assertFalse(db.updateAgendaSaveData("1", "u1", "0", "s9"));
        // The false calls left the first update in place, so s1 still reads as saved.
        assertEquals("1", db.getAgendaList("1", "u1").get(0).getIsSaved());
    }

    @Test
    public void advertisementCacheKeepsOneRowPerEventAndMenu() {
        SessionManager sessionManager = new SessionManager(RuntimeEnvironment.getApplication());
        // The menu id goes into the preferences that getAdvertisementCursor receives through
        // sessionManager. commit writes it synchronously, so the lookup below sees "1".
        sessionManager.pref.edit().putString(SessionManager.KEY_MENU_ID, "1").commit();
        db.insertAdvertiesmentData("1", "1", "old");
        assertTrue(db.isAdvertiesMentExist("1", "1"));
        // Menu 2 has no row, so existence is checked per event and menu pair.
        assertFalse(db.isAdvertiesMentExist("1", "2"));
        // Deleting before inserting keeps a single row; the cursor count of 1 confirms the "old"
        // row is gone.
        db.deleteAdvertiesMentData("1", "1");
        db.insertAdvertiesmentData("1", "1", "new");
        try (Cursor cursor = ViewHelper.getAdvertisementCursor(sessionManager, db, "1")) {
            assertEquals(1, cursor.getCount());
            cursor.moveToFirst();
            assertEquals("new", cursor.getString(cursor.getColumnIndex("adverties_Data")));
        }
    }

    @Test
    public void volleyRequestReachesTheServerAndHandsBackTypeAndBody() throws Exception {
        StandIn.server();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<VolleyRequestResponse> replies = new ArrayList<>();
        // The type values 5 and 7 come back on each reply, which lets the two replies be told
        // apart whichever arrives first.
        new VolleyRequest(activity, VolleyRequest.Method.POST, MyUrls.getAdvertising, Param.getAdvertisment("1", "1"), 5, false, replies::add);
        // A path under files that the server does not hold; a reply carrying type 7 must still be
        // delivered.
        new VolleyRequest(activity, VolleyRequest.Method.POST, MyUrls.BASE_URL + "files/none", Map.of(), 7, false, replies::add);
        // Polls until both callbacks have added their replies to the list.
        StandIn.await(() -> replies.size() == 2);
        // Picks the advertising reply by its type, since the replies may arrive in either order.
        VolleyRequestResponse ads = replies.get(0).type == 5 ? replies.get(0) : replies.get(1);
        assertTrue(ads.output, ads.output.contains("\"footer\":[{\"id\":\"a1\""));
        assertEquals(7, (replies.get(0).type == 5 ? replies.get(1) : replies.get(0)).type);
    }
}
