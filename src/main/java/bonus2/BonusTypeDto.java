/*
 * Describes a bonus category in JSON as an id and a name. It offers a builder for creating
 * instances in code and typeAdapter for Gson's reading and writing.
 */
package bonus2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class BonusTypeDto {

    @SerializedName("id")
    public abstract long getId();

    @SerializedName("name")
    public abstract String getName();

    /**
     * Presets both properties, so build() succeeds even when no setter is called afterwards.
     */
    public static BonusTypeDtoBuilder builder() {
        return new BonusTypeDtoBase.BonusTypeDtoConcreteBuilder().setId(0L).setName("");
    }

    public static TypeAdapter<BonusTypeDto> typeAdapter(Gson gson) {
        return new BonusTypeDtoConcrete.BonusTypeDtoTypeAdapter(gson);
    }

    public abstract static class BonusTypeDtoBuilder {

        public abstract BonusTypeDto build();

        public abstract BonusTypeDtoBuilder setId(long id);

        public abstract BonusTypeDtoBuilder setName(String name);
    }
}
