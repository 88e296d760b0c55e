/*
 * Holds a screen's LoadState and publishes it to views. The current state lives in an atomic
 * reference; updateState applies a transform with compare-and-set and posts the result to
 * LiveData, which views observe through getStateLiveData. Subclasses run Rx work through the
 * transformer methods, which subscribe on the primary or secondary scheduler and observe on the
 * observer scheduler. Subscriptions registered with addDisposable are disposed in onCleared. A
 * session-expired load error resets the session and then navigates to the general tab.
 */
package ru.brabetix.app.presentation.core;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.appmetrica.analytics.ecommerce.ECommerceEvent;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.CompletableTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

import app.domain.profile.Profile;

import app.analytics.AnalyticsTracker;
import errors.SessionExpiredException;
import livedata.LiveDataUtils;
import app.error.LoadState;
import app.error.Transform;
import app.payment2.AnalyticsState;
import ru.brabetix.app.domain.policy.Policy;
import app.session.SessionRepository;

import tabs.GeneralTab;

import confirm.ConfirmApi;

import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import timber.log.Timber;

/**
 * Base view model for loading some value by request and processing errors.
 *
 * @param <S> Loading state include value holder.
 */
public abstract class BaseViewModel<S extends LoadState> extends ViewModel {

    private final CompositeDisposable disposables;
    private final ConfirmApi schedulers;
    /**
     * The authoritative state; stateLiveData only mirrors what updateState last posted.
     */
    private final AtomicReference<S> currentState;
    private final MutableLiveData<S> stateLiveData;
    protected final NavigatorHolder navigatorHolder;
    protected final ScreenNavigator router;
    protected final SessionRepository metrics;

    /**
     * Set from outside the package through the injector; the report methods need it set before
     * they are called.
     */
    AnalyticsTracker analytics;

    public BaseViewModel(S initialState, ScreenNavigator router, NavigatorHolder navigatorHolder,
            ConfirmApi schedulers, SessionRepository metrics) {
        this.stateLiveData = new MutableLiveData<>();
        this.disposables = new CompositeDisposable();

        this.router = router;
        this.metrics = metrics;
        this.schedulers = schedulers;
        this.currentState = new AtomicReference<>(initialState);
        this.navigatorHolder = navigatorHolder;

        // setValue stores the value synchronously and must be called on the main thread, so the
        // view model has to be constructed there.
        stateLiveData.setValue(initialState);
    }

    @Override
    protected void onCleared() {
        // After dispose, any later addDisposable call disposes its argument at once, so no work
        // outlives the view model.
        disposables.dispose();
        super.onCleared();
    }

    /**
     * The composers use raw types so one method can back each generic transformer factory below;
     * they only add threading and do not change items.
     */
    private CompletableSource composeCompletable(Completable source) {
        return source
                .subscribeOn(primaryScheduler())
                .observeOn(observerScheduler());
    }

    private ObservableSource composeMaybe(Observable source) {
        return source
                .subscribeOn(primaryScheduler())
                .observeOn(observerScheduler());
    }

    private SingleSource composeSingle(Single source) {
        return source
                .subscribeOn(primaryScheduler())
                .observeOn(observerScheduler());
    }

    /**
     * The background variants differ only in subscribing on the secondary scheduler.
     */
    private CompletableSource composeCompletableBackground(Completable source) {
        return source
                .subscribeOn(secondaryScheduler())
                .observeOn(observerScheduler());
    }

    private ObservableSource composeMaybeBackground(Observable source) {
        return source
                .subscribeOn(secondaryScheduler())
                .observeOn(observerScheduler());
    }

    private SingleSource composeSingleBackground(Single source) {
        return source
                .subscribeOn(secondaryScheduler())
                .observeOn(observerScheduler());
    }

    /**
     * Navigates even on failure, so the user reaches the general tab either way.
     */
    private void handleRetryError(Throwable err) throws Exception {
        postRetryEvent();
    }

