/*
 * Implements PolicyRepository by forwarding most calls to a local source, and policy lists and
 * refresh to a remote source. checkPolicyChange combines the two: it clears the cache and
 * refreshes, then reads the current policy and the list. When the current policy's date has
 * passed, it switches to the first DMS policy still in date, then calls the payment and survey
 * dependencies in sequence. buildPolicyItems turns a policy list into list-screen rows: a DMS
 * section with the selected policy first, then a date-sorted available section or a placeholder
 * row.
 */
package ru.brabetix.app.domain.policy;

import app.dto.PolicyRepositoryApi;
import app.domain.survey.SurveyRepository;
import app.util.DateUtils;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import app.data.policies.AvailablePolicyItem;
import app.data.policies.DmsPolicyItem;
import app.data.policies.EmptyItem;
import app.data.policies.HeaderItem;
import app.data.policies.PolicyListItem;
import payment3.PaymentService;

import ru.brabetix.R;

public final class PolicyRepositoryImpl implements PolicyRepository {

    private final app.policy.PolicyRepository remoteDataSource;
    private final PolicyRepositoryApi localDataSource;
    /**
     * Used only in resolveChange: getCountByStatus is called on this field and deleteSurvey on
     * policyUpdater.
     */
    private final PaymentService periodProvider;
    private final SurveyRepository policyUpdater;

    public PolicyRepositoryImpl(PolicyRepositoryApi localSrc, app.policy.PolicyRepository remoteDataSource, SurveyRepository policyUpdater, PaymentService periodProvider) {
        this.localDataSource = localSrc;
        this.remoteDataSource = remoteDataSource;
        this.periodProvider = periodProvider;
        this.policyUpdater = policyUpdater;
    }

    public Completable clearCache() {
        return localDataSource.saveAllPolicies();
    }

    @Override
    public Single<PolicyPeriod> observePeriod() {
        return localDataSource.getCurrentPolicy();
    }

    @Override
    public Observable<List<Policy>> observePolicies() {
        return remoteDataSource.getPolicies();
    }

    @Override
    public Single<Integer> observeCount() {
        return localDataSource.getUncheckedCount();
    }

    @Override
    public Completable deletePolicy(long id) {
        return localDataSource.syncPolicyLock(id);
    }

    @Override
    public Single<Policy> observeActivePolicy() {
        return localDataSource.getDefaultRule();
    }

    @Override
    public Observable<Policy> findCurrentPolicy() {
        return localDataSource.getPolicyRules();
    }

    @Override
    public Completable setActivePolicy(long id) {
        return localDataSource.savePolicyById(id);
    }

    @Override
    public Completable refreshPolicies() {
        return remoteDataSource.refreshPolicies();
    }

    @Override
    public Single<Policy> observePolicy(long id) {
        return localDataSource.getRuleById(id);
    }

    @Override
    public Single<PolicyChangeResult> checkPolicyChange() {
        // mergeArray subscribes to both completables at once and completes when both do. If either
        // fails, the chain errors and the current policy is never read. firstOrError then takes
        // the first current policy emitted and errors if that stream completes empty.
        return Completable.mergeArray(clearCache(), refreshPolicies())
                .andThen(findCurrentPolicy().firstOrError())
                .flatMap(this::resolveSelectedChange);
    }

    private SingleSource<PolicyChangeResult> resolveSelectedChange(Policy policy) throws Exception {
        // Takes only the first emitted policy list; any later lists are ignored.
        return observePolicies().firstOrError().flatMap(items -> checkAndDefer(policy, items));
    }

    private SingleSource<PolicyChangeResult> checkAndDefer(Policy policy, List<Policy> items) throws Exception {
        return deferChange(policy, items);
    }

    private Single<PolicyChangeResult> deferChange(Policy policy, List<Policy> items) {
        // Deferring runs resolveChange at subscription time. An exception thrown inside it, such
        // as a failed date parse, reaches the subscriber as an error.
        return Single.defer(() -> resolveChange(policy, items));
    }

    private SingleSource<PolicyChangeResult> resolveChange(Policy policy, List<Policy> items) throws Exception {
        // The current policy has expired: switch to the first actual DMS policy, if any
        if (daysUntil(DateUtils.parseIsoDate(policy.getStartDate())) < 0) {
            Policy valid = findAvailablePolicy(items);
            if (valid != null) {
                // The steps run strictly in order through andThen, and a failure at any step stops
                // the rest so the Single errors. The count from getCountByStatus is discarded;
                // only its completion matters.
                return deletePolicy(valid.getId()).andThen(setActivePolicy(valid.getId()))
                        .andThen(periodProvider.getCountByStatus(1).ignoreElement())
                        .andThen(policyUpdater.deleteSurvey(valid.getId()))
                        .toSingleDefault(PolicyChangeResult.POLICY_CHANGED);
            }
            return Single.just(PolicyChangeResult.CANT_FIND_ACTUAL_POLICY);
        }
        return Single.just(PolicyChangeResult.STILL_USING_CURRENT_POLICY);
    }

