/*
 * Wraps the login screen's inflated layout in a typed holder that exposes each view it needs as a
 * final field, so callers reach them without their own lookups. The two inflate overloads create
 * the layout and pass its root to bind. bind looks up every required view by id and stops at the
 * first one that is absent. If every lookup succeeds, bind builds the holder through the
 * constructor; if a view is missing, it throws a NullPointerException naming that id. Callers
 * either inflate here or call bind on a view they already inflated from the same layout, and bind
 * does all the checking in both cases.
 */
package com.BrideTo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.BrideTo.R;
import com.BrideTo.Util.BoldTextView;
import com.facebook.login.widget.LoginButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds view references only and no other state; every field is set once in the constructor and
 * never reassigned.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * This is the same object bind was given, cast to FrameLayout, so the layout's top element must
   * be a FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button btnCancelButton;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final BoldTextView btnLogin;

  @NonNull
  public final ImageView btnLoginWithFace;

  @NonNull
  public final ImageView btnLoginWithLinkedIn;

  @NonNull
  public final Button btnSubmitExtraInfo;

  @NonNull
  public final LoginButton btnfaceButton;

  @NonNull
  public final BoldTextView checkBoxTerms;

  @NonNull
  public final CheckBox chkAgree;

  @NonNull
  public final LinearLayout fbLayout;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgExtrainfo;

  @NonNull
  public final ImageView imgLang;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final LinearLayout linearAddextrainfo;

  @NonNull
  public final LinearLayout linearExtraInfo;

  @NonNull
  public final LinearLayout llLinkedin;

  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final RelativeLayout relativeLang;

  @NonNull
  public final Spinner spinnerLang;

  @NonNull
  public final LinearLayout staticFieldLayout;

  @NonNull
  public final TextInputLayout txtInputPassword;

  @NonNull
  public final EditText txtLoginEmail;

  @NonNull
  public final ImageView txtLoginFacebook;

  @NonNull
  public final EditText txtLoginPass;

  @NonNull
  public final EditText txtLoginSelectLang;

  @NonNull
  public final BoldTextView txtSign;

  @NonNull
  public final BoldTextView txtforgot;

  @NonNull
  public final WebView webView;

  @NonNull
  public final TextView webviewContent;

  public ActivityLoginBinding(@NonNull FrameLayout rootView, @NonNull Button btnCancelButton,
      @NonNull ImageView btnClose, @NonNull BoldTextView btnLogin,
      @NonNull ImageView btnLoginWithFace, @NonNull ImageView btnLoginWithLinkedIn,
      @NonNull Button btnSubmitExtraInfo, @NonNull LoginButton btnfaceButton,
      @NonNull BoldTextView checkBoxTerms, @NonNull CheckBox chkAgree,
      @NonNull LinearLayout fbLayout, @NonNull ImageView imgArrow, @NonNull ImageView imgExtrainfo,
      @NonNull ImageView imgLang, @NonNull ImageView imgLogo,
      @NonNull LinearLayout linearAddextrainfo, @NonNull LinearLayout linearExtraInfo,
      @NonNull LinearLayout llLinkedin, @NonNull LinearLayout loginLayout,
      @NonNull RelativeLayout relativeLang, @NonNull Spinner spinnerLang,
      @NonNull LinearLayout staticFieldLayout, @NonNull TextInputLayout txtInputPassword,
      @NonNull EditText txtLoginEmail, @NonNull ImageView txtLoginFacebook,
      @NonNull EditText txtLoginPass, @NonNull EditText txtLoginSelectLang,
      @NonNull BoldTextView txtSign, @NonNull BoldTextView txtforgot, @NonNull WebView webView,
      @NonNull TextView webviewContent) {
    this.rootView = rootView;
    this.btnCancelButton = btnCancelButton;
    this.btnClose = btnClose;
    this.btnLogin = btnLogin;
    this.btnLoginWithFace = btnLoginWithFace;
    this.btnLoginWithLinkedIn = btnLoginWithLinkedIn;
    this.btnSubmitExtraInfo = btnSubmitExtraInfo;
    this.btnfaceButton = btnfaceButton;
    this.checkBoxTerms = checkBoxTerms;
    this.chkAgree = chkAgree;
    this.fbLayout = fbLayout;
    this.imgArrow = imgArrow;
    this.imgExtrainfo = imgExtrainfo;
    this.imgLang = imgLang;
    this.imgLogo = imgLogo;
    this.linearAddextrainfo = linearAddextrainfo;
    this.linearExtraInfo = linearExtraInfo;
    this.llLinkedin = llLinkedin;
    this.loginLayout = loginLayout;
    this.relativeLang = relativeLang;
    this.spinnerLang = spinnerLang;
    this.staticFieldLayout = staticFieldLayout;
    this.txtInputPassword = txtInputPassword;
    this.txtLoginEmail = txtLoginEmail;
    this.txtLoginFacebook = txtLoginFacebook;
    this.txtLoginPass = txtLoginPass;
    this.txtLoginSelectLang = txtLoginSelectLang;
    this.txtSign = txtSign;
    this.txtforgot = txtforgot;
    this.webView = webView;
    this.webviewContent = webviewContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the layout's top view, the one bind received, typed as FrameLayout rather than plain
    // View.
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no parent to build params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, because inflate with true would return the parent
    // instead of the new root, and bind needs the root; the parent here only supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    // Views are checked only after inflating, so a missing id surfaces as an exception from this
    // call rather than from inflate.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    // The labeled block lets each failed lookup jump straight to the error report below while id
    // still holds the id that was looked up; control cannot reach the block's end without a break,
    // because the last statement returns.
    missingId: {
      id = R.id.btn_cancelButton;
      // findViewById searches rootView and its descendants and returns null when none has the id;
      // the result is assigned to the declared type, so a view of another class with this id
      // causes a ClassCastException instead.
      Button btnCancelButton = rootView.findViewById(id);
      if (btnCancelButton == null) {
        // Lookups run in field order and the first absent view ends the search, so only one
        // missing id is reported even if several are absent.
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      BoldTextView btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnLoginWithFace;
      ImageView btnLoginWithFace = rootView.findViewById(id);
      if (btnLoginWithFace == null) {
        break missingId;
      }

      id = R.id.btnLoginWithLinkedIn;
      ImageView btnLoginWithLinkedIn = rootView.findViewById(id);
      if (btnLoginWithLinkedIn == null) {
        break missingId;
      }

      id = R.id.btn_submitExtraInfo;
      Button btnSubmitExtraInfo = rootView.findViewById(id);
      if (btnSubmitExtraInfo == null) {
        break missingId;
      }

      id = R.id.btnface_button;
      // The lookup is typed as the Facebook SDK's LoginButton, so the layout must use that widget
      // for this id.
      LoginButton btnfaceButton = rootView.findViewById(id);
      if (btnfaceButton == null) {
        break missingId;
      }

      id = R.id.checkBox_terms;
      BoldTextView checkBoxTerms = rootView.findViewById(id);
      if (checkBoxTerms == null) {
        break missingId;
      }

      id = R.id.chkAgree;
      CheckBox chkAgree = rootView.findViewById(id);
      if (chkAgree == null) {
        break missingId;
      }

      id = R.id.fb_layout;
      LinearLayout fbLayout = rootView.findViewById(id);
      if (fbLayout == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = rootView.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_extrainfo;
      ImageView imgExtrainfo = rootView.findViewById(id);
      if (imgExtrainfo == null) {
        break missingId;
      }

      id = R.id.img_lang;
      ImageView imgLang = rootView.findViewById(id);
      if (imgLang == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.linear_addextrainfo;
      LinearLayout linearAddextrainfo = rootView.findViewById(id);
      if (linearAddextrainfo == null) {
        break missingId;
      }

      id = R.id.linear_extraInfo;
      LinearLayout linearExtraInfo = rootView.findViewById(id);
      if (linearExtraInfo == null) {
        break missingId;
      }

      id = R.id.ll_linkedin;
      LinearLayout llLinkedin = rootView.findViewById(id);
      if (llLinkedin == null) {
        break missingId;
      }

      id = R.id.login_Layout;
      LinearLayout loginLayout = rootView.findViewById(id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.relative_lang;
      RelativeLayout relativeLang = rootView.findViewById(id);
      if (relativeLang == null) {
        break missingId;
      }

      id = R.id.spinner_lang;
      Spinner spinnerLang = rootView.findViewById(id);
      if (spinnerLang == null) {
        break missingId;
      }

      id = R.id.static_fieldLayout;
      LinearLayout staticFieldLayout = rootView.findViewById(id);
      if (staticFieldLayout == null) {
        break missingId;
      }

      id = R.id.txt_input_password;
      TextInputLayout txtInputPassword = rootView.findViewById(id);
      if (txtInputPassword == null) {
        break missingId;
      }

      id = R.id.txtLoginEmail;
      EditText txtLoginEmail = rootView.findViewById(id);
      if (txtLoginEmail == null) {
        break missingId;
      }

      id = R.id.txtLoginFacebook;
      ImageView txtLoginFacebook = rootView.findViewById(id);
      if (txtLoginFacebook == null) {
        break missingId;
      }

      id = R.id.txtLoginPass;
      EditText txtLoginPass = rootView.findViewById(id);
      if (txtLoginPass == null) {
        break missingId;
      }

      id = R.id.txtLoginSelectLang;
      EditText txtLoginSelectLang = rootView.findViewById(id);
      if (txtLoginSelectLang == null) {
        break missingId;
      }

      id = R.id.txtSign;
      BoldTextView txtSign = rootView.findViewById(id);
      if (txtSign == null) {
        break missingId;
      }

      id = R.id.txtforgot;
      BoldTextView txtforgot = rootView.findViewById(id);
      if (txtforgot == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.webview_content;
      TextView webviewContent = rootView.findViewById(id);
      if (webviewContent == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root that is not a FrameLayout
      // throws ClassCastException here rather than the missing-view error.
      return new ActivityLoginBinding((FrameLayout) rootView, btnCancelButton, btnClose, btnLogin,
          btnLoginWithFace, btnLoginWithLinkedIn, btnSubmitExtraInfo, btnfaceButton, checkBoxTerms,
          chkAgree, fbLayout, imgArrow, imgExtrainfo, imgLang, imgLogo, linearAddextrainfo,
          linearExtraInfo, llLinkedin, loginLayout, relativeLang, spinnerLang, staticFieldLayout,
          txtInputPassword, txtLoginEmail, txtLoginFacebook, txtLoginPass, txtLoginSelectLang,
          txtSign, txtforgot, webView, webviewContent);
    }
    // getResourceName turns the int id into its package:type/entry name; for example, if btnClose
    // were absent, id would still be R.id.btnClose and the message would end in :id/btnClose.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned as null, so the @NonNull result of bind and
    // inflate always holds every view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
