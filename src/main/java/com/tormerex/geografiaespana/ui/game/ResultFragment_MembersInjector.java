/*
 * Fills the prefs field of a ResultFragment for Dagger. A stored UserPreferencesManager provider
 * is resolved in injectMembers, and the static injectPrefs does the actual assignment.
 */
package com.tormerex.geografiaespana.ui.game;

import com.tormerex.geografiaespana.data.datastore.UserPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResultFragment_MembersInjector implements MembersInjector<ResultFragment> {
  private final Provider<UserPreferencesManager> prefsProvider;

  public ResultFragment_MembersInjector(Provider<UserPreferencesManager> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<ResultFragment> create(
      Provider<UserPreferencesManager> prefsProvider) {
    return new ResultFragment_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(ResultFragment instance) {
    injectPrefs(instance, prefsProvider.get());
  }

  /**
   * Writes the field directly, so prefs must stay non-private and in this package. Callers that
   * already hold a UserPreferencesManager can call this without a provider.
   */
  public static void injectPrefs(ResultFragment instance, UserPreferencesManager prefs) {
    instance.prefs = prefs;
  }
}
