/*
 * Creates MainViewModel objects for Dagger from a ParameterRepository provider. get() resolves the
 * provider on every call and forwards the repository to newInstance, which invokes the
 * constructor.
 */
package com.tormerex.geografiaespana.ui.viewmodel;

import com.tormerex.geografiaespana.data.repository.ParameterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<ParameterRepository> parameterRepositoryProvider;

  public MainViewModel_Factory(Provider<ParameterRepository> parameterRepositoryProvider) {
    this.parameterRepositoryProvider = parameterRepositoryProvider;
  }

  @Override
  public MainViewModel get() {
    return newInstance(parameterRepositoryProvider.get());
  }

  public static MainViewModel_Factory create(
      Provider<ParameterRepository> parameterRepositoryProvider) {
    return new MainViewModel_Factory(parameterRepositoryProvider);
  }

  /**
   * Lets code that already holds a ParameterRepository build the view model without a provider. A
   * change to the MainViewModel constructor must be mirrored here.
   */
  public static MainViewModel newInstance(ParameterRepository parameterRepository) {
    return new MainViewModel(parameterRepository);
  }
}
