/*
 * Routes lifecycle events to a ClearOnDestroyLifecycleObserver: only ON_DESTROY leads to a call,
 * to its onDestroy. Nothing happens during an ON_ANY pass, and when a logger is given it must
 * approve the call first.
 */
package com.calsavia.hzscomm.ext;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class LifecycleViewBindingProperty_ClearOnDestroyLifecycleObserver_LifecycleAdapter implements GeneratedAdapter {
  final LifecycleViewBindingProperty.ClearOnDestroyLifecycleObserver mReceiver;

  LifecycleViewBindingProperty_ClearOnDestroyLifecycleObserver_LifecycleAdapter(LifecycleViewBindingProperty.ClearOnDestroyLifecycleObserver receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event source, boolean onAnyCalled, MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    if (onAnyCalled) {
      return;
    }
    if (source == Lifecycle.Event.ON_DESTROY) {
      if (!hasLogger || logger.approveCall("onDestroy", 2)) {
        // The owner that reached callMethods is passed on unchanged.
        mReceiver.onDestroy(owner);
      }
    }
  }
}
