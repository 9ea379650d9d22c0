/*
 * Holds typed references to a title bar under a FrameLayout root: backButton, titleTextView,
 * topBarTextView, tipTextView, rightButton and splitLine. inflate builds the layout without a
 * parent and binds it. bind requires all six children, checks them from backButton to splitLine,
 * and throws for the first absent one. ActivityBasePagerBinding calls bind on its embedded title
 * bar.
 */
package com.calsavia.hzscomm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.calsavia.hzscomm.R;

public final class LayoutHyTitleBarBinding implements ViewBinding {
  @NonNull private final FrameLayout rootView;
  @NonNull public final TextView backButton;
  @NonNull public final TextView titleTextView;
  @NonNull public final TextView topBarTextView;
  @NonNull public final TextView tipTextView;
  @NonNull public final TextView rightButton;
  /**
   * splitLine is typed only as View, so any view type under that id is accepted.
   */
  @NonNull public final View splitLine;

  private LayoutHyTitleBarBinding(@NonNull FrameLayout rootView, @NonNull TextView backButton, @NonNull TextView titleTextView, @NonNull TextView topBarTextView,
      @NonNull TextView tipTextView, @NonNull TextView rightButton, @NonNull View splitLine) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.titleTextView = titleTextView;
    this.topBarTextView = topBarTextView;
    this.tipTextView = tipTextView;
    this.rightButton = rightButton;
    this.splitLine = splitLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() { return rootView; }

  @NonNull
  public static LayoutHyTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root's layout attributes get no parent to
    // apply to. The caller must add getRoot to a container itself.
    return bind(inflater.inflate(R.layout.layout_hy_title_bar, null, false));
  }

  @NonNull
  public static LayoutHyTitleBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backButton;
      TextView backButton = rootView.findViewById(id);
      if (backButton == null) break missingId;
      id = R.id.titleTextView;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) break missingId;
      id = R.id.topBarTextView;
      TextView topBarTextView = rootView.findViewById(id);
      if (topBarTextView == null) break missingId;
      id = R.id.tipTextView;
      TextView tipTextView = rootView.findViewById(id);
      if (tipTextView == null) break missingId;
      id = R.id.rightButton;
      TextView rightButton = rootView.findViewById(id);
      if (rightButton == null) break missingId;
      id = R.id.splitLine;
      View splitLine = rootView.findViewById(id);
      if (splitLine == null) break missingId;
      // The root must be a FrameLayout; a title bar whose root is another type fails this cast.
      return new LayoutHyTitleBarBinding((FrameLayout) rootView, backButton, titleTextView, topBarTextView, tipTextView, rightButton, splitLine);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
