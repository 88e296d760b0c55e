package app.data.faq;

import faqdata.FaqDataSource;

import java.util.List;

import l7.b_2;
import l7.l_2;

/**
 * Pass-through to FaqDataSource; it adds no caching or mapping of its own.
 */
public class FaqRepositoryImpl implements FaqRepository {
    private final FaqDataSource dataSource;
    
    public FaqRepositoryImpl(FaqDataSource dataSource) {
        this.dataSource = dataSource;
    }
    
    @Override
    public l_2<List<Faq>> getFaqs() {
        return dataSource.observeFaqs();
    }
    
    @Override
    public l_2<Faq> getFaq(long id) {
        return dataSource.observeFaq(id);
    }
    
    @Override
    public b_2 getRefresh() {
        // Returns the result of syncFaqs unchanged; any sync work happens in the data source.
        return dataSource.syncFaqs();
    }
}
