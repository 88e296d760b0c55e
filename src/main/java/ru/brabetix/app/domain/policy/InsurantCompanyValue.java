/*
 * Holds an immutable insurant-company record behind the BrandProfile getters, and creates it
 * through the nested InsurantCompanyBuilder once every property is set. The builder's setters use
 * the BrandProfile names but write into this class's own fields. For example, setLogoUrl fills
 * inn, which getLogoUrl returns, so a value round-trips under the same BrandProfile name. equals
 * and hashCode cover all six fields. isArchive is kept as a Boolean object, so it is compared with
 * equals and hashed through Boolean.hashCode instead of with primitive operators.
 */
package ru.brabetix.app.domain.policy;

/**
 * Компания-страхователь
 */
final class InsurantCompanyValue extends BrandProfile {

	/**
	 * No checks are made here. Its caller, build, guarantees that all six values are non-null,
	 * which equals and hashCode depend on when they dereference name, inn, idDepartment and
	 * isArchive.
	 */
	private InsurantCompanyValue(long id, String name, String inn, int icon, String idDepartment, Boolean isArchive) {
		this.id = id;
		this.name = name;
		this.inn = inn;
		this.icon = icon;
		this.idDepartment = idDepartment;
		this.isArchive = isArchive;
	}

	private final long id;
	private final String name;
	private final String inn;
	private final int icon;
	private final String idDepartment;
	private final Boolean isArchive;

	/**
	 * Getters expose fields under BrandProfile names: getType gives icon, getLogoUrl inn,
	 * getName idDepartment, getDescription name, isVisible isArchive.
	 */
	@Override
	public int getType() {
		return icon;
	}

	@Override
	public long getId() {
		return id;
	}

	@Override
	public String getLogoUrl() {
		return inn;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		// Compares against any BrandProfile through its getters. Each field is matched with the
		// getter that returns it here: name with getDescription, inn with getLogoUrl and
		// idDepartment with getName.
		if (o instanceof BrandProfile) {
			BrandProfile that = (BrandProfile) o;
			return this.id == that.getId()
					&& this.name.equals(that.getDescription())
					&& this.inn.equals(that.getLogoUrl())
					&& this.icon == that.getType()
					&& this.idDepartment.equals(that.getName())
					&& this.isArchive.equals(that.isVisible());
		}
		return false;
	}

	@Override
	public String getName() {
		return idDepartment;
	}

	@Override
	public Boolean isVisible() {
		return isArchive;
	}

	@Override
	public String getDescription() {
		return name;
	}

	@Override
	public int hashCode() {
		// Uses the same multiply-by-1000003-and-XOR chain as equals, over the same fields. icon is
		// already an int, so it is XORed in directly without folding. For id = 0, the first step
		// leaves 1000003, and name's hash is then mixed in after the next multiply.
		int h$ = 1;
		h$ *= 1000003;
		h$ ^= (int) ((id >>> 32) ^ id);
		h$ *= 1000003;
		h$ ^= name.hashCode();
		h$ *= 1000003;
		h$ ^= inn.hashCode();
		h$ *= 1000003;
		h$ ^= icon;
		h$ *= 1000003;
		h$ ^= idDepartment.hashCode();
		h$ *= 1000003;
		h$ ^= isArchive.hashCode();
		return h$;
	}

	@Override
	public String toString() {
		return "InsurantCompany{"
				+ "id=" + id
				+ ", name=" + name
				+ ", inn=" + inn
				+ ", icon=" + icon
				+ ", idDepartment=" + idDepartment
				+ ", isArchive=" + isArchive
				+ "}";
	}

	/**
	 * Boxed fields start as null, so build can tell which properties were never set. Each setter
	 * returns this for chaining.
	 */
	static final class InsurantCompanyBuilder extends BrandProfile.BrandProfileBuilder {
		private Long id;
		private String name;
		private String inn;
		private Integer icon;
		private String idDepartment;
		private Boolean isArchive;

		@Override
		public BrandProfile build() {
			// Collects every missing property name into one message instead of failing on the
			// first. A builder that only had setId and setType called reports " name inn
			// idDepartment isArchive".
			String missing = "";
			if (id == null) {
				missing += " id";
			}
			if (name == null) {
				missing += " name";
			}
			if (inn == null) {
				missing += " inn";
			}
			if (icon == null) {
				missing += " icon";
			}
			if (idDepartment == null) {
				missing += " idDepartment";
			}
			if (isArchive == null) {
				missing += " isArchive";
			}
			if (!missing.isEmpty()) {
				throw new IllegalStateException("Missing required properties:" + missing);
			}
			return new InsurantCompanyValue(id, name, inn, icon, idDepartment, isArchive);
		}

		/**
		 * Takes a primitive, so there is no null case. The int is boxed into icon, which marks it
		 * as set.
		 */
		@Override
		public BrandProfile.BrandProfileBuilder setType(int type) {
			this.icon = type;
			return this;
		}

		@Override
		public BrandProfile.BrandProfileBuilder setId(long id) {
			this.id = id;
			return this;
		}

		/**
		 * Fills idDepartment, which getName returns.
		 */
		@Override
		public BrandProfile.BrandProfileBuilder setName(String name) {
			if (name == null) {
				throw new NullPointerException("Null idDepartment");
			}
			this.idDepartment = name;
			return this;
		}

		/**
		 * Fills inn, which getLogoUrl returns.
		 */
		@Override
		public BrandProfile.BrandProfileBuilder setLogoUrl(String logoUrl) {
			if (logoUrl == null) {
				throw new NullPointerException("Null inn");
			}
			this.inn = logoUrl;
			return this;
		}

		@Override
		public BrandProfile.BrandProfileBuilder setVisible(Boolean visible) {
			// The parameter is a Boolean object, so unlike the primitive setters it can be null,
			// and that case is rejected here.
			if (visible == null) {
				throw new NullPointerException("Null isArchive");
			}
			this.isArchive = visible;
			return this;
		}

		@Override
		public BrandProfile.BrandProfileBuilder setDescription(String description) {
			// Fills name, the field that getDescription returns and that equals compares with
			// getDescription.
			if (description == null) {
				throw new NullPointerException("Null name");
			}
			this.name = description;
			return this;
		}
	}
}
