/*
 * Robolectric checks of the main screen. Each case starts MainActivity through the inherited
 * start() helper, then collects the texts under the home container or agenda fragment. It checks
 * the hour rows of the first day, the drawer's switch to the personal agenda, the day tabs across
 * a reload, and an empty personal agenda.
 */
package com.BrideTo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.BrideTo.Fragment.AgendaModule.Agenda_TimeTab_Fragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stubs.server.StandIn;

public class MainActivityTest extends AppTest {

    @Test
    public void startShowsTheDaysHourRowsAndTheDrawerOpensMyAgenda() throws Exception {
        MainActivity activity = start();
        List<String> shown = texts(activity.binding.linearDynamicHome);
        // The printed list shows what was on screen when the containsAll check below fails.
        System.out.println(shown);
        assertTrue(shown.containsAll(List.of("09:00", "09:00 - 09:45", "Opening keynote", "Flowers on a budget", "11:00", "14:00", "Cake tasting")));

        // Position 1 of the drawer list must open the personal agenda, as the checks after the
        // click expect.
        activity.binding.leftDrawer.performItemClick(null, 1, 1);
        // The fragment swap is waited for rather than checked at once. The wait ends only when the
        // container holds an Agenda_TimeTab_Fragment whose isAgendaTab is false.
        StandIn.await(() -> activity.getSupportFragmentManager().findFragmentById(R.id.linear_dynamicHome) instanceof Agenda_TimeTab_Fragment
                && !((Agenda_TimeTab_Fragment) activity.getSupportFragmentManager().findFragmentById(R.id.linear_dynamicHome)).isAgendaTab);
        assertEquals(MainActivity.MY_AGENDA, com.BrideTo.Util.GlobalData.CURRENT_FRAG);
        assertTrue(texts(activity.binding.linearDynamicHome).contains("Cake tasting"));
    }

    @Test
    public void eachDateHasATabThatKeepsItsDayOnAReload() throws Exception {
        MainActivity activity = start();
        assertEquals(2, activity.dayTabs.getTabCount());
        activity.dayTabs.getTabAt(1).select();
        assertEquals("Sunday MAR 21", fragment(activity).dateLabel.getText().toString());
        assertTrue(texts(fragment(activity).recyclerView).contains("Dress fitting clinic"));
        // reloadFragment must keep the second day selected, so the label reads the same date after
        // it.
        activity.reloadFragment();
        assertEquals("Sunday MAR 21", fragment(activity).dateLabel.getText().toString());
    }

    @Test
    public void myAgendaWithNothingSavedLeavesNoRowsOnScreen() throws Exception {
        // Signs in as u2 before the activity starts, so the personal agenda is built for that
        // user.
        StandIn.signIn(RuntimeEnvironment.getApplication(), "u2");
        MainActivity activity = start();
        open(activity, 1);
        // With nothing saved, no agenda fragment is found and no day tabs are built.
        assertNull(fragment(activity));
        assertEquals(0, activity.dayTabs.getTabCount());
    }
}
