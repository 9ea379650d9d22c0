/*
 * Gives typed access to the follow-up date popup: the cancel and confirm buttons, a TimePickerView
 * and a title under a LinearLayout root. bind searches btnCancel, btnConfirm, timePicker and
 * tvTitle in that order. The first missing view stops the search and its resource name goes into
 * the thrown NullPointerException, while a complete set builds the binding.
 */
package com.calsavia.consumer_manage.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.calsavia.consumer_manage.R;
import com.calsavia.hzscomm.widget.picker.timepicker.TimePickerView;

public final class WriteFollowUpDateSelectBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final TextView btnCancel;
  @NonNull public final TextView btnConfirm;
  @NonNull public final TimePickerView timePicker;
  @NonNull public final TextView tvTitle;

  private WriteFollowUpDateSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel, @NonNull TextView btnConfirm, @NonNull TimePickerView timePicker, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.timePicker = timePicker;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() { return rootView; }

  @NonNull
  public static WriteFollowUpDateSelectBinding bind(@NonNull View rootView) {
    // Reassigned before every findViewById so the exception always names the view whose lookup
    // returned null, for example timePicker if only it is absent.
    int id;
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) break missingId;
      id = R.id.btnConfirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) break missingId;
      id = R.id.timePicker;
      TimePickerView timePicker = rootView.findViewById(id);
      if (timePicker == null) break missingId;
      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) break missingId;
      // This cast needs the root to be a LinearLayout.
      return new WriteFollowUpDateSelectBinding((LinearLayout) rootView, btnCancel, btnConfirm, timePicker, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
