/*
 * Dagger factory that builds a CommonQuestionRepository from a Provider of CommonQuestionDao. Each
 * call to get asks the provider for a DAO and hands it to newInstance, so every call returns a new
 * repository.
 */
package com.tormerex.geografiaespana.data.repository;

import com.tormerex.geografiaespana.data.local.CommonQuestionDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonQuestionRepository_Factory implements Factory<CommonQuestionRepository> {
  private final Provider<CommonQuestionDao> commonQuestionDaoProvider;

  public CommonQuestionRepository_Factory(Provider<CommonQuestionDao> commonQuestionDaoProvider) {
    this.commonQuestionDaoProvider = commonQuestionDaoProvider;
  }

  /**
   * Whether repositories share one DAO depends on what the provider returns on each call.
   */
  @Override
  public CommonQuestionRepository get() {
    return newInstance(commonQuestionDaoProvider.get());
  }

  public static CommonQuestionRepository_Factory create(
      Provider<CommonQuestionDao> commonQuestionDaoProvider) {
    return new CommonQuestionRepository_Factory(commonQuestionDaoProvider);
  }

  public static CommonQuestionRepository newInstance(CommonQuestionDao commonQuestionDao) {
    return new CommonQuestionRepository(commonQuestionDao);
  }
}
