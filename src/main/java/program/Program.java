/*
 * Immutable program record with an id, a name, a file path, a type string and a list of GarroRia,
 * built through a builder. newBuilder presets every property, so build() succeeds even if the
 * caller sets nothing else.
 */
package program;

import app.domain.garroria.GarroRia;

import java.util.Collections;
import java.util.List;

public abstract class Program {

    public enum Size {
        NONE, S, M, L
    }

    public static ProgramBuilder newBuilder() {
        return new ProgramImpl.ProgramImplBuilder()
                .setId(-1)
                .setName("")
                .setFilePath("")
                .setTypeProg("")
                .setMedicalHelps(Collections.<GarroRia>emptyList());
    }

    public abstract String getFilePath();

    public abstract long getId();

    public abstract List<GarroRia> getMedicalHelps();

    public abstract String getName();

    /**
     * Matches the type string to a Size, ignoring case. For example, "m" gives M, while "" or an
     * unknown value such as "XL" gives NONE.
     */
    public Size getSize() {
        if (getTypeProg().isEmpty()) {
            return Size.NONE;
        }
        for (Size size : Size.values()) {
            if (size.name().equalsIgnoreCase(getTypeProg()))
                return size;
        }
        return Size.NONE;
    }

    public abstract String getTypeProg();

    public abstract static class ProgramBuilder {
        public abstract Program build();

        public abstract ProgramBuilder setFilePath(String filePath);

        public abstract ProgramBuilder setId(long id);

        public abstract ProgramBuilder setMedicalHelps(List<GarroRia> medicalHelps);

        public abstract ProgramBuilder setName(String name);

        public abstract ProgramBuilder setTypeProg(String typeProg);
    }
}
