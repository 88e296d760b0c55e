/*
 * Builds ServicesPresenter instances for dependency injection from one Provider per dependency.
 * get takes a value from every provider and passes eight of them to the constructor in its
 * parameter order. It then injects the analytics tracker through BaseViewModelInjector. The
 * presenter starts loading its filter inside its own constructor, so each get begins that work
 * before the tracker is attached.
 */
package app.presentation.services;

import app.analytics.AnalyticsTracker;

import confirm.ConfirmApi;

import app.filters.FiltersScreen.FiltersParams;

import dagger.internal.Factory;

import app.domain.garroria.GarroRiaRepository;

import javax.inject.Provider;

import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;

import ru.brabetix.app.presentation.core.BaseViewModelInjector;

import app.search.filter.FilterRepository;

import app.session.SessionRepository;

import clinic3.StationRepository;

public final class ServicesPresenterFactory implements Factory<ServicesPresenter> {
  private final Provider<ScreenNavigator> navigator;

  private final Provider<NavigatorHolder> navigatorHolder;

  private final Provider<ConfirmApi> confirmApi;

  private final Provider<FilterRepository> loadUseCase;

  private final Provider<GarroRiaRepository> mapper;

  private final Provider<StationRepository> repository;

  private final Provider<SessionRepository> sessionRepository;

  /**
   * Supplies the filter id that the presenter reads once into its initial state and uses for every
   * load and save.
   */
  private final Provider<FiltersParams> params;

  /**
   * The only provider not passed to the constructor. Its value is attached after construction.
   */
  private final Provider<AnalyticsTracker> analytics;

  public ServicesPresenterFactory(Provider<ScreenNavigator> navigator,
      Provider<NavigatorHolder> navigatorHolder, Provider<ConfirmApi> confirmApi,
      Provider<FilterRepository> loadUseCase, Provider<GarroRiaRepository> mapper,
      Provider<StationRepository> repository, Provider<SessionRepository> sessionRepository,
      Provider<FiltersParams> params, Provider<AnalyticsTracker> analytics) {
    this.navigator = navigator;
    this.navigatorHolder = navigatorHolder;
    this.confirmApi = confirmApi;
    this.loadUseCase = loadUseCase;
    this.mapper = mapper;
    this.repository = repository;
    this.sessionRepository = sessionRepository;
    this.params = params;
    this.analytics = analytics;
  }

  /**
   * Only forwards to the constructor. Both take the providers in the same order.
   */
  public static ServicesPresenterFactory create(Provider<ScreenNavigator> navigator,
      Provider<NavigatorHolder> navigatorHolder, Provider<ConfirmApi> confirmApi,
      Provider<FilterRepository> loadUseCase, Provider<GarroRiaRepository> mapper,
      Provider<StationRepository> repository, Provider<SessionRepository> sessionRepository,
      Provider<FiltersParams> params, Provider<AnalyticsTracker> analytics) {
    return new ServicesPresenterFactory(navigator, navigatorHolder, confirmApi, loadUseCase, mapper, repository, sessionRepository, params, analytics);
  }

  /**
   * Every call builds a new presenter and calls each provider once, so scoping is left to the
   * providers.
   */
  @Override
  public ServicesPresenter get() {
    // Constructing the presenter starts its filter copy and subscription straight away. The
    // arguments are positional and must follow ServicesPresenter's parameter order.
    var injected = new ServicesPresenter(navigator.get(), navigatorHolder.get(), confirmApi.get(), loadUseCase.get(), mapper.get(), repository.get(), sessionRepository.get(), params.get());
    // The tracker is set only after construction, so it is not yet available while loadInitialData
    // is starting.
    BaseViewModelInjector.injectAnalytics(injected, analytics.get());
    return injected;
  }
}
