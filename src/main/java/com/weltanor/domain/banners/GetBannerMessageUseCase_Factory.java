/*
 * Builds GetBannerMessageUseCase objects for Dagger's object graph from one BannersRepository
 * provider. The provider is stored at construction and is only asked for a repository when get()
 * runs. get() hands that repository to newInstance, which calls the constructor, so every get()
 * call returns a new use case object.
 */
package com.weltanor.domain.banners;

import com.weltanor.data.repositories.banners.BannersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBannerMessageUseCase_Factory implements Factory<GetBannerMessageUseCase> {
  private final Provider<BannersRepository> bannersRepositoryProvider;

  public GetBannerMessageUseCase_Factory(
      Provider<BannersRepository> bannersRepositoryProvider) {
    this.bannersRepositoryProvider = bannersRepositoryProvider;
  }

  @Override
  public GetBannerMessageUseCase get() {
    return newInstance(bannersRepositoryProvider.get());
  }

  public static GetBannerMessageUseCase_Factory create(
      Provider<BannersRepository> bannersRepositoryProvider) {
    return new GetBannerMessageUseCase_Factory(bannersRepositoryProvider);
  }

  public static GetBannerMessageUseCase newInstance(BannersRepository bannersRepository) {
    return new GetBannerMessageUseCase(bannersRepository);
  }
}
