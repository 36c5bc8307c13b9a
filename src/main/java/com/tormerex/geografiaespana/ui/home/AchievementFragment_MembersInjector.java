/*
 * Sets the UserPreferencesManager on an AchievementFragment as a Dagger MembersInjector. create or
 * the constructor keeps a provider; injectMembers resolves it and delegates the assignment to the
 * static injectPrefs.
 */
package com.tormerex.geografiaespana.ui.home;

import com.tormerex.geografiaespana.data.datastore.UserPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AchievementFragment_MembersInjector implements MembersInjector<AchievementFragment> {
  private final Provider<UserPreferencesManager> prefsProvider;

  public AchievementFragment_MembersInjector(Provider<UserPreferencesManager> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<AchievementFragment> create(
      Provider<UserPreferencesManager> prefsProvider) {
    return new AchievementFragment_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(AchievementFragment instance) {
    // Each call resolves the provider afresh, so repeated injection of the same fragment
    // overwrites prefs with whatever the provider returns at that moment.
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectPrefs(AchievementFragment instance, UserPreferencesManager prefs) {
    instance.prefs = prefs;
  }
}
