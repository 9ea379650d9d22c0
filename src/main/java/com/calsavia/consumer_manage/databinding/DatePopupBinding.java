/*
 * Gives typed access to the date popup's picker and its cancel and confirm texts under a
 * LinearLayout root. bind finds the three children by id in order, and the first one missing ends
 * the search with an exception naming its resource. Otherwise all fields are set at once.
 */
package com.calsavia.consumer_manage.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.calsavia.consumer_manage.R;
import com.calsavia.hzscomm.widget.picker.datepicker.DatePickerView;

public final class DatePopupBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final DatePickerView datePicker;
  @NonNull public final TextView tvCancel;
  @NonNull public final TextView tvConfirm;

  private DatePopupBinding(@NonNull LinearLayout rootView, @NonNull DatePickerView datePicker, @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.datePicker = datePicker;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() { return rootView; }

  @NonNull
  public static DatePopupBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the labelled block by break skips the return and reaches the throw, with id still
    // holding the failed lookup.
    missingId: {
      id = R.id.datePicker;
      DatePickerView datePicker = rootView.findViewById(id);
      if (datePicker == null) break missingId;
      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) break missingId;
      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) break missingId;
      // The root must be a LinearLayout for this cast.
      return new DatePopupBinding((LinearLayout) rootView, datePicker, tvCancel, tvConfirm);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
