/*
 * Binds one row per hour slot of an agenda. Each row shows the hour in 12- or 24-hour form, the
 * weekday of its first agenda, and a nested list that a MyAgendaCommonAdapter builds for that
 * hour's agendas. Rows are keyed by the hour strings in timeList, and agendaMap maps each of those
 * strings to the agendas for that hour. The child adapter receives this adapter, agendaMap and the
 * row position. removeTimeSlot drops an hour from both collections and rebinds every row, so the
 * two collections must stay in step; filterText replaces both at once.
 */
package com.BrideTo.Adapter.Agenda;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.BrideTo.Bean.AgendaData.MyAgendawithMetting;
import com.BrideTo.Bean.DefaultLanguage;
import com.BrideTo.Fragment.AgendaModule.Agenda_TimeTab_Fragment;
import com.BrideTo.R;
import com.BrideTo.Util.BoldTextView;
import com.BrideTo.Util.GlobalData;
import com.BrideTo.Util.SessionManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Locale;

public class MyAgendaHeaderSection extends RecyclerView.Adapter<MyAgendaHeaderSection.MyViewHolder> {
    public Activity activity;
    /**
     * Keyed by the same hour strings that timeList holds; getItemCount counts this map, while
     * binding indexes timeList by position.
     */
    public HashMap<String, ArrayList<MyAgendawithMetting.Agenda>> agendaMap;
    public MyAgendaCommonAdapter agendaAdapter;
    public ArrayList<String> timeList ;
    /**
     * Overwritten on every bind, so it holds the list of whichever row was bound last, not of any
     * particular row.
     */
    public ArrayList<MyAgendawithMetting.Agenda> currentAgendas;
    public Agenda_TimeTab_Fragment timeTabFragment;
    public SessionManager sessionManager;
    public DefaultLanguage.DefaultLang defaultLang;

    public MyAgendaHeaderSection(Activity activity, HashMap<String, ArrayList<MyAgendawithMetting.Agenda>> agendaMap, Agenda_TimeTab_Fragment timeTabFragment, SessionManager sessionManager,ArrayList<String> timeList){
        this.activity = activity;
        this.agendaMap=agendaMap;
        this.timeTabFragment=timeTabFragment;
        this.sessionManager = sessionManager;
        // Read once here; every weekday label later comes from this object.
        defaultLang = sessionManager.getMultiLangString();
        this.timeList = timeList;
    }
    
