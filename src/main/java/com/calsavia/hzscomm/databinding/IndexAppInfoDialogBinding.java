/*
 * Holds typed references to a dialog's content text and its confirm and download buttons under a
 * LinearLayout root. bind checks btnConfirm, btnDownload and tvContent in that order, so when
 * several are missing the exception names the earliest.
 */
package com.calsavia.hzscomm.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.calsavia.hzscomm.R;

public final class IndexAppInfoDialogBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final TextView btnConfirm;
  @NonNull public final TextView btnDownload;
  @NonNull public final TextView tvContent;

  /**
   * Each argument is stored as given; the constructor does no lookup or checking of its own.
   */
  private IndexAppInfoDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm, @NonNull TextView btnDownload, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnDownload = btnDownload;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() { return rootView; }

  @NonNull
  public static IndexAppInfoDialogBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, which the throw reads to report the missing view.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) break missingId;
      id = R.id.btnDownload;
      TextView btnDownload = rootView.findViewById(id);
      if (btnDownload == null) break missingId;
      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) break missingId;
      return new IndexAppInfoDialogBinding((LinearLayout) rootView, btnConfirm, btnDownload, tvContent);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
