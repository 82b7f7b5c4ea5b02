/*
 * Binds the fragment_request_metting_dailog layout to one object holding typed references to its
 * RelativeLayout root and 14 child views: three buttons, an ImageView, three LinearLayouts and
 * seven TextViews. The two inflate methods pass through bind, which finds each view by ID and
 * builds the instance only when all are present. If one is absent, it throws a
 * NullPointerException carrying the resource name of the first one missing in lookup order.
 */
package com.BrideTo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.BrideTo.R;

public final class FragmentRequestMettingDailogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnRquestMetting;

  @NonNull
  public final Button btnYes;

  /**
   * The only ImageView in this binding. bind casts the view found under img_close to ImageView, so
   * a differently typed element there raises ClassCastException.
   */
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout linearConfirm;

  @NonNull
  public final LinearLayout linearDate;

  @NonNull
  public final LinearLayout linearTime;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtFullName;

  @NonNull
  public final TextView txtMessge;

  @NonNull
  public final TextView txtRequestwith;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTxtDate;

  @NonNull
  public final TextView txtTxtTime;

  /**
   * Assigns each reference without checking it. Within this class it is reached only from bind,
   * after every lookup has succeeded.
   */
  public FragmentRequestMettingDailogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnNo, @NonNull Button btnRquestMetting, @NonNull Button btnYes,
      @NonNull ImageView imgClose, @NonNull LinearLayout linearConfirm,
      @NonNull LinearLayout linearDate, @NonNull LinearLayout linearTime, @NonNull TextView txtDate,
      @NonNull TextView txtFullName, @NonNull TextView txtMessge, @NonNull TextView txtRequestwith,
      @NonNull TextView txtTime, @NonNull TextView txtTxtDate, @NonNull TextView txtTxtTime) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnRquestMetting = btnRquestMetting;
    this.btnYes = btnYes;
    this.imgClose = imgClose;
    this.linearConfirm = linearConfirm;
    this.linearDate = linearDate;
    this.linearTime = linearTime;
    this.txtDate = txtDate;
    this.txtFullName = txtFullName;
    this.txtMessge = txtMessge;
    this.txtRequestwith = txtRequestwith;
    this.txtTime = txtTime;
    this.txtTxtDate = txtTxtDate;
    this.txtTxtTime = txtTxtTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequestMettingDailogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestMettingDailogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout parameters, never for attaching. That way the
    // value handed to bind is always the layout root itself.
    View root = inflater.inflate(R.layout.fragment_request_metting_dailog, parent, false);
    // If this is true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequestMettingDailogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each findViewById, so a break out of this block leaves the failing ID
    // in it for the message below. For example, if btn_no and btn_rquestMetting are found but
    // btn_yes is not, id equals R.id.btn_yes.
    missingId: {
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

      id = R.id.img_close;
      ImageView imgClose = (ImageView) rootView.findViewById(id);
      if (imgClose == null) {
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

      id = R.id.linear_time;
      LinearLayout linearTime = (LinearLayout) rootView.findViewById(id);
      if (linearTime == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = (TextView) rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      // Here txt_fullName is cast to plain TextView, whereas the other request binding expects a
      // BoldTextView under the same ID in its own layout.
      id = R.id.txt_fullName;
      TextView txtFullName = (TextView) rootView.findViewById(id);
      if (txtFullName == null) {
        break missingId;
      }

      id = R.id.txt_messge;
      TextView txtMessge = (TextView) rootView.findViewById(id);
      if (txtMessge == null) {
        break missingId;
      }

      id = R.id.txt_requestwith;
      TextView txtRequestwith = (TextView) rootView.findViewById(id);
      if (txtRequestwith == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = (TextView) rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txt_txtDate;
      TextView txtTxtDate = (TextView) rootView.findViewById(id);
      if (txtTxtDate == null) {
        break missingId;
      }

      id = R.id.txt_txtTime;
      TextView txtTxtTime = (TextView) rootView.findViewById(id);
      if (txtTxtTime == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed; the child lookups do not check
      // that.
      return new FragmentRequestMettingDailogBinding((RelativeLayout) rootView, btnNo,
          btnRquestMetting, btnYes, imgClose, linearConfirm, linearDate, linearTime, txtDate,
          txtFullName, txtMessge, txtRequestwith, txtTime, txtTxtDate, txtTxtTime);
    }
    // Converts the failing integer ID into its readable resource name so the exception message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
