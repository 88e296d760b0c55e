/*
 * Writes one policy and everything attached to it, passed in as a PolicyInsertArgs, through
 * package-private abstract insert and delete operations that a subclass implements. It also
 * declares the queries that read policies, clinics, helps and functions back as RxJava streams.
 * insertWithCurrent optionally replaces the stored current-policy id and then calls
 * insertPolicyArgs. That method runs in a fixed order: entity rows first, then the old link rows
 * are deleted and new ones inserted.
 */
package app.policy.dao;

import java.util.ArrayList;
import java.util.List;

import app.clinic2.Clinic;
import app.franchise2.Franchise;
import io.reactivex.Observable;
import io.reactivex.Single;
import app.medical.MedicalFunction;
import app.data.garroria.GarroRia;

public abstract class PolicyRepository {

    abstract void insertPolicy(Policy policy);

    abstract void insertMedicalFunctions(List<MedicalFunction> functions);

    abstract void insertMedicalHelps(List<GarroRia> helps);

    abstract void insertClinics(List<Clinic> clinics);

    abstract void deletePolicyClinics(long policyId);

    abstract void deletePolicyHelps(long policyId);

    abstract void insertPolicyMedicalHelps(List<PolicyHelpLink> helps);

    abstract void deletePolicyFunctions(long policyId);

    abstract void insertPolicyMedicalFunctions(List<PolicyFunctionLink> functions);

    abstract void insertPolicyClinics(List<PolicyClinicPair> pairs);

    abstract void insertClinicMedicalHelps(List<ClinicGarroRia> helps);

    abstract void deleteClinicHelps(long clinicId);

    abstract void deleteClinicFunctions(long clinicId);

    abstract void insertFranchises(List<Franchise> franchises);

    abstract void insertClinicMedicalFunctions(List<ClinicMedicalFunction> functions);

    /**
     * Runs clear first and only then inserts a SingleId holding the given id.
     */
    public void replaceCurrentPolicy(long id) {
        clear();
        insertCurrentId(new SingleId(id));
    }

    public abstract void clear();

    abstract void insertCurrentId(SingleId singleId);

    public void insertPolicyArgs(PolicyInsertArgs args) {
        insertPolicy(args.getPolicy());
        insertMedicalHelps(args.getMedicalHelps());
        insertMedicalFunctions(args.getMedicalFunctions());
        insertClinics(args.getClinics());

        // The policy's clinic, help and function links are deleted before new ones are written, so
        // inserting the same policy again replaces its links rather than adding to them. The
        // clinic links removed here are re-added only after the loop below.
        deletePolicyClinics(args.getPolicy().getId());
        deletePolicyHelps(args.getPolicy().getId());
        insertPolicyMedicalHelps(args.getPolicyMedicalHelps());

        deletePolicyFunctions(args.getPolicy().getId());
        insertPolicyMedicalFunctions(args.getPolicyMedicalFunctions());

        // One pass over the clinics builds one policy-clinic pair per clinic and clears that
        // clinic's help and function links. For policy 42 with clinics 5 and 7, it builds pairs
        // (42,5) and (42,7) and deletes the links of clinics 5 and 7 before the new clinic links
        // are inserted.
        List<PolicyClinicPair> pairs = new ArrayList<>();
        for (Clinic clinic : args.getClinics()) {
            pairs.add(new PolicyClinicPair(args.getPolicy().getId(), clinic.getId()));
            deleteClinicFunctions(clinic.getId());
            deleteClinicHelps(clinic.getId());
        }
        insertPolicyClinics(pairs);
        insertClinicMedicalHelps(args.getClinicMedicalHelps());
        // Franchises get no delete step beforehand, unlike the link lists.
        insertFranchises(args.getFranchises());
        insertClinicMedicalFunctions(args.getClinicMedicalFunctions());
    }

    // Replaces the current policy first when the arguments are marked as current
    public void insertWithCurrent(PolicyInsertArgs args) {
        if (args.isCurrent())
            replaceCurrentPolicy(args.getPolicy().getId());
        insertPolicyArgs(args);
    }

    public abstract Observable<List<Policy>> queryPolicies(long id);

    public abstract Single<List<Policy>> observePolicies();

    public abstract Observable<List<MedicalFunction>> queryFunctions(long id);

    public abstract Observable<List<GarroRia>> queryMedicalHelps(long id);

    public abstract Observable<List<Clinic>> queryClinics(long id);

    public abstract Observable<List<Clinic>> queryClinicsByIds(long policyId, List<Long> clinicIds, int limit);

    public abstract Observable<List<Clinic>> queryClinicsByFlags(long policyId, List<Long> clinicIds, int serviceCenterFlags);

    public abstract Single<List<GarroRia>> observeMedicalHelps(long id);

    public abstract Observable<List<SingleId>> queryIds();

    public abstract Observable<List<Clinic>> queryClinicsByFilters(long policyId, List<Long> helpIds, List<Long> metroIds, int limit, int offset);

    public abstract Observable<List<MedicalFunction>> queryPolicyFunctions(long policyId);

}
