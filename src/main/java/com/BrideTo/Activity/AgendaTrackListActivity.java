/*
 * Builds the agenda filter screen from the Bundle "bundle": a check box for each track (tinted
 * with the track's colour) and for each location, and an expandable list of group types, each set
 * from the current selections in that same Bundle. The boxes are kept in trackBoxes and
 * locationBoxes so Done can read back the checked labels, while group-type choices come from the
 * adapter. Both buttons end the screen through finishWith, which always sets RESULT_OK, so a
 * caller can tell Clear from Done only by the lists being empty.
 */
package com.BrideTo.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.BrideTo.Adapter.Agenda.SessionTypeGroupAdapter;
import com.BrideTo.Bean.AgendaData.SessionGroupType;
import com.BrideTo.Bean.AgendaData.SessionType;
import com.BrideTo.R;
import com.BrideTo.Util.GlobalData;
import com.BrideTo.Util.SessionManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The agenda filter picker. It shows the tracks, the locations and the group types that the
 * agenda screen sends in the Bundle "bundle", checks the current selections, and returns
 * trackList, locationList and grpTypeList with RESULT_OK; Clear returns them empty.
 */
public class AgendaTrackListActivity extends AppCompatActivity {
    /**
     * addBox fills these in creation order, and checked() reads each box's text back, so a box's
     * label is the value returned to the caller.
     */
    public ArrayList<CheckBox> trackBoxes = new ArrayList<>(), locationBoxes = new ArrayList<>();
    public SessionTypeGroupAdapter groupTypeAdapter;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agenda_track_list);
        SessionManager sessionManager = new SessionManager(this);
        // The caller must pass this Bundle. Inside it, the selected lists and locationList may be
        // absent because listOf turns null into empty, but trackList and typeList must be present
        // for the loops below.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        ArrayList<String> selectedTracks = listOf(bundle.getStringArrayList("selectedTrackList"));
        ArrayList<String> selectedLocations = listOf(bundle.getStringArrayList("selectedLocationList"));
        // May be null; the group-type loop checks for that and then leaves every type unchecked.
        HashMap<String, ArrayList<String>> selectedGroupTypes = (HashMap<String, ArrayList<String>>) bundle.getSerializable("selectedGrpTypeList");

        LinearLayout tracks = findViewById(R.id.linear_tracks);
        // Only tracks get a colour on their box; location boxes keep the default look.
        for (SessionType type : (ArrayList<SessionType>) bundle.getSerializable("trackList")) {
            CheckBox box = addBox(tracks, type.getName(), selectedTracks, trackBoxes);
            GlobalData.customeCheckboxColorChangeAttendeeFilter(box, sessionManager, type.getColor());
        }
        LinearLayout locations = findViewById(R.id.linear_locations);
        for (String location : listOf(bundle.getStringArrayList("locationList"))) {
            addBox(locations, location, selectedLocations, locationBoxes);
        }

        HashMap<SessionGroupType, ArrayList<SessionType>> groupTypes = (HashMap<SessionGroupType, ArrayList<SessionType>>) bundle.getSerializable("typeList");
        for (Map.Entry<SessionGroupType, ArrayList<SessionType>> entry : groupTypes.entrySet()) {
            // Selections are keyed by group title, not by group id. For example, {"Level":
            // ["Beginner"]} checks only the type named Beginner in the group titled Level.
            ArrayList<String> selected = selectedGroupTypes == null ? null : selectedGroupTypes.get(entry.getKey().getGroup_title());
            for (SessionType type : entry.getValue()) {
                // Every type gets an explicit value, so a true flag that arrived in the Bundle is
                // overwritten when the type is not among the selections.
                type.setCheck(selected != null && selected.contains(type.getName()));
            }
        }
        // Group order follows the HashMap key set, so it does not follow the order in which groups
        // were added.
        groupTypeAdapter = new SessionTypeGroupAdapter(this, new ArrayList<>(groupTypes.keySet()), groupTypes, sessionManager);
        ((ExpandableListView) findViewById(R.id.expandable_groupTypes)).setAdapter(groupTypeAdapter);

        // The lists are built at tap time, so the result reflects the boxes as they stand then,
        // not as they were created.
        findViewById(R.id.btn_done).setOnClickListener(v -> finishWith(checked(trackBoxes), checked(locationBoxes), groupTypeAdapter.getSelectedList()));
        findViewById(R.id.btn_clear).setOnClickListener(v -> finishWith(new ArrayList<>(), new ArrayList<>(), new HashMap<>()));
    }

    /**
     * Treats a missing list as empty so contains() and the loops need no null checks; a non-null
     * list is returned as is, not copied.
     */
    private static ArrayList<String> listOf(ArrayList<String> list) {
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * The box is checked only when its exact label is in the selections; ArrayList.contains
     * matches case-sensitively.
     */
    private CheckBox addBox(LinearLayout parent, String name, ArrayList<String> selected, ArrayList<CheckBox> boxes) {
        CheckBox box = new CheckBox(this);
        box.setText(name);
        box.setChecked(selected.contains(name));
        parent.addView(box);
        boxes.add(box);
        return box;
    }

    /**
     * Keeps box order; for example, boxes A (checked), B and C (checked) give [A, C].
     */
    private static ArrayList<String> checked(ArrayList<CheckBox> boxes) {
        ArrayList<String> names = new ArrayList<>();
        for (CheckBox box : boxes) {
            if (box.isChecked()) {
                names.add(box.getText().toString());
            }
        }
        return names;
    }

    /**
     * A HashMap is Serializable, so putExtra stores the group-type map as a Serializable extra
     * next to the two string lists.
     */
    private void finishWith(ArrayList<String> tracks, ArrayList<String> locations, HashMap<String, ArrayList<String>> groupTypes) {
        Intent data = new Intent();
        data.putStringArrayListExtra("trackList", tracks);
        data.putStringArrayListExtra("locationList", locations);
        data.putExtra("grpTypeList", groupTypes);
        setResult(RESULT_OK, data);
        finish();
    }
}
