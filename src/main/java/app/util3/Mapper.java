package app.util3;

import kotlinx.coroutines.DebugStringsKt;

public abstract class Mapper {

    public abstract Object mapping(Object object);

    @Override
    public String toString() {
        // Prints the two DebugStringsKt results joined by '@'.
        return DebugStringsKt.getClassSimpleName(this) + "@" + DebugStringsKt.getHexAddress(this);
    }
}
