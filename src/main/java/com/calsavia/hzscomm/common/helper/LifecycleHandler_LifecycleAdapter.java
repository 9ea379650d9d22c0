/*
 * Routes lifecycle events to a LifecycleHandler: only ON_DESTROY leads to a call, to its
 * no-argument onDestroy. Nothing happens during an ON_ANY pass, and when a logger is given it must
 * approve the call first.
 */
package com.calsavia.hzscomm.common.helper;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class LifecycleHandler_LifecycleAdapter implements GeneratedAdapter {
  final LifecycleHandler mReceiver;

  LifecycleHandler_LifecycleAdapter(LifecycleHandler receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event source, boolean onAnyCalled, MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    if (onAnyCalled) {
      return;
    }
    if (source == Lifecycle.Event.ON_DESTROY) {
      if (!hasLogger || logger.approveCall("onDestroy", 1)) {
        mReceiver.onDestroy();
      }
    }
  }
}
