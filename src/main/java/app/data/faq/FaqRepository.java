/*
 * Exposes FAQ entries as RxJava streams, all at once or by id, plus a refresh operation.
 */
package app.data.faq;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Observable;

public interface FaqRepository {
    
    Observable<List<Faq>> getFaqs();
    
    Observable<Faq> getFaq(long id);
    
    Completable refresh();
}
