/*
 * Shows a RecyclerView list of matchmaking entries, each drawn in one of two layouts picked by the
 * entry's module id string. onCreateViewHolder builds either a card or a progress row from
 * getItemViewType. onBindViewHolder passes each card row's entry to ViewHolder.setdata, which
 * fills the agenda fields (modules "1" and "0") or the title and avatar fields (other modules).
 * setdata also sets up a card tap that records an id in SessionManager and pushes the current
 * screen before MainActivity.loadFragment, and a star that toggles saved state through the
 * fragment's saveSession. setFilterData and updateList swap in a whole new dataArrayList and
 * redraw.
 */
package com.BrideTo.Adapter.MatchMaking

import app.common.view.helper.ViewHelper

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.BrideTo.Adapter.Agenda.SessionTypesAdapter
import com.BrideTo.Bean.AgendaData.SessionType
import com.BrideTo.Bean.MatchMaking.MatchMakingListingData
import com.BrideTo.Fragment.MatchMakingAllList_Fragment
import com.BrideTo.MainActivity
import com.BrideTo.R
import com.BrideTo.Util.GlobalData
import com.BrideTo.Util.SessionManager
import com.BrideTo.databinding.AdapterMatchmakingListingdataBinding

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.json.JSONException

/**
 * context is cast to MainActivity whenever a card is tapped, so it has to be that activity for
 * taps to navigate; matchMakingFragment receives every star toggle through saveSession.
 */
