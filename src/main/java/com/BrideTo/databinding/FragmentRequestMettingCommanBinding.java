/*
 * Binds the fragment_request_metting_comman layout to one object whose public final fields hold
 * typed references to its RelativeLayout root and 27 child views: buttons, edit fields,
 * LinearLayout containers, TextViews and BoldTextViews. Both inflate methods end in bind, and bind
 * can also be called directly on a tree inflated elsewhere. bind looks up each view by ID and
 * builds the instance only when all of them are found. Otherwise it throws, naming the first
 * absent ID, and the constructor sets the fields once.
 */
package com.BrideTo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.BrideTo.R;
import com.BrideTo.Util.BoldTextView;

public final class FragmentRequestMettingCommanBinding implements ViewBinding {
  /**
   * The top of the bound tree, which getRoot also returns. bind gets it by casting the view it was
   * handed, so that view itself must be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * BoldTextView comes from the app's Util package. bind casts the found view to it, so the
   * element with this ID must be that class or a subclass, or a ClassCastException is raised
   * instead of the missing-ID error.
   */
  @NonNull
  public final BoldTextView AttendeeMessage;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnRquestMetting;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final EditText edtLocation;

  @NonNull
  public final EditText edtManualText;

  @NonNull
  public final EditText edtMeetingSubject;

  @NonNull
  public final LinearLayout linearConfirm;

  @NonNull
  public final LinearLayout linearDate;

  @NonNull
  public final LinearLayout linearLocationMannual;

  @NonNull
  public final LinearLayout linearLocationShow;

  @NonNull
  public final LinearLayout linearMain;

  @NonNull
  public final LinearLayout linearSubjectMeeting;

  @NonNull
  public final LinearLayout linearTime;

  @NonNull
  public final LinearLayout linearTitle;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final BoldTextView txtFullName;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtMessge;

  @NonNull
  public final TextView txtRequestWith;

  @NonNull
  public final BoldTextView txtSubjectMeeting;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final BoldTextView txtTimezonelabel;

  @NonNull
  public final BoldTextView txtTxtLocation;

  @NonNull
  public final BoldTextView txtTxtLocation1;

  @NonNull
  public final BoldTextView txtTxtTime;

  @NonNull
  public final BoldTextView txtTxtdate;

  public FragmentRequestMettingCommanBinding(@NonNull RelativeLayout rootView,
      @NonNull BoldTextView AttendeeMessage, @NonNull Button btnNo,
      @NonNull Button btnRquestMetting, @NonNull Button btnYes, @NonNull EditText edtLocation,
      @NonNull EditText edtManualText, @NonNull EditText edtMeetingSubject,
      @NonNull LinearLayout linearConfirm, @NonNull LinearLayout linearDate,
      @NonNull LinearLayout linearLocationMannual, @NonNull LinearLayout linearLocationShow,
      @NonNull LinearLayout linearMain, @NonNull LinearLayout linearSubjectMeeting,
      @NonNull LinearLayout linearTime, @NonNull LinearLayout linearTitle,
      @NonNull TextView txtDate, @NonNull BoldTextView txtFullName, @NonNull TextView txtLocation,
      @NonNull TextView txtMessge, @NonNull TextView txtRequestWith,
      @NonNull BoldTextView txtSubjectMeeting, @NonNull TextView txtTime,
      @NonNull BoldTextView txtTimezonelabel, @NonNull BoldTextView txtTxtLocation,
      @NonNull BoldTextView txtTxtLocation1, @NonNull BoldTextView txtTxtTime,
      @NonNull BoldTextView txtTxtdate) {
    this.rootView = rootView;
    this.AttendeeMessage = AttendeeMessage;
    this.btnNo = btnNo;
    this.btnRquestMetting = btnRquestMetting;
    this.btnYes = btnYes;
    this.edtLocation = edtLocation;
    this.edtManualText = edtManualText;
    this.edtMeetingSubject = edtMeetingSubject;
    this.linearConfirm = linearConfirm;
    this.linearDate = linearDate;
    this.linearLocationMannual = linearLocationMannual;
    this.linearLocationShow = linearLocationShow;
    this.linearMain = linearMain;
    this.linearSubjectMeeting = linearSubjectMeeting;
    this.linearTime = linearTime;
    this.linearTitle = linearTitle;
    this.txtDate = txtDate;
    this.txtFullName = txtFullName;
    this.txtLocation = txtLocation;
    this.txtMessge = txtMessge;
    this.txtRequestWith = txtRequestWith;
    this.txtSubjectMeeting = txtSubjectMeeting;
    this.txtTime = txtTime;
    this.txtTimezonelabel = txtTimezonelabel;
    this.txtTxtLocation = txtTxtLocation;
    this.txtTxtLocation1 = txtTxtLocation1;
    this.txtTxtTime = txtTxtTime;
    this.txtTxtdate = txtTxtdate;
  }

