/*
 * Binds the views of the matchmaking list row: inflate builds the row from
 * R.layout.adapter_matchmaking_listingdata and passes it to bind, which looks up each child by id
 * and packs them into one holder of final public fields. bind fails fast with a
 * NullPointerException naming the first id it cannot find. So a layout edit that drops or renames
 * a view shows up at bind time rather than as a null field later. The constructor does no lookups
 * and trusts its arguments, so bind is the way to get a fully filled instance.
 */
package com.BrideTo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.BrideTo.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the views of the adapter_matchmaking_listingdata layout; the root is the card itself, so
 * rootView and cardMatchMaking are the same object.
 */
public final class AdapterMatchmakingListingdataBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;
  @NonNull
  public final CardView cardMatchMaking;
  @NonNull
  public final ImageView imageStart;
  @NonNull
  public final CircleImageView imgLogo;
  @NonNull
  public final LinearLayout linearAgendaLayout;
  @NonNull
  public final LinearLayout linearLocation;
  @NonNull
  public final LinearLayout linearOtherLayout;
  @NonNull
  public final LinearLayout linearSpeaker;
  @NonNull
  public final RecyclerView recyviewType;
  @NonNull
  public final TextView txtDesc;
  @NonNull
  public final TextView txtLocaton;
  @NonNull
  public final TextView txtProfileName;
  @NonNull
  public final TextView txtSpeakre;
  @NonNull
  public final TextView txtSubTitle;
  @NonNull
  public final TextView txtTime;
  @NonNull
  public final TextView txtTitle;
  @NonNull
  public final ImageView userSqrimage;
  /**
   * Takes every view already resolved; bind is what guarantees none of them is null, so building
   * one by hand skips that check.
   */
  public AdapterMatchmakingListingdataBinding(@NonNull CardView rootView, @NonNull CardView cardMatchMaking,
      @NonNull ImageView imageStart,
      @NonNull CircleImageView imgLogo,
      @NonNull LinearLayout linearAgendaLayout,
      @NonNull LinearLayout linearLocation,
      @NonNull LinearLayout linearOtherLayout,
      @NonNull LinearLayout linearSpeaker,
      @NonNull RecyclerView recyviewType,
      @NonNull TextView txtDesc,
      @NonNull TextView txtLocaton,
      @NonNull TextView txtProfileName,
      @NonNull TextView txtSpeakre,
      @NonNull TextView txtSubTitle,
      @NonNull TextView txtTime,
      @NonNull TextView txtTitle,
      @NonNull ImageView userSqrimage) {
    this.rootView = rootView;
    this.cardMatchMaking = cardMatchMaking;
    this.imageStart = imageStart;
    this.imgLogo = imgLogo;
    this.linearAgendaLayout = linearAgendaLayout;
    this.linearLocation = linearLocation;
    this.linearOtherLayout = linearOtherLayout;
    this.linearSpeaker = linearSpeaker;
    this.recyviewType = recyviewType;
    this.txtDesc = txtDesc;
    this.txtLocaton = txtLocaton;
    this.txtProfileName = txtProfileName;
    this.txtSpeakre = txtSpeakre;
    this.txtSubTitle = txtSubTitle;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
    this.userSqrimage = userSqrimage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the card, which is the same object held in cardMatchMaking.
    return rootView;
  }

  @NonNull
  public static AdapterMatchmakingListingdataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the layout params on the card's root element are not resolved
    // against any container; the caller places the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMatchmakingListingdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the parent only supplies layout params and root stays
    // the card; with attach true, LayoutInflater would return the parent instead.
    View root = inflater.inflate(R.layout.adapter_matchmaking_listingdata, parent, false);
    // Attaching needs a non-null parent; passing true with a null parent throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMatchmakingListingdataBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so after a break it names the view that was not found.
    int id;
    // The labeled block lets each failed lookup jump straight to the error below; only a complete
    // set of views reaches the return inside it.
    missingId: {
      // The root is cast, not looked up, because the layout's top element is the card itself; a
      // root that is not a CardView fails with ClassCastException rather than the missing-id
      // message.
      CardView cardMatchMaking = (CardView) rootView;

      id = R.id.image_start;
      // findViewById searches the root and all its descendants; lookups run in this fixed order,
      // so when several views are gone only the first one's id is reported.
      ImageView imageStart = rootView.findViewById(id);
      if (imageStart == null) {
        break missingId;
      }

      id = R.id.img_logo;
      CircleImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.linear_agendaLayout;
      LinearLayout linearAgendaLayout = rootView.findViewById(id);
      if (linearAgendaLayout == null) {
        break missingId;
      }

      id = R.id.linear_location;
      LinearLayout linearLocation = rootView.findViewById(id);
      if (linearLocation == null) {
        break missingId;
      }

      id = R.id.linear_otherLayout;
      LinearLayout linearOtherLayout = rootView.findViewById(id);
      if (linearOtherLayout == null) {
        break missingId;
      }

      id = R.id.linear_speaker;
      LinearLayout linearSpeaker = rootView.findViewById(id);
      if (linearSpeaker == null) {
        break missingId;
      }

      id = R.id.recyview_type;
      RecyclerView recyviewType = rootView.findViewById(id);
      if (recyviewType == null) {
        break missingId;
      }

      id = R.id.txt_desc;
      TextView txtDesc = rootView.findViewById(id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txt_locaton;
      TextView txtLocaton = rootView.findViewById(id);
      if (txtLocaton == null) {
        break missingId;
      }

      id = R.id.txt_profileName;
      TextView txtProfileName = rootView.findViewById(id);
      if (txtProfileName == null) {
        break missingId;
      }

      id = R.id.txt_speakre;
      TextView txtSpeakre = rootView.findViewById(id);
      if (txtSpeakre == null) {
        break missingId;
      }

      id = R.id.txt_subTitle;
      TextView txtSubTitle = rootView.findViewById(id);
      if (txtSubTitle == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.user_sqrimage;
      ImageView userSqrimage = rootView.findViewById(id);
      if (userSqrimage == null) {
        break missingId;
      }

      // The root is passed twice, once as the binding root and once as cardMatchMaking.
      return new AdapterMatchmakingListingdataBinding((CardView) rootView, cardMatchMaking, imageStart, imgLogo, linearAgendaLayout, linearLocation, linearOtherLayout, linearSpeaker, recyviewType, txtDesc, txtLocaton, txtProfileName, txtSpeakre, txtSubTitle, txtTime, txtTitle, userSqrimage);
    }
    // getResourceName turns the int id into its package:type/entry form so the message names the
    // view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
