/*
 * Holds typed references to the download dialog's cancel and skip buttons and its progress bar
 * under a LinearLayout root. bind looks up each child in order and keeps the id being sought in
 * id. The first missing child breaks out of the labelled block, and the exception names that id.
 * For example, if cancelButton is present and progressBar is absent, the message names
 * progressBar.
 */
package com.calsavia.hzscomm.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.calsavia.hzscomm.R;

public final class DownloadDialogBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final TextView cancelButton;
  @NonNull public final ProgressBar progressBar;
  @NonNull public final TextView skipButton;

  private DownloadDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelButton, @NonNull ProgressBar progressBar, @NonNull TextView skipButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.progressBar = progressBar;
    this.skipButton = skipButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() { return rootView; }

  @NonNull
  public static DownloadDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancelButton;
      TextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) break missingId;
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) break missingId;
      id = R.id.skipButton;
      TextView skipButton = rootView.findViewById(id);
      if (skipButton == null) break missingId;
      // This is reached only when all three children were found. The root itself must be a
      // LinearLayout or the cast throws.
      return new DownloadDialogBinding((LinearLayout) rootView, cancelButton, progressBar, skipButton);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
