package dalmerio;

import java.util.List;
import java.util.Set;

import io.reactivex.Observable;

import domain.MedicalHelp;

public interface GarroRiaRepository {
    /**
     * The lookup takes a set of ids, so duplicates are collapsed before the query.
     */
    Observable<List<MedicalHelp>> findByIds(Set<Long> code);
}
