package app.data.faq;

import java.util.List;

import l7.b_2;
import l7.l_2;

/**
 * FAQ lookups by list or by id, plus a refresh call.
 */
public interface FaqRepository {
    
    l_2<List<Faq>> getFaqs();
    
    l_2<Faq> getFaq(long id);
    
    b_2 getRefresh();
}
