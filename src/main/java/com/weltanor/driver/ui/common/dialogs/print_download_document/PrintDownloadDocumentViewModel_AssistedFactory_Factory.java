/*
 * Supplies PrintDownloadDocumentViewModel_AssistedFactory instances to the dependency graph. It
 * keeps the two use-case providers and passes the providers themselves, not resolved values, into
 * each new assisted factory, so no use case is created until that factory's create method runs.
 * The static create method only builds this wrapper, while get and newInstance each build a new
 * assisted factory on every call.
 */
package com.weltanor.driver.ui.common.dialogs.print_download_document;

import com.weltanor.domain.document_url.PollPodDocumentUrlUseCase;
import com.weltanor.domain.task_details.pickup.PollPickupDocumentUrlUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrintDownloadDocumentViewModel_AssistedFactory_Factory implements Factory<PrintDownloadDocumentViewModel_AssistedFactory> {
  private final Provider<PollPodDocumentUrlUseCase> pollPodDocumentUrlUseCaseProvider;

  private final Provider<PollPickupDocumentUrlUseCase> pollPickupDocumentUrlUseCaseProvider;

  public PrintDownloadDocumentViewModel_AssistedFactory_Factory(
      Provider<PollPodDocumentUrlUseCase> pollPodDocumentUrlUseCaseProvider,
      Provider<PollPickupDocumentUrlUseCase> pollPickupDocumentUrlUseCaseProvider) {
    this.pollPodDocumentUrlUseCaseProvider = pollPodDocumentUrlUseCaseProvider;
    this.pollPickupDocumentUrlUseCaseProvider = pollPickupDocumentUrlUseCaseProvider;
  }

  @Override
  public PrintDownloadDocumentViewModel_AssistedFactory get() {
    // Unlike ContactListViewModel_Factory, this does not call get() on its providers, because the
    // assisted factory's constructor takes Provider objects.
    return newInstance(pollPodDocumentUrlUseCaseProvider, pollPickupDocumentUrlUseCaseProvider);
  }

  public static PrintDownloadDocumentViewModel_AssistedFactory_Factory create(
      Provider<PollPodDocumentUrlUseCase> pollPodDocumentUrlUseCaseProvider,
      Provider<PollPickupDocumentUrlUseCase> pollPickupDocumentUrlUseCaseProvider) {
    return new PrintDownloadDocumentViewModel_AssistedFactory_Factory(pollPodDocumentUrlUseCaseProvider, pollPickupDocumentUrlUseCaseProvider);
  }

  /**
   * Static path that skips the wrapper; each call returns a distinct assisted factory, with
   * nothing cached.
   */
  public static PrintDownloadDocumentViewModel_AssistedFactory newInstance(
      Provider<PollPodDocumentUrlUseCase> pollPodDocumentUrlUseCaseProvider,
      Provider<PollPickupDocumentUrlUseCase> pollPickupDocumentUrlUseCaseProvider) {
    return new PrintDownloadDocumentViewModel_AssistedFactory(pollPodDocumentUrlUseCaseProvider, pollPickupDocumentUrlUseCaseProvider);
  }
}
