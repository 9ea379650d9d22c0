/*
 * Binds a LinearLayout-rooted popup layout with three text views, btnCancel, btnFirst and
 * btnSecond, all of which must exist. bind fails fast with a NullPointerException giving the
 * resource name of the first ID it cannot find.
 */
package com.calsavia.mine.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.calsavia.mine.R;

public final class PopupManIvHeadBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final TextView btnCancel;
  @NonNull public final TextView btnFirst;
  @NonNull public final TextView btnSecond;

  private PopupManIvHeadBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel, @NonNull TextView btnFirst, @NonNull TextView btnSecond) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnFirst = btnFirst;
    this.btnSecond = btnSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() { return rootView; }

  @NonNull
  public static PopupManIvHeadBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; if btnFirst is missing, btnSecond is never searched and the
    // message names btnFirst.
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) break missingId;
      id = R.id.btnFirst;
      TextView btnFirst = rootView.findViewById(id);
      if (btnFirst == null) break missingId;
      id = R.id.btnSecond;
      TextView btnSecond = rootView.findViewById(id);
      if (btnSecond == null) break missingId;
      // The cast assumes the bound view is the LinearLayout root itself.
      return new PopupManIvHeadBinding((LinearLayout) rootView, btnCancel, btnFirst, btnSecond);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
