/*
 * Declares the nested policy record of an insured person, bound to JSON through @SerializedName,
 * with an abstract builder whose concrete class and Gson adapter come from the InsuredPersonExtDto
 * types.
 */
package app.dto.profile;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class PolicyInfo {

	@SerializedName("id")
	public abstract long getId();

	@SerializedName("idPolicyCurrent")
	public abstract long getIdPolicyCurrent();

	@SerializedName("idPaymentMethod")
	public abstract long getIdPaymentMethod();

	@SerializedName("email")
	public abstract String getEmail();

	/**
	 * Pre-sets every field, so build() on an untouched builder gives email "" and all three ids 0
	 * instead of leaving any field unset.
	 */
	public static PolicyInfoBuilder builder() {
		return new InsuredPersonExtDto.InsuredPersonExtDtoBuilder()
			.setEmail("")
			.setIdPolicyCurrent(0)
			.setIdPaymentMethod(0)
			.setId(0);
	}

	public static TypeAdapter<PolicyInfo> typeAdapter(Gson gson) {
		return new InsuredPersonExtDtoValue.InsuredPersonExtDtoTypeAdapter(gson);
	}

	public abstract static class PolicyInfoBuilder {

		public abstract PolicyInfoBuilder setId(long v);

		public abstract PolicyInfoBuilder setIdPolicyCurrent(long v);

		public abstract PolicyInfoBuilder setIdPaymentMethod(long v);

		public abstract PolicyInfoBuilder setEmail(String v);

		public abstract PolicyInfo build();
	}
}
