/*
 * Implements FaqRepository by forwarding each call to the data source under another name: getFaqs
 * to observeFaqs, getFaq to observeFaq with the same id, and refresh to syncFaqs. Callers receive
 * the data source's own streams.
 */
package app.data.faq;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Observable;

/**
 * Pass-through to app.faq.FaqRepository; it adds no caching or mapping of its own.
 */
public class FaqRepositoryImpl implements FaqRepository {
    private final app.faq.FaqRepository dataSource;
    
    public FaqRepositoryImpl(app.faq.FaqRepository dataSource) {
        this.dataSource = dataSource;
    }
    
    @Override
    public Observable<List<Faq>> getFaqs() {
        return dataSource.observeFaqs();
    }
    
    @Override
    public Observable<Faq> getFaq(long id) {
        return dataSource.observeFaq(id);
    }
    
    @Override
    public Completable refresh() {
        return dataSource.syncFaqs();
    }
}
