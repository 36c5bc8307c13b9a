/*
 * Builds RegionRepository objects for Dagger. A RegionDao is fetched from the provider on each get
 * and handed to newInstance.
 */
package com.tormerex.geografiaespana.data.repository;

import com.tormerex.geografiaespana.data.local.RegionDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegionRepository_Factory implements Factory<RegionRepository> {
  private final Provider<RegionDao> regionDaoProvider;

  public RegionRepository_Factory(Provider<RegionDao> regionDaoProvider) {
    this.regionDaoProvider = regionDaoProvider;
  }

  @Override
  public RegionRepository get() {
    return newInstance(regionDaoProvider.get());
  }

  /**
   * Creates the factory only; no repository or DAO exists until get runs.
   */
  public static RegionRepository_Factory create(Provider<RegionDao> regionDaoProvider) {
    return new RegionRepository_Factory(regionDaoProvider);
  }

  public static RegionRepository newInstance(RegionDao regionDao) {
    return new RegionRepository(regionDao);
  }
}
