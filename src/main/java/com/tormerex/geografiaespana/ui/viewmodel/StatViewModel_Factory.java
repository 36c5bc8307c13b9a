/*
 * Produces StatViewModel instances for Dagger. The stored StatRepository provider is resolved on
 * each get() call, and newInstance passes the repository to the constructor.
 */
package com.tormerex.geografiaespana.ui.viewmodel;

import com.tormerex.geografiaespana.data.repository.StatRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatViewModel_Factory implements Factory<StatViewModel> {
  private final Provider<StatRepository> statRepositoryProvider;

  public StatViewModel_Factory(Provider<StatRepository> statRepositoryProvider) {
    this.statRepositoryProvider = statRepositoryProvider;
  }

  @Override
  public StatViewModel get() {
    return newInstance(statRepositoryProvider.get());
  }

  /**
   * Only captures the provider, so the StatRepository is not resolved until get(). Equivalent to
   * calling the public constructor.
   */
  public static StatViewModel_Factory create(Provider<StatRepository> statRepositoryProvider) {
    return new StatViewModel_Factory(statRepositoryProvider);
  }

  public static StatViewModel newInstance(StatRepository statRepository) {
    return new StatViewModel(statRepository);
  }
}
