/*
 * Shows one hour of the user's own agenda entries and lets a signed-in user unsave a session in
 * place. onBindViewHolder fills every row through the static bindSession, which the agenda tab's
 * adapter also calls, then shows the star only for sessions (is_meeting "0") while logged in. A
 * star tap sends status "0" through the fragment's saveSession and removes the entry from agendas.
 * When that leaves the hour empty, it asks headerSection to drop the hour by the entry's start
 * time. typesOf turns a session's JSON type text into SessionType objects for callers that have no
 * parsed types.
 */
package com.BrideTo.Adapter.Agenda;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.BrideTo.Bean.AgendaData.Agenda;
import com.BrideTo.Bean.AgendaData.MyAgendawithMetting;
import com.BrideTo.Bean.AgendaData.SessionType;
import com.BrideTo.Bean.DefaultLanguage;
import com.BrideTo.Fragment.AgendaModule.Agenda_TimeTab_Fragment;
import com.BrideTo.R;
import com.BrideTo.Util.SessionManager;
import com.BrideTo.databinding.AdapterMatchmakingListingdataBinding;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/**
 * One hour's My Agenda rows: saved sessions with their star, and meetings. Unsaving a session
 * drops its row; an hour left empty is removed through the header adapter.
 */
public class MyAgendaCommonAdapter extends RecyclerView.Adapter<MyAgendaCommonAdapter.ViewHolder> {
    public Activity activity;
    /**
     * The list this adapter shows and edits. Removals act on this same list object, so whoever
     * passed it in sees them too.
     */
    public ArrayList<MyAgendawithMetting.Agenda> agendas;
    public SessionManager sessionManager;
    public Agenda_TimeTab_Fragment timeTabFragment;
    public HashMap<String, ArrayList<MyAgendawithMetting.Agenda>> agendaMap;
    /**
     * Receives removeTimeSlot once agendas becomes empty.
     */
    public MyAgendaHeaderSection headerSection;
    public int headerPosition;
    public DefaultLanguage.DefaultLang defaultLang;

    public MyAgendaCommonAdapter(Activity activity, ArrayList<MyAgendawithMetting.Agenda> agendas, SessionManager sessionManager, Agenda_TimeTab_Fragment timeTabFragment,
                                 HashMap<String, ArrayList<MyAgendawithMetting.Agenda>> agendaMap, MyAgendaHeaderSection headerSection, int headerPosition, DefaultLanguage.DefaultLang defaultLang) {
        this.activity = activity;
        this.agendas = agendas;
        this.sessionManager = sessionManager;
        this.timeTabFragment = timeTabFragment;
        this.agendaMap = agendaMap;
        this.headerSection = headerSection;
        this.headerPosition = headerPosition;
        this.defaultLang = defaultLang;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public AdapterMatchmakingListingdataBinding binding;

        public ViewHolder(AdapterMatchmakingListingdataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(AdapterMatchmakingListingdataBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public int getItemCount() {
        return agendas.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Final so the click listener can capture it; the listener works from this object rather
        // than from the bound position.
        final MyAgendawithMetting.Agenda agenda = agendas.get(position);
        bindSession(activity, sessionManager, holder.binding, agenda, agenda.getTypeIds());
        // Meetings (any is_meeting other than "0") and signed-out users get no star. The early
        // return sets no listener, so a recycled row may keep an earlier one on its hidden star.
        if (!agenda.getIsMeeting().equalsIgnoreCase("0") || !sessionManager.isLogin()) {
            holder.binding.imageStart.setVisibility(View.GONE);
            return;
        }
        holder.binding.imageStart.setVisibility(View.VISIBLE);
        // Every row here is already saved, so the star starts selected.
        holder.binding.imageStart.setImageResource(R.drawable.ic_star_selected);
        holder.binding.imageStart.setOnClickListener(v -> {
            // The icon is swapped before the request so the tap shows at once.
            holder.binding.imageStart.setImageResource(R.drawable.ic_star_normal);
            timeTabFragment.saveSession(agenda.getId(), "0", holder.binding.imageStart);
            // The index is looked up at tap time because earlier removals shift positions: after
            // row 0 goes, the entry bound at 2 sits at 1. Neither Agenda class overrides equals,
            // so indexOf matches this exact object.
            int index = agendas.indexOf(agenda);
            agendas.remove(index);
            notifyItemRemoved(index);
            if (agendas.isEmpty()) {
                // The hour is identified by the removed entry's start time.
                headerSection.removeTimeSlot(agenda.getStartTime());
            }
        });
    }

    /**
     * Fills a session row: time range in the session's time format, heading, location, speaker
     * and type chips.
     */
    @SuppressLint("SetTextI18n")
    public static void bindSession(Context context, SessionManager sessionManager, AdapterMatchmakingListingdataBinding binding, Agenda agenda, ArrayList<SessionType> types) {
        // The binding is a general listing row; this shows its agenda part and hides the other
        // part.
        binding.linearAgendaLayout.setVisibility(View.VISIBLE);
        binding.linearOtherLayout.setVisibility(View.GONE);
        try {
            // Server times are read as HH:mm:ss. For example, 14:30:00 shows as 14:30 when the
            // time format is "1", and as 02:30 PM otherwise; Locale.US keeps the AM/PM text fixed.
            SimpleDateFormat in = new SimpleDateFormat("HH:mm:ss", Locale.US);
            SimpleDateFormat out = new SimpleDateFormat(sessionManager.getTimeFormat().equalsIgnoreCase("1") ? "HH:mm" : "hh:mm a", Locale.US);
            binding.txtTime.setText(out.format(in.parse(agenda.getStartTime())) + " - " + out.format(in.parse(agenda.getEndTime())));
        } catch (Exception e) {
            // Any parse failure falls back to the raw start time alone, without the end time.
            binding.txtTime.setText(agenda.getStartTime());
        }
        binding.txtDesc.setText(agenda.getHeading());
        binding.txtLocaton.setText(agenda.getLocation());
        // Location and speaker must be non-null; an empty value hides its line.
        binding.linearLocation.setVisibility(agenda.getLocation().isEmpty() ? View.GONE : View.VISIBLE);
        binding.txtSpeakre.setText(agenda.getSpeaker());
        binding.linearSpeaker.setVisibility(agenda.getSpeaker().isEmpty() ? View.GONE : View.VISIBLE);
        binding.recyviewType.setVisibility(types.isEmpty() ? View.GONE : View.VISIBLE);
        // A new layout manager and adapter are set on each bind, so a recycled row never keeps
        // another session's type chips.
        binding.recyviewType.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.recyviewType.setAdapter(new SessionTypesAdapter(context, types));
    }

    /**
     * The types of a session's JSON array text of {name, color, font_icon}.
     */
    public static ArrayList<SessionType> typesOf(Agenda agenda) {
        // Returns an empty list, never null. If an entry lacks name or color, the exception ends
        // the loop, and the types parsed before it are kept. A missing font_icon becomes "". For
        // example, [{"name":"Talk","color":"#ff0000"}] gives one type with an empty icon.
        ArrayList<SessionType> types = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(agenda.getTypes());
            for (int i = 0; i < array.length(); i++) {
                JSONObject type = array.getJSONObject(i);
                types.add(new SessionType(type.getString("name"), type.getString("color"), type.optString("font_icon")));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return types;
    }
}
