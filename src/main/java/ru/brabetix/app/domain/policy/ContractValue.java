/*
 * Holds an immutable contract record behind the PolicyConfig getters, and supplies a nested
 * builder that checks every field is set before it creates the value. ContractBuilder takes values
 * through the PolicyConfig setter names and stores each one in a field with a different name:
 * setDefaultLimit fills id, setMinLimit fills dtBegin, setMaxLimit fills dtEnd and setEnabled
 * fills isArchive. build then passes the fields to the private constructor. The getters return the
 * same fields under the same names, and equals and hashCode both cover all six fields.
 */
package ru.brabetix.app.domain.policy;

/**
 * Договор страхования
 */
final class ContractValue extends PolicyConfig {

	/**
	 * Stores the arguments without checking them. The only caller shown is ContractBuilder.build,
	 * which has already rejected any unset property, so contnum and insurantCompany arrive
	 * non-null.
	 */
	private ContractValue(long id, String contnum, long dtBegin, long dtEnd,
				  boolean isArchive, BrandProfile insurantCompany) {
		super();
		this.id = id;
		this.contnum = contnum;
		this.dtBegin = dtBegin;
		this.dtEnd = dtEnd;
		this.isArchive = isArchive;
		this.insurantCompany = insurantCompany;
	}

	private final long id;
	private final String contnum;
	private final long dtBegin;
	private final long dtEnd;
	private final boolean isArchive;
	private final BrandProfile insurantCompany;

	@Override
	public String getName() {
		return contnum;
	}

	@Override
	public long getMinLimit() {
		return dtBegin;
	}

	@Override
	public long getMaxLimit() {
		return dtEnd;
	}

	@Override
	public long getDefaultLimit() {
		return id;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		// Accepts any PolicyConfig, not only ContractValue, and compares through its getters. From
		// this side, another implementation whose getters return matching values counts as equal.
		// Each field is paired with the getter it backs here, for example isArchive with
		// isEnabled.
		if (o instanceof PolicyConfig) {
			PolicyConfig that = (PolicyConfig) o;
			return this.id == that.getDefaultLimit()
					&& this.contnum.equals(that.getName())
					&& this.dtBegin == that.getMinLimit()
					&& this.dtEnd == that.getMaxLimit()
					&& this.isArchive == that.isEnabled()
					&& this.insurantCompany.equals(that.getBrandProfile());
		}
		return false;
	}

	@Override
	public BrandProfile getBrandProfile() {
		return insurantCompany;
	}

	@Override
	public boolean isEnabled() {
		return isArchive;
	}

	@Override
	public int hashCode() {
		// Starts at 1, then for each field multiplies the running value by 1000003 and XORs in the
		// field's hash. A long is folded to an int by XORing its high and low 32 bits, and the
		// boolean contributes 1231 for true or 1237 for false. For id = 1, the first step gives
		// 1000003 ^ 1 = 1000002. The fields must stay the same as those equals compares, so that
		// equal contracts hash equally.
		int h$ = 1;
		h$ *= 1000003;
		h$ ^= (int) ((id >>> 32) ^ id);
		h$ *= 1000003;
		h$ ^= contnum.hashCode();
		h$ *= 1000003;
		h$ ^= (int) ((dtBegin >>> 32) ^ dtBegin);
		h$ *= 1000003;
		h$ ^= (int) ((dtEnd >>> 32) ^ dtEnd);
		h$ *= 1000003;
		h$ ^= isArchive ? 1231 : 1237;
		h$ *= 1000003;
		h$ ^= insurantCompany.hashCode();
		return h$;
	}

	@Override
	public String toString() {
		return "Contract{" + "id=" + id + ", contnum=" + contnum + ", dtBegin=" + dtBegin + ", dtEnd=" + dtEnd + ", isArchive=" + isArchive + ", insurantCompany=" + insurantCompany + "}";
	}

	/**
	 * Mutable collector for a ContractValue. Its fields are boxed so that null means the property
	 * has not been set yet. Setters return this so calls can be chained.
	 */
	static final class ContractBuilder extends PolicyConfig.PolicyConfigBuilder {
		private Long id;
		private String contnum;
		private Long dtBegin;
		private Long dtEnd;
		private Boolean isArchive;
		private BrandProfile insurantCompany;

		@Override
		public PolicyConfig build() {
			// Appends the name of every unset property, so one exception reports all of them. With
			// only id and dtEnd unset, the message is "Missing required properties: id dtEnd".
			String missing = "";
			if (id == null) {
				missing += " id";
			}
			if (contnum == null) {
				missing += " contnum";
			}
			if (dtBegin == null) {
				missing += " dtBegin";
			}
			if (dtEnd == null) {
				missing += " dtEnd";
			}
			if (isArchive == null) {
				missing += " isArchive";
			}
			if (insurantCompany == null) {
				missing += " insurantCompany";
			}
			if (!missing.isEmpty()) {
				throw new IllegalStateException("Missing required properties:" + missing);
			}
			return new ContractValue(id, contnum, dtBegin, dtEnd, isArchive, insurantCompany);
		}

		/**
		 * The long is boxed into id, so after this call id no longer counts as missing in build.
		 */
		@Override
		public PolicyConfig.PolicyConfigBuilder setDefaultLimit(long defaultLimit) {
			this.id = defaultLimit;
			return this;
		}

		@Override
		public PolicyConfig.PolicyConfigBuilder setName(String name) {
			// Null is rejected here, at set time, so the failure points at the caller that passed
			// it rather than at build.
			if (name == null) {
				throw new NullPointerException("Null contnum");
			}
			this.contnum = name;
			return this;
		}

		@Override
		public PolicyConfig.PolicyConfigBuilder setMinLimit(long minLimit) {
			this.dtBegin = minLimit;
			return this;
		}

		@Override
		public PolicyConfig.PolicyConfigBuilder setMaxLimit(long maxLimit) {
			this.dtEnd = maxLimit;
			return this;
		}

		@Override
		public PolicyConfig.PolicyConfigBuilder setBrandProfile(BrandProfile brandProfile) {
			if (brandProfile == null) {
				throw new NullPointerException("Null insurantCompany");
			}
			this.insurantCompany = brandProfile;
			return this;
		}

		/**
		 * Stores into isArchive, the field that isEnabled returns and that equals matches against
		 * isEnabled.
		 */
		@Override
		public PolicyConfig.PolicyConfigBuilder setEnabled(boolean enabled) {
			this.isArchive = enabled;
			return this;
		}
	}
}
