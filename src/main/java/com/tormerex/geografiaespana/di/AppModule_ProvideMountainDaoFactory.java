package com.tormerex.geografiaespana.di;

import com.tormerex.geografiaespana.data.local.AppDatabase;
import com.tormerex.geografiaespana.data.local.MountainDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a MountainDao; every get() asks dbProvider for the database and keeps nothing between
 * calls.
 */
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideMountainDaoFactory implements Factory<MountainDao> {
  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideMountainDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public MountainDao get() {
    return provideMountainDao(dbProvider.get());
  }

  public static AppModule_ProvideMountainDaoFactory create(Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideMountainDaoFactory(dbProvider);
  }

  public static MountainDao provideMountainDao(AppDatabase db) {
    // Throws if AppModule.provideMountainDao yields null, so consumers never receive a null DAO.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideMountainDao(db));
  }
}
