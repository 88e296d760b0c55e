/*
 * Contract for refreshing stored options and for observing option values, including the
 * call-center number.
 */
package options;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

public interface OptionRepository {

    Completable refreshOptions();

    Single<String> getCallCenterNumber();

    Observable<String> getValue(String code);
}
