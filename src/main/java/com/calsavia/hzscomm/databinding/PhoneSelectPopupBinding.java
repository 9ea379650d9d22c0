/*
 * Holds typed references to a popup with two phone labels and a cancel button under a LinearLayout
 * root. bind looks for btnCancel, tvPhone and tvPhone1 in that order and throws a
 * NullPointerException naming the first one absent. Every binding built therefore has all three.
 */
package com.calsavia.hzscomm.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.calsavia.hzscomm.R;

public final class PhoneSelectPopupBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final TextView btnCancel;
  @NonNull public final TextView tvPhone;
  @NonNull public final TextView tvPhone1;

  private PhoneSelectPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel, @NonNull TextView tvPhone, @NonNull TextView tvPhone1) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.tvPhone = tvPhone;
    this.tvPhone1 = tvPhone1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() { return rootView; }

  @NonNull
  public static PhoneSelectPopupBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the throw after it can still read the last id tried.
    int id;
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) break missingId;
      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) break missingId;
      id = R.id.tvPhone1;
      TextView tvPhone1 = rootView.findViewById(id);
      if (tvPhone1 == null) break missingId;
      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new PhoneSelectPopupBinding((LinearLayout) rootView, btnCancel, tvPhone, tvPhone1);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
