/*
 * Builds a VerifyOtpViewModel around an OtpViewModel supplied by the caller. It pairs that with
 * use cases drawn from injected providers when create runs, not when the factory is constructed.
 */
package com.weltanor.driver.ui.otp.verify_otp;

import com.weltanor.domain.user.GenerateOtpUseCase;
import com.weltanor.domain.user.VerifyOtpUseCase;
import com.weltanor.driver.ui.otp.OtpViewModel;

import javax.inject.Inject;
import javax.inject.Provider;

public final class VerifyOtpViewModel_AssistedFactory implements VerifyOtpViewModel.Factory {
  private final Provider<VerifyOtpUseCase> verifyOtpUseCase;

  private final Provider<GenerateOtpUseCase> generateOtpUseCase;

  @Inject
  public VerifyOtpViewModel_AssistedFactory(Provider<VerifyOtpUseCase> verifyOtpUseCase,
      Provider<GenerateOtpUseCase> generateOtpUseCase) {
    this.verifyOtpUseCase = verifyOtpUseCase;
    this.generateOtpUseCase = generateOtpUseCase;
  }

  @Override
  public VerifyOtpViewModel create(OtpViewModel otpViewModel) {
    // The OtpViewModel comes from the caller rather than from the graph. Each new
    // VerifyOtpViewModel is tied to whichever OtpViewModel the caller passes in.
    return new VerifyOtpViewModel(otpViewModel, verifyOtpUseCase.get(), generateOtpUseCase.get());
  }
}
