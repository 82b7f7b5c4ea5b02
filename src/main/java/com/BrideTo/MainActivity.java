package com.BrideTo;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.SearchView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.BrideTo.Bean.AgendaData.Agenda;
import com.BrideTo.Bean.AgendaData.AgendaCategory;
import com.BrideTo.Bean.AgendaData.AgendaRefreshBus;
import com.BrideTo.Bean.AgendaData.MyAgendawithMetting;
import com.BrideTo.Bean.AgendaData.SessionGroupType;
import com.BrideTo.Fragment.AgendaModule.Agenda_TimeTab_Fragment;
import com.BrideTo.Fragment.MatchMakingAllList_Fragment;
import com.BrideTo.Util.GlobalData;
import com.BrideTo.Util.MyUrls;
import com.BrideTo.Util.Param;
import com.BrideTo.Util.SQLiteDatabaseHandler;
import com.BrideTo.Util.SessionManager;
import com.BrideTo.Util.ToastC;
import com.BrideTo.Volly.VolleyInterface;
import com.BrideTo.Volly.VolleyRequest;
import com.BrideTo.Volly.VolleyRequestResponse;
import com.BrideTo.databinding.ActivityMainBinding;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

/**
 * The app's start. Its drawer lists the screens this code holds; it loads the agenda from the
 * event server into the store and shows the screen GlobalData.CURRENT_FRAG names.
 */
public class MainActivity extends AppCompatActivity implements VolleyInterface {
    /**
     * Screen ids kept in GlobalData.CURRENT_FRAG; AGENDA matches its default of 6.
     */
    public static final int AGENDA = 6, MY_AGENDA = 7, MATCH_MAKING = 8;
    /**
     * MENU_TITLES and MENU_SCREENS are parallel: the same index is the same drawer row, and
     * titleOf relies on that.
     */
    public static final String[] MENU_TITLES = {"Agenda", "My Agenda", "Match making"};
    public static final int[] MENU_SCREENS = {AGENDA, MY_AGENDA, MATCH_MAKING};
    private static final int TYPE_AGENDA = 1, TYPE_MY_AGENDA = 2;

