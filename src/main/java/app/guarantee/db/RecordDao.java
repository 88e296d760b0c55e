package app.guarantee.db;

import java.util.Collection;
import java.util.List;

import app.clinic2.Clinic;
import app.data.garroria.GarroRia;
import app.medical.MedicalFunction;
import app.policy.dao.ClinicGarroRia;
import app.policy.dao.ClinicMedicalFunction;
import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * DAO of the guarantee-letter tables (requestguaranteeletter, calrebex, their link tables,
 * createrequestguaranteeletter, the drafts and guaranteeletterfile).
 */
public abstract class RecordDao {

    /**
     * Deletes the stored file with this server id and gives the number of rows deleted.
     */
    public abstract Integer countById(long id);

    /**
     * Deletes every stored request; their symptoms, letters and link rows go with them.
     */
    public abstract void clearAll();

    /**
     * Writes a loaded page in one transaction: requests, their symptoms and letters, the clinics,
     * help types and functions they name, then the link rows.
     */
    public abstract void insertAll(Collection<RequestCalreBex> requests,
                                   Collection<SymptomsMedicalFunction> symptoms,
                                   Collection<ReportRecord> letters,
                                   Collection<Clinic> clinics,
                                   Collection<GarroRia> helps,
                                   Collection<MedicalFunction> functions,
                                   Collection<Interval> requestClinics,
                                   Collection<TimeRange> letterClinics,
                                   Collection<Counter> letterFunctions,
                                   Collection<ClinicGarroRia> clinicHelps,
                                   Collection<ClinicMedicalFunction> clinicFunctions);

    public abstract Observable<List<Clinic>> loadReferralClinics(long calreBexId);

    public abstract Observable<List<MedicalFunction>> loadReferralMedicalFunctions(long calreBexId);

    public abstract Observable<List<Clinic>> loadRequestClinics(long requestId);

    public abstract Observable<List<SymptomsMedicalFunction>> loadSymptomsMedicalFunctions(long requestId);

    public abstract Observable<List<ReportRecord>> loadReferrals(long requestId);

    public abstract Single<List<Clinic>> getRequestClinics(long requestId);

    public abstract Single<List<ReportRecord>> getReferrals(long requestId);

    /**
     * Fails with EmptyResultSetException when no request has this id.
     */
    public abstract Single<RequestCalreBex> observeById(long id);

    public abstract Observable<List<RequestCalreBex>> loadAllRequests();

    public abstract Single<List<ItemRecord>> getItemRecords(String reqType);

    public abstract Observable<List<ItemRecord>> loadItemRecords(String reqType);

    public abstract Single<List<SymptomsMedicalFunctionDraft>> getDrafts(String reqType);

    public abstract Observable<List<SymptomsMedicalFunctionDraft>> loadDrafts(String reqType);

    public abstract Observable<List<SyncRecord>> loadSyncRecords(String reqType);

    public abstract Observable<List<GarroRia>> loadClinicMedicalHelps(long clinicId);

    /**
     * Deletes the request being filled in for this type, with its drafts.
     */
    public abstract void deleteByKey(String reqType);

    /**
     * Deletes the files attached for this type.
     */
    public abstract void deleteByOwner(String reqType);

    /**
     * Deletes one draft by its id.
     */
    public abstract void deleteById(long id);

    /**
     * Deletes the drafts of this type whose medical function id is in functionIds.
     */
    public abstract void replaceLinks(String reqType, List<Long> functionIds);

    public abstract void insertDrafts(List<SymptomsMedicalFunctionDraft> drafts);

    /**
     * Creates the request being filled in for this type with its policy, clinic and phone, or
     * points an existing one at this policy and clinic, keeping what was already typed.
     */
    public abstract void upsertItemRecord(String reqType, Long policyId, Long clinicId, String phone);

    public abstract void insertItemRecord(ItemRecord record);

    /**
     * Sets the phone of the request being filled in.
     */
    public abstract void updateStringField(String reqType, String phone);

    /**
     * Sets the other phone of the request being filled in.
     */
    public abstract void updateStatusField(String reqType, String phoneOther);

    /**
     * Sets the diagnosis of the request being filled in.
     */
    public abstract void updateNoteField(String reqType, String diagnosis);

    /**
     * Sets the needed services of the request being filled in.
     */
    public abstract void updateCodeField(String reqType, String needServices);

    /**
     * Sets the comment of the request being filled in.
     */
    public abstract void updateLabelField(String reqType, String comment);

    /**
     * Sets the symptoms of one draft.
     */
    public abstract void updateByIdValue(long id, String symptoms);
}
