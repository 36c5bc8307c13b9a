package com.tormerex.geografiaespana.di;

import com.tormerex.geografiaespana.data.local.AppDatabase;
import com.tormerex.geografiaespana.data.local.ProvinceDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a ProvinceDao by fetching the database from dbProvider on every get(); nothing is
 * cached.
 */
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideProvinceDaoFactory implements Factory<ProvinceDao> {
  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideProvinceDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public ProvinceDao get() {
    return provideProvinceDao(dbProvider.get());
  }

  public static AppModule_ProvideProvinceDaoFactory create(Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideProvinceDaoFactory(dbProvider);
  }

  public static ProvinceDao provideProvinceDao(AppDatabase db) {
    // If AppModule.provideProvinceDao returns null, this throws rather than handing null to
    // consumers.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideProvinceDao(db));
  }
}
