package app.data.guarantee;

import java.io.File;
import java.util.List;

import app.screenstate.RequestItem;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * The guarantee-letter request being filled in: its form fields, specialists and files, and
 * sending it.
 */
public interface GuaranteeRepository {

    /**
     * Creates the request for this type with the current policy and the given clinic, or points
     * the existing one at them.
     */
    Completable initRequest(ReceptionRecord.ReceptionType type, Long clinicId);

    Observable<CreateRequestCalreBexBase> observeRequest(ReceptionRecord.ReceptionType type);

    Observable<List<FileAttachment>> observeAttachments(ReceptionRecord.ReceptionType type);

    List<RequestItem> buildItems(CreateRequestCalreBexBase request, List<FileAttachment> files,
                                 List<RequestItem> existingItems);

    Completable savePhone(ReceptionRecord.ReceptionType type, String phone);

    Completable savePhoneOther(ReceptionRecord.ReceptionType type, String phoneOther);

    Completable saveComment(ReceptionRecord.ReceptionType type, String comment);

    Completable saveDiagnosis(ReceptionRecord.ReceptionType type, String diagnosis);

    Completable saveServices(ReceptionRecord.ReceptionType type, String services);

    /**
     * Sets the symptoms written for one chosen specialist.
     */
    Completable saveServiceComment(long serviceId, String symptoms);

    Completable removeService(long serviceId);

    boolean isRequestComplete(CreateRequestCalreBexBase request);

    boolean exceedsMaxFilesSize(File file, List<FileAttachment> files);

    Completable uploadFile(ReceptionRecord.ReceptionType type, File file);

    Single<Boolean> deleteAttachment(FileAttachment file);

    Completable sendStatement(CreateRequestCalreBexBase request);
}
