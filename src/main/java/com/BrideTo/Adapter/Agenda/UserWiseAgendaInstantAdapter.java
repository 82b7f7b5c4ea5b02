/*
 * Pages one fragment per entry of timeList, titled with that entry and built from the Agenda_Time
 * list that listDataChild holds under the same key. The page count follows timeList, so a time
 * with no entry in listDataChild passes null to newInstance.
 */
package com.BrideTo.Adapter.Agenda;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.BrideTo.Bean.AgendaData.Agenda_Time;
import com.BrideTo.Fragment.AgendaModule.UserWiseAgendaInstantFragment;

import java.util.ArrayList;
import java.util.HashMap;

public class UserWiseAgendaInstantAdapter extends FragmentPagerAdapter {

    /**
     * These empty initial collections are replaced by the constructor's arguments.
     */
    public ArrayList<String> timeList = new ArrayList<>();
    public HashMap<String,ArrayList<Agenda_Time>> listDataChild = new HashMap<>();

        public UserWiseAgendaInstantAdapter(FragmentManager fragmentManager, ArrayList<String> timelist,HashMap<String,ArrayList<Agenda_Time>> listDataChild) {
            super(fragmentManager);
            this.timeList = timelist;
            this.listDataChild = listDataChild;
        }

        @Override
        public Fragment getItem(int pos) {
            return UserWiseAgendaInstantFragment.newInstance(listDataChild.get(timeList.get(pos)));
        }

        @Override
        public int getCount() {
            return timeList.size();
        }

        @Override
        public CharSequence getPageTitle(int pos) {
            return timeList.get(pos);
        }

}
