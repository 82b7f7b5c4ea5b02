package app.meeting.listeners;

import android.view.View;
import android.widget.EditText;

import com.BrideTo.Adapter.RequestMetting.Adapter_RequestMeetingCommon_Uid;

/**
 * Captures one meeting request's input field and three strings at construction, so each click
 * forwards exactly these values to the adapter; changing the field or strings later requires a new
 * listener.
 */
public final class RequestMeetingClickListener implements View.OnClickListener {
    public final Adapter_RequestMeetingCommon_Uid adapter;
    public final EditText editText;
    public final String firstText;
    public final String secondText;
    public final String thirdText;

    public RequestMeetingClickListener(Adapter_RequestMeetingCommon_Uid adapter, EditText editText, String firstText, String secondText, String thirdText) {
        this.adapter = adapter;
        this.editText = editText;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @Override
    public void onClick(View v) {
        // The clicked view is passed last so the adapter can act on the view that fired.
        adapter.onRequestMeetingClick(editText, firstText, secondText, thirdText, v);
    }
}
