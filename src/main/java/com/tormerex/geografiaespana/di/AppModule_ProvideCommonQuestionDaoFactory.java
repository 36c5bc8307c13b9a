package com.tormerex.geografiaespana.di;

import com.tormerex.geografiaespana.data.local.AppDatabase;
import com.tormerex.geografiaespana.data.local.CommonQuestionDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a CommonQuestionDao, asking dbProvider for the database on each get(). Nothing is
 * cached in this factory.
 */
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideCommonQuestionDaoFactory implements Factory<CommonQuestionDao> {
  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideCommonQuestionDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public CommonQuestionDao get() {
    return provideCommonQuestionDao(dbProvider.get());
  }

  public static AppModule_ProvideCommonQuestionDaoFactory create(Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideCommonQuestionDaoFactory(dbProvider);
  }

  public static CommonQuestionDao provideCommonQuestionDao(AppDatabase db) {
    // A null returned by AppModule.provideCommonQuestionDao is rejected here with an exception
    // instead of being injected.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideCommonQuestionDao(db));
  }
}
