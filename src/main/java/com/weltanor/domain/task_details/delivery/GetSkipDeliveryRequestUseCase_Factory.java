/*
 * Supplies GetSkipDeliveryRequestUseCase instances to Dagger from a provider of
 * SkipDeliveryRequestRepository. The provider is stored at construction but not read until get(),
 * so the repository lookup waits until a use case is actually needed. get() then passes the
 * resolved repository through newInstance, which calls the constructor.
 */
package com.weltanor.domain.task_details.delivery;

import com.weltanor.data.repositories.skip_delivery_request.SkipDeliveryRequestRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSkipDeliveryRequestUseCase_Factory implements Factory<GetSkipDeliveryRequestUseCase> {
  private final Provider<SkipDeliveryRequestRepository> skipDeliveryRequestRepositoryProvider;

  public GetSkipDeliveryRequestUseCase_Factory(
      Provider<SkipDeliveryRequestRepository> skipDeliveryRequestRepositoryProvider) {
    this.skipDeliveryRequestRepositoryProvider = skipDeliveryRequestRepositoryProvider;
  }

  @Override
  public GetSkipDeliveryRequestUseCase get() {
    return newInstance(skipDeliveryRequestRepositoryProvider.get());
  }

  public static GetSkipDeliveryRequestUseCase_Factory create(
      Provider<SkipDeliveryRequestRepository> skipDeliveryRequestRepositoryProvider) {
    return new GetSkipDeliveryRequestUseCase_Factory(skipDeliveryRequestRepositoryProvider);
  }

  /**
   * Usable without any provider by callers that already hold a repository; the argument goes
   * straight to the constructor.
   */
  public static GetSkipDeliveryRequestUseCase newInstance(
      SkipDeliveryRequestRepository skipDeliveryRequestRepository) {
    return new GetSkipDeliveryRequestUseCase(skipDeliveryRequestRepository);
  }
}
