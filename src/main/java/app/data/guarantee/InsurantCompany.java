package app.data.guarantee;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;
import ru.brabetix.app.domain.policy.Policy;
import suggestions.Identifiable;
import teldazo.MedicalFunction;

/**
 * Guarantee-letter data for the letter details and the specialist choice screens.
 */
public interface InsurantCompany {

    /**
     * The stored request with this id.
     */
    Single<ReceptionRecord> loadRecord(long id);

    /**
     * The header item of a request followed by one item per letter.
     */
    List<Identifiable> buildDocumentItems(ReceptionRecord record, Policy policy);

    /**
     * Marks the letters as viewed on the server.
     */
    Single<Boolean> downloadAttachments(long policyId, List<Long> letterIds);

    /**
     * The specialists chosen so far for the request being filled in.
     */
    Single<List<ReceptionItem>> getReceptionItems(ReceptionRecord.ReceptionType type);

    /**
     * Adds a specialist typed in by hand.
     */
    Completable saveManualInput(ReceptionRecord.ReceptionType type, String manualInput);

    Single<List<MedicalFunction>> getMedicalFunctions();

    /**
     * Stores the functions checked on screen but not stored yet.
     */
    Completable removeFunctions(ReceptionRecord.ReceptionType type, List<MedicalFunction> functions);

    /**
     * Drops the stored functions that are no longer checked on screen.
     */
    Completable addFunctions(ReceptionRecord.ReceptionType type, List<Long> functionIds);
}
