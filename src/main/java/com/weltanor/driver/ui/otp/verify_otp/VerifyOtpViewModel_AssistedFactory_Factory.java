/*
 * Supplies VerifyOtpViewModel_AssistedFactory objects to the injection graph. get and newInstance
 * pass the two use-case providers along without opening them, so no use case is built until the
 * assisted factory's create runs. The static create only wraps the providers in a new instance of
 * this class.
 */
package com.weltanor.driver.ui.otp.verify_otp;

import com.weltanor.domain.user.GenerateOtpUseCase;
import com.weltanor.domain.user.VerifyOtpUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyOtpViewModel_AssistedFactory_Factory implements Factory<VerifyOtpViewModel_AssistedFactory> {
  private final Provider<VerifyOtpUseCase> verifyOtpUseCaseProvider;

  private final Provider<GenerateOtpUseCase> generateOtpUseCaseProvider;

  public VerifyOtpViewModel_AssistedFactory_Factory(
      Provider<VerifyOtpUseCase> verifyOtpUseCaseProvider,
      Provider<GenerateOtpUseCase> generateOtpUseCaseProvider) {
    this.verifyOtpUseCaseProvider = verifyOtpUseCaseProvider;
    this.generateOtpUseCaseProvider = generateOtpUseCaseProvider;
  }

  @Override
  public VerifyOtpViewModel_AssistedFactory get() {
    // Unlike ProfileViewModel_Factory, this passes the providers themselves rather than the
    // results of their get calls. Each call still returns a new assisted factory.
    return newInstance(verifyOtpUseCaseProvider, generateOtpUseCaseProvider);
  }

  public static VerifyOtpViewModel_AssistedFactory_Factory create(
      Provider<VerifyOtpUseCase> verifyOtpUseCaseProvider,
      Provider<GenerateOtpUseCase> generateOtpUseCaseProvider) {
    return new VerifyOtpViewModel_AssistedFactory_Factory(verifyOtpUseCaseProvider, generateOtpUseCaseProvider);
  }

  public static VerifyOtpViewModel_AssistedFactory newInstance(
      Provider<VerifyOtpUseCase> verifyOtpUseCaseProvider,
      Provider<GenerateOtpUseCase> generateOtpUseCaseProvider) {
    return new VerifyOtpViewModel_AssistedFactory(verifyOtpUseCaseProvider, generateOtpUseCaseProvider);
  }
}
