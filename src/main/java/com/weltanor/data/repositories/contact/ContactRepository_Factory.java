/*
 * Builds ContactRepository objects for Dagger from a stored ContactDataSource provider. Each get()
 * pulls a data source from that provider and wraps it in a new repository, so this factory holds
 * no instance of its own.
 */
package com.weltanor.data.repositories.contact;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactRepository_Factory implements Factory<ContactRepository> {
  private final Provider<ContactDataSource> contactDataSourceProvider;

  public ContactRepository_Factory(Provider<ContactDataSource> contactDataSourceProvider) {
    this.contactDataSourceProvider = contactDataSourceProvider;
  }

  @Override
  public ContactRepository get() {
    return newInstance(contactDataSourceProvider.get());
  }

  public static ContactRepository_Factory create(
      Provider<ContactDataSource> contactDataSourceProvider) {
    return new ContactRepository_Factory(contactDataSourceProvider);
  }

  /**
   * Static route for callers that already have a ContactDataSource and want to skip the provider.
   */
  public static ContactRepository newInstance(ContactDataSource contactDataSource) {
    return new ContactRepository(contactDataSource);
  }
}
