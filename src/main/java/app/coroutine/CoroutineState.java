/*
 * Three-state enum; getEntries returns one EnumEntries list built once from values() when the
 * class loads.
 */
package app.coroutine;

public enum CoroutineState {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED;

    private static final kotlin.enums.EnumEntries<CoroutineState> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(CoroutineState.values());

    public static kotlin.enums.EnumEntries<CoroutineState> getEntries() {
        return $ENTRIES;
    }
}
