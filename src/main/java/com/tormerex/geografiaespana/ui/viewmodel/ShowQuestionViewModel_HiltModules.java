package com.tormerex.geografiaespana.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Holder for the two modules that register ShowQuestionViewModel. The private constructor blocks
 * instantiation.
 */
public final class ShowQuestionViewModel_HiltModules {
  private ShowQuestionViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the map key in BindsModule, or the key set and the view model map disagree.
      return "com.tormerex.geografiaespana.ui.viewmodel.ShowQuestionViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes ShowQuestionViewModel as a ViewModel under its class-name key.
     */
    @Binds
    @IntoMap
    @StringKey("com.tormerex.geografiaespana.ui.viewmodel.ShowQuestionViewModel")
    public abstract ViewModel binds(ShowQuestionViewModel vm);
  }
}
