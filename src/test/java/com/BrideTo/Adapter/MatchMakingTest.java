/*
 * Drives the matchmaking list screen through MainActivity against the data loaded into the StandIn
 * server, checking how each kind of row binds, how a reused row resets, how the star saves and
 * unsaves, and how search narrows the list. openList opens drawer item 2 and waits until the
 * adapter holds rows, so every test starts from the same seven entries. star and texts force a
 * layout pass before looking up row views, because view holders exist only for laid-out positions.
 */
package com.BrideTo.Adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.BrideTo.AppTest;
import com.BrideTo.Bean.MatchMaking.MatchMakingListingData;
import com.BrideTo.Fragment.MatchMakingAllList_Fragment;
import com.BrideTo.MainActivity;
import com.BrideTo.R;
import com.BrideTo.Util.SessionManager;
import com.BrideTo.databinding.AdapterMatchmakingListingdataBinding;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubs.server.StandIn;

public class MatchMakingTest extends AppTest {

    private MatchMakingAllList_Fragment openList() throws Exception {
        MainActivity activity = start();
        // Drawer position 2 opens this list; the wait on getItemCount is needed because the rows
        // arrive with a server reply, not during open.
        open(activity, 2);
        MatchMakingAllList_Fragment fragment = (MatchMakingAllList_Fragment) activity.getSupportFragmentManager().findFragmentById(R.id.linear_dynamicHome);
        StandIn.await(() -> fragment.adapter.getItemCount() > 0);
        return fragment;
    }

    private static View star(RecyclerView list, int position) {
        // Called only for its measure and layout pass, so findViewHolderForAdapterPosition has a
        // holder to return; the returned texts are ignored.
        texts(list);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.image_start);
    }

    @Test
    public void rowsOfEachKindBindAsTheAdapterDrawsThem() throws Exception {
        MatchMakingAllList_Fragment fragment = openList();
        List<String> shown = texts(fragment.binding.rvViewFullAttendance);
        assertEquals(List.of("Ben Cole", "Bloom Florists", "Clara Diaz", "Ring and Co", "Opening keynote", "Cake tasting", "Cake tasting"),
                fragment.adapter.getDataArrayList().stream().map(d -> d.getStrTitle().isEmpty() ? d.getAgendaHeading() : d.getStrTitle()).toList());
        // Checks membership only, so the order in which the different row kinds lay out their
        // texts is left open; both a time range and a bare time form appear.
        assertTrue(shown.toString(), shown.containsAll(List.of("BC", "Cole Photography", "Booth 12", "CD", "RA", "14:00 - 15:00", "14:00:00")));
        // commit writes synchronously, so the new format is stored before notifyDataSetChanged
        // rebinds; with format "0", 14:00 - 15:00 must turn into 02:00 PM - 03:00 PM.
        fragment.sessionManager.pref.edit().putString(SessionManager.KEY_TIME_FORMAT, "0").commit();
        fragment.adapter.notifyDataSetChanged();
        assertTrue(texts(fragment.binding.rvViewFullAttendance).contains("02:00 PM - 03:00 PM"));
    }

    @Test
    public void aRecycledRowShowsOnlyItsOwnEntrysCardImageAndTypes() throws Exception {
        MatchMakingAllList_Fragment fragment = openList();
        List<MatchMakingListingData> data = fragment.adapter.getDataArrayList();
        // Entry 1 gets a logo and entry 4 an empty types array, setting up the cases the single
        // rebound holder below must not carry over.
        data.get(1).logo = StandIn.server().url() + "files/banner.png";
        data.get(4).types = "[]";
        // One holder created by hand and bound to several positions in turn plays a recycled row;
        // bind on its itemView gives typed access to the same views.
        RecyclerView.ViewHolder row = fragment.adapter.onCreateViewHolder(fragment.binding.rvViewFullAttendance, 0);
        AdapterMatchmakingListingdataBinding binding = AdapterMatchmakingListingdataBinding.bind(row.itemView);
        fragment.adapter.onBindViewHolder(row, 1);
        fragment.adapter.onBindViewHolder(row, 0);
        // Entry 0 is bound right after entry 1, which now has a logo, so the square image must be
        // hidden again.
        assertEquals(View.GONE, binding.userSqrimage.getVisibility());
        fragment.adapter.onBindViewHolder(row, 6);
        assertEquals(View.VISIBLE, binding.linearAgendaLayout.getVisibility());
        assertEquals(View.GONE, binding.linearOtherLayout.getVisibility());
        assertEquals(View.VISIBLE, binding.recyviewType.getVisibility());
        fragment.adapter.onBindViewHolder(row, 4);
        // Position 6 just showed the types list; entry 4's empty array must hide it in the same
        // holder.
        assertEquals(View.GONE, binding.recyviewType.getVisibility());
    }

    @Test
    public void starSavesAndUnsavesThroughTheServer() throws Exception {
        MatchMakingAllList_Fragment fragment = openList();
        // The star is looked up again before each click so it belongs to the row as currently
        // bound; after unsaving, all seven rows remain, unlike the unsave at position 6 below.
        star(fragment.binding.rvViewFullAttendance, 4).performClick();
        StandIn.await(() -> ShadowToast.showedToast("Session saved to your agenda"));
        assertEquals("1", fragment.adapter.getDataArrayList().get(4).is_saved());
        star(fragment.binding.rvViewFullAttendance, 4).performClick();
        StandIn.await(() -> ShadowToast.showedToast("Session removed from your agenda"));
        assertEquals(7, fragment.adapter.getItemCount());
    }

    @Test
    public void unsavingASavedSessionRemovesItsRow() throws Exception {
        MatchMakingAllList_Fragment fragment = openList();
        star(fragment.binding.rvViewFullAttendance, 6).performClick();
        // Asserted before the toast arrives, so the row is dropped locally on the click rather
        // than after the server reply.
        assertEquals(6, fragment.adapter.getItemCount());
        StandIn.await(() -> ShadowToast.showedToast("Session removed from your agenda"));
    }

    @Test
    public void searchNarrowsTheListAndShowsNoDataWhenNothingMatches() throws Exception {
        MatchMakingAllList_Fragment fragment = openList();
        // With submit false the text-change listener still runs, so filtering happens at once; an
        // empty query must restore all seven entries and hide the no-data text.
        fragment.binding.edtSearch.setQuery("florists", false);
        assertEquals(1, fragment.adapter.getItemCount());
        fragment.binding.edtSearch.setQuery("nobody", false);
        assertEquals(View.VISIBLE, fragment.binding.textViewNoDATA.getVisibility());
        fragment.binding.edtSearch.setQuery("", false);
        assertEquals(7, fragment.adapter.getItemCount());
        assertFalse(fragment.binding.textViewNoDATA.getVisibility() == View.VISIBLE);
    }
}
