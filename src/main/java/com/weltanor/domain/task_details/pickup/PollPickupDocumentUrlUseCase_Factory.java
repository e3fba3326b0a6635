/*
 * Supplies PollPickupDocumentUrlUseCase instances backed by a PickupDocumentUrlRepository. The
 * provider is stored once; get() asks it for a repository each time and passes that to
 * newInstance(), which invokes the use case constructor.
 */
package com.weltanor.domain.task_details.pickup;

import com.weltanor.data.repositories.pickup_document_url.PickupDocumentUrlRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PollPickupDocumentUrlUseCase_Factory implements Factory<PollPickupDocumentUrlUseCase> {
  private final Provider<PickupDocumentUrlRepository> pickupDocumentUrlRepositoryProvider;

  public PollPickupDocumentUrlUseCase_Factory(
      Provider<PickupDocumentUrlRepository> pickupDocumentUrlRepositoryProvider) {
    this.pickupDocumentUrlRepositoryProvider = pickupDocumentUrlRepositoryProvider;
  }

  @Override
  public PollPickupDocumentUrlUseCase get() {
    // No instance is cached here, so each caller receives its own use case object.
    return newInstance(pickupDocumentUrlRepositoryProvider.get());
  }

  public static PollPickupDocumentUrlUseCase_Factory create(
      Provider<PickupDocumentUrlRepository> pickupDocumentUrlRepositoryProvider) {
    return new PollPickupDocumentUrlUseCase_Factory(pickupDocumentUrlRepositoryProvider);
  }

  /**
   * Usable without a provider when the repository is already resolved.
   */
  public static PollPickupDocumentUrlUseCase newInstance(
      PickupDocumentUrlRepository pickupDocumentUrlRepository) {
    return new PollPickupDocumentUrlUseCase(pickupDocumentUrlRepository);
  }
}
