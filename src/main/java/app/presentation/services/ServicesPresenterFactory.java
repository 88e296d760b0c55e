package app.presentation.services;

import app.analytics.AnalyticsTracker;

import confirm.ConfirmApi;

import filters.FiltersContract.FiltersParams;

import h7.c_2;

import app.domain.garroria.GarroRiaRepository;

import n8.a_2;

import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;

import ru.brabetix.app.presentation.core.BaseViewModelInjector;

import app.search.filter.FilterRepository;

import app.session.SessionRepository;

import clinic3.StationRepository;

/**
 * Builds a new ServicesPresenter on every get() call, and each one starts its own filter loading
 * from its constructor.
 */
public final class ServicesPresenterFactory implements c_2<ServicesPresenter> {
  private final a_2<ScreenNavigator> navigator;

  private final a_2<NavigatorHolder> navigatorHolder;

  private final a_2<ConfirmApi> confirmApi;

  private final a_2<FilterRepository> loadUseCase;

  private final a_2<GarroRiaRepository> mapper;

  private final a_2<StationRepository> repository;

  private final a_2<SessionRepository> sessionRepository;

  private final a_2<FiltersParams> params;

  private final a_2<AnalyticsTracker> analytics;

  public ServicesPresenterFactory(a_2<ScreenNavigator> navigator,
      a_2<NavigatorHolder> navigatorHolder, a_2<ConfirmApi> confirmApi,
      a_2<FilterRepository> loadUseCase, a_2<GarroRiaRepository> mapper,
      a_2<StationRepository> repository, a_2<SessionRepository> sessionRepository,
      a_2<FiltersParams> params, a_2<AnalyticsTracker> analytics) {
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
   * Same as calling the constructor; the arguments are not checked.
   */
  public static ServicesPresenterFactory create(a_2<ScreenNavigator> navigator,
      a_2<NavigatorHolder> navigatorHolder, a_2<ConfirmApi> confirmApi,
      a_2<FilterRepository> loadUseCase, a_2<GarroRiaRepository> mapper,
      a_2<StationRepository> repository, a_2<SessionRepository> sessionRepository,
      a_2<FiltersParams> params, a_2<AnalyticsTracker> analytics) {
    return new ServicesPresenterFactory(navigator, navigatorHolder, confirmApi, loadUseCase, mapper, repository, sessionRepository, params, analytics);
  }

  @Override
  public ServicesPresenter get() {
    // Arguments are positional and follow the presenter constructor's order; params supplies the
    // filterId that the constructor reads.
    var injected = new ServicesPresenter(navigator.get(), navigatorHolder.get(), confirmApi.get(), loadUseCase.get(), mapper.get(), repository.get(), sessionRepository.get(), params.get());
    // The tracker is set after construction, so the initial load started by the constructor begins
    // before the tracker is in place.
    BaseViewModelInjector.injectAnalytics(injected, analytics.get());
    return injected;
  }
}