    public ActivityMainBinding binding;
    public SessionManager sessionManager;
    public SQLiteDatabaseHandler databaseHandler;
    /**
     * The arguments of the screen asked for last.
     */
    public Bundle fragmentBundle;
    /**
     * One tab a date of the shown agenda, at the top of linear_dynamicHome, and the selected date.
     */
    public TabLayout dayTabs;
    public String selectedDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        sessionManager = new SessionManager(this);
        databaseHandler = new SQLiteDatabaseHandler(this);
        // The day tabs are built in code and put first in linear_dynamicHome. replace() only swaps
        // fragments, so the tabs stay above every screen.
        dayTabs = new TabLayout(this);
        dayTabs.setTabMode(TabLayout.MODE_SCROLLABLE);
        dayTabs.setVisibility(View.GONE);
        binding.linearDynamicHome.addView(dayTabs, 0);
        binding.leftDrawer.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, MENU_TITLES));
        binding.leftDrawer.setOnItemClickListener((parent, view, position, id) -> {
            // The screen being left is pushed so that Back returns to it.
            GlobalData.Fragment_Stack.push(GlobalData.CURRENT_FRAG);
            GlobalData.CURRENT_FRAG = MENU_SCREENS[position];
            binding.drawerLayout.closeDrawers();
            loadFragment();
        });
        // Registered before the first request, so refresh events are received from the start.
        EventBus.getDefault().register(this);
        // GlobalData is static and can outlive an earlier activity, so each start resets to the
        // agenda with an empty back stack.
        GlobalData.CURRENT_FRAG = AGENDA;
        GlobalData.Fragment_Stack.clear();
        // The first screen is drawn only when this reply succeeds; a failed reply just shows its
        // message.
        refreshAgenda();
    }

    @Override
    protected void onDestroy() {
        // Unregistering keeps the bus from holding and calling a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Asks the server for the agenda; the reply is stored and the current screen shown again.
     */
    public void refreshAgenda() {
        new VolleyRequest(this, VolleyRequest.Method.POST, MyUrls.getAgenda,
                Param.userData(sessionManager.getEventId(), sessionManager.getToken(), sessionManager.getUserId()), TYPE_AGENDA, true, this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAgendaRefresh(AgendaRefreshBus event) {
        refreshAgenda();
    }

    /**
     * Opens the screen anew: the agenda's tab is today's again, or the first day's.
     */
    public void loadFragment() {
        // With no date selected, showDays picks today's tab or the first.
        selectedDate = null;
        loadFragment(null);
    }

    /**
     * Shows the screen for GlobalData.CURRENT_FRAG; a screen this code doesn't hold leaves the
     * current one in place.
     */
    public void loadFragment(Bundle bundle) {
        fragmentBundle = bundle;
        // A screen missing from the menu keeps the current title.
        setTitle(titleOf(GlobalData.CURRENT_FRAG));
        if (GlobalData.CURRENT_FRAG == AGENDA) {
            showDays(visibleSessions(), (position, dates, day) -> Agenda_TimeTab_Fragment.getInstance(position, dates, day, true, null));
        } else if (GlobalData.CURRENT_FRAG == MY_AGENDA) {
            // My Agenda's tabs appear only when this reply arrives.
            new VolleyRequest(this, VolleyRequest.Method.POST, MyUrls.getMyAgenda,
                    Param.userData(sessionManager.getEventId(), sessionManager.getToken(), sessionManager.getUserId()), TYPE_MY_AGENDA, true, this);
        } else if (GlobalData.CURRENT_FRAG == MATCH_MAKING) {
            hideDays();
            show(new MatchMakingAllList_Fragment());
        }
    }

    /**
     * Keeps selectedDate and the bundle, so after a refresh the same day stays selected while it
     * still has sessions.
     */
    public void reloadFragment() {
        loadFragment(fragmentBundle);
    }

    private String titleOf(int screen) {
        for (int i = 0; i < MENU_SCREENS.length; i++) {
            if (MENU_SCREENS[i] == screen) {
                return MENU_TITLES[i];
            }
        }
        return getTitle().toString();
    }

    private void show(Fragment fragment) {
        // The bundle goes only to a fragment that has no arguments of its own.
        if (fragmentBundle != null && fragment.getArguments() == null) {
            fragment.setArguments(fragmentBundle);
        }
        // The fragment is in place when this returns, and the commit does not throw after the
        // state is saved, though that state may be lost.
        getSupportFragmentManager().beginTransaction().replace(R.id.linear_dynamicHome, fragment).commitNowAllowingStateLoss();
    }

    /**
     * The stored sessions of the categories the user may see.
     */
    private ArrayList<Agenda> visibleSessions() {
        // Category ids the user may see; sessions in any other category are dropped below.
        Set<String> categories = new HashSet<>();
        for (AgendaCategory category : databaseHandler.getAgendaCatList(sessionManager.getEventId(), sessionManager.isLogin(),
                sessionManager.getAllowShowAllAgenda(), sessionManager.getAttendee_agendaList())) {
            categories.add(category.getId());
        }
        ArrayList<Agenda> sessions = new ArrayList<>();
        for (Agenda agenda : databaseHandler.getAgendaList(sessionManager.getEventId(), sessionManager.getUserId())) {
            if (categories.contains(agenda.getCategoryId())) {
                sessions.add(agenda);
            }
        }
        return sessions;
    }

    /**
     * Builds an agenda screen for one day: the tab's position, the dates of all tabs and that
     * day's sessions.
     */
    private interface DayScreen<T> {
        Fragment of(int position, ArrayList<String> dates, ArrayList<T> day);
    }

    /**
     * One tab a date of the sessions, in date order, and the selected date's screen: the date
     * selected before while it still has sessions, else today's, else the first. No sessions: no
     * tabs and no screen.
     */
    private <T extends Agenda> void showDays(List<T> sessions, DayScreen<T> screen) {
        // The old tabs and their listener are cleared first, so a listener from an earlier call
        // never fires for the new tabs.
        hideDays();
        // The TreeSet drops duplicate dates and sorts them as strings. That is date order for the
        // yyyy-MM-dd form that today is compared in.
        ArrayList<String> dates = new ArrayList<>(sessions.stream().map(Agenda::getStartDate).collect(Collectors.toCollection(TreeSet::new)));
        if (dates.isEmpty()) {
            // The previous day's screen is removed, so it is not left showing with no tabs above
            // it.
            Fragment shown = getSupportFragmentManager().findFragmentById(R.id.linear_dynamicHome);
            if (shown != null) {
                getSupportFragmentManager().beginTransaction().remove(shown).commitNowAllowingStateLoss();
            }
            ToastC.show(this, "No Agenda Found");
            return;
        }
        // Today in the device's time zone.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        // A null selection or a date with no sessions left falls back to today's date, else to the
        // first date.
        if (!dates.contains(selectedDate)) {
            selectedDate = dates.contains(today) ? today : dates.get(0);
        }
        for (String date : dates) {
            // Tabs are added unselected, so nothing fires before the listener is attached.
            dayTabs.addTab(dayTabs.newTab().setText(date), false);
        }
        dayTabs.setVisibility(View.VISIBLE);
        dayTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // dates and sessions are the ones captured by this call.
                selectedDate = dates.get(tab.getPosition());
                show(screen.of(tab.getPosition(), dates, dayOf(sessions, selectedDate)));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // selectedDate is always one of dates here, so indexOf is never -1. Selecting an
        // unselected tab fires the listener once, and that shows the screen.
        dayTabs.getTabAt(dates.indexOf(selectedDate)).select();
    }

    private void hideDays() {
        dayTabs.clearOnTabSelectedListeners();
        dayTabs.removeAllTabs();
        dayTabs.setVisibility(View.GONE);
    }

    /**
     * The sessions of the day, in time order.
     */
    public static <T extends Agenda> ArrayList<T> dayOf(List<T> sessions, String day) {
        ArrayList<T> result = new ArrayList<>();
        for (T agenda : sessions) {
            if (agenda.getStartDate().equals(day)) {
                result.add(agenda);
            }
        }
        // Start times are compared as strings; the list sort is stable, so sessions with equal
        // times keep the server's order.
        result.sort(Comparator.comparing(Agenda::getStartTime));
        return result;
    }

    /**
     * Removes the line under the SearchView's text.
     */
    public void hideSearchViewUnderline(SearchView searchView) {
        // The framework's search plate is looked up by name; when it is absent, nothing changes.
        View plate = searchView.findViewById(searchView.getContext().getResources().getIdentifier("android:id/search_plate", null, null));
        if (plate != null) {
            plate.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void onBackPressed() {
        // With no earlier screen, Back does what the platform does by default.
        if (GlobalData.Fragment_Stack.isEmpty()) {
            super.onBackPressed();
        } else {
            // The earlier screen opens anew and is not pushed again.
            GlobalData.CURRENT_FRAG = GlobalData.Fragment_Stack.pop();
            loadFragment();
        }
    }

    @Override
    public void getVolleyRequestResponse(VolleyRequestResponse response) {
        try {
            Gson gson = new Gson();
            JsonObject reply = gson.fromJson(response.output, JsonObject.class);
            // A failed reply of either kind only shows its message; the store and the screen stay
            // as they were.
            if (!reply.get("success").getAsBoolean()) {
                ToastC.show(this, reply.get("msg").getAsString());
            } else if (response.type == TYPE_AGENDA) {
                JsonObject data = reply.getAsJsonObject("data");
                List<Agenda> sessions = gson.fromJson(data.get("agenda"), new TypeToken<List<Agenda>>() { }.getType());
                List<AgendaCategory> categories = gson.fromJson(data.get("categories"), new TypeToken<List<AgendaCategory>>() { }.getType());
                List<SessionGroupType> groupTypes = gson.fromJson(data.get("group_types"), new TypeToken<List<SessionGroupType>>() { }.getType());
                // The store is replaced before the reload, so the screen reads the new sessions.
                databaseHandler.replaceAgenda(sessionManager.getEventId(), sessionManager.getUserId(), sessions, categories, groupTypes);
                reloadFragment();
            } else if (response.type == TYPE_MY_AGENDA && GlobalData.CURRENT_FRAG == MY_AGENDA) {
                List<MyAgendawithMetting.Agenda> mine = gson.fromJson(reply.get("data"), new TypeToken<List<MyAgendawithMetting.Agenda>>() { }.getType());
                showDays(mine, (position, dates, day) -> Agenda_TimeTab_Fragment.getInstance(position, dates, null, false, day));
            }
        } catch (Exception e) {
            // Parse failures are only logged.
            e.printStackTrace();
        }
    }
}
