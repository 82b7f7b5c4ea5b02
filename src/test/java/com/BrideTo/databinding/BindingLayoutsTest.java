/*
 * Robolectric checks of generated view bindings, a dialog click listener and an animation listener
 * defaults helper. The first case inflates each binding with the app theme set and asserts one
 * field that must be bound. The second shows a dialog whose positive button uses
 * DismissOnClickListener, clicks it and expects the dialog gone. The third calls the helper's
 * two-argument forms and expects them to reach the listener's one-argument methods in call order.
 */
package com.BrideTo.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;

import com.BrideTo.Fragment.SurveyModule.DismissOnClickListener;
import com.BrideTo.R;
import com.mikepenz.iconics.animation.IconicsAnimationListener;
import com.mikepenz.iconics.animation.IconicsAnimationProcessor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.animation.defaults.IconicsAnimationListenerDefaults;

@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    @Test
    public void everyBindingInflatesItsLayoutWithTheViewsItNeeds() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The app theme is applied before the inflater is taken from the activity, so theme
        // attributes in the layouts resolve against it.
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        assertNotNull(ActivityLoginBinding.inflate(inflater).btnfaceButton);
        assertNotNull(ActivityLoginMainScreenBinding.inflate(inflater).webviewContent);
        assertNotNull(ActivityMainBinding.inflate(inflater).leftDrawer);
        assertNotNull(ActivityMapDetailBinding.inflate(inflater).mapDesc);
        assertNotNull(AttendeeProfileNewBinding.inflate(inflater).profileImage);
        assertNotNull(BottomSheetNotificationImageBinding.inflate(inflater).imgFullImage);
        FragmentAgendaTimetabBinding agenda = FragmentAgendaTimetabBinding.inflate(inflater);
        // The root view itself carries the MainLayout id. findViewById checks the view it is
        // called on first, so the lookup returns the root.
        assertEquals(agenda.getRoot(), agenda.getRoot().findViewById(R.id.MainLayout));
        assertNotNull(agenda.recyclerViewAgenda);
        assertNotNull(FragmentAskquestionBinding.inflate(inflater).chkAnonymus);
        FragmentAttandeeMainGroupsBinding groups = FragmentAttandeeMainGroupsBinding.inflate(inflater);
        // Same rule as the agenda layout: the groups layout's root must be the view with the
        // MainLayout id.
        assertEquals(groups.getRoot(), groups.getRoot().findViewById(R.id.MainLayout));
        assertNotNull(FragmentRequestMettingCommanBinding.inflate(inflater).edtManualText);
        assertNotNull(FragmentRequestMettingDailogBinding.inflate(inflater).txtRequestwith);
        assertNotNull(AdapterMatchmakingListingdataBinding.inflate(inflater).recyviewType);
    }

    @Test
    public void dismissOnClickListenerClosesTheDialog() {
        // androidx AlertDialog needs an AppCompat-based theme on its context. The host is an
        // AppCompatActivity and gets the app theme before the builder runs.
        Activity activity = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        // INSTANCE is one static listener object, so the same instance serves as the button's
        // click handler here.
        AlertDialog dialog = new AlertDialog.Builder(activity).setMessage("m").setPositiveButton("OK", DismissOnClickListener.INSTANCE).show();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // AlertDialog handles the button click and the dismiss through messages on the main
        // looper. Idling that looper runs the queued work before isShowing is checked.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void twoArgumentDefaultsForwardToTheOneArgumentCalls() {
        List<String> calls = new ArrayList<>();
        // A null processor is enough, because the forwarding is checked only through the recorded
        // call names.
        IconicsAnimationProcessor processor = null;
        // The two-argument methods are left empty, so any recorded call can only come through the
        // one-argument methods. Those are reached by the defaults helper below.
        IconicsAnimationListener listener = new IconicsAnimationListener() {
            public void onAnimationStart(IconicsAnimationProcessor p, boolean r) { }
            public void onAnimationEnd(IconicsAnimationProcessor p, boolean r) { }
            public void onAnimationStart(IconicsAnimationProcessor p) { calls.add("start"); }
            public void onAnimationEnd(IconicsAnimationProcessor p) { calls.add("end"); }
            public void onAnimationCancel(IconicsAnimationProcessor p) { }
            public void onAnimationRepeat(IconicsAnimationProcessor p) { }
        };
        // One flag true and one false: both must still reach the one-argument methods, recording
        // "start" then "end" in that order.
        IconicsAnimationListenerDefaults.onAnimationStart(listener, processor, true);
        IconicsAnimationListenerDefaults.onAnimationEnd(listener, processor, false);
        assertEquals(List.of("start", "end"), calls);
    }
}
