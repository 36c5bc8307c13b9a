package com.tormerex.geografiaespana.di;

import com.tormerex.geografiaespana.data.local.AppDatabase;
import com.tormerex.geografiaespana.data.local.TownDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a TownDao, asking dbProvider for the database every time get() runs.
 */
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideTownDaoFactory implements Factory<TownDao> {
  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideTownDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public TownDao get() {
    return provideTownDao(dbProvider.get());
  }

  public static AppModule_ProvideTownDaoFactory create(Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideTownDaoFactory(dbProvider);
  }

  public static TownDao provideTownDao(AppDatabase db) {
    // If AppModule.provideTownDao returns null, this throws instead of passing null on to
    // consumers.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideTownDao(db));
  }
}
