/*
 * Supplies GetDocumentsUseCase objects built around a DocumentsRepository. Each get() obtains the
 * repository from the held Provider before delegating construction to newInstance.
 */
package com.weltanor.domain;

import com.weltanor.data.repositories.documents.DocumentsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDocumentsUseCase_Factory implements Factory<GetDocumentsUseCase> {
  private final Provider<DocumentsRepository> documentsRepositoryProvider;

  public GetDocumentsUseCase_Factory(Provider<DocumentsRepository> documentsRepositoryProvider) {
    this.documentsRepositoryProvider = documentsRepositoryProvider;
  }

  @Override
  public GetDocumentsUseCase get() {
    return newInstance(documentsRepositoryProvider.get());
  }

  public static GetDocumentsUseCase_Factory create(
      Provider<DocumentsRepository> documentsRepositoryProvider) {
    return new GetDocumentsUseCase_Factory(documentsRepositoryProvider);
  }

  /**
   * Direct construction path, shared by get() and by any caller that already has a
   * DocumentsRepository in hand.
   */
  public static GetDocumentsUseCase newInstance(DocumentsRepository documentsRepository) {
    return new GetDocumentsUseCase(documentsRepository);
  }
}
