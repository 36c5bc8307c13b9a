package com.tormerex.geografiaespana.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Holder for the two modules that register HomeViewModel. The private constructor blocks
 * instantiation.
 */
public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the map key in BindsModule, or the key set and the view model map disagree.
      return "com.tormerex.geografiaespana.ui.viewmodel.HomeViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes HomeViewModel as a ViewModel under its class-name key, without a provides body.
     */
    @Binds
    @IntoMap
    @StringKey("com.tormerex.geografiaespana.ui.viewmodel.HomeViewModel")
    public abstract ViewModel binds(HomeViewModel vm);
  }
}
