/*
 * Describes the JSON form of a policy's medical program, including its help types and medical
 * functions. toBuilder copies an existing program into a builder so selected fields can be
 * changed. That builder has setters only for id, name, help types and file path, so typeProg and
 * medicalFunctions cannot be set through it. PolicyRepository.savePolicy reads both lists and
 * treats a null program or a null list as empty.
 */
package app.dto;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import java.util.List;
import medicalfunction.MedicalFunction;
import dalmerio.GarroRiaDto;
import com.google.gson.annotations.SerializedName;

public abstract class PolicyProgram {
    @SerializedName("id")
    public abstract long getId();

    @SerializedName("name")
    public abstract String getName();

    @SerializedName("typeProg")
    public abstract String getTypeProg();

    @SerializedName("helpTypes")
    public abstract List<GarroRiaDto> getHelpTypes();

    @SerializedName("filePath")
    public abstract String getFilePath();

    @SerializedName("medicalFunctions")
    public abstract List<MedicalFunction> getMedicalFunctions();

    /**
     * Starts from the current values, so a caller changes only what it sets and keeps everything
     * else.
     */
    public abstract Builder toBuilder();

    public static Builder builder() {
        return new ProgramDto.Builder();
    }

    public static TypeAdapter<PolicyProgram> typeAdapter(Gson gson) {
        return new ProgramInfoImpl.ProgramInfoImplAdapter(gson);
    }

    public static abstract class Builder {
        public abstract Builder setId(long value);

        public abstract Builder setName(String value);

        public abstract Builder setHelpTypes(List<GarroRiaDto> value);

        public abstract Builder setFilePath(String value);

        public abstract PolicyProgram build();
    }
}
