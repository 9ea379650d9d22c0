/*
 * Lets a popup's Kotlin code reach its title, two cancel controls, finish button and list without
 * looking them up again. bind looks up each required child of an inflated root once, by resource
 * id. It returns an instance holding all five views, or throws as soon as one is absent. getRoot
 * gives back the root so callers can use it as the popup's content.
 */
package com.calsavia.hzscomm.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.calsavia.hzscomm.R;

public final class PopupCommonSelectBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final ImageView ivCancel;
  @NonNull public final RecyclerView recyclerView;
  @NonNull public final TextView tvCancel;
  @NonNull public final TextView tvFinish;
  @NonNull public final TextView tvTitle;

  /**
   * The constructor is private, so bind is the only way to get an instance with every view found.
   */
  private PopupCommonSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCancel, @NonNull RecyclerView recyclerView, @NonNull TextView tvCancel, @NonNull TextView tvFinish, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvFinish = tvFinish;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() { return rootView; }

  @NonNull
  public static PopupCommonSelectBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so on the first null the break leaves id
    // naming exactly that view for the exception message.
    missingId: {
      id = R.id.ivCancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) break missingId;
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) break missingId;
      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) break missingId;
      id = R.id.tvFinish;
      TextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) break missingId;
      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) break missingId;
      // The root itself must be a LinearLayout; any other root type fails this cast even when all
      // five children exist.
      return new PopupCommonSelectBinding((LinearLayout) rootView, ivCancel, recyclerView, tvCancel, tvFinish, tvTitle);
    }
    // Reached only through a break. The resource name of the missing id is looked up here, so the
    // message names the layout id rather than a bare number.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