class MatchMakingListAdapter(
    var context:Context,
    var dataArrayList:ArrayList<MatchMakingListingData>,
    var sessionManager: SessionManager,
    var matchMakingFragment: MatchMakingAllList_Fragment

) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var topColor = "#FFFFFF"
    /**
     * Holds one list for the whole adapter and is replaced with a fresh list on each bind of an
     * agenda-style row, so it always reflects the last agenda row bound, not any particular row.
     */
    var sessionTypes: ArrayList<SessionType>? = null


    /**
     * Rows map one to one onto dataArrayList, so any loading entries in the list count as rows
     * too.
     */
    override fun getItemCount(): Int {
        return dataArrayList.size
    }

    // 1 = loading row, 0 = item row
    override fun getItemViewType(position: Int): Int {
        return if (dataArrayList[position] == null) 1 else 0
    }

    @SuppressLint("ResourceAsColor")
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Progress rows fail this check and are left exactly as inflated.
        if (viewHolder is ViewHolder) {
            val listingData=dataArrayList.get(position)
            viewHolder.setdata(listingData)
        }

    }

    /**
     * viewType 0 gets the card layout and a ViewHolder; any other value, which is 1 from
     * getItemViewType, gets row_progress in a ProgressViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0) {
            return ViewHolder(ViewHelper.inflate(parent,R.layout.adapter_matchmaking_listingdata,parent,false));
        } else {
            return ProgressViewHolder(
                ViewHelper.inflate(parent,R.layout.row_progress,parent,false)
            )
        }
    }

    /**
     * Carries no binding or behaviour; onBindViewHolder never passes it data.
     */
    inner class ProgressViewHolder(itemView: View?) : RecyclerView.ViewHolder(
        itemView!!
    )

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Reassigned on every setdata call, so the click listeners below always reach this
         * holder's current views.
         */
        lateinit var  binding:AdapterMatchmakingListingdataBinding

        fun setdata(listingData:MatchMakingListingData?){
            binding= AdapterMatchmakingListingdataBinding.bind(itemView)
            // A new horizontal LinearLayoutManager replaces the previous one on every bind, so the
            // session-type chips scroll sideways.
            binding.recyviewType.setLayoutManager(
                LinearLayoutManager(
                    context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            )
            // Module "1" and "0" both use the agenda layout, but only "1" formats the times. Any
            // other id switches to the title/avatar layout.
            if (listingData!!.getStrModuleId().equals("1",true)) {
                binding.linearAgendaLayout.setVisibility(View.VISIBLE)
                binding.linearOtherLayout.setVisibility(View.GONE)

                // The agenda times are expected as 24-hour "HH:mm:ss" text. For example,
                // "14:30:00" shows as "14:30" in 24-hour mode and "02:30 PM" otherwise.
                @SuppressLint("SimpleDateFormat") val dateFormat = SimpleDateFormat("HH:mm:ss",
                    Locale.US)
                val startDate: Date?
                val endDate: Date?
                try {
                    // Both times must parse before anything is written. If the start parses but
                    // the end fails, control still goes to the catch and txtTime is cleared.
                    startDate = dateFormat.parse(listingData.getAgendaStartTime())
                    endDate = dateFormat.parse(listingData.getAgendaEndTime())
                    var startText: String = ""
                    var endText: String = ""
                    // A time format of "1" picks 24-hour output. Any other value, including an
                    // empty one, gives 12-hour text with an AM/PM marker.
                    if (sessionManager.getTimeFormat().equals("1", ignoreCase = true)) {
                        @SuppressLint("SimpleDateFormat") val s = SimpleDateFormat("HH:mm",
                            Locale.US)
                        startText = s.format(startDate)
                        endText = s.format(endDate)
                        binding.txtTime.text = "$startText - $endText"
                    } else {
                        @SuppressLint("SimpleDateFormat") val s = SimpleDateFormat("hh:mm a",
                            Locale.US)
                        startText = s.format(startDate)
                        endText = s.format(endDate)
                        binding.txtTime.text = "$startText - $endText"
                    }
                } catch (e: ParseException) {
                    // If either time fails to parse, txtTime is emptied, so a recycled row does
                    // not keep the last item's time.
                    e.printStackTrace()
                    binding.txtTime.text = ""
                }

                // A new list per bind keeps chips from a previously bound row from piling onto
                // this one.
                sessionTypes = ArrayList<SessionType>()
                // Each pass creates and sets a new SessionTypesAdapter, so the last pass wins. An
                // entry with a missing key throws JSONException, is skipped, and the loop goes on.
                // An empty array leaves recyviewType hidden.
                binding.recyviewType.setVisibility(View.GONE)
                // The array length is read once to set the loop bound, and each pass reads the
                // array again by index.
                for (i in 0 until listingData.getJsonArray()?.length()!!) {
                    try {
                        val json = listingData.getJsonArray()?.getJSONObject(i)
                        sessionTypes!!.add(
                            SessionType(
                                json?.getString("type_name"),
                                json?.getString("type_color"),
                                json?.getString("font_icon")))
                        val adapter = SessionTypesAdapter(context, sessionTypes)
                        binding.recyviewType.setVisibility(View.VISIBLE)
                        binding.recyviewType.setAdapter(adapter)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
                // Visibility is set on both branches so that a recycled row drops the previous
                // item's heading state. The location and speaker checks below follow the same
                // rule.
                if (listingData.getAgendaHeading().length==0) {
                    binding.txtDesc.setVisibility(View.GONE)
                } else {
                    binding.txtDesc.setVisibility(View.VISIBLE)
                    binding.txtDesc.setText(listingData.getAgendaHeading())
                }
                if (listingData.getAgendaLocation().equals("",ignoreCase = true)) {
                    binding.linearLocation.setVisibility(View.GONE)
                } else {
                    binding.linearLocation.setVisibility(View.VISIBLE)
                    binding.txtLocaton.setText(listingData.getAgendaLocation())
                }
                if (listingData.getAgendaSpeaker().equals("",ignoreCase = true)) {
                    binding.linearSpeaker.setVisibility(View.GONE)
                } else {
                    binding.linearSpeaker.setVisibility(View.VISIBLE)
                    binding.txtSpeakre.text = listingData.getAgendaSpeaker()
                }
            } else if (listingData.getStrModuleId().equals("0",true)) {
                binding.linearAgendaLayout.setVisibility(View.VISIBLE)
                binding.linearOtherLayout.setVisibility(View.GONE)
                sessionTypes = ArrayList<SessionType>()
                binding.recyviewType.setVisibility(View.GONE)
                for (i in 0 until listingData.getJsonArray()?.length()!!) {
                    try {
                        val json = listingData.getJsonArray()?.getJSONObject(i)
                        sessionTypes!!.add(
                            SessionType(
                                json?.getString("type_name"),
                                json?.getString("type_color"),
                                json?.getString("font_icon")
                            )
                        )
                        val adapter = SessionTypesAdapter(context, sessionTypes)
                        binding.recyviewType.setVisibility(View.VISIBLE)
                        binding.recyviewType.setAdapter(adapter)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
                if (listingData.getAgendaHeading().length==0) {
                    binding.txtDesc.setVisibility(View.GONE)
                } else {
                    binding.txtDesc.setVisibility(View.VISIBLE)
                    binding.txtDesc.setText(listingData.getAgendaHeading())
                }
                // Here the raw start time text is shown unformatted.
                binding.txtTime.setText(listingData.getAgendaStartTime())
                if (listingData.getAgendaLocation().equals("",ignoreCase = true)) {
                    binding.linearLocation.setVisibility(View.GONE)
                } else {
                    binding.linearLocation.setVisibility(View.VISIBLE)
                    binding.txtLocaton.setText(listingData.getAgendaLocation())
                }
                if (listingData.getAgendaSpeaker().equals("",ignoreCase = true)) {
                    binding.linearSpeaker.setVisibility(View.GONE)
                } else {
                    binding.linearSpeaker.setVisibility(View.VISIBLE)
                    binding.txtSpeakre.setText(listingData.getAgendaSpeaker())
                }
            } else {
                // All other modules hide the agenda block and show title and subtitle as given.
                binding.linearAgendaLayout.setVisibility(View.GONE)
                binding.linearOtherLayout.setVisibility(View.VISIBLE)
                binding.txtTitle.setText(listingData.getStrTitle())
                binding.txtSubTitle.setText(listingData.getStrSubTitle())

                // "2" and "7" draw the avatar into the round imgLogo with the "attendee" tag. "3"
                // uses userSqrimage with "Exhi", and "43" uses imgLogo with "Ehibitor". For any
                // other id, image visibility is left as it was.
                if (listingData.getStrModuleId().equals("2",true)
                    || listingData.getStrModuleId().equals("7",true)) {
                    binding.userSqrimage.setVisibility(View.GONE)
                    GlobalData.setCheckAvtarImage(context,sessionManager,listingData.getStrLogo(),SessionManager.getEnable_default_avatar_mobile(), SessionManager.getDefault_avatar_path(),SessionManager.getDefault_avatar_anonymous(),listingData.getStrTitle(),"",binding.imgLogo,binding.txtProfileName,false,"attendee");

                } else if (listingData.getStrModuleId().equals("3",true)
                    ||listingData.getStrModuleId().equals("43",true)) {

                    // Only this sub-branch switches between the two image views, so each path sets
                    // both visibilities explicitly.
                    if (listingData.getStrModuleId().equals("3",true)) {
                        binding.imgLogo.setVisibility(View.GONE)
                        binding.userSqrimage.setVisibility(View.VISIBLE)
                        GlobalData.setCheckAvtarImage(context,sessionManager,listingData.getStrLogo(),SessionManager.getEnable_default_avatar_mobile(), SessionManager.getDefault_avatar_path(),
                            SessionManager.getDefault_avatar_anonymous(),listingData.getStrTitle(),"",binding.userSqrimage,binding.txtProfileName,false,"Exhi");

                    } else {
                        binding.imgLogo.setVisibility(View.VISIBLE)
                        binding.userSqrimage.setVisibility(View.GONE)
                        GlobalData.setCheckAvtarImage(context,sessionManager,listingData.getStrLogo(),SessionManager.getEnable_default_avatar_mobile(), SessionManager.getDefault_avatar_path(),SessionManager.getDefault_avatar_anonymous(),listingData.getStrTitle(),"",binding.imgLogo,binding.txtProfileName,false,"Ehibitor");
                    }
                }
            }


            // Each branch stores the tapped id where the next screen reads it from SessionManager.
            // It pushes CURRENT_FRAG before overwriting it, so the stack keeps the screen being
            // left, and then calls loadFragment. Module "0" has no branch, so tapping such a card
            // does nothing.
            binding.cardMatchMaking.setOnClickListener(
                object :View.OnClickListener{
                    override fun onClick(v: View?) {
                        if (listingData.getStrModuleId().equals("2", true)) {
                            // For example, tapping an attendee row with id "15" sets AttenDeeId to
                            // "15", pushes the current screen number, and loads screen 22.
                            SessionManager.AttenDeeId = listingData.getStrId();
                            GlobalData.Fragment_Stack.push(GlobalData.CURRENT_FRAG)
                            GlobalData.CURRENT_FRAG = 22
                            (context as MainActivity).loadFragment()
                        }
                        else if (listingData.getStrModuleId().equals("3",ignoreCase = true)) {
                            // temp_Fragment is reset only on the exhibitor path, and it is set
                            // before the exhibitor and page ids are stored.
                            GlobalData.temp_Fragment = 0
                            SessionManager.exhibitor_id = listingData.getStrId();
                            SessionManager.exhi_pageId = listingData.getStrExhiPageId();
                            GlobalData.Fragment_Stack.push(GlobalData.CURRENT_FRAG)
                            GlobalData.CURRENT_FRAG = 23
                            (context as MainActivity).loadFragment()
                        } else if (listingData.getStrModuleId().equals("7",ignoreCase = true)) {
                            SessionManager.speaker_id =listingData.getStrId()
                            GlobalData.Fragment_Stack.push(GlobalData.CURRENT_FRAG)
                            GlobalData.CURRENT_FRAG = 24
                            (context as MainActivity).loadFragment()
                        } else if (listingData.getStrModuleId().equals("43",ignoreCase = true)) {
                            SessionManager.sponsor_id = listingData.getStrId()
                            GlobalData.Fragment_Stack.push(GlobalData.CURRENT_FRAG)
                            GlobalData.CURRENT_FRAG = 31
                            (context as MainActivity).loadFragment()
                        } else if (listingData.getStrModuleId().equals("1",ignoreCase = true))
                        {
                            // Agenda rows store their id through the sessionManager instance
                            // method, while the other modules assign static SessionManager fields.
                            sessionManager.agenda_id(listingData.getAgendaid())
                            GlobalData.Fragment_Stack.push(GlobalData.CURRENT_FRAG)
                            GlobalData.CURRENT_FRAG = 13
                            (context as MainActivity).loadFragment()
                        }
                    }
                })

            // The star shows only for a logged-in user. It is first reset to the normal icon and
            // then switched to the selected icon when is_saved is "1".
            if (sessionManager.isLogin() ) {
                binding.imageStart.setVisibility(View.VISIBLE)
                binding.imageStart.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_star_normal))
                if (listingData.is_saved().equals("1",ignoreCase = true)) {
                    binding.imageStart.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_star_selected))
                } else {
                    binding.imageStart.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_star_normal))
                }
            } else {
                binding.imageStart.setVisibility(View.GONE)
            }
            // The listener is attached even when the star is hidden, but a GONE view cannot be
            // tapped.
            binding.imageStart.setOnClickListener(object :View.OnClickListener{
                override fun onClick(v: View) {
                    // The local model is flipped before saveSession is called, so the icon and a
                    // later bind show the new state right away. getAgendaid is sent whatever the
                    // module.
                    if (listingData.is_saved().equals("1",ignoreCase = true)) {
                        listingData.set_saved("0")
                        matchMakingFragment.saveSession(
                            listingData.getAgendaid(),
                            "0",
                            binding.imageStart,
                            sessionManager)
                        // Unsaving a module "0" row takes it out of dataArrayList and animates its
                        // removal, using the holder's current adapterPosition.
                        if (listingData.getStrModuleId().equals("0")) {
                            dataArrayList.removeAt(adapterPosition)
                            notifyItemRemoved(adapterPosition)
                        }
                        // Runs after any removal, so the star the user tapped ends up showing the
                        // normal icon.
                        binding.imageStart.setImageDrawable(
                            context.getResources().getDrawable(R.drawable.ic_star_normal)
                        )
                    } else {
                        // Saving never removes a row; it only marks the entry and asks the
                        // fragment to store it with "1".
                        listingData.set_saved("1")
                        matchMakingFragment.saveSession(
                            listingData.getAgendaid(),
                            "1",
                            binding.imageStart,
                            sessionManager
                        )
                        binding.imageStart.setImageDrawable(
                            context.getResources().getDrawable(R.drawable.ic_star_selected)
                        )
                    }
                }

            })
          }

     }

    /* ---------- Replace the list with filtered data ---------*/
    fun setFilterData(dataArrayList: ArrayList<MatchMakingListingData>) {
        // Swaps in the caller's list as the new source and redraws every row; there is no
        // item-level diff.
        this.dataArrayList=dataArrayList
        notifyDataSetChanged()
    }

    /**
     * Does the same swap as setFilterData but catches any exception thrown while reassigning or
     * notifying and only prints it, so a failure leaves the new list in place without crashing the
     * caller.
     */
    fun updateList(dataArrayList: ArrayList<MatchMakingListingData>) {
        try {

            this.dataArrayList=dataArrayList
            notifyDataSetChanged()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    }
