/*
 * Holds an immutable insured-person record behind the PersonDetails getters, and builds it with
 * the nested InsuredPersonBuilder. Setter and getter names come from PersonDetails, but values
 * land in fields with other names. setPhone fills fullName, which getPhone returns. setAddress
 * fills shortName, which getNotes returns. setDocumentNumber fills lastName, which getLastName
 * returns. setLastName fills parentName, which getEmail returns. setEmail fills phoneMobile, which
 * getAddress returns. phoneMobile and birthday are the two optional properties, and build, equals
 * and hashCode all allow them to be null.
 */
package ru.brabetix.app.domain.policy;

import app.domain.profile.InsuredPersonExt;

/**
 * Застрахованное лицо
 */
final class InsuredPersonValue extends PersonDetails {

	/**
	 * Stores values as given. build has already ensured that every field other than phoneMobile
	 * and birthday is non-null.
	 */
	private InsuredPersonValue(long id, String fullName, String shortName, String firstName, String lastName, String parentName, String phoneMobile, String birthday, InsuredPersonExt insuredPersonExt) {
		super();
		this.id = id;
		this.fullName = fullName;
		this.shortName = shortName;
		this.firstName = firstName;
		this.lastName = lastName;
		this.parentName = parentName;
		this.phoneMobile = phoneMobile;
		this.birthday = birthday;
		this.insuredPersonExt = insuredPersonExt;
	}

	private final long id;
	private final String fullName;
	private final String shortName;
	private final String firstName;
	private final String lastName;
	private final String parentName;
	private final String phoneMobile;
	private final String birthday;
	private final InsuredPersonExt insuredPersonExt;

	/**
	 * Returns birthday, which setMiddleName fills. It may be null because that setter accepts null
	 * and build does not require it.
	 */
	@Override
	public String getMiddleName() {
		return birthday;
	}

	@Override
	public String getFirstName() {
		return firstName;
	}

	@Override
	public String getPhone() {
		// Returns fullName, which setPhone fills.
		return fullName;
	}

	@Override
	public long getId() {
		return id;
	}

	@Override
	public InsuredPersonExt getCountry() {
		return insuredPersonExt;
	}

	@Override
	public String getLastName() {
		return lastName;
	}

	/**
	 * Returns parentName, which the builder's setLastName fills.
	 */
	@Override
	public String getEmail() {
		return parentName;
	}

	@Override
	public String getAddress() {
		return phoneMobile;
	}

