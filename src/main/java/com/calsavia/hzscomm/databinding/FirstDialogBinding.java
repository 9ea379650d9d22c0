/*
 * Holds typed references to a dialog with agree and refuse buttons and two text views under a
 * LinearLayout root. bind resolves the four children in declared order and builds the binding only
 * if each is found. Otherwise control leaves the missingId block, and the exception message
 * carries the resource name of the first absent id.
 */
package com.calsavia.hzscomm.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.calsavia.hzscomm.R;

public final class FirstDialogBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final TextView btnAgree;
  @NonNull public final TextView btnRefuse;
  @NonNull public final TextView tvContent;
  @NonNull public final TextView tvSubContent;

  private FirstDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAgree, @NonNull TextView btnRefuse, @NonNull TextView tvContent, @NonNull TextView tvSubContent) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnRefuse = btnRefuse;
    this.tvContent = tvContent;
    this.tvSubContent = tvSubContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() { return rootView; }

  @NonNull
  public static FirstDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnAgree;
      TextView btnAgree = rootView.findViewById(id);
      if (btnAgree == null) break missingId;
      id = R.id.btnRefuse;
      TextView btnRefuse = rootView.findViewById(id);
      if (btnRefuse == null) break missingId;
      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) break missingId;
      id = R.id.tvSubContent;
      TextView tvSubContent = rootView.findViewById(id);
      if (tvSubContent == null) break missingId;
      return new FirstDialogBinding((LinearLayout) rootView, btnAgree, btnRefuse, tvContent, tvSubContent);
    }
    // getResourceName throws Resources.NotFoundException when the id has no resource entry, and
    // that exception replaces this message.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
