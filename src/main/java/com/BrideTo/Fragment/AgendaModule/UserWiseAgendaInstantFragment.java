/*
 * Shows one page of a person's free slots. newInstance stores the slot list in the arguments under
 * "slots"; onCreateView reads it back and shows it in a plain RecyclerView driven by
 * Adapter_RequestMeetingCommon_Uid.
 */
package com.BrideTo.Fragment.AgendaModule;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.BrideTo.Adapter.RequestMetting.Adapter_RequestMeetingCommon_Uid;
import com.BrideTo.Bean.AgendaData.Agenda_Time;

import java.util.ArrayList;

/**
 * One hour's page of a person's free time slots, each row asking for a meeting in its slot.
 */
public class UserWiseAgendaInstantFragment extends Fragment {

    /**
     * Keeping the list in the arguments lets it come back when the fragment is recreated;
     * Agenda_Time is Serializable, so the list can be stored whole.
     */
    public static UserWiseAgendaInstantFragment newInstance(ArrayList<Agenda_Time> slots) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("slots", slots);
        UserWiseAgendaInstantFragment fragment = new UserWiseAgendaInstantFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getArguments() is read without a null check, so the fragment must be made through
        // newInstance. Within that, a missing list still gives an empty page.
        ArrayList<Agenda_Time> slots = (ArrayList<Agenda_Time>) getArguments().getSerializable("slots");
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        recyclerView.setAdapter(new Adapter_RequestMeetingCommon_Uid(getActivity(), slots == null ? new ArrayList<>() : slots));
        return recyclerView;
    }
}
