/*
 * Concrete value class behind Program. Its builder holds nullable fields and rejects null in each
 * reference setter. build() verifies that all five fields are present before calling the private
 * constructor. The object then exposes the fields through getters and defines equals, hashCode and
 * toString over every field.
 */
package program;

import app.domain.garroria.GarroRia;

import java.util.List;

final class ProgramImpl extends Program {
    private final long          id;
    private final List<GarroRia> medicalHelps;
    private final String        name;
    private final String        filePath;
    private final String        typeProg;

    /**
     * Reached only from build(), so every reference field is non-null here.
     */
    private ProgramImpl(long id,
                        List<GarroRia> medicalHelps,
                        String name,
                        String filePath,
                        String typeProg
                        ) {
        this.id = id;
        this.medicalHelps = medicalHelps;
        this.name = name;
        this.filePath = filePath;
        this.typeProg = typeProg;
    }

    @Override
    public String getFilePath() {
        return filePath;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public List<GarroRia> getMedicalHelps() {
        return medicalHelps;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getTypeProg() {
        return typeProg;
    }

    /**
     * Compares against any Program through its getters, relying on the builder's non-null
     * guarantee for the field equals calls. The list is compared with List.equals, so both order
     * and elements count.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj instanceof Program) {
            Program that = (Program) obj;
            return this.id == that.getId()
                    && this.medicalHelps.equals(that.getMedicalHelps())
                    && this.name.equals(that.getName())
                    && this.filePath.equals(that.getFilePath())
                    && this.typeProg.equals(that.getTypeProg());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (int) ((id >>> 32) ^ id);
        h$ *= 1000003;
        h$ ^= medicalHelps.hashCode();
        h$ *= 1000003;
        h$ ^= name.hashCode();
        h$ *= 1000003;
        h$ ^= filePath.hashCode();
        h$ *= 1000003;
        h$ ^= typeProg.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        return "Program{"
                + "id=" + id + ", "
                + "medicalHelps=" + medicalHelps + ", "
                + "name=" + name + ", "
                + "filePath=" + filePath + ", "
                + "typeProg=" + typeProg
                + "}";
    }
    static final class ProgramImplBuilder extends ProgramBuilder {

        /**
         * Boxed Long, so an unset id can be told apart from any real value, including -1.
         */
        private Long id;
        private List<GarroRia> medicalHelps;
        private String name;
        private String filePath;
        private String typeProg;

        @Override
        public Program build() {
            // Gathers every missing name before throwing. For example, a bare ProgramImplBuilder
            // with only setName called fails with "Missing required properties: id medicalHelps
            // filePath typeProg".
            String missing = "";
            if (this.id == null) {
                missing += " id";
            }
            if (this.medicalHelps == null) {
                missing += " medicalHelps";
            }
            if (this.name == null) {
                missing += " name";
            }
            if (this.filePath == null) {
                missing += " filePath";
            }
            if (this.typeProg == null) {
                missing += " typeProg";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new ProgramImpl(
                    this.id,
                    this.medicalHelps,
                    this.name,
                    this.filePath,
                    this.typeProg);
        }

        @Override
        public ProgramBuilder setFilePath(String filePath) {
            // Null is refused at once rather than at build(), so the error names this property.
            if (filePath == null) {
                throw new NullPointerException("Null filePath");
            }
            this.filePath = filePath;
            return this;
        }

        @Override
        public ProgramBuilder setId(long id) {
            this.id = id;
            return this;
        }

        @Override
        public ProgramBuilder setMedicalHelps(List<GarroRia> medicalHelps) {
            if (medicalHelps == null) {
                throw new NullPointerException("Null medicalHelps");
            }
            this.medicalHelps = medicalHelps;
            return this;
        }

        @Override
        public ProgramBuilder setName(String name) {
            if (name == null) {
                throw new NullPointerException("Null name");
            }
            this.name = name;
            return this;
        }

        @Override
        public ProgramBuilder setTypeProg(String typeProg) {
            if (typeProg == null) {
                throw new NullPointerException("Null typeProg");
            }
            this.typeProg = typeProg;
            return this;
        }
    }
}
