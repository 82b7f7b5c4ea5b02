/*
 * Holds eight required views of the login main screen layout plus its FrameLayout root. inflate
 * creates the layout and passes its root to bind. bind looks up each id in turn and either builds
 * the holder or throws a NullPointerException naming the first id not found. Several ids, such as
 * btnClose, btnLogin and img_logo, also appear in the login layout, but each holder searches only
 * its own view tree.
 */
package com.BrideTo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.BrideTo.R;
import com.BrideTo.Util.BoldTextView;

public final class ActivityLoginMainScreenBinding implements ViewBinding {
  /**
   * This is the view bind received, so a root of a different type fails with ClassCastException
   * when the holder is built.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final BoldTextView btnLogin;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final LinearLayout linearRegisterButton;

  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final LinearLayout staticFieldLayout;

  @NonNull
  public final BoldTextView txtSign;

  @NonNull
  public final TextView webviewContent;

  public ActivityLoginMainScreenBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnClose, @NonNull BoldTextView btnLogin, @NonNull ImageView imgLogo,
      @NonNull LinearLayout linearRegisterButton, @NonNull LinearLayout loginLayout,
      @NonNull LinearLayout staticFieldLayout, @NonNull BoldTextView txtSign,
      @NonNull TextView webviewContent) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnLogin = btnLogin;
    this.imgLogo = imgLogo;
    this.linearRegisterButton = linearRegisterButton;
    this.loginLayout = loginLayout;
    this.staticFieldLayout = staticFieldLayout;
    this.txtSign = txtSign;
    this.webviewContent = webviewContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginMainScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginMainScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the same layout resource every time; a parent, if given, only sets the root's layout
    // params, because attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_login_main_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginMainScreenBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    // The eight lookups run in a fixed order, and a break leaves id at the one that failed, which
    // the message below names.
    missingId: {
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

      id = R.id.img_logo;
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.linear_registerButton;
      LinearLayout linearRegisterButton = rootView.findViewById(id);
      if (linearRegisterButton == null) {
        break missingId;
      }

      id = R.id.login_Layout;
      LinearLayout loginLayout = rootView.findViewById(id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.static_fieldLayout;
      LinearLayout staticFieldLayout = rootView.findViewById(id);
      if (staticFieldLayout == null) {
        break missingId;
      }

      id = R.id.txtSign;
      BoldTextView txtSign = rootView.findViewById(id);
      if (txtSign == null) {
        break missingId;
      }

      id = R.id.webview_content;
      TextView webviewContent = rootView.findViewById(id);
      if (webviewContent == null) {
        break missingId;
      }

      // Reached only after all eight views are found, so the constructor never receives null from
      // this path.
      return new ActivityLoginMainScreenBinding((FrameLayout) rootView, btnClose, btnLogin, imgLogo,
          linearRegisterButton, loginLayout, staticFieldLayout, txtSign, webviewContent);
    }
    // For example, a layout without txtSign fails at that step after the six earlier lookups have
    // passed, and the message names its id/txtSign entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
