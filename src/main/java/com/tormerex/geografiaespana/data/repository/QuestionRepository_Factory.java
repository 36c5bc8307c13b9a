/*
 * Dagger factory for QuestionRepository. The stored Provider of QuestionDao is only consulted
 * inside get, which delegates construction to newInstance.
 */
package com.tormerex.geografiaespana.data.repository;

import com.tormerex.geografiaespana.data.local.QuestionDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionRepository_Factory implements Factory<QuestionRepository> {
  private final Provider<QuestionDao> questionDaoProvider;

  public QuestionRepository_Factory(Provider<QuestionDao> questionDaoProvider) {
    this.questionDaoProvider = questionDaoProvider;
  }

  @Override
  public QuestionRepository get() {
    return newInstance(questionDaoProvider.get());
  }

  /**
   * Static entry point that wraps the provider in a new factory.
   */
  public static QuestionRepository_Factory create(Provider<QuestionDao> questionDaoProvider) {
    return new QuestionRepository_Factory(questionDaoProvider);
  }

  public static QuestionRepository newInstance(QuestionDao questionDao) {
    return new QuestionRepository(questionDao);
  }
}
