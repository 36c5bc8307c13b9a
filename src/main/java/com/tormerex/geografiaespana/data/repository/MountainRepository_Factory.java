/*
 * Builds MountainRepository instances for Dagger. The MountainDao comes from a provider at the
 * moment get is called, and newInstance does the actual construction.
 */
package com.tormerex.geografiaespana.data.repository;

import com.tormerex.geografiaespana.data.local.MountainDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MountainRepository_Factory implements Factory<MountainRepository> {
  private final Provider<MountainDao> mountainDaoProvider;

  public MountainRepository_Factory(Provider<MountainDao> mountainDaoProvider) {
    this.mountainDaoProvider = mountainDaoProvider;
  }

  /**
   * A new repository is created on each call; any caching depends on the provider and its caller.
   */
  @Override
  public MountainRepository get() {
    return newInstance(mountainDaoProvider.get());
  }

  public static MountainRepository_Factory create(Provider<MountainDao> mountainDaoProvider) {
    return new MountainRepository_Factory(mountainDaoProvider);
  }

  public static MountainRepository newInstance(MountainDao mountainDao) {
    return new MountainRepository(mountainDao);
  }
}
