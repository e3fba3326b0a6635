/*
 * Builds UpdatePickupLocationUseCase objects, each wrapping a PickupFeedbackRepository obtained
 * from the held provider, so this use case is backed by the feedback repository rather than the
 * pickups one.
 */
package com.weltanor.domain.task_details.pickup;

import com.weltanor.data.repositories.pickup_feedback.PickupFeedbackRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatePickupLocationUseCase_Factory implements Factory<UpdatePickupLocationUseCase> {
  private final Provider<PickupFeedbackRepository> pickupFeedbackRepositoryProvider;

  public UpdatePickupLocationUseCase_Factory(
      Provider<PickupFeedbackRepository> pickupFeedbackRepositoryProvider) {
    this.pickupFeedbackRepositoryProvider = pickupFeedbackRepositoryProvider;
  }

  @Override
  public UpdatePickupLocationUseCase get() {
    // A new use case is constructed on every call, and this class keeps no instance.
    return newInstance(pickupFeedbackRepositoryProvider.get());
  }

  public static UpdatePickupLocationUseCase_Factory create(
      Provider<PickupFeedbackRepository> pickupFeedbackRepositoryProvider) {
    return new UpdatePickupLocationUseCase_Factory(pickupFeedbackRepositoryProvider);
  }

  /**
   * Direct construction for callers that already hold a PickupFeedbackRepository.
   */
  public static UpdatePickupLocationUseCase newInstance(
      PickupFeedbackRepository pickupFeedbackRepository) {
    return new UpdatePickupLocationUseCase(pickupFeedbackRepository);
  }
}
