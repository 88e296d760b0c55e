/*
 * Keeps remote options in the local AppDb and reads them back. refreshOptions fetches the list
 * from the API, maps each DTO to an Option and hands the result to the DAO's replaceAll, while
 * getValue watches the rows for one code and emits the first value or an empty string.
 * getCallCenterNumber picks a code by whether an access token is stored, reads it through
 * getValue, and falls back to ABOUT_PHONE_NUMBER on an empty value or an error.
 */
package options;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import api.error.MobileApi;
import api.error.TokenRefreshHandler;

import app.mapper.Mapper;
import app.options.Option;
import app.security.prefs.SettingsStore;
import app.util.CollectionUtils;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import ru.brabetix.app.data.core.db.AppDb;

public final class OptionRepositoryImpl implements OptionRepository {

    private static final String ABOUT_PHONE_NUMBER = "+70000000000";

    private final MobileApi api;
    private final AppDb database;
    private final TokenRefreshHandler callCenterSource;
    private final Mapper<OptionDto, Option> optionMapper;
    private final Mapper<Option, app.remoteconfig.Option> domainMapper;
    private final SettingsStore preferences;

    public OptionRepositoryImpl(MobileApi api, AppDb database, TokenRefreshHandler callCenterSource, Mapper<OptionDto, Option> optionMapper, Mapper<Option, app.remoteconfig.Option> domainMapper, SettingsStore preferences) {
        this.api = api;
        this.database = database;
        this.callCenterSource = callCenterSource;
        this.optionMapper = optionMapper;
        this.domainMapper = domainMapper;
        this.preferences = preferences;
    }

    private static String orDefaultNumber(String number) {
        // TextUtils.isEmpty is true for both null and "", so the empty string that
        // firstOptionValue emits for a missing option turns into the fallback number.
        return TextUtils.isEmpty(number) ? ABOUT_PHONE_NUMBER : number;
    }

    private Observable<String> getNumberOrDefault(String code) {
        return getValue(code)
                .map(OptionRepositoryImpl::orDefaultNumber)
                .onErrorReturn(OptionRepositoryImpl::logErrorReturnDefault);
    }

    @Override
    public Completable refreshOptions() {
        // Errors from the fetch or the save are logged and turned into TRUE, so the returned
        // Completable completes instead of failing.
        return callCenterSource.handleList(api.getOptions(), OptionDto.class)
                .map(this::saveOptions)
                .onErrorReturn(OptionRepositoryImpl::logError)
                .ignoreElement();
    }

    @Override
    public Single<String> getCallCenterNumber() {
        // fromCallable defers the token check and the blocking read until subscription, and it
        // repeats them on every subscription.
        return Single.fromCallable(this::fetchCallCenterNumber);
    }

    @Override
    public Observable<String> getValue(String code) {
        return database.optionDao().observeByCode(code)
                .map(domainMapper::mapList)
                .map(OptionRepositoryImpl::firstOptionValue);
    }

    /**
     * Maps every option and stores them in one replaceAll call; an empty list is passed through as
     * an empty insert.
     */
    private Boolean saveOptions(List<OptionDto> options) throws Exception {
        final int last = options.size();
        final List<Option> list = new ArrayList<>(last);
        for (OptionDto option : options) {
            list.add(optionMapper.map(option));
        }
        database.optionDao().replaceAll(list);

        return Boolean.TRUE;
    }

    private static Boolean logError(Throwable e) throws Exception {
        timber.log.Timber.e(e);
        return Boolean.TRUE;
    }

    private String fetchCallCenterNumber() throws Exception {
        final boolean notAuthorized = TextUtils.isEmpty(preferences.getString("ACCESS_TOKEN"));
        final String code = notAuthorized ? "call_center_number" : "call_center_number_auth";
        // blockingGet waits on the subscribing thread for the first emission. An error before it
        // has already become the fallback number, but a completion with no item fails with
        // NoSuchElementException.
        return getNumberOrDefault(code).firstOrError().blockingGet();
    }

    private static String logErrorReturnDefault(Throwable e) throws Exception {
        timber.log.Timber.e(e);
        return ABOUT_PHONE_NUMBER;
    }

    private static String firstOptionValue(List<app.remoteconfig.Option> list) throws Exception {
        if (CollectionUtils.isNullOrEmpty(list)) {
            return "";
        }

        return list.get(0).value();
    }
}