    private static long daysUntil(Date date) {
        // Milliseconds from now to the date, converted to whole days and negative for past dates.
        // For example, 3 days ahead gives 3, and 2.9 days ahead gives 2.
        return TimeUnit.DAYS.convert(date.getTime() - System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }

    @Override
    public boolean isSelectionEmpty(List<PolicyListItem> items) {
        // A null list, or one holding only headers and empty rows, counts as empty. Any DMS or
        // available row makes it non-empty.
        if (items != null) {
            for (PolicyListItem item : items) {
                boolean isDmsItem = item instanceof DmsPolicyItem;
                boolean isAvailableItem = item instanceof AvailablePolicyItem;
                if (isDmsItem || isAvailableItem) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public Observable<Policy> findPolicy(long dbId) {
        return localDataSource.getRuleByContract(dbId);
    }

    @Override
    public List<PolicyListItem> buildPolicyItems(List<Policy> policies, final Policy selected) {
        List<PolicyListItem> items = new ArrayList<>();
        List<Policy> dms = new ArrayList<>();
        List<Policy> available = new ArrayList<>();
        // Policies that are neither DMS nor pass isValid are dropped from both sections.
        for (Policy policy : policies) {
            if (policy.getPolicyType().isDms()) {
                dms.add(policy);
            } else if (app.policy.list.PolicyType.isValid(policy.getPolicyType().getCode())) {
                available.add(policy);
            }
        }

        // Sorts available policies descending by start-date string, so later dates come first when
        // all strings share one ISO layout. DMS policies keep their input order.
        Collections.sort(available, PolicyRepositoryImpl::comparePolicyDates);

        items.addAll(buildDmsItems(dms, selected));
        items.addAll(buildAvailableItems(available));
        return items;
    }

    private static int comparePolicyDates(Policy p1, Policy p2) {
        return p2.getStartDate().compareTo(p1.getStartDate());
    }

    private static List<PolicyListItem> buildDmsItems(List<Policy> dms, Policy selected) {
        List<PolicyListItem> items = new ArrayList<>();
        if (!dms.isEmpty()) {
            items.add(HeaderItem.builder()
                    .setDivider(false)
                    .setTitle(R.string.dms_policies)
                    .build());

            for (int i = 0; i < dms.size(); i++) {
                Policy policy = dms.get(i);
                // selected must be non-null here, and if it matches no policy, no row is marked.
                // With input A, B, C and B selected, the rows become header, B, A, C.
                if (selected.getId() == policy.getId()) {
                    // The selected policy goes right after the header
                    items.add(1, DmsPolicyItem.builder()
                            .setPolicy(policy)
                            .setSelected(true)
                            .build());
                } else {
                    items.add(DmsPolicyItem.builder()
                            .setPolicy(policy)
                            .build());
                }
            }
        }
        return items;
    }

    private static List<PolicyListItem> buildAvailableItems(List<Policy> available) {
        List<PolicyListItem> items = new ArrayList<>();
        if (!available.isEmpty()) {
            // A non-empty section gets a divider header and marks only its final row as last. An
            // empty one gets a header without a divider plus an EmptyItem, so this section always
            // appears.
            items.add(HeaderItem.builder()
                    .setDivider(true)
                    .setTitle(R.string.available_policies)
                    .build());

            for (int i = 0; i < available.size(); i++) {
                Policy policy = available.get(i);
                items.add(AvailablePolicyItem.builder()
                        .setPolicy(policy)
                        .setLast(i == available.size() - 1)
                        .build());
            }
        } else {
            items.add(HeaderItem.builder()
                    .setDivider(false)
                    .setTitle(R.string.available_policies)
                    .build());
            items.add(EmptyItem.create());
        }

        return items;
    }

    private static Policy findAvailablePolicy(List<Policy> items) {
        for (Policy policy : items) {
            // Returns the first match in list order. It skips placeholders with id -1, non-DMS
            // policies and policies whose date is a full day or more past.
            if (!policy.isNew() && policy.getPolicyType().isDms() && daysUntil(DateUtils.parseIsoDate(policy.getStartDate())) >= 0) {
                return policy;
            }
        }
        return null;
    }

    public enum PolicyChangeResult {
        POLICY_CHANGED, STILL_USING_CURRENT_POLICY, CANT_FIND_ACTUAL_POLICY
    }
}
