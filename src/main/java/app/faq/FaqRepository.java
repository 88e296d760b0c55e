/*
 * Streams stored FAQs as a list or by id, and syncs them; results use app.data.faq.Faq rather than
 * this package's Faq.
 */
package app.faq;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Observable;

public interface FaqRepository {

    Observable<List<app.data.faq.Faq>> observeFaqs();

    Observable<app.data.faq.Faq> observeFaq(long id);

    Completable syncFaqs();
}