  /**
   * Meets the ViewBinding contract by returning the stored root, typed as RelativeLayout so
   * callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequestMettingCommanBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the inflater has no parent from which to build layout
    // parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestMettingCommanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The parent is still
    // passed so the inflater can derive the root's layout parameters from it. Attaching is done
    // separately, so the returned view is the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_request_metting_comman, parent, false);
    // When attachToParent is true, parent must not be null, or parent.addView throws a
    // NullPointerException. The one-argument inflate avoids this by passing null with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequestMettingCommanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before calling findViewById, and any miss breaks out of this
    // labelled block. So falling out of the block leaves id holding exactly the ID that was not
    // found, while success returns from inside the block. Example: if the first four views exist
    // but edt_location does not, id equals R.id.edt_location at the break.
    missingId: {
      id = R.id.Attendee_message;
      // findViewById searches rootView and its descendants. The lookups run in field order, so if
      // several views are absent only the first in this order is reported.
      BoldTextView AttendeeMessage = (BoldTextView) rootView.findViewById(id);
      if (AttendeeMessage == null) {
        break missingId;
      }

      id = R.id.btn_no;
      Button btnNo = (Button) rootView.findViewById(id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_rquestMetting;
      Button btnRquestMetting = (Button) rootView.findViewById(id);
      if (btnRquestMetting == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      Button btnYes = (Button) rootView.findViewById(id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.edt_location;
      EditText edtLocation = (EditText) rootView.findViewById(id);
      if (edtLocation == null) {
        break missingId;
      }

      id = R.id.edt_manualText;
      EditText edtManualText = (EditText) rootView.findViewById(id);
      if (edtManualText == null) {
        break missingId;
      }

      id = R.id.edt_meeting_Subject;
      EditText edtMeetingSubject = (EditText) rootView.findViewById(id);
      if (edtMeetingSubject == null) {
        break missingId;
      }

      id = R.id.linear_confirm;
      LinearLayout linearConfirm = (LinearLayout) rootView.findViewById(id);
      if (linearConfirm == null) {
        break missingId;
      }

      id = R.id.linear_date;
      LinearLayout linearDate = (LinearLayout) rootView.findViewById(id);
      if (linearDate == null) {
        break missingId;
      }

      id = R.id.linear_location_Mannual;
      LinearLayout linearLocationMannual = (LinearLayout) rootView.findViewById(id);
      if (linearLocationMannual == null) {
        break missingId;
      }

      id = R.id.linear_location_show;
      LinearLayout linearLocationShow = (LinearLayout) rootView.findViewById(id);
      if (linearLocationShow == null) {
        break missingId;
      }

      id = R.id.linear_main;
      LinearLayout linearMain = (LinearLayout) rootView.findViewById(id);
      if (linearMain == null) {
        break missingId;
      }

      id = R.id.linear_subject_meeting;
      LinearLayout linearSubjectMeeting = (LinearLayout) rootView.findViewById(id);
      if (linearSubjectMeeting == null) {
        break missingId;
      }

      id = R.id.linear_time;
      LinearLayout linearTime = (LinearLayout) rootView.findViewById(id);
      if (linearTime == null) {
        break missingId;
      }

      id = R.id.linear_title;
      LinearLayout linearTitle = (LinearLayout) rootView.findViewById(id);
      if (linearTitle == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = (TextView) rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_fullName;
      BoldTextView txtFullName = (BoldTextView) rootView.findViewById(id);
      if (txtFullName == null) {
        break missingId;
      }

      id = R.id.txt_location;
      TextView txtLocation = (TextView) rootView.findViewById(id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txt_messge;
      TextView txtMessge = (TextView) rootView.findViewById(id);
      if (txtMessge == null) {
        break missingId;
      }

      id = R.id.txt_requestWith;
      TextView txtRequestWith = (TextView) rootView.findViewById(id);
      if (txtRequestWith == null) {
        break missingId;
      }

      id = R.id.txt_subject_meeting;
      BoldTextView txtSubjectMeeting = (BoldTextView) rootView.findViewById(id);
      if (txtSubjectMeeting == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = (TextView) rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txt_timezonelabel;
      BoldTextView txtTimezonelabel = (BoldTextView) rootView.findViewById(id);
      if (txtTimezonelabel == null) {
        break missingId;
      }

      id = R.id.txt_txtLocation;
      BoldTextView txtTxtLocation = (BoldTextView) rootView.findViewById(id);
      if (txtTxtLocation == null) {
        break missingId;
      }

      id = R.id.txt_txtLocation1;
      BoldTextView txtTxtLocation1 = (BoldTextView) rootView.findViewById(id);
      if (txtTxtLocation1 == null) {
        break missingId;
      }

      id = R.id.txt_txtTime;
      BoldTextView txtTxtTime = (BoldTextView) rootView.findViewById(id);
      if (txtTxtTime == null) {
        break missingId;
      }

      id = R.id.txt_txtdate;
      BoldTextView txtTxtdate = (BoldTextView) rootView.findViewById(id);
      if (txtTxtdate == null) {
        break missingId;
      }

      // Even after every child is found, this cast throws ClassCastException if rootView is not a
      // RelativeLayout.
      return new FragmentRequestMettingCommanBinding((RelativeLayout) rootView, AttendeeMessage,
          btnNo, btnRquestMetting, btnYes, edtLocation, edtManualText, edtMeetingSubject,
          linearConfirm, linearDate, linearLocationMannual, linearLocationShow, linearMain,
          linearSubjectMeeting, linearTime, linearTitle, txtDate, txtFullName, txtLocation,
          txtMessge, txtRequestWith, txtSubjectMeeting, txtTime, txtTimezonelabel, txtTxtLocation,
          txtTxtLocation1, txtTxtTime, txtTxtdate);
    }
    // getResourceName turns the integer ID into its readable package:type/entry name for the
    // message. Throwing instead of returning null keeps bind's @NonNull return truthful.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
