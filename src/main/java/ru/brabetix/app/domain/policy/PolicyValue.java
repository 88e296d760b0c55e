/*
 * Holds an immutable policy record of seventeen properties behind the Policy getters. It supplies
 * a nested PolicyBuilder that can start empty or from an existing Policy. toBuilder copies every
 * getter of this instance into a new builder, so a caller can change a few properties and build a
 * modified copy. Getters and setters carry Policy names while fields keep their own; for example,
 * getName returns dtBegin and getStartDate returns dtEnd. programName is the only optional
 * property, and build, equals and hashCode allow it to be null.
 */
package ru.brabetix.app.domain.policy;

import java.util.List;
import app.domain.garroria.GarroRia;
import program.Program;

import clinic3.Station;
/**
 * Полис
 */
final class PolicyValue extends Policy {

	/**
	 * Assigns each argument directly. The two lists are kept as the exact references passed in,
	 * and build has already ensured every field except programName is non-null.
	 */
	private PolicyValue(long id, String policynum, String dtBegin, String dtEnd, int typePolicy, long idInsPerson,
						boolean isArchive, String docFile, PolicyConfig contract, PolicyType policyType,
						List<GarroRia> medicalHelps, List<Station> clinics, Program program,
						String programName, int franchiseType, boolean isChild, PersonDetails insuredPerson) {
		super();
		this.id = id;
		this.policynum = policynum;
		this.dtBegin = dtBegin;
		this.dtEnd = dtEnd;
		this.typePolicy = typePolicy;
		this.idInsPerson = idInsPerson;
		this.isArchive = isArchive;
		this.docFile = docFile;
		this.contract = contract;
		this.policyType = policyType;
		this.medicalHelps = medicalHelps;
		this.clinics = clinics;
		this.program = program;
		this.programName = programName;
		this.franchiseType = franchiseType;
		this.isChild = isChild;
		this.insuredPerson = insuredPerson;
	}

	private final long id;
	private final String policynum;
	private final String dtBegin;
	private final String dtEnd;
	private final int typePolicy;
	private final long idInsPerson;
	private final boolean isArchive;
	private final String docFile;
	private final PolicyConfig contract;
	private final PolicyType policyType;
	/**
	 * Stored as the list object passed to setDocuments or copied by toBuilder. getDocuments and
	 * toBuilder hand out that same object.
	 */
	private final List<GarroRia> medicalHelps;
	private final List<Station> clinics;
	private final Program program;
	private final String programName;
	private final int franchiseType;
	private final boolean isChild;
	private final PersonDetails insuredPerson;

	/**
	 * Returns clinics, the list setRules fills.
	 */
	@Override
	public List<Station> getRules() {
		return clinics;
	}

	@Override
	public PolicyConfig getConfig() {
		return contract;
	}

	/**
	 * Returns docFile, which setNumber fills.
	 */
	@Override
	public String getNumber() {
		return docFile;
	}

	@Override
	public String getName() {
		return dtBegin;
	}

	@Override
	public String getStartDate() {
		return dtEnd;
	}

	@Override
	public int getModeCode() {
		return franchiseType;
	}

	@Override
	public long getId() {
		return id;
	}

	/**
	 * Returns idInsPerson, which setVersion fills.
	 */
	@Override
	public long getVersion() {
		return idInsPerson;
	}

	@Override
	public PersonDetails getPerson() {
		return insuredPerson;
	}

	/**
	 * Returns isArchive, which setPrimary fills. The archive flag is instead exposed by
	 * isArchived.
	 */
	@Override
	public boolean isPrimary() {
		return isArchive;
	}

	/**
	 * Returns isChild, which setArchived fills.
	 */
	@Override
	public boolean isArchived() {
		return isChild;
	}

	@Override
	public List<GarroRia> getDocuments() {
		return medicalHelps;
	}

	@Override
	public PolicyType getPolicyType() {
		return policyType;
	}

	/**
	 * Returns policynum, which setDescription fills.
	 */
	@Override
	public String getDescription() {
		return policynum;
	}

	@Override
	public Program getPaymentInfo() {
		return program;
	}

	/**
	 * Returns programName, which may be null because setComment accepts null and build does not
	 * require it.
	 */
	@Override
	public String getComment() {
		return programName;
	}

	/**
	 * Starts a builder pre-filled from this instance. Calling build on it unchanged gives a value
	 * equal to this one, because every getter feeds back into the matching field.
	 */
	@Override
	public Policy.PolicyBuilder toBuilder() {
		return new PolicyBuilder(this);
	}

