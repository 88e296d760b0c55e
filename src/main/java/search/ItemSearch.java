/*
 * Contract for narrowing a MedicalFunction list to the entries that match a text, with the result
 * delivered through an Observable.
 */
package search;

import java.util.List;

import io.reactivex.Observable;
import teldazo.MedicalFunction;

public interface ItemSearch {
    /*
     * Поиск по наименованию услуги
     * */
    Observable<List<MedicalFunction>> search(List<MedicalFunction> data, String text);
}
