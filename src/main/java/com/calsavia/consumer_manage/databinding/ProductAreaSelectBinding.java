/*
 * Gives typed access to the area picker popup: the ProductAreaPickerView, the cancel and confirm
 * buttons and the title under a LinearLayout root. bind checks areaSelector, btnCancel, btnConfirm
 * and tvTitle in that order, leaving through the labelled block at the first null. The thrown
 * message uses the resource name of the id that failed, and the private constructor is reached
 * only when all four are found.
 */
package com.calsavia.consumer_manage.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.calsavia.consumer_manage.R;
import com.calsavia.hzscomm.widget.picker.aerapicker.ProductAreaPickerView;

public final class ProductAreaSelectBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final ProductAreaPickerView areaSelector;
  @NonNull public final TextView btnCancel;
  @NonNull public final TextView btnConfirm;
  @NonNull public final TextView tvTitle;

  private ProductAreaSelectBinding(@NonNull LinearLayout rootView, @NonNull ProductAreaPickerView areaSelector, @NonNull TextView btnCancel, @NonNull TextView btnConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.areaSelector = areaSelector;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() { return rootView; }

  @NonNull
  public static ProductAreaSelectBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, for example R.id.btnConfirm if btnCancel was found
    // but btnConfirm was not.
    int id;
    missingId: {
      id = R.id.areaSelector;
      ProductAreaPickerView areaSelector = rootView.findViewById(id);
      if (areaSelector == null) break missingId;
      id = R.id.btnCancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) break missingId;
      id = R.id.btnConfirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) break missingId;
      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) break missingId;
      // Casting assumes the layout's root is a LinearLayout.
      return new ProductAreaSelectBinding((LinearLayout) rootView, areaSelector, btnCancel, btnConfirm, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
