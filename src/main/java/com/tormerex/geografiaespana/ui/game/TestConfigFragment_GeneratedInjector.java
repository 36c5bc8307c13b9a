package com.tormerex.geografiaespana.ui.game;

/**
 * Entry point the component calls to fill TestConfigFragment's injected fields.
 */
public interface TestConfigFragment_GeneratedInjector {
  void injectTestConfigFragment(TestConfigFragment testConfigFragment);
}
