/*
 * Holds typed references to a popup with option1, option2 and close under a LinearLayout root.
 * bind looks up the three in that order and returns a binding only when all of them exist. A
 * missing one exits the labelled block, and the throw names its resource. getRoot hands the root
 * back as a LinearLayout.
 */
package com.calsavia.hzscomm.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.calsavia.hzscomm.R;

public final class PopupAreaEditSelectBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final TextView option1;
  @NonNull public final TextView option2;
  @NonNull public final TextView close;

  private PopupAreaEditSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView option1, @NonNull TextView option2, @NonNull TextView close) {
    this.rootView = rootView;
    this.option1 = option1;
    this.option2 = option2;
    this.close = close;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() { return rootView; }

  @NonNull
  public static PopupAreaEditSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.option1;
      TextView option1 = rootView.findViewById(id);
      if (option1 == null) break missingId;
      id = R.id.option2;
      TextView option2 = rootView.findViewById(id);
      if (option2 == null) break missingId;
      id = R.id.close;
      TextView close = rootView.findViewById(id);
      if (close == null) break missingId;
      // The root must be a LinearLayout or the cast throws ClassCastException. The children found
      // are stored unchanged.
      return new PopupAreaEditSelectBinding((LinearLayout) rootView, option1, option2, close);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
