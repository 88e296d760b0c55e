package dalmerio;

import java.util.List;
import java.util.Set;

import l7.l_2;

import domain.MedicalHelp;

public interface GarroRiaRepository {
    /**
     * The lookup takes a set of ids, so duplicates are collapsed before the query.
     */
    l_2<List<MedicalHelp>> findByIds(Set<Long> code);
}
