/*
 * Gives typed access to the filter popup's list and its confirm and reset texts under a
 * LinearLayout root. bind resolves recyclerView, tvConfirm and tvReset in that order. A missing
 * one stops the lookups and raises a NullPointerException with its resource name, so a built
 * binding always holds all three.
 */
package com.calsavia.consumer_manage.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.calsavia.consumer_manage.R;

public final class FilterPopupBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final RecyclerView recyclerView;
  @NonNull public final TextView tvConfirm;
  @NonNull public final TextView tvReset;

  private FilterPopupBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull TextView tvConfirm, @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvConfirm = tvConfirm;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() { return rootView; }

  @NonNull
  public static FilterPopupBinding bind(@NonNull View rootView) {
    int id;
    // For example, with tvConfirm absent, id is R.id.tvConfirm when the break lands on the throw,
    // and tvReset is never searched.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) break missingId;
      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) break missingId;
      id = R.id.tvReset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) break missingId;
      return new FilterPopupBinding((LinearLayout) rootView, recyclerView, tvConfirm, tvReset);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
