/*
 * Forwards the lifecycle events of an observed owner to AppOpenManager: ON_START calls onStart and
 * ON_STOP calls onStopped, while other events and the on-any pass do nothing. When a
 * MethodCallsLogger is supplied, each call runs only if the logger approves it, which stops one
 * method running twice for the same event.
 */
package com.allara.bokeh.ad;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {
  final AppOpenManager mReceiver;

  AppOpenManager_LifecycleAdapter(AppOpenManager mReceiver) {
    this.mReceiver = mReceiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    int callsCount = logger != null ? 1 : 0;
    if (onAny) {
      return;
    } 

    if (event == Lifecycle.Event.ON_START) {
      if (callsCount == 0 || logger.approveCall("onStart", 1)){
        mReceiver.onStart();
      }
      return;
    } 

    if (event == Lifecycle.Event.ON_STOP) {
      if (callsCount == 0 || logger.approveCall("onStopped", 1)){
        mReceiver.onStopped();
      }
      return;
    } 
  }
}
