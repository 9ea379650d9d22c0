/*
 * Gives typed access to the product picker popup: the cancel and confirm buttons, the
 * ProductListPickerView and a title, under a LinearLayout root. bind resolves them in the order
 * btnCancel, btnConfirm, productSelector, tvTitle. Any null result breaks out to a
 * NullPointerException that names the missing id's resource; with all four present it returns a
 * binding whose fields are all set.
 */
package com.calsavia.consumer_manage.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.calsavia.consumer_manage.R;
import com.calsavia.hzscomm.widget.picker.productpicker.ProductListPickerView;

public final class ProductSelectBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final TextView btnCancel;
  @NonNull public final TextView btnConfirm;
  @NonNull public final ProductListPickerView productSelector;
  @NonNull public final TextView tvTitle;

  private ProductSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel, @NonNull TextView btnConfirm, @NonNull ProductListPickerView productSelector, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.productSelector = productSelector;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() { return rootView; }

  @NonNull
  public static ProductSelectBinding bind(@NonNull View rootView) {
    int id;
    // For example, a layout without productSelector passes the two button lookups, breaks at the
    // third, and reports productSelector.
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) break missingId;
      id = R.id.btnConfirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) break missingId;
      id = R.id.productSelector;
      ProductListPickerView productSelector = rootView.findViewById(id);
      if (productSelector == null) break missingId;
      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) break missingId;
      // A root other than LinearLayout fails this cast.
      return new ProductSelectBinding((LinearLayout) rootView, btnCancel, btnConfirm, productSelector, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
