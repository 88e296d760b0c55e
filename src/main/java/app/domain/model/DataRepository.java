package app.domain.model;

import app.data.guarantee.CreateRequestCalreBexBase;
import app.data.guarantee.FileAttachment;
import app.data.guarantee.ReceptionItem;
import app.data.guarantee.ReceptionRecord;
import app.domain.sync.SyncStatus;
import app.garbetor.SellaNoType;
import medical.MedicalFunction;
import l7.b_2;
import l7.l_2;
import l7.s_2;

import java.io.File;
import java.util.List;

/**
 * Guarantee-letter IDs are typed two ways. exists, fetchPolicy, updateStatus and deleteById take a
 * long, while the file, contact, note and category calls take a String, so convert at the call
 * site.
 */
public interface DataRepository {
    l_2<List<ReceptionRecord>> loadAll();
    s_2<Boolean> exists(long calreBexId);
    s_2<List<MedicalFunction>> fetchCategories();
    /**
     * The referral IDs go in as a single list per call, both here and in linkIds.
     */
    s_2<Boolean> checkIds(long policyId, List<Long> referralIds);
    l_2<CreateRequestCalreBexBase> findReferral(String referralNum);
    s_2<List<ReceptionItem>> fetchFiles(String calreBexId);
    s_2<ReceptionRecord> fetchPolicy(long calreBexId);
    s_2<Integer> fetchPage(int size, SellaNoType type);
    b_2 putSetting(String key, String value);
    b_2 linkIds(String calreBexId, List<Long> referralIds);
    b_2 saveReferral(CreateRequestCalreBexBase request);
    /**
     * isn and policyId are boxed Long here, unlike the primitive IDs in the other methods.
     */
    b_2 saveEntry(String calreBexId, Long isn, Long policyId, String referralNum);
    b_2 uploadFile(String calreBexId, File file);
    b_2 updateName(String calreBexId, String name);
    b_2 updateAddress(String calreBexId, String address);
    b_2 updateEmail(String calreBexId, String email);
    b_2 updateStatus(long calreBexId, String status);
    b_2 deleteById(long calreBexId);
    b_2 updateComment(String calreBexId, String comment);
    b_2 updateNote(String calreBexId, String note);
    b_2 saveCategories(String calreBexId, List<MedicalFunction> categories);
    l_2<List<FileAttachment>> findPaymentMethods(String calreBexId);

    l_2<SyncStatus> loadProfile();
}