	/**
	 * Returns typePolicy, which setPriority fills.
	 */
	@Override
	public int getPriority() {
		return typePolicy;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		// Compares against any Policy through its getters. medicalHelps and clinics use
		// List.equals, so the same elements in a different order do not match. programName is
		// compared null-aware, so two nulls are equal.
		if (o instanceof Policy) {
			Policy that = (Policy) o;
			return this.id == that.getId()
					&& this.policynum.equals(that.getDescription())
					&& this.dtBegin.equals(that.getName())
					&& this.dtEnd.equals(that.getStartDate())
					&& this.typePolicy == that.getPriority()
					&& this.idInsPerson == that.getVersion()
					&& this.isArchive == that.isPrimary()
					&& this.docFile.equals(that.getNumber())
					&& this.contract.equals(that.getConfig())
					&& this.policyType.equals(that.getPolicyType())
					&& this.medicalHelps.equals(that.getDocuments())
					&& this.clinics.equals(that.getRules())
					&& this.program.equals(that.getPaymentInfo())
					&& (this.programName == null ? that.getComment() == null : this.programName.equals(that.getComment()))
					&& this.franchiseType == that.getModeCode()
					&& this.isChild == that.isArchived()
					&& this.insuredPerson.equals(that.getPerson());
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Mixes all seventeen fields in the same order as equals, multiplying by 1000003 before
		// each XOR. The lists contribute their List.hashCode, a null programName contributes 0,
		// and both booleans use 1231 for true or 1237 for false.
		int h$ = 1;
		h$ *= 1000003;
		h$ ^= (int) ((id >>> 32) ^ id);
		h$ *= 1000003;
		h$ ^= policynum.hashCode();
		h$ *= 1000003;
		h$ ^= dtBegin.hashCode();
		h$ *= 1000003;
		h$ ^= dtEnd.hashCode();
		h$ *= 1000003;
		h$ ^= typePolicy;
		h$ *= 1000003;
		h$ ^= (int) ((idInsPerson >>> 32) ^ idInsPerson);
		h$ *= 1000003;
		h$ ^= isArchive ? 1231 : 1237;
		h$ *= 1000003;
		h$ ^= docFile.hashCode();
		h$ *= 1000003;
		h$ ^= contract.hashCode();
		h$ *= 1000003;
		h$ ^= policyType.hashCode();
		h$ *= 1000003;
		h$ ^= medicalHelps.hashCode();
		h$ *= 1000003;
		h$ ^= clinics.hashCode();
		h$ *= 1000003;
		h$ ^= program.hashCode();
		h$ *= 1000003;
		h$ ^= (programName == null) ? 0 : programName.hashCode();
		h$ *= 1000003;
		h$ ^= franchiseType;
		h$ *= 1000003;
		h$ ^= isChild ? 1231 : 1237;
		h$ *= 1000003;
		h$ ^= insuredPerson.hashCode();
		return h$;
	}

	@Override
	public String toString() {
		return "Policy{" + "id=" + id + ", policynum=" + policynum + ", dtBegin=" + dtBegin + ", dtEnd=" + dtEnd + ", typePolicy=" + typePolicy + ", idInsPerson=" + idInsPerson + ", isArchive=" + isArchive + ", docFile=" + docFile + ", contract=" + contract + ", policyType=" + policyType + ", medicalHelps=" + medicalHelps + ", clinics=" + clinics + ", program=" + program + ", programName=" + programName + ", franchiseType=" + franchiseType + ", isChild=" + isChild + ", insuredPerson=" + insuredPerson + "}";
	}

	/**
	 * Mutable collector for a PolicyValue. Its fields are boxed so that null means "not set" for
	 * every property except programName, where null is also a valid final value.
	 */
	static final class PolicyBuilder extends Policy.PolicyBuilder {
		private Long id;
		private String policynum;
		private String dtBegin;
		private String dtEnd;
		private Integer typePolicy;
		private Long idInsPerson;
		private Boolean isArchive;
		private String docFile;
		private PolicyConfig contract;
		private PolicyType policyType;
		private List<GarroRia> medicalHelps;
		private List<Station> clinics;
		private Program program;
		private String programName;
		private Integer franchiseType;
		private Boolean isChild;
		private PersonDetails insuredPerson;

		/**
		 * Leaves every field null, so build fails until each of the sixteen required properties
		 * has been set.
		 */
		PolicyBuilder() {
		}

		/**
		 * Reads through the Policy getters, so it accepts any Policy implementation and boxes the
		 * primitive results. A getter that returns null leaves that field unset, and build will
		 * then report it.
		 */
		private PolicyBuilder(Policy source) {
			id = source.getId();
			policynum = source.getDescription();
			dtBegin = source.getName();
			dtEnd = source.getStartDate();
			typePolicy = source.getPriority();
			idInsPerson = source.getVersion();
			isArchive = source.isPrimary();
			docFile = source.getNumber();
			contract = source.getConfig();
			policyType = source.getPolicyType();
			medicalHelps = source.getDocuments();
			clinics = source.getRules();
			program = source.getPaymentInfo();
			programName = source.getComment();
			franchiseType = source.getModeCode();
			isChild = source.isArchived();
			insuredPerson = source.getPerson();
		}

		@Override
		public Policy build() {
			// Checks every property except programName. A builder where only contract and program
			// were never set fails with " contract program".
			String missing = "";
			if (id == null) {
				missing += " id";
			}
			if (policynum == null) {
				missing += " policynum";
			}
			if (dtBegin == null) {
				missing += " dtBegin";
			}
			if (dtEnd == null) {
				missing += " dtEnd";
			}
			if (typePolicy == null) {
				missing += " typePolicy";
			}
			if (idInsPerson == null) {
				missing += " idInsPerson";
			}
			if (isArchive == null) {
				missing += " isArchive";
			}
			if (docFile == null) {
				missing += " docFile";
			}
			if (contract == null) {
				missing += " contract";
			}
			if (policyType == null) {
				missing += " policyType";
			}
			if (medicalHelps == null) {
				missing += " medicalHelps";
			}
			if (clinics == null) {
				missing += " clinics";
			}
			if (program == null) {
				missing += " program";
			}
			if (franchiseType == null) {
				missing += " franchiseType";
			}
			if (isChild == null) {
				missing += " isChild";
			}
			if (insuredPerson == null) {
				missing += " insuredPerson";
			}
			if (!missing.isEmpty()) {
				throw new IllegalStateException("Missing required properties:" + missing);
			}
			return new PolicyValue(id, policynum, dtBegin, dtEnd, typePolicy, idInsPerson, isArchive, docFile,
					contract, policyType, medicalHelps, clinics, program, programName, franchiseType, isChild,
					insuredPerson);
		}

		/**
		 * Keeps the given list reference as is; null is rejected here rather than left for build.
		 */
		@Override
		public Policy.PolicyBuilder setRules(List<Station> rules) {
			if (rules == null) {
				throw new NullPointerException("Null clinics");
			}
			this.clinics = rules;
			return this;
		}

		@Override
		public Policy.PolicyBuilder setConfig(PolicyConfig config) {
			if (config == null) {
				throw new NullPointerException("Null contract");
			}
			this.contract = config;
			return this;
		}

		@Override
		public Policy.PolicyBuilder setNumber(String number) {
			if (number == null) {
				throw new NullPointerException("Null docFile");
			}
			this.docFile = number;
			return this;
		}

		/**
		 * Fills dtBegin, which getName returns.
		 */
		@Override
		public Policy.PolicyBuilder setName(String name) {
			if (name == null) {
				throw new NullPointerException("Null dtBegin");
			}
			this.dtBegin = name;
			return this;
		}

		/**
		 * Fills dtEnd, which getStartDate returns.
		 */
		@Override
		public Policy.PolicyBuilder setStartDate(String startDate) {
			if (startDate == null) {
				throw new NullPointerException("Null dtEnd");
			}
			this.dtEnd = startDate;
			return this;
		}

		/**
		 * Fills franchiseType, which getModeCode returns.
		 */
		@Override
		public Policy.PolicyBuilder setModeCode(int modeCode) {
			this.franchiseType = modeCode;
			return this;
		}

		@Override
		public Policy.PolicyBuilder setId(long id) {
			this.id = id;
			return this;
		}

		/**
		 * Fills idInsPerson, the field getVersion returns.
		 */
		@Override
		public Policy.PolicyBuilder setVersion(long version) {
			this.idInsPerson = version;
			return this;
		}

		@Override
		public Policy.PolicyBuilder setPerson(PersonDetails person) {
			if (person == null) {
				throw new NullPointerException("Null insuredPerson");
			}
			this.insuredPerson = person;
			return this;
		}

		/**
		 * Fills isArchive, which isPrimary returns.
		 */
		@Override
		public Policy.PolicyBuilder setPrimary(boolean primary) {
			this.isArchive = primary;
			return this;
		}

		/**
		 * Fills isChild, which isArchived returns.
		 */
		@Override
		public Policy.PolicyBuilder setArchived(boolean archived) {
			this.isChild = archived;
			return this;
		}

		@Override
		public Policy.PolicyBuilder setDocuments(List<GarroRia> documents) {
			if (documents == null) {
				throw new NullPointerException("Null medicalHelps");
			}
			this.medicalHelps = documents;
			return this;
		}

		@Override
		public Policy.PolicyBuilder setPolicyType(PolicyType policyType) {
			if (policyType == null) {
				throw new NullPointerException("Null policyType");
			}
			this.policyType = policyType;
			return this;
		}

		@Override
		public Policy.PolicyBuilder setDescription(String description) {
			if (description == null) {
				throw new NullPointerException("Null policynum");
			}
			this.policynum = description;
			return this;
		}

		@Override
		public Policy.PolicyBuilder setPaymentInfo(Program paymentInfo) {
			if (paymentInfo == null) {
				throw new NullPointerException("Null program");
			}
			this.program = paymentInfo;
			return this;
		}

		/**
		 * No null check, because programName is optional; passing null clears an earlier comment,
		 * including one copied by toBuilder.
		 */
		@Override
		public Policy.PolicyBuilder setComment(String comment) {
			this.programName = comment;
			return this;
		}

		/**
		 * Fills typePolicy, which getPriority returns.
		 */
		@Override
		public Policy.PolicyBuilder setPriority(int priority) {
			this.typePolicy = priority;
			return this;
		}
	}
}
