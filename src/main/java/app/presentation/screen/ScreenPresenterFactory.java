/*
 * Builds a new ScreenPresenter on each get call from six providers. Five of them feed the
 * constructor, and the analytics tracker is set afterwards through BaseViewModelInjector.
 * Providers are read on every call, so each presenter gets whatever instances they supply at that
 * moment. create is a static shortcut for the constructor.
 */
package app.presentation.screen;

import app.analytics.AnalyticsTracker;
import confirm.ConfirmApi;
import app.dto.feedback.FeedbackRepository;
import app.session.SessionRepository;
import dagger.internal.Factory;
import javax.inject.Provider;
import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;
import ru.brabetix.app.presentation.core.BaseViewModelInjector;

public final class ScreenPresenterFactory implements Factory<ScreenPresenter> {
  private final Provider<ScreenNavigator> routerProvider;

  private final Provider<NavigatorHolder> navigatorProvider;

  private final Provider<ConfirmApi> interactorProvider;

  private final Provider<SessionRepository> repositoryProvider;

  private final Provider<FeedbackRepository> dataSourceProvider;

  /**
   * Not passed to the constructor; used only for analytics injection after construction.
   */
  private final Provider<AnalyticsTracker> busProvider;

  /**
   * Only stores the providers; nothing is fetched until get is called.
   */
  public ScreenPresenterFactory(Provider<ScreenNavigator> routerProvider,
      Provider<NavigatorHolder> navigatorProvider, Provider<ConfirmApi> interactorProvider,
      Provider<SessionRepository> repositoryProvider,
      Provider<FeedbackRepository> dataSourceProvider,
      Provider<AnalyticsTracker> busProvider) {

    this.routerProvider = routerProvider;
    this.navigatorProvider = navigatorProvider;
    this.interactorProvider = interactorProvider;
    this.repositoryProvider = repositoryProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.busProvider = busProvider;
  }

  public static ScreenPresenterFactory create(Provider<ScreenNavigator> routerProvider,
      Provider<NavigatorHolder> navigatorProvider, Provider<ConfirmApi> interactorProvider,
      Provider<SessionRepository> repositoryProvider,
      Provider<FeedbackRepository> dataSourceProvider,
      Provider<AnalyticsTracker> busProvider) {
    return new ScreenPresenterFactory(
        routerProvider, navigatorProvider, interactorProvider, repositoryProvider, dataSourceProvider, busProvider);
  }

  @Override
  public ScreenPresenter get() {
    // Argument order must match the ScreenPresenter constructor. repositoryProvider supplies the
    // SessionRepository, and dataSourceProvider supplies the FeedbackRepository.
    ScreenPresenter instance =
        new ScreenPresenter(
            routerProvider.get(),
            navigatorProvider.get(),
            interactorProvider.get(),
            repositoryProvider.get(),
            dataSourceProvider.get());
    // Runs after the constructor, so constructor code cannot see the tracker. The presenter is
    // returned only after the tracker is set.
    BaseViewModelInjector.injectAnalytics(instance, busProvider.get());
    return instance;
  }
}
