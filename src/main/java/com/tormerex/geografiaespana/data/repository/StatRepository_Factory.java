/*
 * Supplies StatRepository to Dagger. Each get pulls a StatDao from the provider and builds a new
 * repository through newInstance.
 */
package com.tormerex.geografiaespana.data.repository;

import com.tormerex.geografiaespana.data.local.StatDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatRepository_Factory implements Factory<StatRepository> {
  private final Provider<StatDao> statDaoProvider;

  public StatRepository_Factory(Provider<StatDao> statDaoProvider) {
    this.statDaoProvider = statDaoProvider;
  }

  @Override
  public StatRepository get() {
    return newInstance(statDaoProvider.get());
  }

  /**
   * Wraps the given provider; nothing is resolved yet.
   */
  public static StatRepository_Factory create(Provider<StatDao> statDaoProvider) {
    return new StatRepository_Factory(statDaoProvider);
  }

  public static StatRepository newInstance(StatDao statDao) {
    return new StatRepository(statDao);
  }
}
