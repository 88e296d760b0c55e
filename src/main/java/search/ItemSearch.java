package search;

import java.util.List;

import l7.l_2;
import teldazo.MedicalFunction;

public interface ItemSearch {
    /*
     * Поиск по наименованию услуги
     * */
    l_2<List<MedicalFunction>> search(List<MedicalFunction> data, String text);
}
