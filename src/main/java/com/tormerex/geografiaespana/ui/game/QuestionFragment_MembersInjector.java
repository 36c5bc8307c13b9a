/*
 * Gives a QuestionFragment its UserPreferencesManager by assigning a field, through Dagger's
 * MembersInjector. The constructor or create stores a provider, and injectMembers pulls one value
 * from it and hands it to injectPrefs.
 */
package com.tormerex.geografiaespana.ui.game;

import com.tormerex.geografiaespana.data.datastore.UserPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionFragment_MembersInjector implements MembersInjector<QuestionFragment> {
  private final Provider<UserPreferencesManager> prefsProvider;

  public QuestionFragment_MembersInjector(Provider<UserPreferencesManager> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<QuestionFragment> create(
      Provider<UserPreferencesManager> prefsProvider) {
    return new QuestionFragment_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(QuestionFragment instance) {
    // The provider is asked again on each injection, so whether fragments share one instance
    // depends on how the provider is bound.
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectPrefs(QuestionFragment instance, UserPreferencesManager prefs) {
    instance.prefs = prefs;
  }
}
