package app.util3;

import jb.x_2;

public abstract class Mapper {

    public abstract Object mapping(Object object);

    @Override
    public String toString() {
        // Prints the two x_2 results joined by '@'.
        return x_2.a(this) + "@" + x_2.b(this);
    }
}
