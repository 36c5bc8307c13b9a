/*
 * Builds ShowQuestionViewModel instances for Dagger from ten repository dependencies covering
 * provinces, regions, towns, islands, mountains, rivers, questions, common and fixed questions and
 * stats. The constructor or create stores one provider per repository. get() resolves all of them
 * and passes the results to newInstance, which calls the view model constructor with the same
 * argument order. Nothing is resolved until get() is called.
 */
package com.tormerex.geografiaespana.ui.viewmodel;

import com.tormerex.geografiaespana.data.repository.CommonQuestionRepository;
import com.tormerex.geografiaespana.data.repository.FixedQuestionRepository;
import com.tormerex.geografiaespana.data.repository.IslandRepository;
import com.tormerex.geografiaespana.data.repository.MountainRepository;
import com.tormerex.geografiaespana.data.repository.ProvinceRepository;
import com.tormerex.geografiaespana.data.repository.QuestionRepository;
import com.tormerex.geografiaespana.data.repository.RegionRepository;
import com.tormerex.geografiaespana.data.repository.RiverRepository;
import com.tormerex.geografiaespana.data.repository.StatRepository;
import com.tormerex.geografiaespana.data.repository.TownRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowQuestionViewModel_Factory implements Factory<ShowQuestionViewModel> {
  /**
   * There is one provider per constructor parameter. The fields are final and set once in the
   * constructor, so a given factory always resolves against the same ten providers.
   */
  private final Provider<ProvinceRepository> provinceRepositoryProvider;

  private final Provider<RegionRepository> regionRepositoryProvider;

  private final Provider<TownRepository> townRepositoryProvider;

  private final Provider<IslandRepository> islandRepositoryProvider;

  private final Provider<MountainRepository> mountainRepositoryProvider;

  private final Provider<QuestionRepository> questionRepositoryProvider;

  private final Provider<RiverRepository> riverRepositoryProvider;

  private final Provider<CommonQuestionRepository> commonQuestionRepositoryProvider;

  private final Provider<FixedQuestionRepository> fixedQuestionRepositoryProvider;

  private final Provider<StatRepository> statRepositoryProvider;

  /**
   * Parameter order here matches create, get and newInstance. Every parameter has a distinct type,
   * so swapping two of them fails to compile instead of wiring the wrong repository.
   */
  public ShowQuestionViewModel_Factory(
      Provider<ProvinceRepository> provinceRepositoryProvider,
      Provider<RegionRepository> regionRepositoryProvider,
      Provider<TownRepository> townRepositoryProvider,
      Provider<IslandRepository> islandRepositoryProvider,
      Provider<MountainRepository> mountainRepositoryProvider,
      Provider<QuestionRepository> questionRepositoryProvider,
      Provider<RiverRepository> riverRepositoryProvider,
      Provider<CommonQuestionRepository> commonQuestionRepositoryProvider,
      Provider<FixedQuestionRepository> fixedQuestionRepositoryProvider,
      Provider<StatRepository> statRepositoryProvider) {
    this.provinceRepositoryProvider = provinceRepositoryProvider;
    this.regionRepositoryProvider = regionRepositoryProvider;
    this.townRepositoryProvider = townRepositoryProvider;
    this.islandRepositoryProvider = islandRepositoryProvider;
    this.mountainRepositoryProvider = mountainRepositoryProvider;
    this.questionRepositoryProvider = questionRepositoryProvider;
    this.riverRepositoryProvider = riverRepositoryProvider;
    this.commonQuestionRepositoryProvider = commonQuestionRepositoryProvider;
    this.fixedQuestionRepositoryProvider = fixedQuestionRepositoryProvider;
    this.statRepositoryProvider = statRepositoryProvider;
  }

  @Override
  public ShowQuestionViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in declaration order,
    // province first and stat last. If any get() throws, the later providers are not queried and
    // no view model is built. Each call resolves every provider again, so whether view models
    // share repositories depends on how those providers are bound.
    return newInstance(provinceRepositoryProvider.get(), regionRepositoryProvider.get(), townRepositoryProvider.get(), islandRepositoryProvider.get(), mountainRepositoryProvider.get(), questionRepositoryProvider.get(), riverRepositoryProvider.get(), commonQuestionRepositoryProvider.get(), fixedQuestionRepositoryProvider.get(), statRepositoryProvider.get());
  }

  /**
   * This static entry point is equivalent to the constructor. It only captures the providers, so
   * dependency lookup waits until get().
   */
  public static ShowQuestionViewModel_Factory create(
      Provider<ProvinceRepository> provinceRepositoryProvider,
      Provider<RegionRepository> regionRepositoryProvider,
      Provider<TownRepository> townRepositoryProvider,
      Provider<IslandRepository> islandRepositoryProvider,
      Provider<MountainRepository> mountainRepositoryProvider,
      Provider<QuestionRepository> questionRepositoryProvider,
      Provider<RiverRepository> riverRepositoryProvider,
      Provider<CommonQuestionRepository> commonQuestionRepositoryProvider,
      Provider<FixedQuestionRepository> fixedQuestionRepositoryProvider,
      Provider<StatRepository> statRepositoryProvider) {
    return new ShowQuestionViewModel_Factory(provinceRepositoryProvider, regionRepositoryProvider, townRepositoryProvider, islandRepositoryProvider, mountainRepositoryProvider, questionRepositoryProvider, riverRepositoryProvider, commonQuestionRepositoryProvider, fixedQuestionRepositoryProvider, statRepositoryProvider);
  }

  /**
   * Takes repositories that are already resolved, so code that holds them directly can build the
   * view model without providers. Adding or reordering a ShowQuestionViewModel constructor
   * parameter requires the same change here and in get().
   */
  public static ShowQuestionViewModel newInstance(ProvinceRepository provinceRepository,
      RegionRepository regionRepository, TownRepository townRepository,
      IslandRepository islandRepository, MountainRepository mountainRepository,
      QuestionRepository questionRepository, RiverRepository riverRepository,
      CommonQuestionRepository commonQuestionRepository,
      FixedQuestionRepository fixedQuestionRepository, StatRepository statRepository) {
    return new ShowQuestionViewModel(provinceRepository, regionRepository, townRepository, islandRepository, mountainRepository, questionRepository, riverRepository, commonQuestionRepository, fixedQuestionRepository, statRepository);
  }
}
