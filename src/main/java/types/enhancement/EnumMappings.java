/*
 * Switch tables from Mutability and Nullability ordinals to case numbers, filled once when the
 * class initializes.
 */
package types.enhancement;

public final class EnumMappings {
    // Tables from enum ordinals to the case numbers used by switches over these enums.
    public static final int[] $SwitchMap$types$enhancement$Mutability = new int[Mutability.values().length];
    public static final int[] $SwitchMap$types$enhancement$Nullability;

    static {
        $SwitchMap$types$enhancement$Mutability[Mutability.READ_ONLY.ordinal()] = 1;
        $SwitchMap$types$enhancement$Mutability[Mutability.MUTABLE.ordinal()] = 2;
        // FORCE_FLEXIBILITY is never assigned, so its slot stays 0, which selects no numbered
        // case.
        $SwitchMap$types$enhancement$Nullability = new int[Nullability.values().length];
        $SwitchMap$types$enhancement$Nullability[Nullability.NULLABLE.ordinal()] = 1;
        $SwitchMap$types$enhancement$Nullability[Nullability.NOT_NULL.ordinal()] = 2;
    }
}
