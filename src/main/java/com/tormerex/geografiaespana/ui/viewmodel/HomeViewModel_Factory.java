/*
 * Builds HomeViewModel instances for Dagger. The factory keeps a ParameterRepository provider, and
 * each get() call resolves it and passes the result to newInstance, which calls the constructor.
 */
package com.tormerex.geografiaespana.ui.viewmodel;

import com.tormerex.geografiaespana.data.repository.ParameterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<ParameterRepository> parameterRepositoryProvider;

  public HomeViewModel_Factory(Provider<ParameterRepository> parameterRepositoryProvider) {
    this.parameterRepositoryProvider = parameterRepositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    return newInstance(parameterRepositoryProvider.get());
  }

  /**
   * Only stores the provider, so no repository is looked up until get() runs. This static method
   * is interchangeable with the public constructor.
   */
  public static HomeViewModel_Factory create(
      Provider<ParameterRepository> parameterRepositoryProvider) {
    return new HomeViewModel_Factory(parameterRepositoryProvider);
  }

  public static HomeViewModel newInstance(ParameterRepository parameterRepository) {
    return new HomeViewModel(parameterRepository);
  }
}
