package com.tormerex.geografiaespana.di;

import com.tormerex.geografiaespana.data.local.AppDatabase;
import com.tormerex.geografiaespana.data.local.ParameterDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a ParameterDao. The database is taken from dbProvider on each get(), and no result is
 * stored.
 */
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideParameterDaoFactory implements Factory<ParameterDao> {
  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideParameterDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public ParameterDao get() {
    return provideParameterDao(dbProvider.get());
  }

  public static AppModule_ProvideParameterDaoFactory create(Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideParameterDaoFactory(dbProvider);
  }

  public static ParameterDao provideParameterDao(AppDatabase db) {
    // A null from AppModule.provideParameterDao is turned into an exception here, not injected.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideParameterDao(db));
  }
}
