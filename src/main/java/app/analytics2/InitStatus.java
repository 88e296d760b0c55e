package app.analytics2;

public enum InitStatus {
    Uninitialized,
    Initialized,
    Error;

    private static final s8.a_2<InitStatus> ENTRIES = s8.b_2.a(values());

    public static s8.a_2<InitStatus> getEntries() {
        return ENTRIES;
    }
}
