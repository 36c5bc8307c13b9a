/*
 * Supplies ProvinceRepository to Dagger. get requests a ProvinceDao from the stored provider and
 * builds the repository through newInstance.
 */
package com.tormerex.geografiaespana.data.repository;

import com.tormerex.geografiaespana.data.local.ProvinceDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvinceRepository_Factory implements Factory<ProvinceRepository> {
  private final Provider<ProvinceDao> provinceDaoProvider;

  public ProvinceRepository_Factory(Provider<ProvinceDao> provinceDaoProvider) {
    this.provinceDaoProvider = provinceDaoProvider;
  }

  /**
   * Returns a new repository each time; the DAO is fetched lazily here rather than in the
   * constructor.
   */
  @Override
  public ProvinceRepository get() {
    return newInstance(provinceDaoProvider.get());
  }

  public static ProvinceRepository_Factory create(Provider<ProvinceDao> provinceDaoProvider) {
    return new ProvinceRepository_Factory(provinceDaoProvider);
  }

  public static ProvinceRepository newInstance(ProvinceDao provinceDao) {
    return new ProvinceRepository(provinceDao);
  }
}
