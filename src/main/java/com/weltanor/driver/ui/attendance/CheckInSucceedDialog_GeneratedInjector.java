/*
 * Lets a component supply CheckInSucceedDialog's injected fields through one method.
 */
package com.weltanor.driver.ui.attendance;

public interface CheckInSucceedDialog_GeneratedInjector {
  void injectCheckInSucceedDialog(CheckInSucceedDialog checkInSucceedDialog);
}
