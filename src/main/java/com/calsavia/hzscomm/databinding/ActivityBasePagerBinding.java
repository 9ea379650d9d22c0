/*
 * Gives typed access to the base pager layout. bind checks that the root holds the titleBar child
 * and wraps it in a LayoutHyTitleBarBinding, which in turn requires every title bar child to be
 * present.
 */
package com.calsavia.hzscomm.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.calsavia.hzscomm.R;

public final class ActivityBasePagerBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final LayoutHyTitleBarBinding titleBar;

  private ActivityBasePagerBinding(@NonNull LinearLayout rootView, @NonNull LayoutHyTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() { return rootView; }

  @NonNull
  public static ActivityBasePagerBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block, and the throw below it names the titleBar id by
    // its resource name.
    missingId: {
      id = R.id.titleBar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) break missingId;
      // The root is cast to LinearLayout, so binding a root of another type throws
      // ClassCastException.
      return new ActivityBasePagerBinding((LinearLayout) rootView, LayoutHyTitleBarBinding.bind(titleBar));
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
