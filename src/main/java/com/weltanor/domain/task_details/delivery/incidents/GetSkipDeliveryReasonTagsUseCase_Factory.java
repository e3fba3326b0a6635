/*
 * Produces GetSkipDeliveryReasonTagsUseCase objects from a SkipDeliveryReasonTagsRepository
 * provider, following the same create(), get(), newInstance() path used across these factories.
 */
package com.weltanor.domain.task_details.delivery.incidents;

import com.weltanor.data.repositories.skip_delivery_reason_tags.SkipDeliveryReasonTagsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSkipDeliveryReasonTagsUseCase_Factory implements Factory<GetSkipDeliveryReasonTagsUseCase> {
  private final Provider<SkipDeliveryReasonTagsRepository> skipDeliveryReasonTagsRepositoryProvider;

  public GetSkipDeliveryReasonTagsUseCase_Factory(
      Provider<SkipDeliveryReasonTagsRepository> skipDeliveryReasonTagsRepositoryProvider) {
    // Stored without a null check, so a null provider only shows up as a NullPointerException once
    // get() runs.
    this.skipDeliveryReasonTagsRepositoryProvider = skipDeliveryReasonTagsRepositoryProvider;
  }

  @Override
  public GetSkipDeliveryReasonTagsUseCase get() {
    // Each call constructs a fresh use case, and this class keeps no instance.
    return newInstance(skipDeliveryReasonTagsRepositoryProvider.get());
  }

  public static GetSkipDeliveryReasonTagsUseCase_Factory create(
      Provider<SkipDeliveryReasonTagsRepository> skipDeliveryReasonTagsRepositoryProvider) {
    return new GetSkipDeliveryReasonTagsUseCase_Factory(skipDeliveryReasonTagsRepositoryProvider);
  }

  public static GetSkipDeliveryReasonTagsUseCase newInstance(
      SkipDeliveryReasonTagsRepository skipDeliveryReasonTagsRepository) {
    return new GetSkipDeliveryReasonTagsUseCase(skipDeliveryReasonTagsRepository);
  }
}
