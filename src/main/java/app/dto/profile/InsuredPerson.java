/*
 * Declares the JSON shape of an insured person: nine abstract getters, each bound by
 * @SerializedName to a lowercase key, with the nested policy record under "insuredPersonExt". Gson
 * handling goes through typeAdapter, which returns the adapter defined in InsuredPersonValue.
 */
package app.dto.profile;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class InsuredPerson {

	@SerializedName("id")
	public abstract long getId();

	@SerializedName("lastname")
	public abstract String getLastname();

	@SerializedName("firstname")
	public abstract String getFirstname();

	@SerializedName("parentname")
	public abstract String getParentname();

	@SerializedName("phonemobile")
	public abstract String getPhonemobile();

	@SerializedName("fullname")
	public abstract String getFullname();

	@SerializedName("docser")
	public abstract String getDocser();

	@SerializedName("docno")
	public abstract String getDocno();

	@SerializedName("insuredPersonExt")
	public abstract PolicyInfo getInsuredPersonExt();

	/**
	 * Each call makes a new adapter bound to the given Gson instance.
	 */
	public static TypeAdapter<InsuredPerson> typeAdapter(Gson gson) {
		return new InsuredPersonValue.InsuredPersonTypeAdapter(gson);
	}
}
