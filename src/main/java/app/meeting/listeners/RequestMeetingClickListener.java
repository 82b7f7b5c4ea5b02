/*
 * Click handler that holds a meeting request's message field, attendee id, date and time, and
 * hands them with the clicked view to the adapter on each click.
 */
package app.meeting.listeners;

import android.view.View;
import android.widget.EditText;

import com.BrideTo.Adapter.RequestMetting.Adapter_RequestMeetingCommon_Uid;

public final class RequestMeetingClickListener implements View.OnClickListener {
    public final Adapter_RequestMeetingCommon_Uid adapter;
    public final EditText messageText;
    public final String attendeeId;
    public final String date;
    public final String time;

    public RequestMeetingClickListener(Adapter_RequestMeetingCommon_Uid adapter, EditText messageText, String attendeeId, String date, String time) {
        this.adapter = adapter;
        this.messageText = messageText;
        this.attendeeId = attendeeId;
        this.date = date;
        this.time = time;
    }

    @Override
    public void onClick(View v) {
        // The EditText itself is passed rather than its text, so the adapter reads whatever was
        // typed at click time.
        adapter.onRequestMeetingClick(messageText, attendeeId, date, time, v);
    }
}
