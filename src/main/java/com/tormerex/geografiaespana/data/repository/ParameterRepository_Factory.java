/*
 * Dagger factory that turns a Provider of ParameterDao into ParameterRepository objects. get and
 * newInstance share one construction path, so both build the repository the same way.
 */
package com.tormerex.geografiaespana.data.repository;

import com.tormerex.geografiaespana.data.local.ParameterDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParameterRepository_Factory implements Factory<ParameterRepository> {
  private final Provider<ParameterDao> parameterDaoProvider;

  public ParameterRepository_Factory(Provider<ParameterDao> parameterDaoProvider) {
    this.parameterDaoProvider = parameterDaoProvider;
  }

  @Override
  public ParameterRepository get() {
    return newInstance(parameterDaoProvider.get());
  }

  public static ParameterRepository_Factory create(Provider<ParameterDao> parameterDaoProvider) {
    return new ParameterRepository_Factory(parameterDaoProvider);
  }

  /**
   * Usable without a provider when a ParameterDao is already available.
   */
  public static ParameterRepository newInstance(ParameterDao parameterDao) {
    return new ParameterRepository(parameterDao);
  }
}
