/*
 * Fetches the signed-in user's match list from the event server, shows it in a RecyclerView and
 * narrows it by the search query. It also saves or removes single sessions for the adapter's rows.
 * onCreateView builds the list and sends the list request, but only for a signed-in user; guests
 * get the log-in panel. Both kinds of reply come back through getVolleyRequestResponse, which
 * tells them apart by TYPE_LIST or TYPE_SAVE. A save reply is matched to the values that the
 * latest saveSession call stored in the fields.
 */
package com.BrideTo.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SearchView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.BrideTo.Adapter.MatchMaking.MatchMakingListAdapter;
import com.BrideTo.Bean.MatchMaking.MatchMakingListingData;
import com.BrideTo.R;
import com.BrideTo.Util.MyUrls;
import com.BrideTo.Util.Param;
import com.BrideTo.Util.SQLiteDatabaseHandler;
import com.BrideTo.Util.SessionManager;
import com.BrideTo.Util.ToastC;
import com.BrideTo.Volly.VolleyInterface;
import com.BrideTo.Volly.VolleyRequest;
import com.BrideTo.Volly.VolleyRequestResponse;
import com.BrideTo.databinding.FragmentAttandeeMainGroupsBinding;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The signed-in user's match list from the event server: sessions, saved sessions and people
 * or companies, narrowed by the search field.
 */
public class MatchMakingAllList_Fragment extends Fragment implements VolleyInterface {
    /**
     * Request types sent with each VolleyRequest and returned in its VolleyRequestResponse, so one
     * callback can route both kinds of reply.
     */
    private static final int TYPE_LIST = 0, TYPE_SAVE = 1;
    public FragmentAttandeeMainGroupsBinding binding;
    public SessionManager sessionManager;
    public ArrayList<MatchMakingListingData> matchList = new ArrayList<>();
    public MatchMakingListAdapter adapter;
    /**
     * These hold only the latest saveSession call's values; the reply handler reads them, so a
     * second save sent before the first reply answers overwrites them.
     */
    public String savedSessionId = "", savedStatus = "";
    public ImageView starIcon;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAttandeeMainGroupsBinding.inflate(inflater, container, false);
        sessionManager = new SessionManager(getActivity());
        binding.rvViewFullAttendance.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts on the still-empty shared list and gets this fragment, so a row can
        // reach saveSession.
        adapter = new MatchMakingListAdapter(getActivity(), matchList, sessionManager, this);
        binding.rvViewFullAttendance.setAdapter(adapter);
        // Guests return early: no search listener and no request, so matchList stays empty.
        if (!sessionManager.isLogin()) {
            binding.linearContent.setVisibility(View.GONE);
            binding.relativeLayoutForceLogin.setVisibility(View.VISIBLE);
            binding.txtNologin.setText("Please log in to see your matches");
            return binding.getRoot();
        }
        binding.edtSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                setFilter(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                setFilter(newText);
                return false;
            }
        });
        // The list reply arrives in getVolleyRequestResponse as TYPE_LIST, with a progress dialog
        // shown until then.
        new VolleyRequest(getActivity(), VolleyRequest.Method.POST, MyUrls.getMatchMakingList,
                Param.userData(sessionManager.getEventId(), sessionManager.getToken(), sessionManager.getUserId()), TYPE_LIST, true, this);
        return binding.getRoot();
    }

    /**
     * Keeps the rows whose title, subtitle, heading, location or speaker holds the query; an
     * empty query brings all back.
     */
    public void setFilter(String query) {
        // Trimmed and lower-cased in the root locale, so "  Hall " becomes "hall" and matches a
        // row titled "Main HALL".
        String q = query.trim().toLowerCase(Locale.ROOT);
        ArrayList<MatchMakingListingData> filtered = new ArrayList<>();
        for (MatchMakingListingData data : matchList) {
            String text = (data.getStrTitle() + " " + data.getStrSubTitle() + " " + data.getAgendaHeading() + " " + data.getAgendaLocation() + " " + data.getAgendaSpeaker()).toLowerCase(Locale.ROOT);
            if (text.contains(q)) {
                filtered.add(data);
            }
        }
        // An empty query hands back the whole list, not the filtered copy.
        adapter.setFilterData(q.isEmpty() ? matchList : filtered);
        showEmpty(adapter.getItemCount() == 0);
    }

    private void showEmpty(boolean empty) {
        binding.textViewNoDATA.setText("No Data Found");
        binding.textViewNoDATA.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.rvViewFullAttendance.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    /**
     * Saves ("1") or removes ("0") the session on the server; the reply updates the stored saved
     * state and shows the server's message.
     */
    public void saveSession(String agendaId, String status, ImageView starIcon, SessionManager sessionManager) {
        // Stored for the reply: the handler writes these to the local store or resets the star.
        savedSessionId = agendaId;
        savedStatus = status;
        this.starIcon = starIcon;
        // Status "1" posts to the save URL; any other status posts to the delete URL.
        new VolleyRequest(getActivity(), VolleyRequest.Method.POST, status.equals("1") ? MyUrls.saveUser_agenda : MyUrls.Delete_agenda,
                Param.Update_Agenda(sessionManager.getEventId(), sessionManager.getToken(), agendaId, sessionManager.getUserId()), TYPE_SAVE, true, this);
    }

    @Override
    public void getVolleyRequestResponse(VolleyRequestResponse response) {
        // A reply can arrive after the fragment is detached; without a context there is nothing to
        // update or toast.
        if (getActivity() == null) {
            return;
        }
        try {
            Gson gson = new Gson();
            JsonObject reply = gson.fromJson(response.output, JsonObject.class);
            boolean success = reply.get("success").getAsBoolean();
            if (response.type == TYPE_LIST) {
                if (success) {
                    // Only a successful reply replaces the list; on failure the previous list
                    // stays.
                    matchList = gson.fromJson(reply.get("data"), new TypeToken<ArrayList<MatchMakingListingData>>() { }.getType());
                }
                // Re-applying the current query keeps text typed during loading and refreshes the
                // empty-state view.
                setFilter(binding.edtSearch.getQuery().toString());
            } else {
                if (success) {
                    // Mirrors the server's new saved state into the local agenda table.
                    new SQLiteDatabaseHandler(getActivity()).updateAgendaSaveData(sessionManager.getEventId(), sessionManager.getUserId(), savedStatus, savedSessionId);
                } else if (savedStatus.equals("1")) {
                    // A failed save ("1") puts the star back to its normal icon; a failed removal
                    // leaves it as it is.
                    starIcon.setImageResource(R.drawable.ic_star_normal);
                }
                ToastC.show(getActivity(), reply.get("msg").getAsString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
