/*
 * Binds a layout with no variables or expressions, so every override is empty or answers false.
 */
package com.calsavia.consumer_manage.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentEditCustomerDataBinding extends ViewDataBinding {
  public FragmentEditCustomerDataBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Zero observed local fields; onFieldChange below accordingly never reports a change.
    super(bindingComponent, root, 0);
    setRootTag(root);
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returning false tells the caller this layout declares no variable with that id.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
