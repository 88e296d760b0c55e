package app.json.model;

public enum PolymorphicScope {
    NONE,
    ALL_JSON_OBJECTS,
    POLYMORPHIC;

    /**
     * values() is read once, at class initialization, in declaration order.
     */
    private static final s8.a_2 $ENTRIES = s8.b_2.a(values());

    public static s8.a_2<PolymorphicScope> getEntries() {
        return $ENTRIES;
    }
}
