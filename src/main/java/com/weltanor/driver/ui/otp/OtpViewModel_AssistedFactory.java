/*
 * Creates OtpViewModel objects from a screen name alone; with no dependencies, its constructor
 * takes no arguments.
 */
package com.weltanor.driver.ui.otp;

import javax.inject.Inject;

public final class OtpViewModel_AssistedFactory implements OtpViewModel.Factory {
  @Inject
  public OtpViewModel_AssistedFactory() {
  }

  @Override
  public OtpViewModel create(String screenName) {
    return new OtpViewModel(screenName);
  }
}
