/*
 * Three initialization states, with a Kotlin EnumEntries list built once from values() and
 * returned by getEntries().
 */
package app.analytics2;

public enum InitStatus {
    Uninitialized,
    Initialized,
    Error;

    private static final kotlin.enums.EnumEntries<InitStatus> ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries<InitStatus> getEntries() {
        return ENTRIES;
    }
}
