/*
 * Binds a phone row whose root is itself a TextView. bind searches the root for the tvPhone id.
 * Because findViewById checks the view itself first, a root carrying that id satisfies the lookup,
 * and both fields then point to the same TextView.
 */
package com.calsavia.hzscomm.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.calsavia.hzscomm.R;

public final class PhoneItemBinding implements ViewBinding {
  @NonNull private final TextView rootView;
  @NonNull public final TextView tvPhone;

  private PhoneItemBinding(@NonNull TextView rootView, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public TextView getRoot() { return rootView; }

  @NonNull
  public static PhoneItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) break missingId;
      // The root must be a TextView, or this cast throws ClassCastException.
      return new PhoneItemBinding((TextView) rootView, tvPhone);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
