/*
 * Holds the main screen's views: the root DrawerLayout, a list view, a linear container, a
 * progress bar, a scroll view and a text view. bind treats the root itself as the drawer and looks
 * up the other five views by id. It fails with a NullPointerException naming the first one
 * missing.
 */
package com.BrideTo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.BrideTo.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * rootView and drawerLayout always refer to the same object, since bind passes the root for
   * both.
   */
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ListView leftDrawer;

  @NonNull
  public final LinearLayout linearDynamicHome;

  @NonNull
  public final ProgressBar progressBarImage;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView txtLink;

  public ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull ListView leftDrawer, @NonNull LinearLayout linearDynamicHome,
      @NonNull ProgressBar progressBarImage, @NonNull ScrollView scrollView,
      @NonNull TextView txtLink) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.leftDrawer = leftDrawer;
    this.linearDynamicHome = linearDynamicHome;
    this.progressBarImage = progressBarImage;
    this.scrollView = scrollView;
    this.txtLink = txtLink;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's top element must be a DrawerLayout, because bind casts the root to it before
    // any lookup.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    missingId: {
      // This cast runs first, so a root of another type fails with ClassCastException before any
      // id is checked; the drawer is taken from the root rather than found by id.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.left_drawer;
      ListView leftDrawer = rootView.findViewById(id);
      if (leftDrawer == null) {
        break missingId;
      }

      id = R.id.linear_dynamicHome;
      LinearLayout linearDynamicHome = rootView.findViewById(id);
      if (linearDynamicHome == null) {
        break missingId;
      }

      id = R.id.progressBarImage;
      ProgressBar progressBarImage = rootView.findViewById(id);
      if (progressBarImage == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.txt_link;
      TextView txtLink = rootView.findViewById(id);
      if (txtLink == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, so both arguments are the same
      // instance.
      return new ActivityMainBinding((DrawerLayout) rootView, drawerLayout, leftDrawer,
          linearDynamicHome, progressBarImage, scrollView, txtLink);
    }
    // Only the five looked-up ids can appear in this message; the drawer itself is never reported
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
