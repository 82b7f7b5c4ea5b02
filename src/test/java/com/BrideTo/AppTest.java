/*
 * Shared base for the Robolectric tests here: signIn reloads the server data and signs u1 in
 * before each test, start launches MainActivity, and close destroys it afterwards. The static
 * helpers work on the shown view tree. open switches drawer screens and waits for the new
 * fragment, and load swaps in other server data. texts, find and starOf first force a layout so
 * RecyclerView rows exist, then walk the hierarchy.
 */
package com.BrideTo;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.BrideTo.Fragment.AgendaModule.Agenda_TimeTab_Fragment;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import stubs.server.StandIn;

/**
 * Starts MainActivity as the app does, against the event server stand-in with its data reset
 * and the data file's user u1 signed in.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Set by start so close can destroy whatever activity a test launched; it stays null for tests
     * that never call start.
     */
    public ActivityController<MainActivity> controller;

    @Before
    public void signIn() throws Exception {
        // Reloading before each test undoes changes an earlier test made on the server, such as
        // saved sessions or recorded meetings.
        StandIn.server().load(StandIn.DATA);
        StandIn.signIn(RuntimeEnvironment.getApplication(), "u1");
    }

    @After
    public void close() {
        if (controller != null) {
            controller.destroy();
        }
    }

    public MainActivity start() throws Exception {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // Waits until some fragment fills the home container, so tests can read it right away.
        StandIn.await(() -> activity.getSupportFragmentManager().findFragmentById(R.id.linear_dynamicHome) != null);
        return activity;
    }

    public static Agenda_TimeTab_Fragment fragment(MainActivity activity) {
        // Casts whatever fills the home container, so it only works while an agenda screen is
        // shown; any other screen gives ClassCastException.
        return (Agenda_TimeTab_Fragment) activity.getSupportFragmentManager().findFragmentById(R.id.linear_dynamicHome);
    }

    /**
     * Opens a drawer screen and waits for it.
     */
    public static void open(MainActivity activity, int item) throws Exception {
        // The current fragment is remembered so the wait ends only once a different instance has
        // replaced it.
        Object before = activity.getSupportFragmentManager().findFragmentById(R.id.linear_dynamicHome);
        // The item index is passed as both the position and the id of the drawer click.
        activity.binding.leftDrawer.performItemClick(null, item, item);
        StandIn.await(() -> activity.getSupportFragmentManager().findFragmentById(R.id.linear_dynamicHome) != before);
    }

    /**
     * Loads this data into the stand-in in place of the data file.
     */
    public static void load(com.google.gson.JsonObject data) throws Exception {
        // The data goes through a temporary file because the server loads from a path.
        java.nio.file.Path file = java.nio.file.Files.createTempFile("event", ".json");
        java.nio.file.Files.writeString(file, data.toString());
        StandIn.server().load(file);
    }

    /**
     * The star of the session row whose heading is shown.
     */
    public static ImageView starOf(View root, String heading) {
        texts(root);
        View view = find(root, heading);
        // Climbs from the matched text up to its row card, then looks for the star inside that
        // card; a heading not on screen makes find return null and this loop throw.
        while (view.getId() != R.id.card_matchMaking) {
            view = (View) view.getParent();
        }
        return view.findViewById(R.id.image_start);
    }

    private static View find(View view, String text) {
        // Depth-first with the first match winning, so a heading shown in several rows resolves to
        // the first in tree order.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * The texts of the shown TextViews under view, in order, after a layout pass.
     */
    public static List<String> texts(View view) {
        // Lays out at a fixed 1080 by 1920 so RecyclerViews create rows for the positions that
        // fit, even though no window draws them.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A view that is not VISIBLE hides its whole subtree, so hidden rows and labels are left
        // out just as a user would not see them.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
