/*
 * Dagger factory that constructs a RiverRepository around a RiverDao supplied by a provider on
 * every call to get.
 */
package com.tormerex.geografiaespana.data.repository;

import com.tormerex.geografiaespana.data.local.RiverDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RiverRepository_Factory implements Factory<RiverRepository> {
  private final Provider<RiverDao> riverDaoProvider;

  public RiverRepository_Factory(Provider<RiverDao> riverDaoProvider) {
    this.riverDaoProvider = riverDaoProvider;
  }

  @Override
  public RiverRepository get() {
    return newInstance(riverDaoProvider.get());
  }

  public static RiverRepository_Factory create(Provider<RiverDao> riverDaoProvider) {
    return new RiverRepository_Factory(riverDaoProvider);
  }

  /**
   * Direct construction path; get also passes through here.
   */
  public static RiverRepository newInstance(RiverDao riverDao) {
    return new RiverRepository(riverDao);
  }
}
