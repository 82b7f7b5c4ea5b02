/*
 * Holds the map detail screen's views: a root LinearLayout with a text view, a description
 * container, an image and a web view. inflate uses the layout resource activity_map__detail. bind
 * finds the four child views by id and builds the holder, or throws a NullPointerException naming
 * the first id it could not find.
 */
package com.BrideTo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.BrideTo.R;

public final class ActivityMapDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView areaName;

  @NonNull
  public final LinearLayout descLayout;

  @NonNull
  public final ImageView detailImage;

  @NonNull
  public final WebView mapDesc;

  public ActivityMapDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView areaName,
      @NonNull LinearLayout descLayout, @NonNull ImageView detailImage, @NonNull WebView mapDesc) {
    this.rootView = rootView;
    this.areaName = areaName;
    this.descLayout = descLayout;
    this.detailImage = detailImage;
    this.mapDesc = mapDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so that bind always receives the layout's own root, which
    // must be a LinearLayout.
    View root = inflater.inflate(R.layout.activity_map__detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapDetailBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    // Lookups go area_name, desc_layout, detail_image, then map_desc; if both desc_layout and
    // map_desc were absent, only desc_layout would be reported.
    missingId: {
      id = R.id.area_name;
      TextView areaName = rootView.findViewById(id);
      if (areaName == null) {
        break missingId;
      }

      id = R.id.desc_layout;
      LinearLayout descLayout = rootView.findViewById(id);
      if (descLayout == null) {
        break missingId;
      }

      id = R.id.detail_image;
      ImageView detailImage = rootView.findViewById(id);
      if (detailImage == null) {
        break missingId;
      }

      id = R.id.map_desc;
      WebView mapDesc = rootView.findViewById(id);
      if (mapDesc == null) {
        break missingId;
      }

      // A ClassCastException arises here, after all four lookups, if the root is not a
      // LinearLayout.
      return new ActivityMapDetailBinding((LinearLayout) rootView, areaName, descLayout,
          detailImage, mapDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
