/*
 * Gives typed access to 53 views of the attendee_profile_new layout plus its root, so callers read
 * fields instead of looking views up by id. Both inflate overloads inflate that layout and pass
 * its root to bind. bind looks up each child by id under that root, checking them in field order,
 * and only then builds the instance through the constructor. Because construction happens only
 * after every lookup succeeds, each field can be final and non-null. The instance holds no state
 * besides these references.
 */
package com.BrideTo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.BrideTo.R;
import com.BrideTo.Util.BoldTextView;
import com.facebook.login.widget.LoginButton;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances cannot change after construction: every field is final and is assigned exactly once in
 * the constructor.
 */
public final class AttendeeProfileNewBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it is given to RelativeLayout before storing
   * it here, so a layout whose root is another class fails with ClassCastException instead of
   * producing a binding.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final BoldTextView aboutEdit;

  @NonNull
  public final ImageView btnLoginWithFace;

  @NonNull
  public final BoldTextView btnSave;

  /**
   * Declared as the Facebook SDK LoginButton, so the view under this id must be that class or a
   * subclass; any other class makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final LoginButton btnfaceButton;

  @NonNull
  public final BoldTextView buttonCancel;

  @NonNull
  public final RelativeLayout frameViewpager;

  @NonNull
  public final BoldTextView golaEdit;

  @NonNull
  public final BoldTextView headingEditprofile;

  @NonNull
  public final ImageView imgLinkedin;

  @NonNull
  public final BoldTextView lblCompany;

  @NonNull
  public final BoldTextView lblEmail;

  @NonNull
  public final BoldTextView lblFirstname;

  @NonNull
  public final BoldTextView lblPassword;

  @NonNull
  public final BoldTextView lblRepassword;

  @NonNull
  public final BoldTextView lblSurName;

  @NonNull
  public final BoldTextView lblTitle;

  @NonNull
  public final BoldTextView lblUserId;

  /**
   * The LinearLayout fields from linearAbout to llLinkedin are containers; bind only checks that
   * each exists and is a LinearLayout, not what it holds.
   */
  @NonNull
  public final LinearLayout linearAbout;

  @NonNull
  public final LinearLayout linearAdditional;

  @NonNull
  public final LinearLayout linearGoalsLabel;

  @NonNull
  public final LinearLayout linearHideProfile;

  @NonNull
  public final LinearLayout linearPassword;

  @NonNull
  public final LinearLayout linearProfileLayout;

  @NonNull
  public final LinearLayout linearReTypePassword;

  @NonNull
  public final LinearLayout linearTimeZone;

  @NonNull
  public final LinearLayout linearVirtualMeeting;

  @NonNull
  public final LinearLayout llLinkedin;

  /**
   * Declared as the CircleImageView library class, so the layout element with id profile_image
   * must be that class or a subclass for bind to succeed.
   */
  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final RelativeLayout relativeAbout;

  @NonNull
  public final RelativeLayout relativeGoals;

  /**
   * Both switch fields are AppCompat SwitchCompat, so a platform Switch under these ids would not
   * satisfy the assignment in bind.
   */
  @NonNull
  public final SwitchCompat swithIdentifyProfile;

  @NonNull
  public final SwitchCompat swithVirtualMeeting;

  @NonNull
  public final BoldTextView txtAbout;

  @NonNull
  public final BoldTextView txtBioGraphy;

  /**
   * Typed EditText, unlike the BoldTextView label fields, so the element under this id must be an
   * EditText or a subclass.
   */
  @NonNull
  public final EditText txtCompany;

  @NonNull
  public final EditText txtEmail;

  @NonNull
  public final EditText txtFirstname;

  @NonNull
  public final BoldTextView txtGoals;

  @NonNull
  public final BoldTextView txtHideIndetity;

  @NonNull
  public final EditText txtPassword;

  @NonNull
  public final BoldTextView txtProfileAbout;

  /**
   * Typed as plain TextView, so any TextView subclass in the layout satisfies the assignment in
   * bind.
   */
  @NonNull
  public final TextView txtProfileEdit;

  @NonNull
  public final TextView txtProfileName;

  @NonNull
  public final EditText txtRepassword;

  @NonNull
  public final EditText txtSurName;

  @NonNull
  public final BoldTextView txtTimeZone;

  @NonNull
  public final BoldTextView txtTimezoneshow;

  @NonNull
  public final EditText txtTitle;

  @NonNull
  public final EditText txtUserId;

  @NonNull
  public final BoldTextView txtVirtualMeeting;

  /**
   * Typed as View, so bind accepts any view class under view_breakLine and checks only that it is
   * present.
   */
  @NonNull
  public final View viewBreakLine;

  @NonNull
  public final WebView webView;

  public AttendeeProfileNewBinding(@NonNull RelativeLayout rootView, @NonNull BoldTextView aboutEdit,
      @NonNull ImageView btnLoginWithFace, @NonNull BoldTextView btnSave,
      @NonNull LoginButton btnfaceButton, @NonNull BoldTextView buttonCancel,
      @NonNull RelativeLayout frameViewpager, @NonNull BoldTextView golaEdit,
      @NonNull BoldTextView headingEditprofile, @NonNull ImageView imgLinkedin,
      @NonNull BoldTextView lblCompany, @NonNull BoldTextView lblEmail,
      @NonNull BoldTextView lblFirstname, @NonNull BoldTextView lblPassword,
      @NonNull BoldTextView lblRepassword, @NonNull BoldTextView lblSurName,
      @NonNull BoldTextView lblTitle, @NonNull BoldTextView lblUserId,
      @NonNull LinearLayout linearAbout, @NonNull LinearLayout linearAdditional,
      @NonNull LinearLayout linearGoalsLabel, @NonNull LinearLayout linearHideProfile,
      @NonNull LinearLayout linearPassword, @NonNull LinearLayout linearProfileLayout,
      @NonNull LinearLayout linearReTypePassword, @NonNull LinearLayout linearTimeZone,
      @NonNull LinearLayout linearVirtualMeeting, @NonNull LinearLayout llLinkedin,
      @NonNull CircleImageView profileImage, @NonNull ProgressBar progressBar1,
      @NonNull RelativeLayout relativeAbout, @NonNull RelativeLayout relativeGoals,
      @NonNull SwitchCompat swithIdentifyProfile, @NonNull SwitchCompat swithVirtualMeeting,
      @NonNull BoldTextView txtAbout, @NonNull BoldTextView txtBioGraphy,
      @NonNull EditText txtCompany, @NonNull EditText txtEmail, @NonNull EditText txtFirstname,
      @NonNull BoldTextView txtGoals, @NonNull BoldTextView txtHideIndetity,
      @NonNull EditText txtPassword, @NonNull BoldTextView txtProfileAbout,
      @NonNull TextView txtProfileEdit, @NonNull TextView txtProfileName,
      @NonNull EditText txtRepassword, @NonNull EditText txtSurName, @NonNull BoldTextView txtTimeZone,
      @NonNull BoldTextView txtTimezoneshow, @NonNull EditText txtTitle, @NonNull EditText txtUserId,
      @NonNull BoldTextView txtVirtualMeeting, @NonNull View viewBreakLine, @NonNull WebView webView) {
    this.rootView = rootView;
    this.aboutEdit = aboutEdit;
    this.btnLoginWithFace = btnLoginWithFace;
    this.btnSave = btnSave;
    this.btnfaceButton = btnfaceButton;
    this.buttonCancel = buttonCancel;
    this.frameViewpager = frameViewpager;
    this.golaEdit = golaEdit;
    this.headingEditprofile = headingEditprofile;
    this.imgLinkedin = imgLinkedin;
    this.lblCompany = lblCompany;
    this.lblEmail = lblEmail;
    this.lblFirstname = lblFirstname;
    this.lblPassword = lblPassword;
    this.lblRepassword = lblRepassword;
    this.lblSurName = lblSurName;
    this.lblTitle = lblTitle;
    this.lblUserId = lblUserId;
    this.linearAbout = linearAbout;
    this.linearAdditional = linearAdditional;
    this.linearGoalsLabel = linearGoalsLabel;
    this.linearHideProfile = linearHideProfile;
    this.linearPassword = linearPassword;
    this.linearProfileLayout = linearProfileLayout;
    this.linearReTypePassword = linearReTypePassword;
    this.linearTimeZone = linearTimeZone;
    this.linearVirtualMeeting = linearVirtualMeeting;
    this.llLinkedin = llLinkedin;
    this.profileImage = profileImage;
    this.progressBar1 = progressBar1;
    this.relativeAbout = relativeAbout;
    this.relativeGoals = relativeGoals;
    this.swithIdentifyProfile = swithIdentifyProfile;
    this.swithVirtualMeeting = swithVirtualMeeting;
    this.txtAbout = txtAbout;
    this.txtBioGraphy = txtBioGraphy;
    this.txtCompany = txtCompany;
    this.txtEmail = txtEmail;
    this.txtFirstname = txtFirstname;
    this.txtGoals = txtGoals;
    this.txtHideIndetity = txtHideIndetity;
    this.txtPassword = txtPassword;
    this.txtProfileAbout = txtProfileAbout;
    this.txtProfileEdit = txtProfileEdit;
    this.txtProfileName = txtProfileName;
    this.txtRepassword = txtRepassword;
    this.txtSurName = txtSurName;
    this.txtTimeZone = txtTimeZone;
    this.txtTimezoneshow = txtTimezoneshow;
    this.txtTitle = txtTitle;
    this.txtUserId = txtUserId;
    this.txtVirtualMeeting = txtVirtualMeeting;
    this.viewBreakLine = viewBreakLine;
    this.webView = webView;
  }

  /**
   * Returns the same RelativeLayout given to the constructor: the view to put on screen, for
   * example through setContentView or as a fragment's view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout parameters that depend on a parent are not resolved and the
   * root is attached nowhere; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static AttendeeProfileNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so on this path the three-argument
    // overload never reaches addView.
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so the root gets layout parameters that suit that parent,
   * while the inflater's own attach flag stays false. Attaching is done here with addView, so the
   * inflated root comes back rather than the parent that LayoutInflater returns when it attaches.
   */
  @NonNull
  public static AttendeeProfileNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate always uses R.layout.attendee_profile_new, whereas bind accepts any view, so only
    // this path guarantees that the ids come from that layout.
    View root = inflater.inflate(R.layout.attendee_profile_new, parent, false);
    // If attachToParent is true and parent is null, parent.addView throws NullPointerException, so
    // a parent is required whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception comes after root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view already inflated. Lookups go through rootView.findViewById, which searches
   * rootView and its descendants only, so matching ids elsewhere in the window are never found.
   */
  @NonNull
  public static AttendeeProfileNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in field order and stop at the first failure; for example, if both about_edit
    // and btn_save were missing, the block is left at about_edit and only that name is reported.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed,
      // which the code after the block turns into a name.
      id = R.id.about_edit;
      BoldTextView aboutEdit = rootView.findViewById(id);
      if (aboutEdit == null) {
        break missingId;
      }

      id = R.id.btnLoginWithFace;
      ImageView btnLoginWithFace = rootView.findViewById(id);
      if (btnLoginWithFace == null) {
        break missingId;
      }

      id = R.id.btn_save;
      BoldTextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnface_button;
      // The generic findViewById result is cast to LoginButton at this assignment, so a view of
      // another class under this id throws ClassCastException here instead of being reported as
      // missing.
      LoginButton btnfaceButton = rootView.findViewById(id);
      if (btnfaceButton == null) {
        break missingId;
      }

      id = R.id.buttonCancel;
      BoldTextView buttonCancel = rootView.findViewById(id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.frame_viewpager;
      RelativeLayout frameViewpager = rootView.findViewById(id);
      if (frameViewpager == null) {
        break missingId;
      }

      id = R.id.gola_edit;
      BoldTextView golaEdit = rootView.findViewById(id);
      if (golaEdit == null) {
        break missingId;
      }

      id = R.id.heading_editprofile;
      BoldTextView headingEditprofile = rootView.findViewById(id);
      if (headingEditprofile == null) {
        break missingId;
      }

      id = R.id.img_linkedin;
      ImageView imgLinkedin = rootView.findViewById(id);
      if (imgLinkedin == null) {
        break missingId;
      }

      id = R.id.lbl_company;
      BoldTextView lblCompany = rootView.findViewById(id);
      if (lblCompany == null) {
        break missingId;
      }

      id = R.id.lbl_email;
      BoldTextView lblEmail = rootView.findViewById(id);
      if (lblEmail == null) {
        break missingId;
      }

      id = R.id.lbl_firstname;
      BoldTextView lblFirstname = rootView.findViewById(id);
      if (lblFirstname == null) {
        break missingId;
      }

      id = R.id.lbl_password;
      BoldTextView lblPassword = rootView.findViewById(id);
      if (lblPassword == null) {
        break missingId;
      }

      id = R.id.lbl_repassword;
      BoldTextView lblRepassword = rootView.findViewById(id);
      if (lblRepassword == null) {
        break missingId;
      }

      id = R.id.lbl_surName;
      BoldTextView lblSurName = rootView.findViewById(id);
      if (lblSurName == null) {
        break missingId;
      }

      id = R.id.lbl_title;
      BoldTextView lblTitle = rootView.findViewById(id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.lbl_userId;
      BoldTextView lblUserId = rootView.findViewById(id);
      if (lblUserId == null) {
        break missingId;
      }

      id = R.id.linear_about;
      LinearLayout linearAbout = rootView.findViewById(id);
      if (linearAbout == null) {
        break missingId;
      }

      id = R.id.linear_additional;
      LinearLayout linearAdditional = rootView.findViewById(id);
      if (linearAdditional == null) {
        break missingId;
      }

      id = R.id.linear_goalsLabel;
      LinearLayout linearGoalsLabel = rootView.findViewById(id);
      if (linearGoalsLabel == null) {
        break missingId;
      }

      id = R.id.linear_hideProfile;
      LinearLayout linearHideProfile = rootView.findViewById(id);
      if (linearHideProfile == null) {
        break missingId;
      }

      id = R.id.linear_password;
      LinearLayout linearPassword = rootView.findViewById(id);
      if (linearPassword == null) {
        break missingId;
      }

      id = R.id.linear_profileLayout;
      LinearLayout linearProfileLayout = rootView.findViewById(id);
      if (linearProfileLayout == null) {
        break missingId;
      }

      id = R.id.linear_reTypePassword;
      LinearLayout linearReTypePassword = rootView.findViewById(id);
      if (linearReTypePassword == null) {
        break missingId;
      }

      id = R.id.linear_timeZone;
      LinearLayout linearTimeZone = rootView.findViewById(id);
      if (linearTimeZone == null) {
        break missingId;
      }

      id = R.id.linear_virtualMeeting;
      LinearLayout linearVirtualMeeting = rootView.findViewById(id);
      if (linearVirtualMeeting == null) {
        break missingId;
      }

      id = R.id.ll_linkedin;
      LinearLayout llLinkedin = rootView.findViewById(id);
      if (llLinkedin == null) {
        break missingId;
      }

      id = R.id.profile_image;
      CircleImageView profileImage = rootView.findViewById(id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = rootView.findViewById(id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.relative_about;
      RelativeLayout relativeAbout = rootView.findViewById(id);
      if (relativeAbout == null) {
        break missingId;
      }

      id = R.id.relative_goals;
      RelativeLayout relativeGoals = rootView.findViewById(id);
      if (relativeGoals == null) {
        break missingId;
      }

      id = R.id.swith_identifyProfile;
      SwitchCompat swithIdentifyProfile = rootView.findViewById(id);
      if (swithIdentifyProfile == null) {
        break missingId;
      }

      id = R.id.swith_virtualMeeting;
      SwitchCompat swithVirtualMeeting = rootView.findViewById(id);
      if (swithVirtualMeeting == null) {
        break missingId;
      }

      id = R.id.txt_about;
      BoldTextView txtAbout = rootView.findViewById(id);
      if (txtAbout == null) {
        break missingId;
      }

      id = R.id.txt_bio_graphy;
      BoldTextView txtBioGraphy = rootView.findViewById(id);
      if (txtBioGraphy == null) {
        break missingId;
      }

      id = R.id.txt_company;
      EditText txtCompany = rootView.findViewById(id);
      if (txtCompany == null) {
        break missingId;
      }

      id = R.id.txt_email;
      EditText txtEmail = rootView.findViewById(id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txt_firstname;
      EditText txtFirstname = rootView.findViewById(id);
      if (txtFirstname == null) {
        break missingId;
      }

      id = R.id.txt_goals;
      BoldTextView txtGoals = rootView.findViewById(id);
      if (txtGoals == null) {
        break missingId;
      }

      id = R.id.txt_hideIndetity;
      BoldTextView txtHideIndetity = rootView.findViewById(id);
      if (txtHideIndetity == null) {
        break missingId;
      }

      id = R.id.txt_password;
      EditText txtPassword = rootView.findViewById(id);
      if (txtPassword == null) {
        break missingId;
      }

      id = R.id.txt_profile_about;
      BoldTextView txtProfileAbout = rootView.findViewById(id);
      if (txtProfileAbout == null) {
        break missingId;
      }

      id = R.id.txt_profile_edit;
      TextView txtProfileEdit = rootView.findViewById(id);
      if (txtProfileEdit == null) {
        break missingId;
      }

      id = R.id.txt_profileName;
      TextView txtProfileName = rootView.findViewById(id);
      if (txtProfileName == null) {
        break missingId;
      }

      id = R.id.txt_repassword;
      EditText txtRepassword = rootView.findViewById(id);
      if (txtRepassword == null) {
        break missingId;
      }

      id = R.id.txt_surName;
      EditText txtSurName = rootView.findViewById(id);
      if (txtSurName == null) {
        break missingId;
      }

      id = R.id.txt_time_zone;
      BoldTextView txtTimeZone = rootView.findViewById(id);
      if (txtTimeZone == null) {
        break missingId;
      }

      id = R.id.txt_timezoneshow;
      BoldTextView txtTimezoneshow = rootView.findViewById(id);
      if (txtTimezoneshow == null) {
        break missingId;
      }

      id = R.id.txt_title;
      EditText txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_userId;
      EditText txtUserId = rootView.findViewById(id);
      if (txtUserId == null) {
        break missingId;
      }

      id = R.id.txt_virtualMeeting;
      BoldTextView txtVirtualMeeting = rootView.findViewById(id);
      if (txtVirtualMeeting == null) {
        break missingId;
      }

      id = R.id.view_breakLine;
      View viewBreakLine = rootView.findViewById(id);
      if (viewBreakLine == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all 53 lookups returned non-null. The cast of rootView to RelativeLayout
      // happens here, after the lookups, so a wrong root class shows up as ClassCastException only
      // when every child exists.
      return new AttendeeProfileNewBinding((RelativeLayout) rootView, aboutEdit, btnLoginWithFace,
          btnSave, btnfaceButton, buttonCancel, frameViewpager, golaEdit, headingEditprofile,
          imgLinkedin, lblCompany, lblEmail, lblFirstname, lblPassword, lblRepassword, lblSurName,
          lblTitle, lblUserId, linearAbout, linearAdditional, linearGoalsLabel, linearHideProfile,
          linearPassword, linearProfileLayout, linearReTypePassword, linearTimeZone,
          linearVirtualMeeting, llLinkedin, profileImage, progressBar1, relativeAbout,
          relativeGoals, swithIdentifyProfile, swithVirtualMeeting, txtAbout, txtBioGraphy,
          txtCompany, txtEmail, txtFirstname, txtGoals, txtHideIndetity, txtPassword,
          txtProfileAbout, txtProfileEdit, txtProfileName, txtRepassword, txtSurName, txtTimeZone,
          txtTimezoneshow, txtTitle, txtUserId, txtVirtualMeeting, viewBreakLine, webView);
    }
    // Turns the failed integer id into its full resource name in package:type/entry form, so the
    // message names the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps every field non-null; a caller that may bind an
    // incomplete layout must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
