/*
 * One-way conversion from From values to To values. mapList maps each element in order into a new,
 * presized ArrayList. For null input it returns Collections.emptyList(), which cannot be modified.
 */
package app.mapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public interface Mapper<From, To> {

    To map(From value);

    default List<To> mapList(List<From> values) {
        if (values == null)
            return Collections.emptyList();

        List<To> out = new ArrayList<>(values.size());
        for (From value : values) {
            To mapped = map(value);
            out.add(mapped);
        }
        return out;
    }
}
