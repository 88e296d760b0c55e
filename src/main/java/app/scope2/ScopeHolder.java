/*
 * Exposes a Kotlin reflection MemberScope through getScope, in addition to what it inherits from
 * o0_2.
 */
package app.scope2;

import n9.o0_2;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

public interface ScopeHolder extends o0_2 {

	/**
	 * Returns the MemberScope.
	 */
	MemberScope getScope();

}
