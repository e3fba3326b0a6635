/*
 * Makes PollPodDocumentUrlUseCase objects that depend on a PodDocumentUrlRepository. The factory
 * keeps a provider and resolves it on each get(), which calls newInstance to build the use case.
 * create() and the constructor are interchangeable ways to obtain the factory.
 */
package com.weltanor.domain.document_url;

import com.weltanor.data.repositories.pod_document_url.PodDocumentUrlRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PollPodDocumentUrlUseCase_Factory implements Factory<PollPodDocumentUrlUseCase> {
  private final Provider<PodDocumentUrlRepository> podDocumentUrlRepositoryProvider;

  public PollPodDocumentUrlUseCase_Factory(
      Provider<PodDocumentUrlRepository> podDocumentUrlRepositoryProvider) {
    this.podDocumentUrlRepositoryProvider = podDocumentUrlRepositoryProvider;
  }

  @Override
  public PollPodDocumentUrlUseCase get() {
    return newInstance(podDocumentUrlRepositoryProvider.get());
  }

  public static PollPodDocumentUrlUseCase_Factory create(
      Provider<PodDocumentUrlRepository> podDocumentUrlRepositoryProvider) {
    return new PollPodDocumentUrlUseCase_Factory(podDocumentUrlRepositoryProvider);
  }

  /**
   * Constructs directly from a ready repository. get() reaches the use case through this same
   * method, so both paths build it identically.
   */
  public static PollPodDocumentUrlUseCase newInstance(
      PodDocumentUrlRepository podDocumentUrlRepository) {
    return new PollPodDocumentUrlUseCase(podDocumentUrlRepository);
  }
}
