/*
 * Holds a policy program as an immutable value: an id, a name, a file path, a program type and two
 * lists, with equality, hashing and text form computed from all six. The Builder starts either
 * empty or copied from an existing PolicyProgram via toBuilder, checks that id and name were
 * given, and builds a ProgramInfoImpl. name is required throughout: the constructor and setName
 * reject null, and build reports it as missing.
 */
package app.dto;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import medicalfunction.MedicalFunction;
import dalmerio.GarroRiaDto;

abstract class ProgramDto extends PolicyProgram {
    private final long id;
    private final List<GarroRiaDto> helpTypes;
    private final List<MedicalFunction> medicalFunctions;
    private final String name;
    private final String filePath;
    private final String typeProg;

    /**
     * The lists are stored as the references passed in, so later changes the caller makes to them
     * show up in this object and in its equals and hashCode.
     */
    ProgramDto(long id, List<GarroRiaDto> helpTypes, List<MedicalFunction> medicalFunctions, String name,
            String filePath, String typeProg) {
        this.id = id;
        this.helpTypes = helpTypes;
        this.medicalFunctions = medicalFunctions;
        // A non-null name lets equals and hashCode call name's methods directly, without a null
        // check.
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        this.filePath = filePath;
        this.typeProg = typeProg;
    }

    @SerializedName("id")
    @Override
    public long getId() {
        return id;
    }

    @SerializedName("helpTypes")
    @Override
    public List<GarroRiaDto> getHelpTypes() {
        return helpTypes;
    }

    @SerializedName("medicalFunctions")
    @Override
    public List<MedicalFunction> getMedicalFunctions() {
        return medicalFunctions;
    }

    @SerializedName("name")
    @Override
    public String getName() {
        return name;
    }

    @SerializedName("filePath")
    @Override
    public String getFilePath() {
        return filePath;
    }

    @SerializedName("typeProg")
    @Override
    public String getTypeProg() {
        return typeProg;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any PolicyProgram is compared through its getters, not just a ProgramDto, so objects of
        // different implementing classes that hold the same six values are equal.
        if (o instanceof PolicyProgram) {
            PolicyProgram that = (PolicyProgram) o;
            return id == that.getId()
                    && (helpTypes == null ? that.getHelpTypes() == null : helpTypes.equals(that.getHelpTypes()))
                    && (medicalFunctions == null ? that.getMedicalFunctions() == null
                            : medicalFunctions.equals(that.getMedicalFunctions()))
                    && name.equals(that.getName())
                    && (filePath == null ? that.getFilePath() == null : filePath.equals(that.getFilePath()))
                    && (typeProg == null ? that.getTypeProg() == null : typeProg.equals(that.getTypeProg()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // The 64-bit id is folded into 32 bits by XOR-ing its two halves. Example: for id 1, h
        // goes from 1 to 1000003, and 1000003 XOR 1 gives 1000002 before the next field is mixed
        // in.
        h ^= (int) ((id >>> 32) ^ id);
        h *= 1000003;
        h ^= (helpTypes == null) ? 0 : helpTypes.hashCode();
        h *= 1000003;
        h ^= (medicalFunctions == null) ? 0 : medicalFunctions.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= (filePath == null) ? 0 : filePath.hashCode();
        h *= 1000003;
        h ^= (typeProg == null) ? 0 : typeProg.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "ProgramDto{id=" + id + ", medicalHelps=" + helpTypes + ", medicalFunctions=" + medicalFunctions
                + ", name=" + name + ", filePath=" + filePath + ", typeProg=" + typeProg + "}";
    }

    @Override
    public PolicyProgram.Builder toBuilder() {
        return new Builder(this);
    }

    static final class Builder extends PolicyProgram.Builder {
        /**
         * Boxed so that null means never set; build relies on this to detect a missing id.
         */
        private Long id;
        private List<GarroRiaDto> helpTypes;
        private List<MedicalFunction> medicalFunctions;
        private String name;
        private String filePath;
        private String typeProg;

        Builder() { }

        /**
         * All six values are copied from source, so calling build on an untouched copy yields a
         * program with the same values.
         */
        private Builder(PolicyProgram source) {
            this.id = source.getId();
            this.helpTypes = source.getHelpTypes();
            this.medicalFunctions = source.getMedicalFunctions();
            this.name = source.getName();
            this.filePath = source.getFilePath();
            this.typeProg = source.getTypeProg();
        }

        @Override
        public PolicyProgram.Builder setId(long id) {
            this.id = id;
            return this;
        }

        @Override
        public PolicyProgram.Builder setHelpTypes(List<GarroRiaDto> val) {
            this.helpTypes = val;
            return this;
        }

        @Override
        public PolicyProgram.Builder setName(String val) {
            if (val == null) {
                throw new NullPointerException("Null name");
            }
            this.name = val;
            return this;
        }

        @Override
        public PolicyProgram.Builder setFilePath(String val) {
            this.filePath = val;
            return this;
        }

        @Override
        public PolicyProgram build() {
            // Collects the names of unset required properties; with neither id nor name set, the
            // message reads Missing required properties: id name.
            String missing = "";
            if (this.id == null) {
                missing += " id";
            }
            if (this.name == null) {
                missing += " name";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new ProgramInfoImpl(this.id, helpTypes, medicalFunctions, name, filePath, typeProg);
        }
    }
}
