/*
 * Builds PrintDownloadDocumentViewModel instances for a given delivery and document type, pairing
 * those run-time arguments with two polling use cases from injected providers. The constructor
 * stores the providers without resolving them, so each create call asks them for use cases anew.
 */
package com.weltanor.driver.ui.common.dialogs.print_download_document;

import com.weltanor.domain.document_url.PollPodDocumentUrlUseCase;
import com.weltanor.domain.task_details.pickup.PollPickupDocumentUrlUseCase;

import javax.inject.Inject;
import javax.inject.Provider;

public final class PrintDownloadDocumentViewModel_AssistedFactory implements PrintDownloadDocumentViewModel.Factory {
  private final Provider<PollPodDocumentUrlUseCase> pollPodDocumentUrlUseCase;

  private final Provider<PollPickupDocumentUrlUseCase> pollPickupDocumentUrlUseCase;

  @Inject
  public PrintDownloadDocumentViewModel_AssistedFactory(
      Provider<PollPodDocumentUrlUseCase> pollPodDocumentUrlUseCase,
      Provider<PollPickupDocumentUrlUseCase> pollPickupDocumentUrlUseCase) {
    this.pollPodDocumentUrlUseCase = pollPodDocumentUrlUseCase;
    this.pollPickupDocumentUrlUseCase = pollPickupDocumentUrlUseCase;
  }

  @Override
  public PrintDownloadDocumentViewModel create(String deliveryId, String documentType) {
    // Argument order must match the view model constructor: delivery id, document type, then the
    // POD and pickup use cases.
    return new PrintDownloadDocumentViewModel(deliveryId, documentType, pollPodDocumentUrlUseCase.get(), pollPickupDocumentUrlUseCase.get());
  }
}
