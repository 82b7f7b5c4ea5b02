/*
 * Binds the attendee-groups fragment layout. The inflate overloads load the layout and pass its
 * root to bind, which takes the root RelativeLayout as both rootView and MainLayout. bind then
 * looks up a SearchView, a content LinearLayout, two inner RelativeLayouts, a RecyclerView and two
 * TextViews by id. The first absent view ends the lookup with a NullPointerException naming its
 * id; otherwise the constructor stores every reference for direct field access.
 */
package com.BrideTo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.BrideTo.R;

/**
 * A view binding class for the fragment_attandee_main_groups layout file.
 */
public final class FragmentAttandeeMainGroupsBinding implements ViewBinding{
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Filled with the root view itself in bind rather than through an id lookup, so it is always the
   * same object as rootView.
   */
  @NonNull
  public final RelativeLayout MainLayout;

  @NonNull
  public final SearchView edtSearch;

  @NonNull
  public final LinearLayout linearContent;

  /**
   * The two inner RelativeLayouts are resolved separately from the root even though they share its
   * class, so each needs its own id in the layout.
   */
  @NonNull
  public final RelativeLayout relativeLayoutForceLogin;

  @NonNull
  public final RelativeLayout relativeLayoutStatic;

  @NonNull
  public final RecyclerView rvViewFullAttendance;

  @NonNull
  public final TextView textViewNoDATA;

  @NonNull
  public final TextView txtNologin;

  /**
   * Plain field assignment with no validation; only bind guarantees that the references are
   * non-null.
   */
  public FragmentAttandeeMainGroupsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout MainLayout, @NonNull SearchView edtSearch,
      @NonNull LinearLayout linearContent, @NonNull RelativeLayout relativeLayoutForceLogin,
      @NonNull RelativeLayout relativeLayoutStatic,
      @NonNull RecyclerView rvViewFullAttendance, @NonNull TextView textViewNoDATA,
      @NonNull TextView txtNologin) {
    this.rootView = rootView;
    this.MainLayout = MainLayout;
    this.edtSearch = edtSearch;
    this.linearContent = linearContent;
    this.relativeLayoutForceLogin = relativeLayoutForceLogin;
    this.relativeLayoutStatic = relativeLayoutStatic;
    this.rvViewFullAttendance = rvViewFullAttendance;
    this.textViewNoDATA = textViewNoDATA;
    this.txtNologin = txtNologin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttandeeMainGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttandeeMainGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root; if attach were true,
    // the inflater would return the parent instead and bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_attandee_main_groups, parent, false);
    // A true flag with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttandeeMainGroupsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      // Casts before any lookup, so a root that is not a RelativeLayout fails immediately with
      // ClassCastException instead of reporting a missing id.
      RelativeLayout MainLayout = (RelativeLayout) rootView;

      id = R.id.edt_search;
      SearchView edtSearch = rootView.findViewById(id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.linear_content;
      LinearLayout linearContent = rootView.findViewById(id);
      if (linearContent == null) {
        break missingId;
      }

      id = R.id.relativeLayout_forceLogin;
      RelativeLayout relativeLayoutForceLogin = rootView.findViewById(id);
      if (relativeLayoutForceLogin == null) {
        break missingId;
      }

      id = R.id.relativeLayout_static;
      RelativeLayout relativeLayoutStatic = rootView.findViewById(id);
      if (relativeLayoutStatic == null) {
        break missingId;
      }

      // The lookup is cast to RecyclerView, so a different view class under this id fails with a
      // cast error rather than being treated as missing.
      id = R.id.rv_viewFullAttendance;
      RecyclerView rvViewFullAttendance = rootView.findViewById(id);
      if (rvViewFullAttendance == null) {
        break missingId;
      }

      id = R.id.textViewNoDATA;
      TextView textViewNoDATA = rootView.findViewById(id);
      if (textViewNoDATA == null) {
        break missingId;
      }

      id = R.id.txt_nologin;
      TextView txtNologin = rootView.findViewById(id);
      if (txtNologin == null) {
        break missingId;
      }

      // rootView is passed twice in effect, once cast for the rootView field and once as
      // MainLayout.
      return new FragmentAttandeeMainGroupsBinding((RelativeLayout) rootView, MainLayout, edtSearch,
          linearContent, relativeLayoutForceLogin, relativeLayoutStatic, rvViewFullAttendance,
          textViewNoDATA, txtNologin);
    }
    // Reached only by a break, so id names the first missing view; getResourceName gives its
    // package-qualified entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
