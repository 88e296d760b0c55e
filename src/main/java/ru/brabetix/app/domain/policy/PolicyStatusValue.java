/*
 * Holds an immutable pair of long values behind the PolicyPeriod getters: getStartTime returns
 * dateLocked and getEndTime returns statusLocked. PolicyStatusBuilder fills the same fields
 * through setStartTime and setEndTime. build refuses to construct a value until both fields are
 * set, and equals and hashCode use both fields.
 */
package ru.brabetix.app.domain.policy;

/**
 * Статус полиса
 */
final class PolicyStatusValue extends PolicyPeriod {

	private PolicyStatusValue(long statusLocked, long dateLocked) {
		super();
		this.statusLocked = statusLocked;
		this.dateLocked = dateLocked;
	}

	private final long statusLocked;
	private final long dateLocked;

	@Override
	public long getStartTime() {
		return dateLocked;
	}

	@Override
	public long getEndTime() {
		return statusLocked;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		// Compares against any PolicyPeriod using its two getters, so matching values from another
		// implementation are equal from this side.
		if (o instanceof PolicyPeriod) {
			PolicyPeriod that = (PolicyPeriod) o;
			return this.statusLocked == that.getEndTime()
					&& this.dateLocked == that.getStartTime();
		}
		return false;
	}

	@Override
	public int hashCode() {
		int h$ = 1;
		h$ *= 1000003;
		// Folds each long by XORing its high and low halves, then mixes it in with the 1000003
		// multiply. With both fields 0, the result is 1000003 multiplied again by 1000003 in
		// wrapping int arithmetic.
		h$ ^= (int) ((statusLocked >>> 32) ^ statusLocked);
		h$ *= 1000003;
		h$ ^= (int) ((dateLocked >>> 32) ^ dateLocked);
		return h$;
	}

	@Override
	public String toString() {
		return "PolicyStatus{" + "statusLocked=" + statusLocked + ", dateLocked=" + dateLocked + "}";
	}

	static final class PolicyStatusBuilder extends PolicyPeriod.PolicyPeriodBuilder {
		private Long statusLocked;
		private Long dateLocked;

		@Override
		public PolicyPeriod build() {
			// If neither setter was called, the message reads "Missing required properties:
			// statusLocked dateLocked".
			String missing = "";
			if (statusLocked == null) {
				missing += " statusLocked";
			}
			if (dateLocked == null) {
				missing += " dateLocked";
			}
			if (!missing.isEmpty()) {
				throw new IllegalStateException("Missing required properties:" + missing);
			}
			return new PolicyStatusValue(statusLocked, dateLocked);
		}

		@Override
		public PolicyPeriodBuilder setStartTime(long startTime) {
			this.dateLocked = startTime;
			return this;
		}

		@Override
		public PolicyPeriodBuilder setEndTime(long endTime) {
			this.statusLocked = endTime;
			return this;
		}
	}
}
