package ru.brabetix.app.domain.policy;

import java.util.List;

import items.PolicyListItem;
import l7.b_2;
import l7.l_2;
import l7.s_2;

public interface PolicyRepository {

    s_2<PolicyPeriod> observePeriod();

    l_2<List<Policy>> observePolicies();

    s_2<Integer> observeCount();

    b_2 deletePolicy(long id);

    s_2<Policy> observeActivePolicy();

    l_2<Policy> findCurrentPolicy();

    b_2 setActivePolicy(long id);

    b_2 refreshPolicies();

    s_2<Policy> observePolicy(long id);

    /**
     * The result type is the enum nested in PolicyRepositoryImpl, so this interface depends on
     * that implementation class.
     */
    s_2<PolicyRepositoryImpl.PolicyChangeResult> checkPolicyChange();

    boolean isSelectionEmpty(List<PolicyListItem> items);

    l_2<Policy> findPolicy(long id);

    List<PolicyListItem> buildPolicyItems(List<Policy> policies, Policy current);

}
