/*
 * Lays out the agenda tab as a list of hour headers, each with a nested list of that hour's
 * sessions. Position p shows the hour timeList[p] with the sessions agendaMap holds for it. A
 * private MyAgendaHeaderSection, built with an empty map, supplies only the row holder and the
 * weekday label; hourLabel builds the hour text here. filterText swaps in a new map and list and
 * redraws every row. Each nested SessionRows flips a session's saved flag on the shared object and
 * sends the new status to the fragment.
 */
package com.BrideTo.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.BrideTo.Adapter.Agenda.MyAgendaCommonAdapter;
import com.BrideTo.Adapter.Agenda.MyAgendaHeaderSection;
import com.BrideTo.Bean.AgendaData.Agenda;
import com.BrideTo.Fragment.AgendaModule.Agenda_TimeTab_Fragment;
import com.BrideTo.R;
import com.BrideTo.Util.SessionManager;
import com.BrideTo.databinding.AdapterMatchmakingListingdataBinding;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The agenda tab's twin of MyAgendaHeaderSection: one header row per hour key, each listing that
 * hour's sessions with the save star for a signed-in user.
 */
public class AgendaHeaderSection extends RecyclerView.Adapter<MyAgendaHeaderSection.MyViewHolder> {
    public Activity activity;
    public HashMap<String, ArrayList<Agenda>> agendaMap;
    public ArrayList<String> timeList;
    public Agenda_TimeTab_Fragment timeTabFragment;
    public SessionManager sessionManager;
    /**
     * Lends its hour and weekday labels and its row holder to this adapter.
     */
    public MyAgendaHeaderSection headerLabels;

    public AgendaHeaderSection(Activity activity, HashMap<String, ArrayList<Agenda>> agendaMap, Agenda_TimeTab_Fragment timeTabFragment, SessionManager sessionManager, ArrayList<String> timeList) {
        this.activity = activity;
        this.agendaMap = agendaMap;
        this.timeTabFragment = timeTabFragment;
        this.sessionManager = sessionManager;
        this.timeList = timeList;
        // It gets an empty map because only its holder and getDayOfWeek are used; it shares the
        // same fragment, session and timeList.
        headerLabels = new MyAgendaHeaderSection(activity, new HashMap<>(), timeTabFragment, sessionManager, timeList);
    }

    /**
     * Both references are replaced, not copied. notifyDataSetChanged redraws every row because the
     * set of hours may differ.
     */
    public void filterText(HashMap<String, ArrayList<Agenda>> agendaMap, ArrayList<String> timeList) {
        this.agendaMap = agendaMap;
        this.timeList = timeList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The count comes from agendaMap, but rows are found through timeList, so every map key
        // must appear in timeList, and every listed hour must be a key in the map.
        return agendaMap.size();
    }

    @NonNull
    @Override
    public MyAgendaHeaderSection.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return headerLabels.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull MyAgendaHeaderSection.MyViewHolder holder, int position) {
        ArrayList<Agenda> agendas = agendaMap.get(timeList.get(position));
        holder.timeText.setText(hourLabel(timeList.get(position)));
        // The weekday comes from the first session's start date; an hour with no sessions shows no
        // day.
        holder.dayText.setText(agendas.isEmpty() ? "" : headerLabels.getDayOfWeek(agendas.get(0).getStartDate()));
        // Only the last header shows the blank spacer view.
        holder.blankView.setVisibility(position == timeList.size() - 1 ? View.VISIBLE : View.GONE);
        // Each bind gives the nested list a fresh layout manager and adapter.
        holder.childList.setLayoutManager(new LinearLayoutManager(activity));
        holder.childList.setAdapter(new SessionRows(agendas));
    }

    /**
     * "14" as "14:00" in 24-hour format ("1"), else "02:00 PM".
     */
    public String hourLabel(String hour) {
        // Expects a whole hour from 0 to 23 as text; text that is not a number throws
        // NumberFormatException.
        int h = Integer.parseInt(hour);
        if (sessionManager.getTimeFormat().equalsIgnoreCase("1")) {
            return String.format(java.util.Locale.US, "%02d:00", h);
        }
        // h % 12 turns 0 and 12 into 12, so 0 gives 12:00 AM, 12 gives 12:00 PM and 23 gives 11:00
        // PM.
        return String.format(java.util.Locale.US, "%02d:00 %s", h % 12 == 0 ? 12 : h % 12, h < 12 ? "AM" : "PM");
    }

    /**
     * One hour's sessions; the star saves or unsaves through the fragment.
     */
    public class SessionRows extends RecyclerView.Adapter<MyAgendaCommonAdapter.ViewHolder> {
        public final ArrayList<Agenda> agendas;

        public SessionRows(ArrayList<Agenda> agendas) {
            // Keeps the map's own list, so saved flags changed here stay on the objects the map
            // holds.
            this.agendas = agendas;
        }

        @Override
        public int getItemCount() {
            return agendas.size();
        }

        @NonNull
        @Override
        public MyAgendaCommonAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MyAgendaCommonAdapter.ViewHolder(AdapterMatchmakingListingdataBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull MyAgendaCommonAdapter.ViewHolder holder, int position) {
            final Agenda agenda = agendas.get(position);
            MyAgendaCommonAdapter.bindSession(activity, sessionManager, holder.binding, agenda, MyAgendaCommonAdapter.typesOf(agenda));
            // Signed-out users see no star, though the listener below is still set on the hidden
            // view.
            holder.binding.imageStart.setVisibility(sessionManager.isLogin() ? View.VISIBLE : View.GONE);
            holder.binding.imageStart.setImageResource(agenda.getIsSaved().equals("1") ? R.drawable.ic_star_selected : R.drawable.ic_star_normal);
            holder.binding.imageStart.setOnClickListener(v -> {
                // Flips between "1" and "0"; any value other than "1" counts as unsaved, so a tap
                // saves it.
                String status = agenda.getIsSaved().equals("1") ? "0" : "1";
                // The flag changes before the request, so a rebind shows the new state at once;
                // the fragment is also handed the star view.
                agenda.setIsSaved(status);
                holder.binding.imageStart.setImageResource(status.equals("1") ? R.drawable.ic_star_selected : R.drawable.ic_star_normal);
                timeTabFragment.saveSession(agenda.getId(), status, holder.binding.imageStart);
            });
        }
    }
}
