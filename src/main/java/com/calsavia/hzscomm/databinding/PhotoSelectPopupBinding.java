/*
 * Holds typed references to a popup with album, take-photo and cancel buttons under a LinearLayout
 * root. bind checks btnAlbum, btnCancel and btnTakePhoto in that order. If btnCancel is missing,
 * the btnAlbum lookup succeeds, id then holds the btnCancel value, and the exception names it
 * without ever reaching btnTakePhoto.
 */
package com.calsavia.hzscomm.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.calsavia.hzscomm.R;

public final class PhotoSelectPopupBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final TextView btnAlbum;
  @NonNull public final TextView btnCancel;
  @NonNull public final TextView btnTakePhoto;

  private PhotoSelectPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAlbum, @NonNull TextView btnCancel, @NonNull TextView btnTakePhoto) {
    this.rootView = rootView;
    this.btnAlbum = btnAlbum;
    this.btnCancel = btnCancel;
    this.btnTakePhoto = btnTakePhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() { return rootView; }

  @NonNull
  public static PhotoSelectPopupBinding bind(@NonNull View rootView) {
    // Each lookup writes its id here first, so the throw reports exactly the view whose lookup
    // returned null.
    int id;
    missingId: {
      id = R.id.btnAlbum;
      TextView btnAlbum = rootView.findViewById(id);
      if (btnAlbum == null) break missingId;
      id = R.id.btnCancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) break missingId;
      id = R.id.btnTakePhoto;
      TextView btnTakePhoto = rootView.findViewById(id);
      if (btnTakePhoto == null) break missingId;
      return new PhotoSelectPopupBinding((LinearLayout) rootView, btnAlbum, btnCancel, btnTakePhoto);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
