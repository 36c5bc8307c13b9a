package com.tormerex.geografiaespana.di;

import com.tormerex.geografiaespana.data.local.AppDatabase;
import com.tormerex.geografiaespana.data.local.IslandDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies an IslandDao. Each get() reads the database from dbProvider again, without caching the
 * DAO.
 */
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideIslandDaoFactory implements Factory<IslandDao> {
  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideIslandDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public IslandDao get() {
    return provideIslandDao(dbProvider.get());
  }

  public static AppModule_ProvideIslandDaoFactory create(Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideIslandDaoFactory(dbProvider);
  }

  public static IslandDao provideIslandDao(AppDatabase db) {
    // A null IslandDao from AppModule fails here with an exception rather than reaching injection
    // sites.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideIslandDao(db));
  }
}
