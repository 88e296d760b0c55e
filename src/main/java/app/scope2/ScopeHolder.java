package app.scope2;

import n9.o0_2;

import z9.l_2;

public interface ScopeHolder extends o0_2 {

	/**
	 * Returns z9.l_2, which is a different type from y8.l_2 despite the same name.
	 */
	l_2 getScope();

}
