/*
 * Supplies FixedQuestionRepository objects to Dagger through a Provider of FixedQuestionDao.
 * create wraps a provider, and newInstance builds a repository straight from a DAO that is already
 * at hand.
 */
package com.tormerex.geografiaespana.data.repository;

import com.tormerex.geografiaespana.data.local.FixedQuestionDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FixedQuestionRepository_Factory implements Factory<FixedQuestionRepository> {
  private final Provider<FixedQuestionDao> fixedQuestionDaoProvider;

  public FixedQuestionRepository_Factory(Provider<FixedQuestionDao> fixedQuestionDaoProvider) {
    this.fixedQuestionDaoProvider = fixedQuestionDaoProvider;
  }

  /**
   * Builds a fresh repository on every call; the DAO is fetched from the provider each time.
   */
  @Override
  public FixedQuestionRepository get() {
    return newInstance(fixedQuestionDaoProvider.get());
  }

  public static FixedQuestionRepository_Factory create(
      Provider<FixedQuestionDao> fixedQuestionDaoProvider) {
    return new FixedQuestionRepository_Factory(fixedQuestionDaoProvider);
  }

  public static FixedQuestionRepository newInstance(FixedQuestionDao fixedQuestionDao) {
    return new FixedQuestionRepository(fixedQuestionDao);
  }
}
