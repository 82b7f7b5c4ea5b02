/*
 * Shows session type groups as expandable headers, with one checkbox row per session type, and
 * collects the checked types as selections. Check state lives on the SessionType objects
 * themselves. The checkbox listener flips isCheck on the model, each child view is rebuilt from
 * that flag, and getSelectedList reads the flags back, grouped by group title. listDataChild must
 * hold a list for every header in listDataHeader, because every child lookup goes through
 * listDataHeader.get(groupPosition).
 */
package com.BrideTo.Adapter.Agenda;

import app.common.view.helper.ViewHelper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.BrideTo.Bean.AgendaData.SessionGroupType;
import com.BrideTo.Bean.AgendaData.SessionType;
import com.BrideTo.R;
import com.BrideTo.Util.GlobalData;
import com.BrideTo.Util.SessionManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SessionTypeGroupAdapter extends BaseExpandableListAdapter {

    public Context context;
    public ArrayList<SessionGroupType> listDataHeader; // header titles
    // child data in format of header title, child title
    public HashMap<SessionGroupType, ArrayList<SessionType>> listDataChild;
    public SessionManager sessionManager;

    public SessionTypeGroupAdapter(Context context, ArrayList<SessionGroupType> listDataHeader,
                                   HashMap<SessionGroupType, ArrayList<SessionType>> listChildData, SessionManager sessionManager) {
        this.context = context;
        this.listDataHeader = listDataHeader;
        this.listDataChild = listChildData;
        this.sessionManager = sessionManager;
    }

    @Override
    public Object getChild(int groupPosition, int childPosititon) {
        return this.listDataChild.get(this.listDataHeader.get(groupPosition))
                .get(childPosititon);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids repeat across groups, so they are unique only within one group; hasStableIds
        // returns false.
        return childPosition;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getChildView(final int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {

        LayoutInflater infalInflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A fresh row is inflated on every call and convertView is not reused, so nothing carries
        // over from a recycled row and all state comes from the model.
        convertView = infalInflater.inflate(R.layout.item_session_group_type, null);
        final TextView txtName = convertView.findViewById(R.id.txtName);
        final CheckBox checkBox = convertView.findViewById(R.id.ivCheck);
        View divider = convertView.findViewById(R.id.divider);
        txtName.setText(listDataChild.get(listDataHeader.get(groupPosition)).get(childPosition).getName());
        // The last child of a group hides its divider; for example, in a group of three only
        // position 2 hides it.
        if (childPosition == listDataChild.get(listDataHeader.get(groupPosition)).size() - 1) {
            divider.setVisibility(View.GONE);
        } else {
            divider.setVisibility(View.VISIBLE);
        }

        final RelativeLayout mainLayout = convertView.findViewById(R.id.relative_main);
        try {
            // The box mirrors the model flag, which is the state that survives scrolling and
            // collapsing, since rows are rebuilt.
            if (listDataChild.get(listDataHeader.get(groupPosition)).get(childPosition).isCheck()) {
                checkBox.setChecked(true);
            }
            else {
                checkBox.setChecked(false);
            }

            // Below API 21 the checkbox keeps its default colour and the row gets no ripple
            // background.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                GlobalData.customeCheckboxColorChangeAttendeeFilter(checkBox, sessionManager,listDataChild.get(listDataHeader.get(groupPosition)).get(childPosition).getColor());
                mainLayout.setBackground(context.getResources().getDrawable(R.drawable.ripple_effect));
            }

            checkBox.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // Reads the model rather than the box, then sets both to the opposite value,
                    // so the model stays the source that getSelectedList reads.
                    if(listDataChild.get(listDataHeader.get(groupPosition)).get(childPosition).isCheck()){
                        checkBox.setChecked(false);
                        listDataChild.get(listDataHeader.get(groupPosition)).get(childPosition).setCheck(false);
                    }
                    else{
                        checkBox.setChecked(true);
                        listDataChild.get(listDataHeader.get(groupPosition)).get(childPosition).setCheck(true);
                    }

                }
            });

            txtName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return this.listDataChild.get(this.listDataHeader.get(groupPosition))
                .size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this.listDataHeader.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this.listDataHeader.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {

        // Group headers reuse convertView, so the arrow and the title are set on every call to
        // overwrite the recycled header's values.
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.item_session_group_type_header, null);
        }

        TextView listTitleTextView = convertView.findViewById(R.id.tvType);

        ImageView arrowImage = convertView.findViewById(R.id.img_arrow);
        arrowImage.setVisibility(View.VISIBLE);


        if (isExpanded) {
            ViewHelper.loadImage(context, R.drawable.up_arrow, arrowImage);
        }
        else {
            ViewHelper.loadImage(context, R.drawable.down_arrow, arrowImage);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            listTitleTextView.setBackground(context.getResources().getDrawable(R.drawable.ripple_effect));
        }

        listTitleTextView.setText(listDataHeader.get(groupPosition).getGroup_title());

        return convertView;
    }

    /**
     * Maps each group title to the names of the checked types in that group. For example, checked
     * types "A" and "B" under a group titled "Format" give {"Format": ["A", "B"]}. Groups with
     * nothing checked are absent, and groups that share a title merge into one list. Groups are
     * visited in HashMap order, which is not fixed; names from one group keep that group's order.
     */
    public HashMap<String, ArrayList<String>> getSelectedList() {
        HashMap<String, ArrayList<String>> returnList = new HashMap<>();
        for (Map.Entry<SessionGroupType, ArrayList<SessionType>> entry : listDataChild.entrySet()) {
            for (int i = 0; i < entry.getValue().size(); i++) {
                if (entry.getValue().get(i).isCheck()) {

                    if (!returnList.containsKey(entry.getKey().getGroup_title())) {
                        ArrayList<String> filter_list = new ArrayList<>();
                        filter_list.add(entry.getValue().get(i).getName());
                        returnList.put(entry.getKey().getGroup_title(), filter_list);
                    }
                    else {
                        ArrayList<String> existing_listData = returnList.get(entry.getKey().getGroup_title());
                        existing_listData.add(entry.getValue().get(i).getName());
                        // The list is already in the map and was changed in place, so this put
                        // stores the same list again.
                        returnList.put(entry.getKey().getGroup_title(), existing_listData);
                    }

                }
            }
        }

        return returnList;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are reported as not selectable, so selection goes only through each row's
        // checkbox listener.
        return false;
    }

}
