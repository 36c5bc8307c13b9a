/*
 * Injects the UserPreferencesManager into a TestConfigFragment. The provider passed to the
 * constructor or to create is resolved once per injectMembers call, and the value is written
 * through injectPrefs.
 */
package com.tormerex.geografiaespana.ui.game;

import com.tormerex.geografiaespana.data.datastore.UserPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TestConfigFragment_MembersInjector implements MembersInjector<TestConfigFragment> {
  private final Provider<UserPreferencesManager> prefsProvider;

  public TestConfigFragment_MembersInjector(Provider<UserPreferencesManager> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<TestConfigFragment> create(
      Provider<UserPreferencesManager> prefsProvider) {
    return new TestConfigFragment_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(TestConfigFragment instance) {
    injectPrefs(instance, prefsProvider.get());
  }

  /**
   * Direct field assignment, so TestConfigFragment must keep prefs visible within this package.
   * Nothing here checks prefs, so a null from the provider is stored as is.
   */
  public static void injectPrefs(TestConfigFragment instance, UserPreferencesManager prefs) {
    instance.prefs = prefs;
  }
}
