package com.tormerex.geografiaespana.di;

import com.tormerex.geografiaespana.data.local.AppDatabase;
import com.tormerex.geografiaespana.data.local.StatDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a StatDao; dbProvider is queried for the database on each get(), and nothing is cached.
 */
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideStatDaoFactory implements Factory<StatDao> {
  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideStatDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public StatDao get() {
    return provideStatDao(dbProvider.get());
  }

  public static AppModule_ProvideStatDaoFactory create(Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideStatDaoFactory(dbProvider);
  }

  public static StatDao provideStatDao(AppDatabase db) {
    // A null from AppModule.provideStatDao fails here rather than being injected.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideStatDao(db));
  }
}
