/*
 * Creates GetOrderAllocationUseCase objects, passing each one the OrderAllocationRepository that
 * the held provider returns when get() is called.
 */
package com.weltanor.domain.task_details.pickup;

import com.weltanor.data.repositories.pickup_order_allocation.OrderAllocationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOrderAllocationUseCase_Factory implements Factory<GetOrderAllocationUseCase> {
  private final Provider<OrderAllocationRepository> orderAllocationRepositoryProvider;

  public GetOrderAllocationUseCase_Factory(
      Provider<OrderAllocationRepository> orderAllocationRepositoryProvider) {
    // Kept for the factory's lifetime and resolved anew on every get() call.
    this.orderAllocationRepositoryProvider = orderAllocationRepositoryProvider;
  }

  @Override
  public GetOrderAllocationUseCase get() {
    return newInstance(orderAllocationRepositoryProvider.get());
  }

  public static GetOrderAllocationUseCase_Factory create(
      Provider<OrderAllocationRepository> orderAllocationRepositoryProvider) {
    return new GetOrderAllocationUseCase_Factory(orderAllocationRepositoryProvider);
  }

  /**
   * Lets callers that already have a repository build the use case without going through a
   * provider.
   */
  public static GetOrderAllocationUseCase newInstance(
      OrderAllocationRepository orderAllocationRepository) {
    return new GetOrderAllocationUseCase(orderAllocationRepository);
  }
}
