package app.coroutine;

public enum CoroutineState {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED;

    /**
     * Built once when the class loads, so getEntries returns the same instance every call.
     */
    private static final s8.a_2<CoroutineState> $ENTRIES = s8.b_2.a(CoroutineState.values());

    public static s8.a_2<CoroutineState> getEntries() {
        return $ENTRIES;
    }
}
