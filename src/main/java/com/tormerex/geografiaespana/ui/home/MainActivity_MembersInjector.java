/*
 * Injects the UserPreferencesManager field of MainActivity for Dagger. The provider stored at
 * construction is resolved in injectMembers, and injectPrefs performs the assignment.
 */
package com.tormerex.geografiaespana.ui.home;

import com.tormerex.geografiaespana.data.datastore.UserPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<UserPreferencesManager> prefsProvider;

  public MainActivity_MembersInjector(Provider<UserPreferencesManager> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<UserPreferencesManager> prefsProvider) {
    return new MainActivity_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectPrefs(instance, prefsProvider.get());
  }

  /**
   * Field access from this class needs MainActivity.prefs to stay non-private and MainActivity to
   * stay in this package. A null argument is stored without checks.
   */
  public static void injectPrefs(MainActivity instance, UserPreferencesManager prefs) {
    instance.prefs = prefs;
  }
}
