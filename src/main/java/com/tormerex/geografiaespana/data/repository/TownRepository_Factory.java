/*
 * Dagger factory for TownRepository. get asks the provider for a TownDao each time and passes it
 * to newInstance, which constructs the repository.
 */
package com.tormerex.geografiaespana.data.repository;

import com.tormerex.geografiaespana.data.local.TownDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TownRepository_Factory implements Factory<TownRepository> {
  private final Provider<TownDao> townDaoProvider;

  public TownRepository_Factory(Provider<TownDao> townDaoProvider) {
    this.townDaoProvider = townDaoProvider;
  }

  @Override
  public TownRepository get() {
    return newInstance(townDaoProvider.get());
  }

  public static TownRepository_Factory create(Provider<TownDao> townDaoProvider) {
    return new TownRepository_Factory(townDaoProvider);
  }

  /**
   * Also callable directly with a TownDao when no provider is involved.
   */
  public static TownRepository newInstance(TownDao townDao) {
    return new TownRepository(townDao);
  }
}
