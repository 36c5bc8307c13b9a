package com.tormerex.geografiaespana.ui.home;

/**
 * Entry point the component calls to fill AchievementFragment's injected fields.
 */
public interface AchievementFragment_GeneratedInjector {
  void injectAchievementFragment(AchievementFragment achievementFragment);
}
