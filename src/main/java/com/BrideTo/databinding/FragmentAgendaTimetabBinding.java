/*
 * Wraps the agenda-timetable fragment layout so callers get typed, non-null references to its
 * views without their own findViewById calls. The two inflate overloads load the layout resource
 * and pass the resulting root to bind. bind resolves each child by id, stops at the first one it
 * cannot find and throws with that id's name. Only when every lookup succeeds does it call the
 * constructor, which just stores each reference in a public final field. getRoot then hands back
 * the top RelativeLayout, which is the same object as MainLayout.
 */
package com.BrideTo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.BrideTo.R;
import com.BrideTo.Util.BoldTextView;

/**
 * A view binding class for the fragment_agenda__timetab layout file.
 */
public final class FragmentAgendaTimetabBinding implements ViewBinding{
  /**
   * Top of the hierarchy; bind casts the bound view to RelativeLayout, so a root of any other type
   * fails with ClassCastException before any child lookup runs.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and rootView always
   * refer to one object.
   */
  @NonNull
  public final RelativeLayout MainLayout;

  @NonNull
  public final SearchView edtSearch;

  /**
   * The eight ImageView fields from fab to fab7 are each resolved through their own id, and all of
   * them must exist even if a screen shows only some.
   */
  @NonNull
  public final ImageView fab;

  @NonNull
  public final ImageView fab1;

  @NonNull
  public final ImageView fab2;

  @NonNull
  public final ImageView fab3;

  @NonNull
  public final ImageView fab4;

  @NonNull
  public final ImageView fab5;

  @NonNull
  public final ImageView fab6;

  @NonNull
  public final ImageView fab7;

  /**
   * BoldTextView fields are filled through the same generic lookup, so the view under each id must
   * be an instance of that class or the assignment in bind fails with a cast error.
   */
  @NonNull
  public final BoldTextView fabAddToCalendar;

  @NonNull
  public final BoldTextView fabDownloadPdf;

  @NonNull
  public final BoldTextView fabNowText;

  @NonNull
  public final ImageView fablocal;

  @NonNull
  public final LinearLayout layoutDaylabel;

  @NonNull
  public final LinearLayout linearAgendaTime;

  @NonNull
  public final LinearLayout linearMainfab;

  @NonNull
  public final LinearLayout linearfabMain;

  @NonNull
  public final LinearLayout llAddToCalendar;

  @NonNull
  public final LinearLayout llClear;

  @NonNull
  public final LinearLayout llDownloadAsPdf;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final RecyclerView recyclerViewAgenda;

  /**
   * Declared as a LinearLayout, so the view under R.id.relative_search must be a LinearLayout
   * whatever its id suggests.
   */
  @NonNull
  public final LinearLayout relativeSearch;

  @NonNull
  public final RelativeLayout relativeStaticHome;

  /**
   * A plain TextView, unlike most other text fields here, so a layout change to BoldTextView would
   * still bind but one to an unrelated class would not.
   */
  @NonNull
  public final TextView textViewNoDATA;

  @NonNull
  public final BoldTextView tvLabel;

  @NonNull
  public final BoldTextView txtAddappointment;

  @NonNull
  public final BoldTextView txtClear;

  @NonNull
  public final BoldTextView txtEmail;

  @NonNull
  public final BoldTextView txtFilter;

  @NonNull
  public final BoldTextView txtLocal;

  @NonNull
  public final BoldTextView txtMarkunavailable;

  @NonNull
  public final BoldTextView txtNow;

  public FragmentAgendaTimetabBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout MainLayout, @NonNull SearchView edtSearch, @NonNull ImageView fab,
      @NonNull ImageView fab1, @NonNull ImageView fab2, @NonNull ImageView fab3,
      @NonNull ImageView fab4, @NonNull ImageView fab5, @NonNull ImageView fab6,
      @NonNull ImageView fab7, @NonNull BoldTextView fabAddToCalendar,
      @NonNull BoldTextView fabDownloadPdf, @NonNull BoldTextView fabNowText,
      @NonNull ImageView fablocal, @NonNull LinearLayout layoutDaylabel,
      @NonNull LinearLayout linearAgendaTime, @NonNull LinearLayout linearMainfab,
      @NonNull LinearLayout linearfabMain, @NonNull LinearLayout llAddToCalendar,
      @NonNull LinearLayout llClear, @NonNull LinearLayout llDownloadAsPdf,
      @NonNull LinearLayout llFilter, @NonNull RecyclerView recyclerViewAgenda,
      @NonNull LinearLayout relativeSearch, @NonNull RelativeLayout relativeStaticHome,
      @NonNull TextView textViewNoDATA, @NonNull BoldTextView tvLabel,
      @NonNull BoldTextView txtAddappointment, @NonNull BoldTextView txtClear,
      @NonNull BoldTextView txtEmail, @NonNull BoldTextView txtFilter,
      @NonNull BoldTextView txtLocal, @NonNull BoldTextView txtMarkunavailable,
      @NonNull BoldTextView txtNow) {
    this.rootView = rootView;
    this.MainLayout = MainLayout;
    this.edtSearch = edtSearch;
    this.fab = fab;
    this.fab1 = fab1;
    this.fab2 = fab2;
    this.fab3 = fab3;
    this.fab4 = fab4;
    this.fab5 = fab5;
    this.fab6 = fab6;
    this.fab7 = fab7;
    this.fabAddToCalendar = fabAddToCalendar;
    this.fabDownloadPdf = fabDownloadPdf;
    this.fabNowText = fabNowText;
    this.fablocal = fablocal;
    this.layoutDaylabel = layoutDaylabel;
    this.linearAgendaTime = linearAgendaTime;
    this.linearMainfab = linearMainfab;
    this.linearfabMain = linearfabMain;
    this.llAddToCalendar = llAddToCalendar;
    this.llClear = llClear;
    this.llDownloadAsPdf = llDownloadAsPdf;
    this.llFilter = llFilter;
    this.recyclerViewAgenda = recyclerViewAgenda;
    this.relativeSearch = relativeSearch;
    this.relativeStaticHome = relativeStaticHome;
    this.textViewNoDATA = textViewNoDATA;
    this.tvLabel = tvLabel;
    this.txtAddappointment = txtAddappointment;
    this.txtClear = txtClear;
    this.txtEmail = txtEmail;
    this.txtFilter = txtFilter;
    this.txtLocal = txtLocal;
    this.txtMarkunavailable = txtMarkunavailable;
    this.txtNow = txtNow;
  }

  /**
   * The covariant RelativeLayout return type satisfies ViewBinding while sparing callers a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so the root's layout
   * attributes from the XML are not applied until the view is added somewhere.
   */
  @NonNull
  public static FragmentAgendaTimetabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgendaTimetabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that its layout params are generated, but attach stays false because
    // inflating with attach true returns the parent rather than the layout root, and bind needs
    // the layout root.
    View root = inflater.inflate(R.layout.fragment_agenda__timetab, parent, false);
    // Attaching requires a non-null parent; with a null parent this path throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, as long as it has this structure; findViewById
   * searches the root and all its descendants, and the order of lookups decides which id is
   * reported when several are absent.
   */
  @NonNull
  public static FragmentAgendaTimetabBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      RelativeLayout MainLayout = (RelativeLayout) rootView;

      id = R.id.edt_search;
      // findViewById's generic result is cast to the local's type, so a view that has the right id
      // but an incompatible class throws ClassCastException here rather than taking the missing-id
      // path.
      SearchView edtSearch = rootView.findViewById(id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.fab;
      ImageView fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.fab1;
      ImageView fab1 = rootView.findViewById(id);
      if (fab1 == null) {
        break missingId;
      }

      id = R.id.fab2;
      ImageView fab2 = rootView.findViewById(id);
      if (fab2 == null) {
        break missingId;
      }

      id = R.id.fab3;
      ImageView fab3 = rootView.findViewById(id);
      if (fab3 == null) {
        break missingId;
      }

      id = R.id.fab4;
      ImageView fab4 = rootView.findViewById(id);
      if (fab4 == null) {
        break missingId;
      }

      id = R.id.fab5;
      ImageView fab5 = rootView.findViewById(id);
      if (fab5 == null) {
        break missingId;
      }

      id = R.id.fab6;
      ImageView fab6 = rootView.findViewById(id);
      if (fab6 == null) {
        break missingId;
      }

      id = R.id.fab7;
      ImageView fab7 = rootView.findViewById(id);
      if (fab7 == null) {
        break missingId;
      }

      id = R.id.fab_AddToCalendar;
      BoldTextView fabAddToCalendar = rootView.findViewById(id);
      if (fabAddToCalendar == null) {
        break missingId;
      }

      id = R.id.fab_download_pdf;
      BoldTextView fabDownloadPdf = rootView.findViewById(id);
      if (fabDownloadPdf == null) {
        break missingId;
      }

      id = R.id.fab_now_text;
      BoldTextView fabNowText = rootView.findViewById(id);
      if (fabNowText == null) {
        break missingId;
      }

      id = R.id.fablocal;
      ImageView fablocal = rootView.findViewById(id);
      if (fablocal == null) {
        break missingId;
      }

      id = R.id.layout_daylabel;
      LinearLayout layoutDaylabel = rootView.findViewById(id);
      if (layoutDaylabel == null) {
        break missingId;
      }

      id = R.id.linear_agendaTime;
      LinearLayout linearAgendaTime = rootView.findViewById(id);
      if (linearAgendaTime == null) {
        break missingId;
      }

      id = R.id.linear_mainfab;
      LinearLayout linearMainfab = rootView.findViewById(id);
      if (linearMainfab == null) {
        break missingId;
      }

      id = R.id.linearfabMain;
      LinearLayout linearfabMain = rootView.findViewById(id);
      if (linearfabMain == null) {
        break missingId;
      }

      id = R.id.ll_add_to_calendar;
      LinearLayout llAddToCalendar = rootView.findViewById(id);
      if (llAddToCalendar == null) {
        break missingId;
      }

      id = R.id.llClear;
      LinearLayout llClear = rootView.findViewById(id);
      if (llClear == null) {
        break missingId;
      }

      id = R.id.ll_download_as_pdf;
      LinearLayout llDownloadAsPdf = rootView.findViewById(id);
      if (llDownloadAsPdf == null) {
        break missingId;
      }

      id = R.id.llFilter;
      LinearLayout llFilter = rootView.findViewById(id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.recyclerView_agenda;
      RecyclerView recyclerViewAgenda = rootView.findViewById(id);
      if (recyclerViewAgenda == null) {
        break missingId;
      }

      id = R.id.relative_search;
      LinearLayout relativeSearch = rootView.findViewById(id);
      if (relativeSearch == null) {
        break missingId;
      }

      id = R.id.relative_staticHome;
      RelativeLayout relativeStaticHome = rootView.findViewById(id);
      if (relativeStaticHome == null) {
        break missingId;
      }

      id = R.id.textViewNoDATA;
      TextView textViewNoDATA = rootView.findViewById(id);
      if (textViewNoDATA == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      BoldTextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.txt_addappointment;
      BoldTextView txtAddappointment = rootView.findViewById(id);
      if (txtAddappointment == null) {
        break missingId;
      }

      id = R.id.txt_clear;
      BoldTextView txtClear = rootView.findViewById(id);
      if (txtClear == null) {
        break missingId;
      }

      id = R.id.txt_email;
      BoldTextView txtEmail = rootView.findViewById(id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txt_filter;
      BoldTextView txtFilter = rootView.findViewById(id);
      if (txtFilter == null) {
        break missingId;
      }

      id = R.id.txt_local;
      BoldTextView txtLocal = rootView.findViewById(id);
      if (txtLocal == null) {
        break missingId;
      }

      id = R.id.txt_markunavailable;
      BoldTextView txtMarkunavailable = rootView.findViewById(id);
      if (txtMarkunavailable == null) {
        break missingId;
      }

      id = R.id.txt_now;
      BoldTextView txtNow = rootView.findViewById(id);
      if (txtNow == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null; the root is cast again for the rootView
      // field and also passed as MainLayout.
      return new FragmentAgendaTimetabBinding((RelativeLayout) rootView, MainLayout, edtSearch, fab,
          fab1, fab2, fab3, fab4, fab5, fab6, fab7, fabAddToCalendar, fabDownloadPdf, fabNowText,
          fablocal, layoutDaylabel, linearAgendaTime, linearMainfab, linearfabMain, llAddToCalendar,
          llClear, llDownloadAsPdf, llFilter, recyclerViewAgenda, relativeSearch, relativeStaticHome,
          textViewNoDATA, tvLabel, txtAddappointment, txtClear, txtEmail, txtFilter, txtLocal,
          txtMarkunavailable, txtNow);
    }
    // Only reachable through a break, so id still holds the first id whose view was absent;
    // getResourceName turns it into a readable package-qualified name such as one ending in
    // id/txt_now if that view was the first missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers never receive a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
