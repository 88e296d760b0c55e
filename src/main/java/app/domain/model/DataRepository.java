/*
 * Declares reactive operations on records identified by a calreBexId: listing and loading them,
 * creating entries and referrals, updating single text fields and status, linking referral ids,
 * uploading files, and storing categories and settings. Queries return Observable or Single, and
 * writes return Completable, which carries no value.
 */
package app.domain.model;

import app.data.guarantee.CreateRequestCalreBexBase;
import app.data.guarantee.FileAttachment;
import app.data.guarantee.ReceptionItem;
import app.data.guarantee.ReceptionRecord;
import app.domain.sync.SyncStatus;
import app.garbetor.SellaNoType;
import teldazo.MedicalFunction;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.io.File;
import java.util.List;

public interface DataRepository {
    Observable<List<ReceptionRecord>> loadAll();
    /**
     * Takes the id as a long, as fetchPolicy, updateStatus and deleteById do; every other id-keyed
     * method here takes it as a String, so callers must convert between the two.
     */
    Single<Boolean> exists(long calreBexId);
    Single<List<MedicalFunction>> fetchCategories();
    Single<Boolean> checkIds(long policyId, List<Long> referralIds);
    Observable<CreateRequestCalreBexBase> findReferral(String referralNum);
    Single<List<ReceptionItem>> fetchFiles(String calreBexId);
    Single<ReceptionRecord> fetchPolicy(long calreBexId);
    Single<Integer> fetchPage(int size, SellaNoType type);
    Completable putSetting(String key, String value);
    Completable linkIds(String calreBexId, List<Long> referralIds);
    Completable saveReferral(CreateRequestCalreBexBase request);
    /**
     * isn and policyId are boxed Longs, so null can be passed for them at the type level.
     */
    Completable saveEntry(String calreBexId, Long isn, Long policyId, String referralNum);
    Completable uploadFile(String calreBexId, File file);
    Completable updateName(String calreBexId, String name);
    Completable updateAddress(String calreBexId, String address);
    Completable updateEmail(String calreBexId, String email);
    Completable updateStatus(long calreBexId, String status);
    Completable deleteById(long calreBexId);
    Completable updateComment(String calreBexId, String comment);
    Completable updateNote(String calreBexId, String note);
    Completable saveCategories(String calreBexId, List<MedicalFunction> categories);
    Observable<List<FileAttachment>> findPaymentMethods(String calreBexId);

    Observable<SyncStatus> loadProfile();
}
