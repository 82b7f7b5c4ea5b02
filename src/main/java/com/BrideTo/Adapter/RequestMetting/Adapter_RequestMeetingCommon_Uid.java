/*
 * Lists a person's free slots and sends a meeting request for one of them. Each row's button gets
 * a RequestMeetingClickListener holding this adapter, that row's message field, and the slot's
 * attendee, date and start time. onRequestMeetingClick turns these into a POST to
 * MyUrls.requestMeeting, adding the event id, token and user id from the session. The adapter
 * passes itself as the request's VolleyInterface, so getVolleyRequestResponse shows the server's
 * msg.
 */
package com.BrideTo.Adapter.RequestMetting;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.BrideTo.Bean.AgendaData.Agenda_Time;
import com.BrideTo.Util.MyUrls;
import com.BrideTo.Util.Param;
import com.BrideTo.Util.SessionManager;
import com.BrideTo.Util.ToastC;
import com.BrideTo.Volly.VolleyInterface;
import com.BrideTo.Volly.VolleyRequest;
import com.BrideTo.Volly.VolleyRequestResponse;
import com.BrideTo.databinding.FragmentRequestMettingCommanBinding;

import org.json.JSONObject;

import java.util.ArrayList;

import app.meeting.listeners.RequestMeetingClickListener;

/**
 * A person's free slots, each row with the slot's time, a message field and a request button.
 */
public class Adapter_RequestMeetingCommon_Uid extends RecyclerView.Adapter<Adapter_RequestMeetingCommon_Uid.ViewHolder> implements VolleyInterface {
    public Activity activity;
    public ArrayList<Agenda_Time> slots;
    public SessionManager sessionManager;

    public Adapter_RequestMeetingCommon_Uid(Activity activity, ArrayList<Agenda_Time> slots) {
        this.activity = activity;
        this.slots = slots;
        // Created here from the activity rather than passed in by the caller.
        sessionManager = new SessionManager(activity);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public FragmentRequestMettingCommanBinding binding;

        public ViewHolder(FragmentRequestMettingCommanBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(FragmentRequestMettingCommanBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public int getItemCount() {
        return slots.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Agenda_Time slot = slots.get(position);
        // Shows the slot's date, then its start and end times.
        holder.binding.txtTime.setText(slot.date + " " + slot.start_time + " - " + slot.end_time);
        // The listener keeps this row's own EditText, so the message sent is whatever that row
        // holds at tap time; the end time is not passed.
        holder.binding.btnRquestMetting.setOnClickListener(new RequestMeetingClickListener(this, holder.binding.edtManualText, slot.attendee_id, slot.date, slot.start_time));
    }

    /**
     * Sends the meeting request with the person, the slot and the typed message.
     */
    public void onRequestMeetingClick(EditText messageText, String attendeeId, String date, String time, View view) {
        // The message text is read when the request is built and sent as typed, even when empty.
        new VolleyRequest(activity, VolleyRequest.Method.POST, MyUrls.requestMeeting, Param.requestMeeting(sessionManager.getEventId(),
                sessionManager.getToken(), sessionManager.getUserId(), attendeeId, date, time, messageText.getText().toString()), 0, true, this);
    }

    @Override
    public void getVolleyRequestResponse(VolleyRequestResponse response) {
        try {
            // A reply that is not JSON, or has no msg field, is shown raw instead.
            ToastC.show(activity, new JSONObject(response.output).getString("msg"));
        } catch (Exception e) {
            ToastC.show(activity, response.output);
        }
    }
}
