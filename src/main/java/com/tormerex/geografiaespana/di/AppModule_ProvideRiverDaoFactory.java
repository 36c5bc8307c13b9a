package com.tormerex.geografiaespana.di;

import com.tormerex.geografiaespana.data.local.AppDatabase;
import com.tormerex.geografiaespana.data.local.RiverDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a RiverDao, reading the database from dbProvider on every get() without storing it.
 */
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideRiverDaoFactory implements Factory<RiverDao> {
  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideRiverDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public RiverDao get() {
    return provideRiverDao(dbProvider.get());
  }

  public static AppModule_ProvideRiverDaoFactory create(Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideRiverDaoFactory(dbProvider);
  }

  public static RiverDao provideRiverDao(AppDatabase db) {
    // Throws if AppModule.provideRiverDao returns null instead of injecting a null DAO.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRiverDao(db));
  }
}
