/*
 * Defines the state of a policy list: load status and error through LoadState, the policy items
 * and a fromMoreTab flag, built through an abstract builder.
 */
package app.policies4;

import app.error.ErrorInfo;
import app.error.LoadState;
import app.error.LoadStatus;

import java.util.Collections;
import java.util.List;

import app.data.policies.PolicyListItem;

public abstract class PoliciesState implements LoadState
{
	/**
	 * Returns a builder, not a state, preset to IDLE, ErrorInfo.EMPTY, fromMoreTab false and an
	 * empty immutable list, so build() succeeds without further calls.
	 */
	public static PoliciesStateBuilder initial()
	{
		return new PoliciesStateValue.PoliciesStateValueBuilder()
				.primaryState(LoadStatus.IDLE)
				.error(ErrorInfo.EMPTY)
				.fromMoreTab(false)
				.items(Collections.emptyList());
	}

	public abstract boolean fromMoreTab();

	public abstract List<PolicyListItem> items();

	public abstract PoliciesStateBuilder toBuilder();

	public static abstract class PoliciesStateBuilder
	{
		public abstract PoliciesStateBuilder error(ErrorInfo error);

		public abstract PoliciesStateBuilder fromMoreTab(boolean fromMoreTab);

		public abstract PoliciesStateBuilder items(List<PolicyListItem> items);

		public abstract PoliciesStateBuilder primaryState(LoadStatus primaryState);

		public abstract PoliciesState build();
	}
}