	@Override
	public String getNotes() {
		return shortName;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		// Compares against any PersonDetails through its getters. Required fields use a plain
		// equals. phoneMobile and birthday use a null-aware check, so two nulls match and a null
		// never matches a non-null value.
		if (o instanceof PersonDetails) {
			PersonDetails that = (PersonDetails) o;
			return this.id == that.getId()
					&& this.fullName.equals(that.getPhone())
					&& this.shortName.equals(that.getNotes())
					&& this.firstName.equals(that.getFirstName())
					&& this.lastName.equals(that.getLastName())
					&& this.parentName.equals(that.getEmail())
					&& (this.phoneMobile == null ? that.getAddress() == null : this.phoneMobile.equals(that.getAddress()))
					&& (this.birthday == null ? that.getMiddleName() == null : this.birthday.equals(that.getMiddleName()))
					&& this.insuredPersonExt.equals(that.getCountry());
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Uses the same multiply-by-1000003-and-XOR chain as the other value classes, over the
		// fields equals compares. A null phoneMobile or birthday contributes 0, so, for example, a
		// null birthday XORs nothing in after its multiply step.
		int h$ = 1;
		h$ *= 1000003;
		h$ ^= (int) ((id >>> 32) ^ id);
		h$ *= 1000003;
		h$ ^= fullName.hashCode();
		h$ *= 1000003;
		h$ ^= shortName.hashCode();
		h$ *= 1000003;
		h$ ^= firstName.hashCode();
		h$ *= 1000003;
		h$ ^= lastName.hashCode();
		h$ *= 1000003;
		h$ ^= parentName.hashCode();
		h$ *= 1000003;
		h$ ^= (phoneMobile == null) ? 0 : phoneMobile.hashCode();
		h$ *= 1000003;
		h$ ^= (birthday == null) ? 0 : birthday.hashCode();
		h$ *= 1000003;
		h$ ^= insuredPersonExt.hashCode();
		return h$;
	}

	@Override
	public String toString() {
		return "InsuredPerson{" + "id=" + id + ", fullName=" + fullName + ", shortName=" + shortName + ", firstName=" + firstName + ", lastName=" + lastName + ", parentName=" + parentName + ", phoneMobile=" + phoneMobile + ", birthday=" + birthday + ", insuredPersonExt=" + insuredPersonExt + "}";
	}

	/**
	 * Mutable collector for an InsuredPersonValue. A null field means the property has not been
	 * set, except for phoneMobile and birthday, where null is also an allowed final value.
	 */
	static final class InsuredPersonBuilder extends PersonDetails.PersonDetailsBuilder {
		private Long id;
		private String fullName;
		private String shortName;
		private String firstName;
		private String lastName;
		private String parentName;
		private String phoneMobile;
		private String birthday;
		private InsuredPersonExt insuredPersonExt;

		/**
		 * No null check here: birthday is optional, so passing null clears any earlier value.
		 */
		@Override
		public PersonDetailsBuilder setMiddleName(String middleName) {
			this.birthday = middleName;
			return this;
		}

		@Override
		public PersonDetails build() {
			// Checks seven of the nine properties. phoneMobile and birthday are left out, so a
			// builder with only those two unset still builds. If id and firstName are unset, the
			// message ends " id firstName".
			String missing = "";
			if (id == null) {
				missing += " id";
			}
			if (fullName == null) {
				missing += " fullName";
			}
			if (shortName == null) {
				missing += " shortName";
			}
			if (firstName == null) {
				missing += " firstName";
			}
			if (lastName == null) {
				missing += " lastName";
			}
			if (parentName == null) {
				missing += " parentName";
			}
			if (insuredPersonExt == null) {
				missing += " insuredPersonExt";
			}
			if (!missing.isEmpty()) {
				throw new IllegalStateException("Missing required properties:" + missing);
			}
			return new InsuredPersonValue(id, fullName, shortName, firstName, lastName, parentName, phoneMobile, birthday, insuredPersonExt);
		}

		@Override
		public PersonDetailsBuilder setFirstName(String firstName) {
			if (firstName == null) {
				throw new NullPointerException("Null firstName");
			}
			this.firstName = firstName;
			return this;
		}

		@Override
		public PersonDetailsBuilder setPhone(String phone) {
			// Fills fullName, which getPhone returns.
			if (phone == null) {
				throw new NullPointerException("Null fullName");
			}
			this.fullName = phone;
			return this;
		}

		@Override
		public PersonDetailsBuilder setId(long id) {
			this.id = id;
			return this;
		}

		@Override
		public PersonDetailsBuilder setCountry(InsuredPersonExt country) {
			if (country == null) {
				throw new NullPointerException("Null insuredPersonExt");
			}
			this.insuredPersonExt = country;
			return this;
		}

		/**
		 * Fills lastName, the field getLastName returns. The null check rejects null before it can
		 * reach build.
		 */
		@Override
		public PersonDetailsBuilder setDocumentNumber(String documentNumber) {
			if (documentNumber == null) {
				throw new NullPointerException("Null lastName");
			}
			this.lastName = documentNumber;
			return this;
		}

		/**
		 * Fills parentName, which getEmail returns, not lastName.
		 */
		@Override
		public PersonDetailsBuilder setLastName(String lastName) {
			if (lastName == null) {
				throw new NullPointerException("Null parentName");
			}
			this.parentName = lastName;
			return this;
		}

		/**
		 * Accepts null because phoneMobile is optional; the value comes back from getAddress.
		 */
		@Override
		public PersonDetailsBuilder setEmail(String email) {
			this.phoneMobile = email;
			return this;
		}

		/**
		 * Fills shortName, which getNotes returns, and rejects null because shortName is required.
		 */
		@Override
		public PersonDetailsBuilder setAddress(String address) {
			if (address == null) {
				throw new NullPointerException("Null shortName");
			}
			this.shortName = address;
			return this;
		}
	}
}