    private void removeAgendafromArraywithDate() {
        try {
            GlobalData.updateMyAgendaDataBroadSaved(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes the text before the first colon of time as the hour key, so "09:30" matches the
     * timeList entry "09" (compared case-insensitively). That key is removed from agendaMap and
     * timeList before GlobalData is called. A null or empty time gives the key "", which only
     * matches an empty entry. A single notifyDataSetChanged after the loop rebinds all rows.
     */
    public void removeTimeSlot(String time) {
        for (int i = 0; i < timeList.size(); i++) {

            String key = "";

            if (time != null && !time.isEmpty()) {
                key = time.split(":")[0];
            }
            if (key.equalsIgnoreCase(timeList.get(i))) {
                agendaMap.remove(timeList.get(i));
                timeList.remove(i);

                removeAgendafromArraywithDate();
            }
        }
        notifyDataSetChanged();

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public BoldTextView timeText,dayText;
        public CardView blankView;
        public RecyclerView childList;
        public MyViewHolder(View view) {
            super(view);
            timeText = view.findViewById(R.id.txt_time);
            dayText = view.findViewById(R.id.txt_day);
            blankView = view.findViewById(R.id.blankView_group);
            childList = view.findViewById(R.id.recycler_child);
        }
    }

    /**
     * Replaces both collections by reference; the keys in timeList are expected to be keys of
     * agendaMap, or binding a row finds no agendas.
     */
    public void filterText(HashMap<String, ArrayList<MyAgendawithMetting.Agenda>> agendaMap, ArrayList<String> timeList) {
        this.agendaMap = agendaMap;
        this.timeList = timeList;
        notifyDataSetChanged();
    }

    /**
     * Parses a yyyy-MM-dd string and maps Calendar.DAY_OF_WEEK to the localized name from
     * defaultLang. A parse failure is only printed and leaves strDate null, so setTime throws; in
     * onBindViewHolder that lands in the catch that blanks the row.
     */
    public String getDayOfWeek(String date){

        String dayOfTheWeek = null;

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Calendar c = new GregorianCalendar();
        Date strDate = null;
        try {
            strDate = sdf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        c.setTime(strDate);
        int day = c.get(Calendar.DAY_OF_WEEK);

        switch(day) {
            case Calendar.SUNDAY:
                // Current day is Sunday
                dayOfTheWeek = defaultLang.getTimeAndDateSunday();
                break;
            case Calendar.MONDAY:
                // Current day is Monday
                dayOfTheWeek = defaultLang.getTimeAndDateMonday();
                break;
            case Calendar.TUESDAY:
                dayOfTheWeek = defaultLang.getTimeAndDateTuesday();
                break;
            case Calendar.WEDNESDAY:
                dayOfTheWeek = defaultLang.getTimeAndDateWednesday();
                break;
            case Calendar.THURSDAY:
                dayOfTheWeek = defaultLang.getTimeAndDateThursday();
                break;
            case Calendar.FRIDAY:
                dayOfTheWeek = defaultLang.getTimeAndDateFriday();
                break;
            case Calendar.SATURDAY:
                dayOfTheWeek = defaultLang.getTimeAndDateSaturday();
                break;
        }

        return dayOfTheWeek;
    }

    @Override
    public int getItemCount() {
        return agendaMap.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder,final  int position) {

        try {
            // Hour keys are bare hours, so "14" becomes "14:00" before it is parsed.
            String dateString = timeList.get(position)+":00";

            // The parsed time is reformatted below. A time format of "1" keeps 24-hour output, so
            // "14:00" stays "14:00". Any other value gives 12-hour output with a US AM/PM marker,
            // so "14:00" shows as "02:00 PM".
            @SuppressLint("SimpleDateFormat")
            SimpleDateFormat fmt = new SimpleDateFormat("HH:mm", Locale.US);

            //Given a date string, create a date Object:
            Date startDate = fmt.parse(dateString);

            //Conversion of Date Result (calculation)
            if (sessionManager.getTimeFormat().equalsIgnoreCase("1")) {
                @SuppressLint("SimpleDateFormat")
                SimpleDateFormat targetFormat = new SimpleDateFormat("HH:mm", Locale.US);
                String outputString = targetFormat.format(startDate);
                holder.timeText.setText(""+outputString);
            }
            else {
                @SuppressLint("SimpleDateFormat")
                SimpleDateFormat targetFormat = new SimpleDateFormat("hh:mm a", Locale.US);
                String outputString = targetFormat.format(startDate);
                holder.timeText.setText(""+outputString);
            }

            currentAgendas = agendaMap.get(timeList.get(position));

            // Only the last row shows the blank card and every other row hides it; both branches
            // are needed because a recycled holder keeps its previous visibility.
            if (position == timeList.size() - 1) {
                holder.blankView.setVisibility(View.VISIBLE);
            } else {
                holder.blankView.setVisibility(View.GONE);
            }
            // The weekday comes from the first agenda of the hour, so an empty list throws and the
            // catch empties the row.
            holder.dayText.setText(getDayOfWeek(currentAgendas.get(0).getStartDate()));

            // A new child adapter and layout manager are created on every bind, and the child
            // adapter receives this adapter, agendaMap and the row position.
            agendaAdapter = new MyAgendaCommonAdapter(activity,currentAgendas,sessionManager,timeTabFragment,agendaMap,this,position,defaultLang);
            holder.childList.setItemAnimator(new DefaultItemAnimator());
            LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
            holder.childList.setLayoutManager(layoutManager);
            holder.childList.setAdapter(agendaAdapter);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            // Clearing the weekday and the child adapter stops a recycled holder from still
            // showing another hour's agendas after a failed bind.
            holder.dayText.setText("");
            holder.childList.setAdapter(null);
        }

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated against the parent with attachToRoot false, so the row gets the RecyclerView's
        // layout params but is attached by the RecyclerView itself.
        View root = inflater.inflate(R.layout.agenda_header_timedate, parent,
                false);
        MyViewHolder viewholder = new MyViewHolder(root);
        return viewholder;

    }
}
