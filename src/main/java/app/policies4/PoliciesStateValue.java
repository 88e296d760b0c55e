/*
 * Supplies a concrete PoliciesState: an immutable holder whose four fields the builder requires to
 * be non-null. A change is made by calling toBuilder(), which copies the current values, then
 * setters and build(), which yields a new instance. equals and hashCode cover all four fields.
 */
package app.policies4;

import app.error.ErrorInfo;
import app.error.LoadStatus;

import java.util.List;

import app.data.policies.PolicyListItem;

final class PoliciesStateValue extends PoliciesState
{
	private final LoadStatus primaryState;

	private final ErrorInfo error;

	private final List<PolicyListItem> items;

	private final boolean fromMoreTab;

	private PoliciesStateValue(LoadStatus primaryState, ErrorInfo error, List<PolicyListItem> items, boolean fromMoreTab)
	{
		this.primaryState = primaryState;
		this.error = error;
		// The list is kept as passed, without a copy, so changes made to it elsewhere show through
		// this state.
		this.items = items;
		this.fromMoreTab = fromMoreTab;
	}

	@Override
	public LoadStatus getStatus()
	{
		return primaryState;
	}

	@Override
	public ErrorInfo getError()
	{
		return error;
	}

	@Override
	public boolean fromMoreTab()
	{
		return fromMoreTab;
	}

	@Override
	public List<PolicyListItem> items()
	{
		return items;
	}

	@Override
	public PoliciesStateBuilder toBuilder()
	{
		return new PoliciesStateValueBuilder(this);
	}

	@Override
	public boolean equals(Object o)
	{
		if (o == this)
			return true;
		// Accepts any PoliciesState, not just this class, and compares through the accessors; the
		// fields cannot be null because build() rejects missing ones.
		if (o instanceof PoliciesState)
		{
			PoliciesState that = (PoliciesState) o;
			return this.primaryState.equals(that.getStatus())
					&& this.error.equals(that.getError())
					&& this.items.equals(that.items())
					&& this.fromMoreTab == that.fromMoreTab();
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		// Multiply-then-xor over each field with the 1000003 multiplier; the 1231/1237 pair equals
		// Boolean.hashCode for true and false.
		int h$ = 1;
		h$ *= 1000003;
		h$ ^= primaryState.hashCode();
		h$ *= 1000003;
		h$ ^= error.hashCode();
		h$ *= 1000003;
		h$ ^= items.hashCode();
		h$ *= 1000003;
		h$ ^= fromMoreTab ? 1231 : 1237;
		return h$;
	}

	@Override
	public String toString()
	{
		return "PoliciesState{"
				+ "primaryState=" + primaryState + ", "
				+ "error=" + error + ", "
				+ "items=" + items + ", "
				+ "fromMoreTab=" + fromMoreTab
				+ "}";
	}

	static final class PoliciesStateValueBuilder extends PoliciesStateBuilder
	{
		private LoadStatus primaryState;

		private ErrorInfo error;

		private List<PolicyListItem> items;

		/**
		 * Boxed so that an unset flag stays null and build() can report it as missing.
		 */
		private Boolean fromMoreTab;

		PoliciesStateValueBuilder() { }

		private PoliciesStateValueBuilder(PoliciesState source)
		{
			this.primaryState = source.getStatus();
			this.error = source.getError();
			this.items = source.items();
			this.fromMoreTab = source.fromMoreTab();
		}

		@Override
		public PoliciesState build()
		{
			// Collects every unset property before failing. For example, a builder with only items
			// set throws "Missing required properties: primaryState error fromMoreTab".
			String missing = "";
			if (this.primaryState == null) {
				missing += " primaryState";
			}
			if (this.error == null) {
				missing += " error";
			}
			if (this.items == null) {
				missing += " items";
			}
			if (this.fromMoreTab == null) {
				missing += " fromMoreTab";
			}
			if (!missing.isEmpty()) {
				throw new IllegalStateException("Missing required properties:" + missing);
			}
			return new PoliciesStateValue(
					this.primaryState,
					this.error,
					this.items,
					this.fromMoreTab);
		}

		@Override
		public PoliciesStateBuilder error(ErrorInfo error)
		{
			// Setters reject null at once with NullPointerException, so a bad value fails at the
			// call that passed it, and build() only has to catch properties never set.
			if (error == null) {
				throw new NullPointerException("Null error");
			}
			this.error = error;
			return this;
		}

		@Override
		public PoliciesStateBuilder fromMoreTab(boolean fromMoreTab)
		{
			this.fromMoreTab = fromMoreTab;
			return this;
		}

		@Override
		public PoliciesStateBuilder items(List<PolicyListItem> items)
		{
			if (items == null) {
				throw new NullPointerException("Null items");
			}
			this.items = items;
			return this;
		}

		@Override
		public PoliciesStateBuilder primaryState(LoadStatus primaryState)
		{
			if (primaryState == null) {
				throw new NullPointerException("Null primaryState");
			}
			this.primaryState = primaryState;
			return this;
		}
	}
}
