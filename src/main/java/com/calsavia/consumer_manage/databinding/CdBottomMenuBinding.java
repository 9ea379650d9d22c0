/*
 * Gives typed access to the bottom menu layout's views under a LinearLayout root. bind looks up
 * each required child by id in a fixed order and stops at the first one that is absent, throwing
 * with that id's resource name. Only when all five are found does it call the private constructor,
 * so each public field is non-null after bind.
 */
package com.calsavia.consumer_manage.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.calsavia.consumer_manage.R;

public final class CdBottomMenuBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final View line;
  @NonNull public final TextView tvAppoint;
  @NonNull public final TextView tvOption2;
  @NonNull public final TextView tvOption3;
  @NonNull public final TextView tvOption4;

  private CdBottomMenuBinding(@NonNull LinearLayout rootView, @NonNull View line, @NonNull TextView tvAppoint, @NonNull TextView tvOption2, @NonNull TextView tvOption3, @NonNull TextView tvOption4) {
    this.rootView = rootView;
    this.line = line;
    this.tvAppoint = tvAppoint;
    this.tvOption2 = tvOption2;
    this.tvOption3 = tvOption3;
    this.tvOption4 = tvOption4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() { return rootView; }

  @NonNull
  public static CdBottomMenuBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it still names the missing view; for
    // example, an absent tvOption3 leaves R.id.tvOption3 for the message.
    int id;
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) break missingId;
      id = R.id.tvAppoint;
      TextView tvAppoint = rootView.findViewById(id);
      if (tvAppoint == null) break missingId;
      id = R.id.tvOption2;
      TextView tvOption2 = rootView.findViewById(id);
      if (tvOption2 == null) break missingId;
      id = R.id.tvOption3;
      TextView tvOption3 = rootView.findViewById(id);
      if (tvOption3 == null) break missingId;
      id = R.id.tvOption4;
      TextView tvOption4 = rootView.findViewById(id);
      if (tvOption4 == null) break missingId;
      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new CdBottomMenuBinding((LinearLayout) rootView, line, tvAppoint, tvOption2, tvOption3, tvOption4);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
