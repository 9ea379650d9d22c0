/*
 * Holds typed references to a popup with a RecyclerView and a cancel button under a LinearLayout
 * root. bind finds btnCancel, then recyclerView, and builds the binding only when both exist.
 * Otherwise it throws, naming the first missing id.
 */
package com.calsavia.hzscomm.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.calsavia.hzscomm.R;

public final class PhoneSelectPopupStyle2Binding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final TextView btnCancel;
  @NonNull public final RecyclerView recyclerView;

  private PhoneSelectPopupStyle2Binding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() { return rootView; }

  @NonNull
  public static PhoneSelectPopupStyle2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) break missingId;
      id = R.id.recyclerView;
      // The view under recyclerView must be an androidx RecyclerView. Any other type fails with
      // ClassCastException instead of the missing-view error.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) break missingId;
      return new PhoneSelectPopupStyle2Binding((LinearLayout) rootView, btnCancel, recyclerView);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
