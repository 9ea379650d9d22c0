/*
 * Binds a layout rooted in a LinearLayout with cancel and confirm texts and an EditText, looked up
 * once and held in public final fields. bind either finds all three or throws, naming the first
 * missing ID.
 */
package com.calsavia.mine.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.calsavia.mine.R;

public final class EditNameBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final TextView btnCancel;
  @NonNull public final TextView btnConfirm;
  @NonNull public final EditText etInput;

  private EditNameBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel, @NonNull TextView btnConfirm, @NonNull EditText etInput) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.etInput = etInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() { return rootView; }

  @NonNull
  public static EditNameBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the block to one throw; id keeps the last ID tried, so the
    // message names exactly the missing view.
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) break missingId;
      id = R.id.btnConfirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) break missingId;
      id = R.id.etInput;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) break missingId;
      // A root that is not a LinearLayout fails here with a ClassCastException.
      return new EditNameBinding((LinearLayout) rootView, btnCancel, btnConfirm, etInput);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
