/*
 * Creates ContactListViewModel instances for the dependency graph: get resolves a
 * GetContactsUseCase from the stored provider and passes it to newInstance, which calls the
 * constructor.
 */
package com.weltanor.driver.ui.common.fragments.contact;

import com.weltanor.domain.contact.GetContactsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactListViewModel_Factory implements Factory<ContactListViewModel> {
  private final Provider<GetContactsUseCase> getContactsUseCaseProvider;

  public ContactListViewModel_Factory(Provider<GetContactsUseCase> getContactsUseCaseProvider) {
    this.getContactsUseCaseProvider = getContactsUseCaseProvider;
  }

  @Override
  public ContactListViewModel get() {
    // Resolves the use case on every call, so each new view model gets whatever the provider
    // returns then.
    return newInstance(getContactsUseCaseProvider.get());
  }

  public static ContactListViewModel_Factory create(
      Provider<GetContactsUseCase> getContactsUseCaseProvider) {
    return new ContactListViewModel_Factory(getContactsUseCaseProvider);
  }

  public static ContactListViewModel newInstance(GetContactsUseCase getContactsUseCase) {
    return new ContactListViewModel(getContactsUseCase);
  }
}