    private void retryLoad() {
        // onErrorComplete turns a failed reset into completion, so the success callback navigates
        // whether or not the reset succeeded.
        addDisposable(metrics.resetSession(false).onErrorComplete()
                .compose(completableTransformerBackground())
                .subscribe(this::postRetryEvent, this::handleRetryError)
        );
    }

    private void postRetryEvent() {
        // Navigates through the holder's current navigator rather than through the router field.
        navigatorHolder.getNavigator().navigateTo(new GeneralTab());
    }

    private Scheduler primaryScheduler() {
        return schedulers.a();
    }

    protected Scheduler secondaryScheduler() {
        return schedulers.c();
    }

    protected Scheduler observerScheduler() {
        return schedulers.b();
    }

    protected void onLoadError(Throwable error) {
        // Only session expiry triggers the reset; every error, including that one, is logged.
        if (error instanceof SessionExpiredException) {
            retryLoad();
        }

        Timber.e(error);
    }

    protected final void initStub() {}

    protected void reportEvent(int eventResId) {
        analytics.resumeSession(eventResId);
    }

    protected void reportEventWithParams(int eventResId, Map<String, Object> params) {
        analytics.reportEvent(eventResId, params);
    }

    protected void reportScreen(int screenResId) {
        analytics.pauseSession(screenResId);
    }

    protected void reportScreenWithParams(int screenResId, Map<String, Object> params) {
        analytics.reportAttributes(screenResId, params);
    }

    protected void reportCommerceEvent(int screenResId, ECommerceEvent eCommerceEvent) {
        analytics.reportECommerce(screenResId, eCommerceEvent);
    }

    protected final S getCurrentState() {
        S state = currentState.get();
        // Null only when the view model was constructed with a null initial state.
        if (state == null) {
            throw new IllegalStateException("Too early");
        }

        return state;
    }

    /**
     * Returns live data with the view state.
     *
     * @return Live data with saved last state for calling observers.
     */
    public LiveData<S> getStateLiveData() {
        return LiveDataUtils.asLiveData(stateLiveData);
    }

    protected final void updateState(Transform<S> transformer) {
        S newState;
        S oldState;

        do {
            // Reads, transforms and retries if another thread changed the state in between, so the
            // transform can run more than once and must not have side effects. Example: two
            // updates both read A; one stores B, the other's compare fails, and it reapplies its
            // transform to B.
            newState = transformer.apply(oldState = getCurrentState());
        } while (!currentState.compareAndSet(oldState, newState));

        // postValue hands the value to the main thread, and several posts before it runs deliver
        // only the latest, so observers can skip intermediate states.
        stateLiveData.postValue(newState);
    }

    protected boolean onBackRequested() {
        // Exits the current screen and always reports the request as handled; subclasses override
        // this to change either.
        router.exit();
        return true;
    }

    protected AnalyticsState buildMetricsParams(Policy policy, Profile profile) {
        Long id = profile.getInsuredPersonExt().getId();
        // A null or 0 id gives false; any other id, such as 42, gives true.
        boolean isInsuredPerson = id != null && id != 0L;

        return AnalyticsState.initial()
                .setDefaultPolicy(policy.getId())
                .setIsn(profile.getId())
                .setAutopayment(isInsuredPerson)
                .build();
    }

    protected final void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    protected final CompletableTransformer completableTransformer() {
        // A method reference to the private composer, which adds the threading each time the
        // transformer is applied with compose.
        return this::composeCompletable;
    }

    protected final <T> ObservableTransformer<T, T> maybeTransformer() {
        return this::composeMaybe;
    }

    protected final <T> SingleTransformer<T, T> singleTransformer() {
        return this::composeSingle;
    }

    protected final CompletableTransformer completableTransformerBackground() {
        return this::composeCompletableBackground;
    }

    protected final <T> ObservableTransformer<T, T> maybeTransformerBackground() {
        return this::composeMaybeBackground;
    }

    protected final <T> SingleTransformer<T, T> singleTransformerBackground() {
        return this::composeSingleBackground;
    }
}
