/*
 * Holds typed references to a dialog with an agreeLayout row, a checkBox image, and confirm and
 * cancel buttons under a LinearLayout root. bind looks up agreeLayout, btnCancel, btnConfirm and
 * checkBox in that order. It stops at the first one absent and names it in a NullPointerException.
 */
package com.calsavia.hzscomm.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.calsavia.hzscomm.R;

public final class IndexAppInfoDialogStyle1Binding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  /**
   * This row is a LinearLayout separate from the root. Both have the same type, but only rootView
   * comes back from getRoot.
   */
  @NonNull public final LinearLayout agreeLayout;
  @NonNull public final TextView btnCancel;
  @NonNull public final TextView btnConfirm;
  @NonNull public final ImageView checkBox;

  private IndexAppInfoDialogStyle1Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout agreeLayout, @NonNull TextView btnCancel, @NonNull TextView btnConfirm, @NonNull ImageView checkBox) {
    this.rootView = rootView;
    this.agreeLayout = agreeLayout;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.checkBox = checkBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() { return rootView; }

  @NonNull
  public static IndexAppInfoDialogStyle1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.agreeLayout;
      LinearLayout agreeLayout = rootView.findViewById(id);
      if (agreeLayout == null) break missingId;
      id = R.id.btnCancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) break missingId;
      id = R.id.btnConfirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) break missingId;
      id = R.id.checkBox;
      // checkBox is typed as an ImageView, so the view under that id must be one, or the
      // assignment fails with ClassCastException.
      ImageView checkBox = rootView.findViewById(id);
      if (checkBox == null) break missingId;
      return new IndexAppInfoDialogStyle1Binding((LinearLayout) rootView, agreeLayout, btnCancel, btnConfirm, checkBox);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
