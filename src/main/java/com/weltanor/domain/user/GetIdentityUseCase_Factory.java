/*
 * Produces GetIdentityUseCase instances for Dagger. get reads the stored SessionRepository
 * provider and passes the repository through newInstance to the constructor.
 */
package com.weltanor.domain.user;

import com.weltanor.data.repositories.session.SessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetIdentityUseCase_Factory implements Factory<GetIdentityUseCase> {
  /**
   * The provider is not resolved at construction time, only inside get.
   */
  private final Provider<SessionRepository> sessionRepositoryProvider;

  public GetIdentityUseCase_Factory(Provider<SessionRepository> sessionRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public GetIdentityUseCase get() {
    return newInstance(sessionRepositoryProvider.get());
  }

  public static GetIdentityUseCase_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider) {
    // Same as calling the constructor directly.
    return new GetIdentityUseCase_Factory(sessionRepositoryProvider);
  }

  public static GetIdentityUseCase newInstance(SessionRepository sessionRepository) {
    return new GetIdentityUseCase(sessionRepository);
  }
}
