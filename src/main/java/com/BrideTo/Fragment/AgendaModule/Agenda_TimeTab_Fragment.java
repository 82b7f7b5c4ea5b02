/*
 * Shows one day's agenda as a list grouped by start hour: either the full event agenda or the
 * user's own agenda with meetings, chosen by the isAgenda argument that getInstance stores and
 * onCreate reads back. onCreateView binds the views in initView, then agendaAdapterset or
 * myAgendaAdapterset splits the sessions into hour buckets. These are held in timeKeys,
 * agendaByTime or myAgendaByTime, and startTimes, which search, the filters and the Now scroll
 * read later. Search text, filter choices returned by the track list screen, and the Clear action
 * each rebuild a bucket map and pass it with sorted keys to the section adapter's filterText. The
 * floating menus start network calls whose replies all return through getVolleyRequestResponse,
 * routed by the integer type given to each VolleyRequest.
 */
package com.BrideTo.Fragment.AgendaModule;

import app.common.view.helper.ViewHelper;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.BrideTo.Activity.AgendaTrackListActivity;
import com.BrideTo.Adapter.Agenda.MyAgendaHeaderSection;
import com.BrideTo.Adapter.AgendaHeaderSection;
import com.BrideTo.Bean.AdvertiesMentbottomView;
import com.BrideTo.Bean.AdvertiesmentTopView;
import com.BrideTo.Bean.AgendaData.Agenda;
import com.BrideTo.Bean.AgendaData.AgendaCategory;
import com.BrideTo.Bean.AgendaData.AgendaRefreshBus;
import com.BrideTo.Bean.AgendaData.MyAgendawithMetting;
import com.BrideTo.Bean.AgendaData.SessionGroupType;
import com.BrideTo.Bean.AgendaData.SessionType;
import com.BrideTo.Bean.DefaultLanguage;
import com.BrideTo.MainActivity;
import com.BrideTo.R;
import com.BrideTo.Util.BoldTextView;
import com.BrideTo.Util.GlobalData;
import com.BrideTo.Util.MyUrls;
import com.BrideTo.Util.Param;
import com.BrideTo.Util.SQLiteDatabaseHandler;
import com.BrideTo.Util.SessionManager;
import com.BrideTo.Util.ToastC;
import com.BrideTo.Volly.VolleyInterface;
import com.BrideTo.Volly.VolleyRequest;
import com.BrideTo.Volly.VolleyRequestResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the VolleyInterface listener for its own requests. Each request passes this fragment and
 * a type code, and getVolleyRequestResponse switches on that code: 0 for save or delete, 1 for a
 * download link, 3 for the schedule email, 5 for advertising and 6 for a confirmed save.
 */
public class Agenda_TimeTab_Fragment extends Fragment implements VolleyInterface {

