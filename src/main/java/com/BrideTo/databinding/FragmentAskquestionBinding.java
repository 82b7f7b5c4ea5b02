/*
 * Binds the ask-question fragment layout. inflate loads the layout and passes its root to bind,
 * which finds a TextView, an AppCompatCheckBox, an EditText and an inner LinearLayout by id and
 * throws on the first one absent. When all are found, the constructor stores them together with
 * the LinearLayout root that getRoot returns.
 */
package com.BrideTo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.BrideTo.R;

/**
 * A view binding class for the fragment_askquestion layout file.
 */
public final class FragmentAskquestionBinding implements ViewBinding{
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final AppCompatCheckBox chkAnonymus;

  @NonNull
  public final EditText edtMessage;

  @NonNull
  public final LinearLayout linearQuestion;

  public FragmentAskquestionBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSend,
      @NonNull AppCompatCheckBox chkAnonymus, @NonNull EditText edtMessage,
      @NonNull LinearLayout linearQuestion) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.chkAnonymus = chkAnonymus;
    this.edtMessage = edtMessage;
    this.linearQuestion = linearQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAskquestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAskquestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, while attachment happens separately below, so bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_askquestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAskquestionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one leaves the block with its id set.
    int id;
    // Lookups run in field order; if several views are missing, only the first one's id reaches
    // the message.
    missingId: {
      id = R.id.btn_send;
      TextView btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.chk_anonymus;
      AppCompatCheckBox chkAnonymus = rootView.findViewById(id);
      if (chkAnonymus == null) {
        break missingId;
      }

      id = R.id.edt_message;
      EditText edtMessage = rootView.findViewById(id);
      if (edtMessage == null) {
        break missingId;
      }

      id = R.id.linear_question;
      LinearLayout linearQuestion = rootView.findViewById(id);
      if (linearQuestion == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout and is not looked up by id, so a layout whose top
      // element is another type fails here with ClassCastException.
      return new FragmentAskquestionBinding((LinearLayout) rootView, btnSend, chkAnonymus,
          edtMessage, linearQuestion);
    }
    // id is the last value assigned before the break, i.e. the id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
