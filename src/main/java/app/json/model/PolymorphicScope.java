/*
 * Three-constant enum whose entries are also exposed as a Kotlin EnumEntries list, built once from
 * values().
 */
package app.json.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PolymorphicScope {
    NONE,
    ALL_JSON_OBJECTS,
    POLYMORPHIC;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<PolymorphicScope> getEntries() {
        return $ENTRIES;
    }
}
