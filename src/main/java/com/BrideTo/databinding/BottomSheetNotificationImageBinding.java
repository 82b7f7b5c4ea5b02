/*
 * Gives typed access to the two image views of the bottom_sheet_notification_image layout,
 * img_close and img_fullImage, with the root held as a RelativeLayout. Both inflate overloads
 * inflate that layout and pass its root to bind. bind checks img_close first, then img_fullImage,
 * and throws NullPointerException naming the first one it cannot find.
 */
package com.BrideTo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.BrideTo.R;

public final class BottomSheetNotificationImageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgFullImage;

  public BottomSheetNotificationImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgClose, @NonNull ImageView imgFullImage) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgFullImage = imgFullImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetNotificationImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetNotificationImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView attaches only when requested, and a null parent
    // with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_notification_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetNotificationImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_fullImage;
      ImageView imgFullImage = rootView.findViewById(id);
      if (imgFullImage == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the layout root is another class,
      // even when both images were found.
      return new BottomSheetNotificationImageBinding((RelativeLayout) rootView, imgClose,
          imgFullImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
