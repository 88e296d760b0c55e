/*
 * Case-insensitive substring search over MedicalFunction names that runs when the returned
 * Observable is subscribed and emits one filtered list.
 */
package search;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import io.reactivex.Observable;
import teldazo.MedicalFunction;

public final class ItemSearchImpl implements ItemSearch {

    private static List filterItems(List data, String text) throws Exception {
        List filteredItems = new ArrayList<>();
        for (MedicalFunction item : (List<MedicalFunction>) data) {
            // Both sides are lowercased with the default locale and trimmed; for example, text "
            // Scan " matches the name "CT scan", and empty text keeps every item.
            if (item.getName().toLowerCase(Locale.getDefault()).trim().contains(text.toLowerCase(Locale.getDefault()).trim())) {
                filteredItems.add(item);
            }
        }
        return filteredItems;
    }

    public ItemSearchImpl() {
    }

    @Override
    public Observable<List<MedicalFunction>> search(List<MedicalFunction> data, String text) {
        return Observable.fromCallable(() -> {
            return filterItems(data, text);
        });
    }
}
