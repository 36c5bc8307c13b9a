/*
 * Supplies HomeFragment with its UserPreferencesManager through Dagger. injectMembers asks the
 * stored provider for a value and passes it to injectPrefs, which sets the field.
 */
package com.tormerex.geografiaespana.ui.home;

import com.tormerex.geografiaespana.data.datastore.UserPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<UserPreferencesManager> prefsProvider;

  public HomeFragment_MembersInjector(Provider<UserPreferencesManager> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<UserPreferencesManager> prefsProvider) {
    return new HomeFragment_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    injectPrefs(instance, prefsProvider.get());
  }

  /**
   * Assigns the field directly, so prefs in HomeFragment must not become private. Callers that
   * already hold a UserPreferencesManager can use this without a provider.
   */
  public static void injectPrefs(HomeFragment instance, UserPreferencesManager prefs) {
    instance.prefs = prefs;
  }
}
