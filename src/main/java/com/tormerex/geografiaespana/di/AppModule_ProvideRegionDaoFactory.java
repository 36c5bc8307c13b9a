package com.tormerex.geografiaespana.di;

import com.tormerex.geografiaespana.data.local.AppDatabase;
import com.tormerex.geografiaespana.data.local.RegionDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a RegionDao. Each get() obtains the database from dbProvider anew, with no caching
 * here.
 */
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideRegionDaoFactory implements Factory<RegionDao> {
  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideRegionDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public RegionDao get() {
    return provideRegionDao(dbProvider.get());
  }

  public static AppModule_ProvideRegionDaoFactory create(Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideRegionDaoFactory(dbProvider);
  }

  public static RegionDao provideRegionDao(AppDatabase db) {
    // A null RegionDao from AppModule is rejected here with an exception.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRegionDao(db));
  }
}
