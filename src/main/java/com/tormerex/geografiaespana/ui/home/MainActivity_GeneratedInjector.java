package com.tormerex.geografiaespana.ui.home;

/**
 * Entry point the component calls to fill MainActivity's injected fields.
 */
public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
