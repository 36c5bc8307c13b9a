/*
 * Dagger factory for IslandRepository. get pulls an IslandDao from the held provider and passes it
 * to newInstance, which constructs the repository.
 */
package com.tormerex.geografiaespana.data.repository;

import com.tormerex.geografiaespana.data.local.IslandDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IslandRepository_Factory implements Factory<IslandRepository> {
  private final Provider<IslandDao> islandDaoProvider;

  public IslandRepository_Factory(Provider<IslandDao> islandDaoProvider) {
    this.islandDaoProvider = islandDaoProvider;
  }

  @Override
  public IslandRepository get() {
    return newInstance(islandDaoProvider.get());
  }

  /**
   * Only stores the provider; no DAO is requested until get is called.
   */
  public static IslandRepository_Factory create(Provider<IslandDao> islandDaoProvider) {
    return new IslandRepository_Factory(islandDaoProvider);
  }

  public static IslandRepository newInstance(IslandDao islandDao) {
    return new IslandRepository(islandDao);
  }
}
