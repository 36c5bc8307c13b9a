package com.tormerex.geografiaespana.di;

import com.tormerex.geografiaespana.data.local.AppDatabase;
import com.tormerex.geografiaespana.data.local.FixedQuestionDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a FixedQuestionDao, fetching the database from dbProvider on every get() call. No
 * instance is kept here.
 */
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideFixedQuestionDaoFactory implements Factory<FixedQuestionDao> {
  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideFixedQuestionDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public FixedQuestionDao get() {
    return provideFixedQuestionDao(dbProvider.get());
  }

  public static AppModule_ProvideFixedQuestionDaoFactory create(Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideFixedQuestionDaoFactory(dbProvider);
  }

  public static FixedQuestionDao provideFixedQuestionDao(AppDatabase db) {
    // If AppModule.provideFixedQuestionDao returns null, this throws instead of passing null on to
    // callers.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideFixedQuestionDao(db));
  }
}