    /**
     * True while the main FAB submenu is shown. showFABMenu sets it, closeFABMenu clears it, and
     * the main FAB click handler reads it to decide which way to toggle.
     */
    public boolean fabMenuOpen = false;
    /**
     * Tracks the separate download submenu toggled by fabDownloadMenu. It is independent of
     * fabMenuOpen, so each menu keeps its own open state.
     */
    public boolean downloadMenuOpen = false;
    /**
     * Set by the adapter setup when the first session's date equals the device's date. showFABMenu
     * offers the Now entry only when it is true.
     */
    public boolean isToday = false;
    /**
     * Session id and status from the latest saveSession call. They are kept so the type 0 and type
     * 6 reply handlers and continueSaveAgenda update the same session after the request returns.
     */
    public String savedSessionId = "", savedStatus = "";
    /**
     * Distinct hour keys, each the text before the first colon of a start time, built by the
     * adapter setup. The empty-query search and the unfiltered filter path reuse it as the full
     * list of sections.
     */
    public ArrayList<String> timeKeys = new ArrayList<>();
    /**
     * One full start time per entry of timeKeys, in the same order, taken from the first session
     * found for each hour. The Now handlers scan it and use the matching index as the scroll
     * position.
     */
    public ArrayList<String> startTimes = new ArrayList<>();
    public ArrayList<Agenda> agendaList = new ArrayList<>();
    /**
     * Hour key to sessions for the agenda tab. Built once in agendaAdapterset and used as the
     * unfiltered source for search and filtering.
     */
    public HashMap<String, ArrayList<Agenda>> agendaByTime = new HashMap<>();
    /**
     * Last result of multipleAgendaFilter. When it is non-empty, agenda-tab search runs against it
     * instead of agendaByTime, so a search narrows the active filter. It is emptied by Clear, and
     * by emptying the search box while the clear bar shows.
     */
    public HashMap<String, ArrayList<Agenda>> filteredAgendaByTime = new HashMap<>();
    /**
     * True for the full event agenda and false for the personal agenda. It picks the list, the
     * bucket map, the adapter and the filter methods throughout the class.
     */
    public boolean isAgendaTab;
    public ArrayList<MyAgendawithMetting.Agenda> myAgendaList = new ArrayList<>();
    /**
     * Hour key to personal agenda entries, built in myAgendaAdapterset. The personal tab's search
     * and filters always start from this map.
     */
    public HashMap<String, ArrayList<MyAgendawithMetting.Agenda>> myAgendaByTime = new HashMap<>();
    /**
     * Set to true by the Clear action. No code in this class resets it.
     */
    public boolean filterCleared;
    public Date currentDate;
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public TextView noDataText, addAppointmentText, nowText, emailText, downloadText, markUnavailableText, localText, addToCalendarText;
    public ImageView mainFab, addAppointmentFab;
    public ImageView fabNow, fabEmail, fabAddSession, fabDownloadMenu, fabPdf, fabZip, fabLocal;
    public SQLiteDatabaseHandler databaseHandler;
    public DefaultLanguage.DefaultLang language;
    public ArrayList<AdvertiesmentTopView> topAdverViewArrayList;
    public ArrayList<AdvertiesMentbottomView> bottomAdverViewArrayList;
    public LinearLayout agendaTimeLayout, clearLayout, filterLayout, searchLayout, fabMainLayout, mainFabLayout, downloadLayout, addToCalendarLayout;
    public RelativeLayout staticHomeLayout;
    public RelativeLayout mainLayout;
    public SearchView searchView;
    public AgendaHeaderSection agendaHeaderSection;
    public MyAgendaHeaderSection myAgendaHeaderSection;
    /**
     * Current filter choices as returned by the track list screen, sent back to it so it can show
     * them preselected. selectedGroupTypes maps a group to the type names chosen inside it and is
     * first assigned in onActivityResult.
     */
    public ArrayList<String> selectedTracks, selectedLocations;
    public HashMap<String, ArrayList<String>> selectedGroupTypes;
    /**
     * Request code for the track list screen. onActivityResult ignores results that carry any
     * other code.
     */
    public int requestCode = 1000;
    public BoldTextView filterButton, clearButton, nowButton, dateLabel;
    public SessionManager sessionManager;
    public String topBackColor, funTopBackColor;
    public Activity activity;
    /**
     * Star icon of the session being saved. The Cancel button of the remaining-places dialog
     * resets it to the normal star drawable.
     */
    public ImageView starIcon;
    /**
     * Registered by downloadFile for the system download-complete broadcast. It reads no download
     * id from the intent, so the first completion broadcast it receives shows the toast and
     * unregisters it. onDestroy also tries to unregister it.
     */
    public BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The try also covers a receiver that is no longer registered, because
            // unregisterReceiver throws IllegalArgumentException in that case.
            try {
                ToastC.show(getActivity(), "Download Successfully");
                getActivity().unregisterReceiver(downloadReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Opens the main submenu. It slides in the add appointment, fabAddSession and local entries
     * with one shared animation and hides the download rows. The email and Now entries are added
     * only when their conditions hold. Callers set the translucent backdrop on fabMainLayout
     * themselves.
     */
    private void showFABMenu() {
        fabMenuOpen = true;
        fabMainLayout.setClickable(true);
        // One Animation instance is started on every entry, so all the entries slide in together.
        Animation animslide = AnimationUtils.loadAnimation(getContext(), R.anim.slide_up_fabsubmenu);
        addAppointmentFab.startAnimation(animslide);
        addAppointmentText.startAnimation(animslide);
        addAppointmentFab.setVisibility(View.VISIBLE);
        addAppointmentText.setVisibility(View.VISIBLE);
        fabAddSession.startAnimation(animslide);
        markUnavailableText.startAnimation(animslide);
        fabAddSession.setVisibility(View.VISIBLE);
        markUnavailableText.setVisibility(View.VISIBLE);
        fabLocal.startAnimation(animslide);
        localText.startAnimation(animslide);
        fabLocal.setVisibility(View.VISIBLE);
        localText.setVisibility(View.VISIBLE);
        downloadLayout.setVisibility(View.GONE);
        addToCalendarLayout.setVisibility(View.GONE);
        // Email is offered only when the show-email flag is "1", the role id contains "4" or the
        // role type is "1", and this is the personal agenda tab. closeFABMenu checks the same
        // three conditions before hiding it, so showing and hiding stay paired.
        if (sessionManager.getShowEmailMyAgenda().equalsIgnoreCase("1")) {
            if (sessionManager.getRole_id().contains("4") || sessionManager.getRoleType().equalsIgnoreCase("1")) {
                if (!isAgendaTab) {
                    emailText.startAnimation(animslide);
                    emailText.setVisibility(View.VISIBLE);
                    fabEmail.startAnimation(animslide);
                    fabEmail.setVisibility(View.VISIBLE);
                }
            }
        }
        // isToday is true only when the shown day is the device's current date, so the Now entry
        // appears only on that day.
        if (isToday) {
            fabNow.startAnimation(animslide);
            nowText.startAnimation(animslide);
            fabNow.setVisibility(View.VISIBLE);
            nowText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Clears the flag and the backdrop's clickability at once, but the entries stay visible for
     * another 200 ms. The hiding is posted to a Handler on the calling thread's looper.
     */
    public void closeFABMenu() {
        fabMenuOpen = false;
        fabMainLayout.setClickable(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                addAppointmentFab.setVisibility(View.GONE);
                addAppointmentText.setVisibility(View.GONE);
                fabNow.setVisibility(View.GONE);
                nowText.setVisibility(View.GONE);
                fabAddSession.setVisibility(View.GONE);
                markUnavailableText.setVisibility(View.GONE);
                fabLocal.setVisibility(View.GONE);
                localText.setVisibility(View.GONE);
                if (sessionManager.getShowEmailMyAgenda().equalsIgnoreCase("1")) {
                    if (sessionManager.getRole_id().contains("4") || sessionManager.getRoleType().equalsIgnoreCase("1")) {
                        if (!isAgendaTab) {
                            fabEmail.setVisibility(View.GONE);
                            emailText.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }, 200);
        // fabMenuOpen was just set to false, so the reverse rotation is the branch that runs here.
        if (fabMenuOpen) {
            Animation animSlideDown = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_fabmain);
            mainFab.startAnimation(animSlideDown);
        } else {
            Animation animSlideDown = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_fabmainreverse);
            mainFab.startAnimation(animSlideDown);
        }

    }

    /**
     * Opens the download submenu. It shows the PDF and calendar rows with the slide animation and
     * hides the main submenu entries other than email. The backdrop is left unclickable and the
     * main FAB's rotation is cancelled.
     */
    private void DownloadShowFABMenu() {
        downloadMenuOpen = true;
        fabMainLayout.setClickable(false);
        downloadLayout.setVisibility(View.VISIBLE);
        addToCalendarLayout.setVisibility(View.VISIBLE);
        Animation animslide = AnimationUtils.loadAnimation(getContext(), R.anim.slide_up_fabsubmenu);
        fabPdf.startAnimation(animslide);
        fabZip.startAnimation(animslide);
        downloadText.startAnimation(animslide);
        addToCalendarText.startAnimation(animslide);
        addAppointmentFab.setVisibility(View.GONE);
        addAppointmentText.setVisibility(View.GONE);
        fabNow.setVisibility(View.GONE);
        nowText.setVisibility(View.GONE);
        fabAddSession.setVisibility(View.GONE);
        markUnavailableText.setVisibility(View.GONE);
        fabLocal.setVisibility(View.GONE);
        localText.setVisibility(View.GONE);

        mainFab.clearAnimation();

    }

    /**
     * Closes the download submenu without animation, hiding both download rows and the main
     * submenu entries other than email. It does not change fabMenuOpen.
     */
    public void DownloadCloseFABMenu() {
        downloadMenuOpen = false;
        fabMainLayout.setClickable(false);
        downloadLayout.setVisibility(View.GONE);
        addToCalendarLayout.setVisibility(View.GONE);
        addAppointmentFab.setVisibility(View.GONE);
        addAppointmentText.setVisibility(View.GONE);
        fabNow.setVisibility(View.GONE);
        nowText.setVisibility(View.GONE);
        fabAddSession.setVisibility(View.GONE);
        markUnavailableText.setVisibility(View.GONE);
        fabLocal.setVisibility(View.GONE);
        localText.setVisibility(View.GONE);
        mainFab.clearAnimation();

    }

    /**
     * Keeps the host activity for continueSaveAgenda and the type 6 reply, which use this field
     * instead of getActivity().
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = this.getArguments();
        isAgendaTab = bundle.getBoolean("isAgenda");
        // The casts rely on getInstance having stored ArrayLists. Either list is null here if the
        // caller passed null.
        agendaList = (ArrayList<Agenda>) bundle.getSerializable("agendaData");
        myAgendaList = (ArrayList<MyAgendawithMetting.Agenda>) bundle.getSerializable("myAgendamettingData");
        timeKeys = new ArrayList<>();
        agendaByTime = new HashMap<>();
        myAgendaByTime = new HashMap<>();
        selectedTracks = new ArrayList<>();
        selectedLocations = new ArrayList<>();
    }

    /**
     * Packs the data into arguments so the framework can recreate the fragment with them. Only the
     * position, the tab flag and the two lists go into the bundle.
     */
    public static Fragment getInstance(int position, ArrayList<String> dates, ArrayList<Agenda> agendaData, boolean isAgenda, ArrayList<MyAgendawithMetting.Agenda> myAgendamettingData) {
        Bundle bundle = new Bundle();
        bundle.putInt("pos", position);
        bundle.putBoolean("isAgenda", isAgenda);
        bundle.putSerializable("agendaData", agendaData);
        bundle.putSerializable("myAgendamettingData", myAgendamettingData);
        Fragment fragment = new Agenda_TimeTab_Fragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initView must run first: the adapter setup, the listeners and the search hint all use
        // the views, sessionManager and language that it assigns.
        View view = inflater.inflate(R.layout.fragment_agenda__timetab, container, false);
        initView(view);
        searchView.setQueryHint(language.get_1__search());
        // fabMenuOpen can only be true here if the field kept its value from an earlier view of
        // this instance. Closing the menu makes the new views start collapsed.
        if (isAgendaTab) {
            if (fabMenuOpen) {
                closeFABMenu();
                fabMainLayout.setBackground(null);
            }
            agendaAdapterset();
        } else {
            if (fabMenuOpen) {
                closeFABMenu();
                fabMainLayout.setBackground(null);
            }
            myAgendaAdapterset();
        }
        clearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                filterCleared = true;
                if (isAgendaTab) {
                    multipleAgendaFilter(new ArrayList<>(), new ArrayList<>(), new HashMap<>());
                } else {
                    multipleMyAgendaFilter(new ArrayList<>(), new ArrayList<>(), new HashMap<>());
                }
                selectedTracks.clear();
                selectedLocations.clear();
                selectedGroupTypes.clear();
                filteredAgendaByTime.clear();
                clearLayout.setVisibility(View.GONE);
            }
        });

        // Builds the choices for the filter screen from this day's sessions. These are the
        // locations, the session types that belong to no group type, and a map from each group
        // type to the types it owns among these sessions.
        filterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity context = getActivity();
                Intent intent = new Intent(context, AgendaTrackListActivity.class);
                Bundle bundle = new Bundle();

                ArrayList<SessionType> typesList = new ArrayList<>();
                ArrayList<String> locationsList = new ArrayList<>();
                HashMap<SessionGroupType, ArrayList<SessionType>> groupTypeList = new LinkedHashMap<>();

                ArrayList<String> selectedTracksList = new ArrayList<>();
                ArrayList<String> selectedLocationsList = new ArrayList<>();
                if (isAgendaTab) {
                    // Agenda entries hold their types as JSON array text. Each element becomes a
                    // SessionType from its name, its color and an optional font_icon. A malformed
                    // array skips only that session's types.
                    for (Agenda agenda : agendaList) {

                        if (agenda.getTypes() != null && !agenda.getTypes().equalsIgnoreCase("")) {
                            String typesJson = agenda.getTypes();
                            try {
                                JSONArray jsonArray = new JSONArray(typesJson);
                                ArrayList<SessionGroupType> agendaGrpTypeList = databaseHandler.getAgendaGrpTypeList();

                                if (jsonArray.length() > 0) {
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                                        SessionType sessionType = new SessionType(jsonObject.getString("name"), jsonObject.getString("color"), jsonObject.has("font_icon") ? jsonObject.getString("font_icon") : "");
                                        boolean isInGroupType = false;
                                        // Each type is tested against every group type stored in
                                        // the local database. A group owns a type when the group's
                                        // type_name text contains the type's name, so matching is
                                        // by substring: a type_name of "Keynote, Panel" owns
                                        // "Panel".
                                        for (int k = 0; k < agendaGrpTypeList.size(); k++) {

                                            SessionGroupType groupType = agendaGrpTypeList.get(k);

                                            SessionGroupType sessionGroupTypeKey = null;
                                            boolean isGroupTypeAdded = false;

                                            // Map keys are matched by group_type_id rather than
                                            // object equality. A group already in the map gets the
                                            // type appended at most once, with duplicates judged
                                            // by name.
                                            for (Map.Entry<SessionGroupType, ArrayList<SessionType>> entry : groupTypeList.entrySet()) {
                                                if (entry.getKey().getGroup_type_id().equals(groupType.getGroup_type_id())) {
                                                    // SessionGroupType has already been added
                                                    sessionGroupTypeKey = entry.getKey();
                                                    ArrayList<SessionType> sessionTypeArrayList = groupTypeList.get(entry.getKey());
                                                    boolean isTypeAlreadyPresent = false;
                                                    for (SessionType type : sessionTypeArrayList) {
                                                        if (type.getName().equals(sessionType.getName())) {
                                                            isTypeAlreadyPresent = true;
                                                            break;
                                                        }
                                                    }
                                                    if (!isTypeAlreadyPresent) {
                                                        if (groupType.getType_name().contains(sessionType.getName())) {
                                                            sessionTypeArrayList.add(sessionType);
                                                            groupTypeList.put(sessionGroupTypeKey, sessionTypeArrayList); // add SessionType to the ArrayList
                                                        }

                                                    }

                                                    isGroupTypeAdded = true;
                                                    break;
                                                }
                                            }

                                            // On the first sighting of a group, it enters the map
                                            // only when it owns the current type. Groups with no
                                            // matching type among this day's sessions never
                                            // appear.
                                            if (!isGroupTypeAdded) {

                                                if (!groupTypeList.containsKey(groupType)) {
                                                    sessionGroupTypeKey = groupType;
                                                    if (groupType.getType_name().contains(sessionType.getName())) {
                                                        ArrayList<SessionType> sessionTypeArrayList = new ArrayList<>();
                                                        sessionTypeArrayList.add(sessionType);
                                                        groupTypeList.put(sessionGroupTypeKey, sessionTypeArrayList);
                                                    }


                                                }
                                            }

                                            // Records whether any group owns this type, which
                                            // decides below whether it also goes into the flat
                                            // type list.
                                            if (groupType.getType_name().contains(sessionType.getName())) {
                                                isInGroupType = true;
                                            }

                                        }
                                        // Types owned by a group are listed under that group only.
                                        // The flat list keeps the rest, skipping duplicates by
                                        // SessionType equality.
                                        if (!typesList.contains(sessionType)) {
                                            if (!isInGroupType) {
                                                typesList.add(sessionType);
                                            }

                                        }
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        if (agenda.getLocation() != null && !agenda.getLocation().isEmpty()) {
                            locationsList.add(agenda.getLocation());
                        }
                    }
                } else {
                    // The personal tab already holds parsed SessionType lists. Only entries whose
                    // isMeeting is "0" contribute types, while every entry, meetings included,
                    // contributes its location.
                    for (MyAgendawithMetting.Agenda agenda : myAgendaList) {
                        if (agenda.getIsMeeting().equalsIgnoreCase("0")) {
                            if (agenda.getTypeIds() != null) {
                                if (agenda.getTypeIds().size() > 0) {
                                    for (int i = 0; i < agenda.getTypeIds().size(); i++) {
                                        SessionType sessionType = agenda.getTypeIds().get(i);
                                        boolean isInGroupType = false;
                                        // The group list is read from the database again for each
                                        // type of each entry. The matching below is the same as in
                                        // the agenda branch.
                                        ArrayList<SessionGroupType> agendaGrpTypeList = databaseHandler.getAgendaGrpTypeList();

                                        for (int k = 0; k < agendaGrpTypeList.size(); k++) {

                                            SessionGroupType groupType = agendaGrpTypeList.get(k);

                                            SessionGroupType sessionGroupTypeKey = null;
                                            boolean isGroupTypeAdded = false;

                                            for (Map.Entry<SessionGroupType, ArrayList<SessionType>> entry : groupTypeList.entrySet()) {
                                                if (entry.getKey().getGroup_type_id().equals(groupType.getGroup_type_id())) {
                                                    // SessionGroupType has already been added
                                                    sessionGroupTypeKey = entry.getKey();
                                                    ArrayList<SessionType> sessionTypeArrayList = groupTypeList.get(entry.getKey());
                                                    boolean isTypeAlreadyPresent = false;
                                                    for (SessionType type : sessionTypeArrayList) {
                                                        if (type.getName().equals(sessionType.getName())) {
                                                            isTypeAlreadyPresent = true;
                                                            break;
                                                        }
                                                    }
                                                    if (!isTypeAlreadyPresent) {
                                                        if (groupType.getType_name().contains(sessionType.getName())) {
                                                            sessionTypeArrayList.add(sessionType);
                                                            groupTypeList.put(sessionGroupTypeKey, sessionTypeArrayList); // add SessionType to the ArrayList
                                                        }

                                                    }

                                                    isGroupTypeAdded = true;
                                                    break;
                                                }
                                            }

                                            if (!isGroupTypeAdded) {

                                                if (!groupTypeList.containsKey(groupType)) {
                                                    sessionGroupTypeKey = groupType;
                                                    if (groupType.getType_name().contains(sessionType.getName())) {
                                                        ArrayList<SessionType> sessionTypeArrayList = new ArrayList<>();
                                                        sessionTypeArrayList.add(sessionType);
                                                        groupTypeList.put(sessionGroupTypeKey, sessionTypeArrayList);
                                                    }


                                                }
                                            }

                                            if (groupType.getType_name().contains(sessionType.getName())) {
                                                isInGroupType = true;
                                            }
                                        }
                                        if (!typesList.contains(agenda.getTypeIds().get(i))) {
                                            if (!isInGroupType) {
                                                typesList.add(agenda.getTypeIds().get(i));
                                            }
                                        }

                                    }
                                }
                            }
                        }
                        // Unlike the agenda branch, there is no null check here, so getLocation
                        // must return a non-null string for personal entries.
                        if (!agenda.getLocation().isEmpty()) {
                            locationsList.add(agenda.getLocation());
                        }
                    }
                }
                // The filter screen opens only when there is at least one choice to offer.
                // Otherwise the tap does nothing.
                if (typesList.size() > 0 || locationsList.size() > 0 || groupTypeList.size() > 0) {
                    // LinkedHashSet drops duplicates using SessionType's equals and hashCode, and
                    // it keeps the first-seen order.
                    LinkedHashSet<SessionType> set = new LinkedHashSet<>(typesList);

                    // Add the elements back to the original ArrayList
                    typesList = new ArrayList<>(set);

                    if (locationsList.size() > 0) {
                        // Iterates over a snapshot and removes later copies, keeping each
                        // location's first position: [A, B, A] becomes [A, B].
                        for (Object object : locationsList.toArray()) {
                            if (locationsList.indexOf(object) != locationsList.lastIndexOf(object)) {
                                locationsList.remove(locationsList.lastIndexOf(object));
                            }
                        }
                    }

                    // Outgoing keys are locationList, trackList and typeList. The previous choices
                    // use their own selected… keys.
                    bundle.putStringArrayList("locationList", locationsList);
                    bundle.putSerializable("trackList", typesList);
                    bundle.putSerializable("typeList", groupTypeList);
                    // Previous choices are sent only when non-empty, so the filter screen gets no
                    // key at all rather than an empty list.
                    if (selectedTracks != null) {
                        if (selectedTracks.size() > 0) {
                            bundle.putStringArrayList("selectedTrackList", selectedTracks);
                        }
                    }
                    if (selectedLocations != null) {
                        if (selectedLocations.size() > 0) {
                            bundle.putStringArrayList("selectedLocationList", selectedLocations);
                        }
                    }
                    if (selectedGroupTypes != null) {
                        if (selectedGroupTypes.size() > 0) {
                            bundle.putSerializable("selectedGrpTypeList", selectedGroupTypes);
                        }
                    }
                    intent.putExtra("bundle", bundle);
                    // The result arrives in onActivityResult with this requestCode.
                    startActivityForResult(intent, requestCode);
                }

            }
        });

        // Toggles the main submenu and its backdrop, then rotates the main FAB to match the new
        // value of fabMenuOpen.
        mainFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!fabMenuOpen) {
                    showFABMenu();
                    fabMainLayout.setBackgroundColor(Color.parseColor("#B3EFEFF4"));
                } else {
                    closeFABMenu();
                    fabMainLayout.setBackground(null);
                }
                if (fabMenuOpen) {
                    Animation animSlideDown = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_fabmain);
                    mainFab.startAnimation(animSlideDown);
                } else {
                    Animation animSlideDown = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_fabmainreverse);
                    mainFab.startAnimation(animSlideDown);
                }
            }
        });
        // Pushes the current fragment id onto the shared back stack, sets CURRENT_FRAG to 113 and
        // asks MainActivity to load it with a fromAgenda marker. It then collapses the menu.
        addAppointmentFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GlobalData.Fragment_Stack.push(GlobalData.CURRENT_FRAG);
                Bundle bundle = new Bundle();
                bundle.putString("fromAgenda", "fromAgenda");
                GlobalData.CURRENT_FRAG = 113;
                ((MainActivity) getActivity()).loadFragment(bundle);
                fabMainLayout.setBackground(null);
                closeFABMenu();
            }
        });
        // Does the same navigation as the add appointment entry. Only the label beside it differs.
        fabAddSession.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GlobalData.Fragment_Stack.push(GlobalData.CURRENT_FRAG);
                Bundle bundle = new Bundle();
                bundle.putString("fromAgenda", "fromAgenda");
                GlobalData.CURRENT_FRAG = 113;
                ((MainActivity) getActivity()).loadFragment(bundle);
                fabMainLayout.setBackground(null);
                closeFABMenu();
            }
        });

        // Toggles the download submenu independently of the main one, and sets or clears the same
        // translucent backdrop.
        fabDownloadMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!downloadMenuOpen) {
                    DownloadShowFABMenu();
                    fabMainLayout.setBackgroundColor(Color.parseColor("#B3EFEFF4"));
                } else {
                    DownloadCloseFABMenu();
                    fabMainLayout.setBackground(null);
                }
            }
        });
        // Both download entries ask the server for a file link, with reply type 1. The download
        // itself starts in getVolleyRequestResponse.
        fabPdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadPdfFile();
            }
        });
        fabZip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadZipFile();
            }
        });
        // Scrolls to the first bucket whose hour is at or after the current hour. The comparison
        // is a string comparison of the hour parts only, so the current hour is zero-padded like
        // the keys: at 9:05 the current key is "09", which sorts below "10".
        nowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currentDate = new Date();
                try {
                    // Locale.US keeps the digits ASCII, so the formatted hour compares as text
                    // against the keys.
                    String dateStr = String.format(Locale.US, "%02d:%02d", currentDate.getHours(), currentDate.getMinutes());
                    int nearestVal = 0;
                    for (int i = 0; i < startTimes.size(); i++) {
                        String startTime = startTimes.get(i);
                        if (extractTimeKey(dateStr).compareTo(extractTimeKey(startTime)) <= 0) {
                            nearestVal = i;
                            break;
                        }
                    }
                    // nearestVal stays 0 when no bucket qualifies, and index 0 also means no
                    // scroll, so in both cases the list stays where it is.
                    if (nearestVal > 0) {
                        // SNAP_TO_START puts the target section's top at the top of the list
                        // instead of scrolling only until it is visible.
                        RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(getActivity()) {
                            @Override
                            public int getVerticalSnapPreference() {
                                return LinearSmoothScroller.SNAP_TO_START;
                            }
                        };
                        smoothScroller.setTargetPosition(nearestVal);
                        layoutManager.startSmoothScroll(smoothScroller);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Uses the same scroll rule as the Now button, then collapses the menu and its backdrop.
        // The collapse sits inside the try, after the scroll.
        fabNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currentDate = new Date();
                try {
                    String dateStr = String.format(Locale.US, "%02d:%02d", currentDate.getHours(), currentDate.getMinutes());
                    int nearestVal = 0;
                    for (int i = 0; i < startTimes.size(); i++) {
                        String startTime = startTimes.get(i);
                        if (extractTimeKey(dateStr).compareTo(extractTimeKey(startTime)) <= 0) {
                            nearestVal = i;
                            break;
                        }
                    }
                    if (nearestVal > 0) {
                        RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(getActivity()) {
                            @Override
                            public int getVerticalSnapPreference() {
                                return LinearSmoothScroller.SNAP_TO_START;
                            }
                        };
                        smoothScroller.setTargetPosition(nearestVal);
                        layoutManager.startSmoothScroll(smoothScroller);
                    }
                    fabMainLayout.setBackground(null);
                    closeFABMenu();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Requests the schedule email, with reply type 3, and collapses the menu at once without
        // waiting for the reply.
        fabEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                performEmailSent();
                fabMainLayout.setBackground(null);
                closeFABMenu();
            }
        });
        // Search runs on submit and on every text change. On the agenda tab it searches the active
        // filter result when there is one, otherwise the full agenda. The personal tab always
        // searches myAgendaByTime.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.O)
            public boolean onQueryTextSubmit(String query) {
                GlobalData.hideSoftKeyboard(getActivity());
                if (isAgendaTab) {
                    if (filteredAgendaByTime.size() != 0) {
                        setFilter(query, true, filteredAgendaByTime);
                    } else {
                        setFilter(query, true, agendaByTime);
                    }

                } else {
                    MyAgendaFilter(query, true);

                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Emptying the box also drops an active filter when the clear bar shows, so the
                // empty query below rebuilds the unfiltered list. It then hides the keyboard.
                if (newText.length() == 0) {
                    if (clearLayout.getVisibility() == View.VISIBLE) {
                        clearLayout.setVisibility(View.GONE);
                        selectedTracks.clear();
                        selectedLocations.clear();
                        filteredAgendaByTime.clear();
                    }
                    searchView.clearFocus();
                    clearLayout.setVisibility(View.GONE);
                    GlobalData.hideSoftKeyboard(getActivity());
                }


                // setFilter and MyAgendaFilter require API 26, so on older devices text changes do
                // not filter the list.
                if (isAgendaTab) {
                    if (filteredAgendaByTime.size() != 0) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            setFilter(newText.trim(), true, filteredAgendaByTime);
                        }
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            setFilter(newText.trim(), true, agendaByTime);
                        }
                    }


                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        MyAgendaFilter(newText.trim(), true);
                    }

                }
                return false;
            }
        });

        // Advertising loads last, after the layouts it fills have been bound.
        getAdvertiesment();
        return view;
    }

    /**
     * Releases the download receiver if a download is still pending when the screen goes.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            getActivity().unregisterReceiver(downloadReceiver);
        } catch (IllegalArgumentException e) {
            // No download was pending, so the receiver was not registered.
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void setFilter(String queryText, boolean searchView, HashMap<String, ArrayList<Agenda>> agendaByTime) {
        ArrayList<String> timesList = new ArrayList<>();
        HashMap<String, ArrayList<Agenda>> hashMap = new HashMap<>();

        // An empty query uses all of timeKeys as the section list, even when the passed map is the
        // filtered one.
        if (queryText.length() == 0) {
            timesList.addAll(timeKeys);
            hashMap.putAll(agendaByTime);
            noDataText.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);


        } else if (searchView) {

            for (HashMap.Entry<String, ArrayList<Agenda>> entry : agendaByTime.entrySet()) {
                String time = entry.getKey();
                ArrayList<Agenda> agendas = entry.getValue();
                ArrayList<Agenda> filteredAgendas = new ArrayList<>();
                boolean timeAdded = false;
                for (Agenda agenda : agendas) {
                    // getTypes returns the raw JSON text of the session's types, so the query is
                    // matched against that whole text and not only the type names.
                    if (agenda.getTypes().trim().toLowerCase().contains(queryText.trim().toLowerCase()) || agenda.getLocation().trim().toLowerCase().contains(queryText.trim().toLowerCase()) || agenda.getSpeaker().trim().toLowerCase().contains(queryText.trim().toLowerCase()) || agenda.getHeading().trim().toLowerCase().contains(queryText.trim().toLowerCase())) {
                        filteredAgendas.add(agenda);
                        timeAdded = true;
                    }
                }
                // Only buckets with at least one match are kept, each hour once, so an empty
                // search result hides the list.
                if (timeAdded) {
                    try {

                        hashMap.put(time, filteredAgendas);
                        timesList.add(time);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        } else {
            // Time mode keeps sessions whose start time is strictly after the query: query "10:00"
            // keeps a "10:30" session but not a "10:00" one. Both strings must be in LocalTime's
            // ISO form, such as "HH:mm". Every hour key is added here, even one with an empty
            // list.
            for (HashMap.Entry<String, ArrayList<Agenda>> entry : agendaByTime.entrySet()) {
                String time = entry.getKey();
                ArrayList<Agenda> agendas = entry.getValue();
                ArrayList<Agenda> filteredAgendas = new ArrayList<>();

                for (Agenda agenda : agendas) {

                    if (agenda.getStartTime() != null) {
                        LocalTime time1 = LocalTime.parse(agenda.getStartTime().toLowerCase());
                        LocalTime time2 = LocalTime.parse(queryText.toLowerCase());

                        // check if time1 is after time2
                        if (time1.isAfter(time2)) {
                            filteredAgendas.add(agenda);
                        }
                    }


                }
                try {
                    hashMap.put(time, filteredAgendas);
                    timesList.add(time);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        }
        // A non-empty map is shown with its keys sorted as text. An empty one shows the no-data
        // message and hides the list and the download FAB.
        if (hashMap.size() > 0) {
            noDataText.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            Collections.sort(timesList, new SorttingHourArray());
            agendaHeaderSection.filterText(hashMap, timesList);
        } else {
            noDataText.setVisibility(View.VISIBLE);
            noDataText.setText("No Agenda Found");
            recyclerView.setVisibility(View.GONE);
            fabDownloadMenu.setVisibility(View.GONE);
        }
    }

    /**
     * Orders hour keys as plain strings, which matches numeric order when keys have equal width,
     * such as "09" and "10". A value that is not a String compares as the empty string and so
     * sorts first.
     */
    public class SorttingHourArray implements Comparator<Object> {
        @Override
        public int compare(Object o1, Object o2) {
            String o11 = "", o22 = "";
            if (o1 instanceof String) {
                o11 = o1.toString();
            }
            if (o2 instanceof String) {
                o22 = o2.toString();
            }
            return o11.compareTo(o22);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void MyAgendaFilter(String queryText, boolean searchView) {
        ArrayList<String> timesList = new ArrayList<>();

        HashMap<String, ArrayList<MyAgendawithMetting.Agenda>> hmResult = new HashMap<>();
        if (queryText.length() == 0) {

            timesList.addAll(timeKeys);
            hmResult.putAll(myAgendaByTime);
            noDataText.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else if (searchView) {
            // Matching is the same as in the agenda search: a case-insensitive substring test on
            // types, location, speaker and heading, keeping only hours with at least one match.
            for (HashMap.Entry<String, ArrayList<MyAgendawithMetting.Agenda>> entry : myAgendaByTime.entrySet()) {
                String time = entry.getKey();
                ArrayList<MyAgendawithMetting.Agenda> agendas = entry.getValue();
                ArrayList<MyAgendawithMetting.Agenda> filteredAgendas = new ArrayList<>();
                boolean timeAdded = false;
                for (MyAgendawithMetting.Agenda agenda : agendas) {
                    if (agenda.getTypes().trim().toLowerCase().contains(queryText.trim().toLowerCase()) || agenda.getLocation().trim().toLowerCase().contains(queryText.trim().toLowerCase()) || agenda.getSpeaker().trim().toLowerCase().contains(queryText.trim().toLowerCase()) || agenda.getHeading().trim().toLowerCase().contains(queryText.trim().toLowerCase())) {
                        filteredAgendas.add(agenda);
                        timeAdded = true;
                    }
                }
                if (timeAdded) {
                    try {

                        hmResult.put(time, filteredAgendas);
                        timesList.add(time);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        } else {
            // Uses the same strict after-the-query time rule as setFilter, adding every hour key
            // even when its list is empty.
            for (HashMap.Entry<String, ArrayList<MyAgendawithMetting.Agenda>> entry : myAgendaByTime.entrySet()) {
                String time = entry.getKey();
                ArrayList<MyAgendawithMetting.Agenda> agendas = entry.getValue();
                ArrayList<MyAgendawithMetting.Agenda> filteredAgendas = new ArrayList<>();

                for (MyAgendawithMetting.Agenda agenda : agendas) {

                    if (agenda.getStartTime() != null) {
                        LocalTime time1 = LocalTime.parse(agenda.getStartTime().toLowerCase());
                        LocalTime time2 = LocalTime.parse(queryText.toLowerCase());

                        // check if time1 is after time2
                        if (time1.isAfter(time2)) {
                            filteredAgendas.add(agenda);
                        }
                    }
                }
                try {
                    hmResult.put(time, filteredAgendas);
                    timesList.add(time);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        }

        if (hmResult.size() > 0) {
            noDataText.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            Collections.sort(timesList, new SorttingHourArray());
            myAgendaHeaderSection.filterText(hmResult, timesList);
        } else {
            noDataText.setVisibility(View.VISIBLE);
            noDataText.setText("No Agenda Found");
            recyclerView.setVisibility(View.GONE);
            fabDownloadMenu.setVisibility(View.GONE);
        }
    }

    private void initView(View view) {

        sessionManager = new SessionManager(getActivity());
        language = sessionManager.getMultiLangString();
        databaseHandler = new SQLiteDatabaseHandler(getActivity());
        noDataText = view.findViewById(R.id.textViewNoDATA);
        recyclerView = view.findViewById(R.id.recyclerView_agenda);
        searchView = view.findViewById(R.id.edt_search);
        ((MainActivity) getActivity()).hideSearchViewUnderline(searchView);

        filterButton = view.findViewById(R.id.txt_filter);
        clearButton = view.findViewById(R.id.txt_clear);
        mainFabLayout = view.findViewById(R.id.linear_mainfab);
        nowButton = view.findViewById(R.id.txt_now);
        dateLabel = view.findViewById(R.id.tvLabel);
        searchLayout = view.findViewById(R.id.relative_search);
        fabNow = view.findViewById(R.id.fab2);
        fabEmail = view.findViewById(R.id.fab3);
        fabMainLayout = view.findViewById(R.id.linearfabMain);
        clearLayout = view.findViewById(R.id.llClear);
        addToCalendarLayout = view.findViewById(R.id.ll_add_to_calendar);
        downloadLayout = view.findViewById(R.id.ll_download_as_pdf);
        filterLayout = view.findViewById(R.id.llFilter);

        addAppointmentText = view.findViewById(R.id.txt_addappointment);
        downloadText = view.findViewById(R.id.fab_download_pdf);
        addToCalendarText = view.findViewById(R.id.fab_AddToCalendar);
        nowText = view.findViewById(R.id.fab_now_text);
        emailText = view.findViewById(R.id.txt_email);
        markUnavailableText = view.findViewById(R.id.txt_markunavailable);
        localText = view.findViewById(R.id.txt_local);
        fabAddSession = view.findViewById(R.id.fab4);
        fabDownloadMenu = view.findViewById(R.id.fab5);
        fabPdf = view.findViewById(R.id.fab6);
        fabZip = view.findViewById(R.id.fab7);
        fabLocal = view.findViewById(R.id.fablocal);
        mainFab = view.findViewById(R.id.fab);
        addAppointmentFab = view.findViewById(R.id.fab1);
        topAdverViewArrayList = new ArrayList<>();
        bottomAdverViewArrayList = new ArrayList<>();
        agendaTimeLayout = view.findViewById(R.id.linear_agendaTime);
        staticHomeLayout = view.findViewById(R.id.relative_staticHome);
        mainLayout = view.findViewById(R.id.MainLayout);
        // The RecyclerView gets its linear layout manager here. The Now handlers drive smooth
        // scrolls through this same layoutManager.
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        ViewHelper.setupRecyclerView(recyclerView);
        // Hidden for guests here, but the role check further down sets both layouts again in
        // either branch, so that check decides the visibility this method leaves.
        if (!sessionManager.isLogin()) {
            fabMainLayout.setVisibility(View.GONE);
            mainFabLayout.setVisibility(View.GONE);
        }

        topBackColor = sessionManager.getTopBackColor();
        funTopBackColor = sessionManager.getFunTopBackColor();

        sessionManager = new SessionManager(getActivity());
        // Each FAB gets its own oval GradientDrawable tinted by applyThemeColor.
        GradientDrawable gradientMainFAB = new GradientDrawable();
        gradientMainFAB.setShape(GradientDrawable.OVAL);
        ViewHelper.applyThemeColor(sessionManager, gradientMainFAB);

        mainFab.setBackground(gradientMainFAB);


        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.OVAL);
        ViewHelper.applyThemeColor(sessionManager, gradientDrawable);
        fabDownloadMenu.setBackground(gradientDrawable);


        GradientDrawable gradientPdf = new GradientDrawable();
        gradientPdf.setShape(GradientDrawable.OVAL);
        ViewHelper.applyThemeColor(sessionManager, gradientPdf);
        fabPdf.setBackground(gradientPdf);

        GradientDrawable gradientZip = new GradientDrawable();
        gradientZip.setShape(GradientDrawable.OVAL);
        ViewHelper.applyThemeColor(sessionManager, gradientZip);
        fabZip.setBackground(gradientZip);

        GradientDrawable gradientAddAppointment = new GradientDrawable();
        gradientAddAppointment.setShape(GradientDrawable.OVAL);
        ViewHelper.applyThemeColor(sessionManager, gradientAddAppointment);
        addAppointmentFab.setBackground(gradientAddAppointment);

        GradientDrawable gradientAddSession = new GradientDrawable();
        gradientAddSession.setShape(GradientDrawable.OVAL);
        ViewHelper.applyThemeColor(sessionManager, gradientAddSession);
        fabAddSession.setBackground(gradientAddSession);

        GradientDrawable gradientLocal = new GradientDrawable();
        gradientLocal.setShape(GradientDrawable.OVAL);
        ViewHelper.applyThemeColor(sessionManager, gradientLocal);
        fabLocal.setBackground(gradientLocal);

        GradientDrawable gradientNow = new GradientDrawable();
        gradientNow.setShape(GradientDrawable.OVAL);
        ViewHelper.applyThemeColor(sessionManager, gradientNow);

        fabNow.setBackground(gradientNow);

        GradientDrawable gradientEmail = new GradientDrawable();
        gradientEmail.setShape(GradientDrawable.OVAL);
        ViewHelper.applyThemeColor(sessionManager, gradientEmail);
        fabEmail.setBackground(gradientEmail);

        // nowButton reuses the main FAB's drawable instance, so both views share one background
        // object.
        nowButton.setBackground(gradientMainFAB);
        nowButton.setTextColor(Color.parseColor(sessionManager.getTopTextColor()));


        ViewHelper.applyIconColor(sessionManager, mainFab);

        ViewHelper.applyIconColor(sessionManager, fabDownloadMenu);

        ViewHelper.applyIconColor(sessionManager, addAppointmentFab);

        ViewHelper.applyIconColor(sessionManager, fabNow);
        ViewHelper.applyIconColor(sessionManager, fabEmail);

        ViewHelper.applyIconColor(sessionManager, fabAddSession);

        ViewHelper.applyIconColor(sessionManager, fabLocal);

        ViewHelper.applyIconColor(sessionManager, fabPdf);

        ViewHelper.applyIconColor(sessionManager, fabZip);


        // Only users whose role id contains "4" or whose role type is "1" get the FAB area. The
        // adapter setup repeats this check together with the login state.
        if (!sessionManager.getRole_id().contains("4") && !sessionManager.getRoleType().equalsIgnoreCase("1")) {
            fabMainLayout.setVisibility(View.GONE);
            mainFabLayout.setVisibility(View.GONE);
        } else {
            fabMainLayout.setVisibility(View.VISIBLE);
            mainFabLayout.setVisibility(View.VISIBLE);
        }
        // Every submenu entry starts hidden. showFABMenu and DownloadShowFABMenu reveal them.
        addAppointmentFab.setVisibility(View.GONE);
        fabNow.setVisibility(View.GONE);
        fabEmail.setVisibility(View.GONE);
        fabAddSession.setVisibility(View.GONE);
        fabLocal.setVisibility(View.GONE);
        localText.setVisibility(View.GONE);
        addAppointmentText.setVisibility(View.GONE);
        nowText.setVisibility(View.GONE);
        emailText.setVisibility(View.GONE);
        markUnavailableText.setVisibility(View.GONE);

        // Button labels come from the session language strings, so they follow the language chosen
        // for the event.
        filterButton.setText(language.get_1filter());
        clearButton.setText(language.get_1clear());
        markUnavailableText.setText(language.get_1mark_unavailable());
        addAppointmentText.setText(language.get_1add_appointment());
        nowButton.setText(language.get_1now_Agenda_List());
        emailText.setText(language.get_1email_schedule_Agenda_List());


        // Filter and Clear text take funTopBackColor when the fundraising status is "1", otherwise
        // topBackColor. Color.parseColor throws on a malformed colour string.
        if (sessionManager.getFundrising_status().equalsIgnoreCase("1")) {
            filterButton.setTextColor(Color.parseColor(funTopBackColor));
            clearButton.setTextColor(Color.parseColor(funTopBackColor));
        } else {
            filterButton.setTextColor(Color.parseColor(topBackColor));
            clearButton.setTextColor(Color.parseColor(topBackColor));
        }
    }

    /**
     * Builds the agenda tab. It sets the date label and the Now and FAB visibility from the first
     * session's date, then groups every session into hour buckets and attaches
     * AgendaHeaderSection.
     */
    private void agendaAdapterset() {
        currentDate = new Date();
        SimpleDateFormat dateSdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        // agendaList must hold at least one session with a yyyy-MM-dd start date. This call sits
        // outside the try, and getMonthNameInLocalLang throws on an unparseable date.
        getMonthNameInLocalLang(agendaList.get(0).getStartDate());
        try {
            // Formatting and parsing again drops the time of day, so today and the session date
            // compare equal exactly when they fall on the same calendar day.
            Date today = dateSdf.parse(dateSdf.format(currentDate));
            Date dateToCheck = dateSdf.parse(agendaList.get(0).getStartDate());
            // The weekday name is written in English whatever the device's locale, so that it
            // matches the English checks below; the label takes the session language's name.
            String dayOfTheWeek = new SimpleDateFormat("EEEE", Locale.US).format(dateToCheck); // Thursday
            // Day of month padded to two digits. The label reads weekday, then the upper-case
            // short month in the language's locale, then this day, so day 5 ends the label with
            // "05".
            String day = (String) DateFormat.format("dd", dateToCheck); // 20
            if (dayOfTheWeek.equalsIgnoreCase("Monday")) {
                String label = language.getTimeAndDateMonday() + " " + getMonthNameInLocalLang(agendaList.get(0).getStartDate()) + " " + day;
                dateLabel.setText(label);
            } else if (dayOfTheWeek.equalsIgnoreCase("Tuesday")) {
                String label = language.getTimeAndDateTuesday() + " " + getMonthNameInLocalLang(agendaList.get(0).getStartDate()) + " " + day;
                dateLabel.setText(label);
            } else if (dayOfTheWeek.equalsIgnoreCase("Wednesday")) {
                String label = language.getTimeAndDateWednesday() + " " + getMonthNameInLocalLang(agendaList.get(0).getStartDate()) + " " + day;
                dateLabel.setText(label);
            } else if (dayOfTheWeek.equalsIgnoreCase("Thursday")) {
                String label = language.getTimeAndDateThursday() + " " + getMonthNameInLocalLang(agendaList.get(0).getStartDate()) + " " + day;
                dateLabel.setText(label);
            } else if (dayOfTheWeek.equalsIgnoreCase("Friday")) {
                String label = language.getTimeAndDateFriday() + " " + getMonthNameInLocalLang(agendaList.get(0).getStartDate()) + " " + day;
                dateLabel.setText(label);
            } else if (dayOfTheWeek.equalsIgnoreCase("Saturday")) {
                String label = language.getTimeAndDateSaturday() + " " + getMonthNameInLocalLang(agendaList.get(0).getStartDate()) + " " + day;
                dateLabel.setText(label);
            } else if (dayOfTheWeek.equalsIgnoreCase("Sunday")) {
                String label = language.getTimeAndDateSunday() + " " + getMonthNameInLocalLang(agendaList.get(0).getStartDate()) + " " + day;
                dateLabel.setText(label);
            }
            // Guests see Now only on today's date. Logged-in users with the matching role get the
            // FAB menu and no Now button, and reach Now through fabNow when isToday is set. Other
            // logged-in users get the Now button and no FAB menu on any date.
            if (sessionManager.isLogin()) {
                if (today.compareTo(dateToCheck) == 0) {
                    isToday = true;
                    if (sessionManager.getRole_id().contains("4") || sessionManager.getRoleType().equalsIgnoreCase("1")) {
                        nowButton.setVisibility(View.GONE);
                        fabMainLayout.setVisibility(View.VISIBLE);
                        mainFabLayout.setVisibility(View.VISIBLE);
                    } else {
                        nowButton.setVisibility(View.VISIBLE);
                        fabMainLayout.setVisibility(View.GONE);
                        mainFabLayout.setVisibility(View.GONE);
                    }
                } else {
                    isToday = false;
                    if (sessionManager.getRole_id().contains("4") || sessionManager.getRoleType().equalsIgnoreCase("1")) {
                        nowButton.setVisibility(View.GONE);
                        fabMainLayout.setVisibility(View.VISIBLE);
                        mainFabLayout.setVisibility(View.VISIBLE);
                    } else {
                        nowButton.setVisibility(View.VISIBLE);
                        fabMainLayout.setVisibility(View.GONE);
                        mainFabLayout.setVisibility(View.GONE);
                    }

                }
            } else {
                if (today.compareTo(dateToCheck) == 0) {
                    isToday = true;
                    nowButton.setVisibility(View.VISIBLE);
                } else {
                    isToday = false;
                    nowButton.setVisibility(View.GONE);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sessions without a start time give an empty key and add nothing. "09:30" adds "09".
        for (Agenda agenda : agendaList) {


            if (!extractTimeKey(agenda.getStartTime()).isEmpty()) {
                timeKeys.add(extractTimeKey(agenda.getStartTime()));

            }
        }


        // Remove duplicates
        removeDuplicateTimes();

        // A session joins a bucket when its hour key contains the bucket key. With two-digit keys
        // this is plain equality, so "09" collects "09:00" and "09:45".
        for (int k = 0; k < timeKeys.size(); k++) {
            ArrayList<Agenda> timeAgendaList = new ArrayList<>();
            for (int j = 0; j < agendaList.size(); j++) {
                if (agendaList.get(j).getStartTime() != null) {
                    if (extractTimeKey(agendaList.get(j).getStartTime()).toLowerCase().contains(timeKeys.get(k).toLowerCase())) {
                        timeAgendaList.add(agendaList.get(j));
                    }
                }


            }

            // Buckets keep the order of agendaList within each hour.
            agendaByTime.put(timeKeys.get(k), timeAgendaList);
        }

        // startTimes[i] is the first full start time found for timeKeys[i], so the two lists share
        // indexes.
        startTimes = new ArrayList<>();
        for (int k = 0; k < timeKeys.size(); k++) {

            for (int j = 0; j < agendaList.size(); j++) {
                if (agendaList.get(j).getStartTime() != null) {
                    if (extractTimeKey(agendaList.get(j).getStartTime()).toLowerCase().contains(timeKeys.get(k).toLowerCase())) {
                        startTimes.add(agendaList.get(j).getStartTime());
                        break;
                    }
                }


            }


        }

        // The adapter is still created with the empty map, so agendaHeaderSection is assigned even
        // when there are no sessions.
        if (agendaByTime.size() <= 0) {
            noDataText.setVisibility(View.VISIBLE);
            noDataText.setText("No Agenda Found");
            recyclerView.setVisibility(View.GONE);
            fabDownloadMenu.setVisibility(View.GONE);

        }


        // timeKeys is passed in first-seen order without sorting. Later filter calls give the
        // adapter sorted keys.
        agendaHeaderSection = new AgendaHeaderSection(getActivity(), agendaByTime, this, sessionManager, timeKeys);
        recyclerView.setAdapter(agendaHeaderSection);
    }

    /**
     * Personal-tab version of agendaAdapterset. It reads myAgendaList and builds the month name
     * through getMonthNameInLocalLangMyAgenda. It catches only ParseException, and for guests it
     * sets the Now button without changing isToday.
     */
    private void myAgendaAdapterset() {
        currentDate = new Date();
        SimpleDateFormat dateSdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

        try {
            Date today = dateSdf.parse(dateSdf.format(currentDate));
            // myAgendaList must hold at least one entry, because an IndexOutOfBoundsException from
            // get(0) is not caught by the ParseException handler.
            Date dateToCheck = dateSdf.parse(myAgendaList.get(0).getStartDate());
            String dayOfTheWeek = new SimpleDateFormat("EEEE", Locale.US).format(dateToCheck); // Thursday
            String day = (String) DateFormat.format("dd", dateToCheck); // 20
            if (dayOfTheWeek.equalsIgnoreCase("Monday")) {
                String label = language.getTimeAndDateMonday() + " " + getMonthNameInLocalLangMyAgenda(myAgendaList.get(0).getStartDate()) + " " + day;
                dateLabel.setText(label);
            } else if (dayOfTheWeek.equalsIgnoreCase("Tuesday")) {
                String label = language.getTimeAndDateTuesday() + " " + getMonthNameInLocalLangMyAgenda(myAgendaList.get(0).getStartDate()) + " " + day;
                dateLabel.setText(label);
            } else if (dayOfTheWeek.equalsIgnoreCase("Wednesday")) {
                String label = language.getTimeAndDateWednesday() + " " + getMonthNameInLocalLangMyAgenda(myAgendaList.get(0).getStartDate()) + " " + day;
                dateLabel.setText(label);
            } else if (dayOfTheWeek.equalsIgnoreCase("Thursday")) {
                String label = language.getTimeAndDateThursday() + " " + getMonthNameInLocalLangMyAgenda(myAgendaList.get(0).getStartDate()) + " " + day;
                dateLabel.setText(label);
            } else if (dayOfTheWeek.equalsIgnoreCase("Friday")) {
                String label = language.getTimeAndDateFriday() + " " + getMonthNameInLocalLangMyAgenda(myAgendaList.get(0).getStartDate()) + " " + day;
                dateLabel.setText(label);
            } else if (dayOfTheWeek.equalsIgnoreCase("Saturday")) {
                String label = language.getTimeAndDateSaturday() + " " + getMonthNameInLocalLangMyAgenda(myAgendaList.get(0).getStartDate()) + " " + day;
                dateLabel.setText(label);
            } else if (dayOfTheWeek.equalsIgnoreCase("Sunday")) {
                String label = language.getTimeAndDateSunday() + " " + getMonthNameInLocalLangMyAgenda(myAgendaList.get(0).getStartDate()) + " " + day;
                dateLabel.setText(label);
            }
            if (sessionManager.isLogin()) {
                if (today.compareTo(dateToCheck) == 0) {
                    isToday = true;
                    if (sessionManager.getRole_id().contains("4") || sessionManager.getRoleType().equalsIgnoreCase("1")) {
                        nowButton.setVisibility(View.GONE);
                        fabMainLayout.setVisibility(View.VISIBLE);
                        mainFabLayout.setVisibility(View.VISIBLE);
                    } else {
                        nowButton.setVisibility(View.VISIBLE);
                        fabMainLayout.setVisibility(View.GONE);
                        mainFabLayout.setVisibility(View.GONE);
                    }
                } else {
                    isToday = false;
                    if (sessionManager.getRole_id().contains("4") || sessionManager.getRoleType().equalsIgnoreCase("1")) {
                        nowButton.setVisibility(View.GONE);
                        fabMainLayout.setVisibility(View.VISIBLE);
                        mainFabLayout.setVisibility(View.VISIBLE);
                    } else {
                        nowButton.setVisibility(View.VISIBLE);
                        fabMainLayout.setVisibility(View.GONE);
                        mainFabLayout.setVisibility(View.GONE);
                    }

                }
            } else {
                if (today.compareTo(dateToCheck) == 0) {
                    nowButton.setVisibility(View.VISIBLE);
                } else {
                    nowButton.setVisibility(View.GONE);
                }
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
        // timeKeys is replaced rather than appended to, so this setup starts from an empty key
        // list.
        timeKeys = new ArrayList<>();
        for (MyAgendawithMetting.Agenda agenda : myAgendaList) {
            if (!extractTimeKey(agenda.getStartTime()).isEmpty()) {
                timeKeys.add(extractTimeKey(agenda.getStartTime()));
            }
        }


        // Remove duplicates
        removeDuplicateTimes();

        for (int k = 0; k < timeKeys.size(); k++) {
            ArrayList<MyAgendawithMetting.Agenda> timeAgendaList = new ArrayList<>();
            for (int j = 0; j < myAgendaList.size(); j++) {
                if (myAgendaList.get(j).getStartTime() != null) {
                    // A session joins a bucket by the same hour-key containment rule as the agenda
                    // tab.
                    if (extractTimeKey(myAgendaList.get(j).getStartTime()).toLowerCase().contains(timeKeys.get(k).toLowerCase())) {
                        timeAgendaList.add(myAgendaList.get(j));
                    }
                }

            }
            myAgendaByTime.put(timeKeys.get(k), timeAgendaList);
        }

        startTimes = new ArrayList<>();
        for (int k = 0; k < timeKeys.size(); k++) {

            for (int j = 0; j < myAgendaList.size(); j++) {
                if (myAgendaList.get(j).getStartTime() != null) {
                    if (extractTimeKey(myAgendaList.get(j).getStartTime()).toLowerCase().contains(timeKeys.get(k).toLowerCase())) {
                        startTimes.add(myAgendaList.get(j).getStartTime());
                        break;
                    }
                }


            }


        }


        // Keys are sorted as text before the adapter gets them. With no keys, the adapter is not
        // created and the no-data message is shown.
        if (timeKeys.size() > 0) {
            Collections.sort(timeKeys, new SorttingHourArray());
            myAgendaHeaderSection = new MyAgendaHeaderSection(getActivity(), myAgendaByTime, this, sessionManager, timeKeys);
            recyclerView.setAdapter(myAgendaHeaderSection);
        } else {
            noDataText.setVisibility(View.VISIBLE);
            noDataText.setText("No Agenda Found");
            recyclerView.setVisibility(View.GONE);
            fabDownloadMenu.setVisibility(View.GONE);
        }


    }

    /**
     * Asks the server to email the schedule, using the event, user, language, e-mail address and
     * event name from the session. The reply is type 3. When offline, only a toast is shown.
     */
    private void performEmailSent() {
        if (GlobalData.isNetworkAvailable(getActivity())) {
            new VolleyRequest(getActivity(), VolleyRequest.Method.POST, MyUrls.Email_Schedule_Agenda,
                    Param.agendaEmail(sessionManager.getEventId(), sessionManager.getUserId(), sessionManager.getLangId(), sessionManager.getEmail(), sessionManager.getEventName()), 3, true, this);
        } else {
            ToastC.show(getActivity(), "No Internet Connection");
        }

    }


    /**
     * Sends the save after the user confirms the remaining-places dialog, reusing savedSessionId.
     * Its reply arrives as type 6. When offline, nothing happens and no message is shown.
     */
    public void continueSaveAgenda() {
        if (GlobalData.isNetworkAvailable(activity)) {
            new VolleyRequest(activity, VolleyRequest.Method.POST, MyUrls.saveUser_agenda,
                    Param.Update_Agenda(sessionManager.getEventId(), sessionManager.getToken(), savedSessionId, sessionManager.getUserId()), 6, true, this);
        }
    }

    /**
     * Sets the current fragment id to the agenda screen before asking MainActivity to reload, so
     * the reload rebuilds this agenda screen.
     */
    public void reloadFragment() {
        GlobalData.CURRENT_FRAG = MainActivity.AGENDA;
        ((MainActivity) getActivity()).reloadFragment();
        closeFABMenu();
    }

    /**
     * Starts adding a session to the user's agenda or removing it. Status "1" first asks the
     * server about remaining places, and any other status sends the delete. Both replies arrive as
     * type 0, which uses the id, status and star icon stored here.
     */
    public void saveSession(String sessionId, String status, ImageView starIconNew) {
        savedSessionId = sessionId;
        savedStatus = status;
        starIcon = starIconNew;
        // When offline the values are still stored, but no request is made and no message is
        // shown.
        if (GlobalData.isNetworkAvailable(getActivity())) {
            if (status.equalsIgnoreCase("1")) {
                new VolleyRequest(getActivity(), VolleyRequest.Method.POST, MyUrls.agendaCheckRemainingPlaces,
                        Param.Update_Agenda(sessionManager.getEventId(), sessionManager.getToken(), sessionId, sessionManager.getUserId()), 0, true, this);
            } else {
                new VolleyRequest(getActivity(), VolleyRequest.Method.POST, MyUrls.Delete_agenda,
                        Param.Update_Agenda(sessionManager.getEventId(), sessionManager.getToken(), sessionId, sessionManager.getUserId()), 0, true, this);
            }
        }
    }

    /**
     * Confirmation dialog for the remaining-places message; it cannot be cancelled by tapping
     * outside. Continue sends continueSaveAgenda, and Cancel puts the star back to its normal
     * drawable.
     */
    public void showDialog(CharSequence message) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        alertDialogBuilder.setMessage(message);
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setPositiveButton("Continue",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        continueSaveAgenda();
                        dialog.dismiss();
                    }
                });
        alertDialogBuilder.setNegativeButton("Cancel",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        starIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_star_normal));
                        dialog.dismiss();
                    }
                });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Registers downloadReceiver, then gives the URL to DownloadManager. The file is saved under
     * the public Downloads directory with a completion notification, over Wi-Fi or mobile data but
     * not while roaming.
     */
    public void downloadFile(String downloadPath, String fileName) {
        getActivity().registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));

        // A full URL passed as the name is cut to its last path segment: "files/agenda.pdf"
        // becomes "agenda.pdf".
        if (fileName.contains("http") || fileName.contains("https")) {
            fileName = fileName.substring(fileName.lastIndexOf('/') + 1);
        }
        ToastC.show(getActivity(), "Downloading.....");
        DownloadManager downloadManager = (DownloadManager) getActivity().getSystemService(Context.DOWNLOAD_SERVICE);
        Uri uri = Uri.parse(downloadPath);

        DownloadManager.Request request = new DownloadManager.Request(uri);

        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE).setAllowedOverRoaming(false).setTitle("" + fileName)
                .setDescription(fileName + "Downloading...")
                .setVisibleInDownloadsUi(true)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "" + fileName);


        // enqueue returns at once and the transfer runs in the system service. The receiver
        // registered above reacts when a completion is broadcast.
        downloadManager.enqueue(request);

    }

    /**
     * When online, loads advertising from the server with reply type 5. When offline, it parses
     * this event's cached response row from the local database, if one exists.
     */
    private void getAdvertiesment() {
        if (GlobalData.isNetworkAvailable(getActivity())) {
            new VolleyRequest(getActivity(), VolleyRequest.Method.POST, MyUrls.getAdvertising,
                    Param.getAdvertisment(sessionManager.getEventId(), sessionManager.getMenuid()), 5, false, this);
        } else {
            Cursor cursor = ViewHelper.getAdvertisementCursor(sessionManager, databaseHandler, sessionManager.getEventId());
            if (cursor.getCount() > 0 && cursor.moveToFirst()) {
                try {
                    // The cached column holds the full JSON reply stored by the type 5 handler, so
                    // it parses the same way as a live response.
                    JSONObject response = new JSONObject(cursor.getString(cursor.getColumnIndex("adverties_Data")));
                    getAdvertiesment(response);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Reads the data.header and data.footer arrays, each item with image, url and id, into new top
     * and bottom lists. Only the footer list goes to footerView, which lays out the ad area inside
     * mainLayout. A missing key stops the whole parse.
     */
    private void getAdvertiesment(JSONObject response) {

        try {
            JSONObject jsonObject = response.getJSONObject("data");
            JSONArray jsonArrayTop = jsonObject.getJSONArray("header");
            JSONArray jsonArrayBottom = jsonObject.getJSONArray("footer");
            topAdverViewArrayList = new ArrayList<>();
            bottomAdverViewArrayList = new ArrayList<>();
            for (int i = 0; i < jsonArrayTop.length(); i++) {
                JSONObject dataObject = jsonArrayTop.getJSONObject(i);
                AdvertiesmentTopView advertiesmentTopView = new AdvertiesmentTopView(dataObject.getString("image"), dataObject.getString("url"), dataObject.getString("id"));
                topAdverViewArrayList.add(advertiesmentTopView);
            }
            for (int i = 0; i < jsonArrayBottom.length(); i++) {
                JSONObject dataObject = jsonArrayBottom.getJSONObject(i);
                AdvertiesMentbottomView advertiesMentbottomView = new AdvertiesMentbottomView(dataObject.getString("image"), dataObject.getString("url"), dataObject.getString("id"));
                bottomAdverViewArrayList.add(advertiesMentbottomView);
            }
            sessionManager.footerView(getActivity(), "0", mainLayout, staticHomeLayout, agendaTimeLayout, bottomAdverViewArrayList, getActivity());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getVolleyRequestResponse(VolleyRequestResponse volleyRequestResponse) {
        switch (volleyRequestResponse.type) {
            // Reply to saveSession. On success the local saved state is updated and, on the
            // personal tab, an AgendaRefreshBus event is posted. The toast appears only when the
            // database row was updated.
            case 0:
                try {
                    JSONObject jsonObject = new JSONObject(volleyRequestResponse.output);
                    if (jsonObject.getString("success").equalsIgnoreCase("true")) {
                        boolean isUpdate = databaseHandler.updateAgendaSaveData(sessionManager.getEventId(), sessionManager.getUserId(), savedStatus, savedSessionId);
                        if (isUpdate) {
                            if (!isAgendaTab) {
                                EventBus.getDefault().post(new AgendaRefreshBus(""));
                            }

                            Toast.makeText(getActivity(), jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                            break;
                        }
                    } else {
                        // A failure with msg refreshes the agenda and shows the message. A failure
                        // without msg carries data.remaining_place_message, which is shown in the
                        // confirmation dialog.
                        if (jsonObject.has("msg")) {
                            GlobalData.agendaRefresh(getActivity());   // Refresh Agenda
                            ToastC.show(getActivity(), jsonObject.getString("msg"));
                        } else {
                            JSONObject dataObject = jsonObject.getJSONObject("data");
                            String remainingPlaceMessage = dataObject.getString("remaining_place_message");
                            showDialog(remainingPlaceMessage);
                        }

                        break;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Download link reply: data holds the file URL, and its last path segment becomes the
            // file name.
            case 1:
                try {
                    JSONObject jsonObject = new JSONObject(volleyRequestResponse.output);
                    if (jsonObject.getString("success").equalsIgnoreCase("true")) {
                        String fileUrl = jsonObject.getString("data");
                        String fileName = fileUrl.substring(fileUrl.lastIndexOf('/') + 1);
                        downloadFile(fileUrl, fileName);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;

            // Email reply: on success the server message appears in a dialog closed by OK.
            // Otherwise the message is shown as a toast.
            case 3:
                try {
                    JSONObject jsonObject = new JSONObject(volleyRequestResponse.output);
                    if (jsonObject.getString("success").equalsIgnoreCase("true")) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                        builder.setMessage(jsonObject.getString("message"))
                                .setCancelable(false)
                                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.dismiss();
                                    }
                                });
                        //Creating dialog box
                        AlertDialog alert = builder.create();

                        alert.show();
                    } else {
                        ToastC.show(getActivity(), jsonObject.getString("message"));
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }


                break;

            // Advertising reply: the response replaces any cached copy for this event and menu id,
            // then is rendered. A missing success key throws before caching, and the flag's value
            // itself does not control either step.
            case 5:
                try {
                    JSONObject jsonObject = new JSONObject(volleyRequestResponse.output);
                    jsonObject.getString("success").equalsIgnoreCase("true");

                    if (databaseHandler.isAdvertiesMentExist(sessionManager.getEventId(), sessionManager.getMenuid())) {
                        databaseHandler.deleteAdvertiesMentData(sessionManager.getEventId(), sessionManager.getMenuid());
                        databaseHandler.insertAdvertiesmentData(sessionManager.getEventId(), sessionManager.getMenuid(), jsonObject.toString());

                    } else {
                        databaseHandler.insertAdvertiesmentData(sessionManager.getEventId(), sessionManager.getMenuid(), jsonObject.toString());
                    }
                    getAdvertiesment(jsonObject);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            // Reply to continueSaveAgenda: same success handling as type 0, but it uses the
            // activity field. Any failure refreshes the agenda and toasts msg.
            case 6:
                try {
                    JSONObject jsonObject = new JSONObject(volleyRequestResponse.output);
                    if (jsonObject.getString("success").equalsIgnoreCase("true")) {
                        boolean isUpdate = databaseHandler.updateAgendaSaveData(sessionManager.getEventId(), sessionManager.getUserId(), savedStatus, savedSessionId);
                        if (isUpdate) {
                            if (!isAgendaTab) {
                                EventBus.getDefault().post(new AgendaRefreshBus(""));
                            }

                            Toast.makeText(activity, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                            break;
                        }
                    } else {
                        GlobalData.agendaRefresh(activity);   // Refresh Agenda
                        ToastC.show(activity, jsonObject.getString("msg"));
                        break;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

        }
    }

    /**
     * Returns the text before the first colon, so "14:30:00" gives "14". A string with no colon is
     * returned whole. Null or empty gives "", which callers treat as no start time.
     */
    public String extractTimeKey(String time) {
        if (time == null || time.isEmpty()) {
            return "";
        }

        String[] parts = time.split(":");
        return parts[0];


    }

    /**
     * Keeps the first copy of each key and removes one later copy per pass over a snapshot. For
     * [09, 10, 09, 09], the first 09 pass removes index 3 and the next removes index 2, giving
     * [09, 10].
     */
    public void removeDuplicateTimes() {
        // Iterate and remove duplicates
        for (Object object : timeKeys.toArray()) {
            if (timeKeys.indexOf(object) != timeKeys.lastIndexOf(object)) {
                timeKeys.remove(timeKeys.lastIndexOf(object));
            }
        }
    }

    /**
     * Same snapshot-based removal of duplicates as removeDuplicateTimes, applied in place to the
     * given list.
     */
    public void removeDuplicateItems(ArrayList<String> itemList) {
        // Iterate and remove duplicates
        for (Object object : itemList.toArray()) {
            if (itemList.indexOf(object) != itemList.lastIndexOf(object)) {
                itemList.remove(itemList.lastIndexOf(object));
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == this.requestCode) {
            selectedTracks = new ArrayList<>();
            selectedLocations = new ArrayList<>();
            selectedGroupTypes = new HashMap<>();
            if (data.hasExtra("trackList")) {
                selectedTracks = data.getStringArrayListExtra("trackList");

            }

            if (data.hasExtra("locationList")) {
                selectedLocations = data.getStringArrayListExtra("locationList");

            }

            if (data.hasExtra("grpTypeList")) {
                selectedGroupTypes = (HashMap<String, ArrayList<String>>) data.getSerializableExtra("grpTypeList");

            }
            if (selectedTracks.size() > 0 || selectedLocations.size() > 0 || selectedGroupTypes.size() > 0) {
                clearLayout.setVisibility(View.VISIBLE);
                if (isAgendaTab) {
                    multipleAgendaFilter(selectedTracks, selectedLocations, selectedGroupTypes);
                } else {
                    multipleMyAgendaFilter(selectedTracks, selectedLocations, selectedGroupTypes);
                }

            } else {
                selectedLocations = new ArrayList<>();
                selectedTracks = new ArrayList<>();
                selectedGroupTypes = new HashMap<>();
                clearLayout.setVisibility(View.GONE);
                if (isAgendaTab) {
                    multipleAgendaFilter(new ArrayList<>(), new ArrayList<>(), new HashMap<>());
                } else {
                    multipleMyAgendaFilter(new ArrayList<>(), new ArrayList<>(), new HashMap<>());
                }
            }
        }
    }

    /**
     * Personal-tab filter. An entry passes the type step when one of its type names contains a
     * chosen track or group type name, ignoring case, so "work" matches "Workshop". Locations then
     * narrow those entries by the same containment. When both kinds are set, an entry must match a
     * chosen type and a chosen location.
     */
    private void multipleMyAgendaFilter(ArrayList<String> tracklist, ArrayList<String> locationList, HashMap<String, ArrayList<String>> grptypeList) {
        ArrayList<String> timeList = new ArrayList<>();
        HashMap<String, ArrayList<MyAgendawithMetting.Agenda>> hmtypeResult = new HashMap<>();
        ArrayList<MyAgendawithMetting.Agenda> typeMatches = new ArrayList<>();
        if (tracklist.size() > 0 || grptypeList.size() > 0) {
            for (String trackName : tracklist) {
                for (MyAgendawithMetting.Agenda agenda : myAgendaList) {
                    // Entries with no start time are skipped, because they could not be placed in
                    // any hour bucket.
                    if (!extractTimeKey(agenda.getStartTime()).isEmpty()) {
                        if (agenda.getTypeIds() != null) {


                            for (int i = 0; i < agenda.getTypeIds().size(); i++) {
                                if (agenda.getTypeIds().get(i).getName().toLowerCase().contains(trackName.toLowerCase())) {
                                    if (!typeMatches.contains(agenda)) {
                                        typeMatches.add(agenda);
                                    }
                                    timeList.add(extractTimeKey(agenda.getStartTime()));
                                }
                            }
                        }
                    }
                }
            }
            // Group-type choices are matched like tracks. Only the type names inside each group
            // count, not the group key.
            for (Map.Entry<String, ArrayList<String>> entry : grptypeList.entrySet()) {
                for (String types : entry.getValue()) {

                    for (MyAgendawithMetting.Agenda agenda : myAgendaList) {
                        if (!extractTimeKey(agenda.getStartTime()).isEmpty()) {
                            if (agenda.getTypeIds() != null) {


                                for (int i = 0; i < agenda.getTypeIds().size(); i++) {
                                    if (agenda.getTypeIds().get(i).getName().toLowerCase().contains(types.toLowerCase())) {
                                        if (!typeMatches.contains(agenda)) {
                                            typeMatches.add(agenda);
                                        }
                                        timeList.add(extractTimeKey(agenda.getStartTime()));
                                    }
                                }
                            }
                        }
                    }

                }
            }

            // Hour keys from both loops are reduced to one each before the buckets are rebuilt
            // from typeMatches.
            removeDuplicateItems(timeList);

            for (int k = 0; k < timeList.size(); k++) {
                ArrayList<MyAgendawithMetting.Agenda> timeAgendaList = new ArrayList<>();
                for (int j = 0; j < typeMatches.size(); j++) {
                    if (typeMatches.get(j).getStartTime() != null) {
                        if (extractTimeKey(typeMatches.get(j).getStartTime()).toLowerCase().contains(timeList.get(k).toLowerCase())) {
                            timeAgendaList.add(typeMatches.get(j));
                        }
                    }
                }
                hmtypeResult.put(timeList.get(k), timeAgendaList);
            }
        } else {
            // With no type choices, every entry and bucket goes on to the location step.
            timeList.addAll(timeKeys);
            hmtypeResult.putAll(myAgendaByTime);
            typeMatches.addAll(myAgendaList);
        }


        ArrayList<String> locationTimeList = new ArrayList<>();
        HashMap<String, ArrayList<MyAgendawithMetting.Agenda>> hmlocationResult = new HashMap<>();
        ArrayList<MyAgendawithMetting.Agenda> agendaArrayList = new ArrayList<>();
        // The location step scans typeMatches, so it can only narrow the type result.
        if (locationList.size() > 0) {
            for (String locationValue : locationList) {

                for (MyAgendawithMetting.Agenda agenda : typeMatches) {
                    if (!extractTimeKey(agenda.getStartTime()).isEmpty()) {
                        if (agenda.getLocation().toLowerCase().contains(locationValue.toLowerCase())) {
                            agendaArrayList.add(agenda);
                            locationTimeList.add(extractTimeKey(agenda.getStartTime()));
                        }
                    }


                }
            }

            removeDuplicateItems(locationTimeList);

            for (int k = 0; k < locationTimeList.size(); k++) {
                ArrayList<MyAgendawithMetting.Agenda> timeAgendaList = new ArrayList<>();
                for (int j = 0; j < agendaArrayList.size(); j++) {
                    if (agendaArrayList.get(j).getStartTime() != null) {
                        if (extractTimeKey(agendaArrayList.get(j).getStartTime()).toLowerCase().contains(locationTimeList.get(k).toLowerCase())) {
                            timeAgendaList.add(agendaArrayList.get(j));
                        }
                    }
                }
                hmlocationResult.put(locationTimeList.get(k), timeAgendaList);
            }
        } else {
            locationTimeList.addAll(timeList);
            hmlocationResult.putAll(hmtypeResult);
        }

        // Unlike multipleAgendaFilter, the result is not stored in filteredAgendaByTime, so
        // personal-tab search keeps using myAgendaByTime.
        if (hmlocationResult.size() > 0) {
            noDataText.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            Collections.sort(locationTimeList, new SorttingHourArray());
            myAgendaHeaderSection.filterText(hmlocationResult, locationTimeList);
        } else {
            noDataText.setVisibility(View.VISIBLE);
            noDataText.setText("No Agenda Found");
            recyclerView.setVisibility(View.GONE);
            fabDownloadMenu.setVisibility(View.GONE);
        }


    }

    /**
     * Agenda-tab filter. A session passes the type step when an element of its types JSON has a
     * name equal to a chosen track or group type name, ignoring case. The location step keeps
     * those whose location equals a chosen location, ignoring case. Tracks [Workshop] and
     * locations [Hall A] leave only Workshop sessions in Hall A.
     */
    private void multipleAgendaFilter(ArrayList<String> tracklist, ArrayList<String> locationList, HashMap<String, ArrayList<String>> grptypeList) {
        ArrayList<String> timeList = new ArrayList<>();
        HashMap<String, ArrayList<Agenda>> hmtypeResult = new HashMap<>();
        ArrayList<Agenda> typeMatches = new ArrayList<>();
        if (tracklist.size() > 0 || grptypeList.size() > 0) {
            for (String trackName : tracklist) {
                for (Agenda agenda : agendaList) {
                    if (!extractTimeKey(agenda.getStartTime()).isEmpty()) {
                        if (agenda.getTypes() != null && !agenda.getTypes().equalsIgnoreCase("")) {
                            String typesJson = agenda.getTypes();
                            try {
                                JSONArray jsonArray = new JSONArray(typesJson);
                                if (jsonArray.length() > 0) {
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                                        String name = jsonObject.getString("name");
                                        if (name.toLowerCase().equalsIgnoreCase(trackName.toLowerCase())) {
                                            if (!typeMatches.contains(agenda)) {
                                                typeMatches.add(agenda);
                                            }
                                            // A time is recorded for every match and then
                                            // de-duplicated below. typeMatches itself holds each
                                            // session once.
                                            timeList.add(extractTimeKey(agenda.getStartTime()));
                                        }
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
            // Group-type choices are matched like tracks. Only the type names inside each group
            // count, and the group key is ignored.
            for (Map.Entry<String, ArrayList<String>> entry : grptypeList.entrySet()) {
                for (String types : entry.getValue()) {

                    for (Agenda agenda : agendaList) {
                        if (!extractTimeKey(agenda.getStartTime()).isEmpty()) {
                            if (agenda.getTypes() != null && !agenda.getTypes().equalsIgnoreCase("")) {
                                String typesJson = agenda.getTypes();
                                try {
                                    JSONArray jsonArray = new JSONArray(typesJson);
                                    if (jsonArray.length() > 0) {
                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                                            String name = jsonObject.getString("name");
                                            if (name.toLowerCase().equalsIgnoreCase(types.toLowerCase())) {
                                                if (!typeMatches.contains(agenda)) {
                                                    typeMatches.add(agenda);
                                                }
                                                timeList.add(extractTimeKey(agenda.getStartTime()));
                                            }
                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }

                }
            }

            // Hour keys from both loops are reduced to one each before the buckets are rebuilt
            // from typeMatches.
            removeDuplicateItems(timeList);

            for (int k = 0; k < timeList.size(); k++) {
                ArrayList<Agenda> timeAgendaList = new ArrayList<>();
                for (int j = 0; j < typeMatches.size(); j++) {
                    if (typeMatches.get(j).getStartTime() != null) {
                        if (extractTimeKey(typeMatches.get(j).getStartTime()).toLowerCase().contains(timeList.get(k).toLowerCase())) {
                            timeAgendaList.add(typeMatches.get(j));
                        }
                    }
                }
                hmtypeResult.put(timeList.get(k), timeAgendaList);
            }
        } else {
            // With no type choices, every session and bucket goes on to the location step.
            timeList.addAll(timeKeys);
            hmtypeResult.putAll(agendaByTime);
            typeMatches.addAll(agendaList);
        }

        ArrayList<String> locationTimeList = new ArrayList<>();
        HashMap<String, ArrayList<Agenda>> hmlocationResult = new HashMap<>();
        ArrayList<Agenda> agendaArrayList = new ArrayList<>();
        // The location step scans typeMatches, so a location choice can only narrow the type
        // result.
        if (locationList.size() > 0) {
            for (String locationValue : locationList) {

                for (Agenda agenda : typeMatches) {
                    if (!extractTimeKey(agenda.getStartTime()).isEmpty()) {
                        if (agenda.getLocation().toLowerCase().equalsIgnoreCase(locationValue.toLowerCase())) {
                            agendaArrayList.add(agenda);
                            locationTimeList.add(extractTimeKey(agenda.getStartTime()));
                        }
                    }
                }
            }

            // Each hour is reduced to a single key, then every matched session is placed into its
            // hour's bucket.
            removeDuplicateItems(locationTimeList);

            for (int k = 0; k < locationTimeList.size(); k++) {
                ArrayList<Agenda> timeAgendaList = new ArrayList<>();
                for (int j = 0; j < agendaArrayList.size(); j++) {
                    if (agendaArrayList.get(j).getStartTime() != null) {
                        if (extractTimeKey(agendaArrayList.get(j).getStartTime()).toLowerCase().contains(locationTimeList.get(k).toLowerCase())) {
                            timeAgendaList.add(agendaArrayList.get(j));
                        }
                    }
                }
                hmlocationResult.put(locationTimeList.get(k), timeAgendaList);
            }
        } else {
            locationTimeList.addAll(timeList);
            hmlocationResult.putAll(hmtypeResult);
        }

        if (hmlocationResult.size() > 0) {
            noDataText.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            Collections.sort(locationTimeList, new SorttingHourArray());
            agendaHeaderSection.filterText(hmlocationResult, locationTimeList);
            // The result replaces filteredAgendaByTime, so search works within this filter
            // alone. The Clear action empties that map.
            filteredAgendaByTime.clear();
            filteredAgendaByTime.putAll(hmlocationResult);
        } else {
            noDataText.setVisibility(View.VISIBLE);
            noDataText.setText("No Agenda Found");
            recyclerView.setVisibility(View.GONE);
            fabDownloadMenu.setVisibility(View.GONE);
        }
    }

    /**
     * Parses a yyyy-MM-dd date and formats its short month name in the locale of the language's
     * lang_code, in upper case. An unparseable date leaves date null, and format then throws.
     */
    public String getMonthNameInLocalLang(String givenDate) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Date date = null;
        try {
            date = inputFormat.parse(givenDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat outputFormat = new SimpleDateFormat("MMM", Locale.forLanguageTag(language.getLang_code()));
        return outputFormat.format(date).toUpperCase();
    }

    /**
     * Same as getMonthNameInLocalLang; used for the personal tab's date label.
     */
    public String getMonthNameInLocalLangMyAgenda(String givenDate) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Date date = null;
        try {
            date = inputFormat.parse(givenDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat outputFormat = new SimpleDateFormat("MMM", Locale.forLanguageTag(language.getLang_code()));
        return outputFormat.format(date).toUpperCase();
    }

    /**
     * When no category id is stored, takes the first agenda category from the local database and
     * saves it in the session. It then requests the ZIP link, with reply type 1. When offline,
     * nothing is sent.
     */
    private void downloadZipFile() {
        if (sessionManager.getAgendaCategoryId().equals("")) {
            ArrayList<AgendaCategory> agendacategoryList = databaseHandler.getAgendaCatList(sessionManager.getEventId(), sessionManager.isLogin(), sessionManager.getAllowShowAllAgenda(), sessionManager.getAttendee_agendaList());
            if (agendacategoryList.size() > 0) {
                sessionManager.setAgendaCategoryId(agendacategoryList.get(0).getId());
            }
        }
        if (GlobalData.isNetworkAvailable(getActivity())) {
            new VolleyRequest(getActivity(), VolleyRequest.Method.POST, MyUrls.download_agenda_zip,
                    Param.download_agenda_Pdf_Zip(sessionManager.getAgendaCategoryId(), sessionManager.getEventId(), sessionManager.getLangId(), "0", sessionManager.getUserId()), 1, true, this);
        }
    }

    /**
     * PDF version of downloadZipFile, with the same category fallback and the same reply type.
     */
    private void downloadPdfFile() {
        if (sessionManager.getAgendaCategoryId().equals("")) {
            ArrayList<AgendaCategory> agendacategoryList = databaseHandler.getAgendaCatList(sessionManager.getEventId(), sessionManager.isLogin(), sessionManager.getAllowShowAllAgenda(), sessionManager.getAttendee_agendaList());
            if (agendacategoryList.size() > 0) {
                sessionManager.setAgendaCategoryId(agendacategoryList.get(0).getId());
            }
        }
        if (GlobalData.isNetworkAvailable(getActivity())) {
            new VolleyRequest(getActivity(), VolleyRequest.Method.POST, MyUrls.download_agenda_pdf,
                    Param.download_agenda_Pdf_Zip(sessionManager.getAgendaCategoryId(), sessionManager.getEventId(), sessionManager.getLangId(), "0", sessionManager.getUserId()), 1, true, this);
        }
    }
}
