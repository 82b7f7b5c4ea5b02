/*
 * Builds UserWiseAgendaInstantAdapter directly in a bare activity, with two hour keys each mapped
 * to a list of slots. It checks that the adapter makes one page per key, titled by that key, and
 * that each page lists a request row per slot. It then types a message on the second slot and taps
 * its request button. The StandIn server must then record one meeting with that slot's attendee,
 * date and times, the message, and the signed-in user u1.
 */
package com.BrideTo.Adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.BrideTo.Adapter.Agenda.UserWiseAgendaInstantAdapter;
import com.BrideTo.Adapter.RequestMetting.Adapter_RequestMeetingCommon_Uid;
import com.BrideTo.AppTest;
import com.BrideTo.Bean.AgendaData.Agenda_Time;
import com.BrideTo.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import stubs.server.StandIn;

public class UserWiseAgendaTest extends AppTest {

    @Test
    public void pagerHasAnHourPageListingItsSlotsAndARequestIsRecorded() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        HashMap<String, ArrayList<Agenda_Time>> slots = new HashMap<>();
        slots.put("12", new ArrayList<>(List.of(new Agenda_Time("u2", "2027-03-20", "12:00", "12:30"), new Agenda_Time("u2", "2027-03-20", "12:30", "13:00"))));
        slots.put("16", new ArrayList<>(List.of(new Agenda_Time("u2", "2027-03-20", "16:00", "16:30"))));
        ViewPager pager = new ViewPager(activity);
        // The pager needs an id because fragment pager adapters tag each page with it, which the
        // findFragmentByTag lookup below depends on.
        pager.setId(View.generateViewId());
        activity.setContentView(pager);
        UserWiseAgendaInstantAdapter adapter = new UserWiseAgendaInstantAdapter(activity.getSupportFragmentManager(), new ArrayList<>(List.of("12", "16")), slots);
        pager.setAdapter(adapter);
        // Idling the main looper lets the pager commit its page fragments before they are looked
        // up.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, adapter.getCount());
        assertEquals("16", adapter.getPageTitle(1));

        // Page 0 belongs to key "12", and its fragment's root view is the slot list itself.
        RecyclerView page = (RecyclerView) activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + pager.getId() + ":0").getView();
        assertEquals(List.of("Request meeting", "2027-03-20 12:00 - 12:30", "Request meeting", "2027-03-20 12:30 - 13:00"),
                texts(page).stream().filter(t -> !t.isEmpty()).toList());
        // Adapter position 1 is the 12:30 slot, which the recorded meeting must name.
        Adapter_RequestMeetingCommon_Uid.ViewHolder row = (Adapter_RequestMeetingCommon_Uid.ViewHolder) page.findViewHolderForAdapterPosition(1);
        row.binding.edtManualText.setText("Portraits?");
        row.binding.btnRquestMetting.performClick();
        StandIn.await(() -> ShadowToast.showedToast("Meeting request sent to Ben Cole"));
        assertEquals("{\"id\":\"m1\",\"user_id\":\"u1\",\"attendee_id\":\"u2\",\"date\":\"2027-03-20\",\"time\":\"12:30\",\"end_time\":\"13:00\",\"message\":\"Portraits?\"}",
                StandIn.server().meetings.get(0).toString());
    }
}
