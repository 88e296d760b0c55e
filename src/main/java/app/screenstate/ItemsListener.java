/*
 * Callbacks from the request-list delegates back to the screen; ItemsAdapter hands one instance to
 * every delegate it registers.
 */
package app.screenstate;

import app.data.guarantee.FileAttachment;

public interface ItemsListener {
    void onItemSelected(final int selection);

    void onItemAdded(final int selection);

    void onItemRemoved(final int selection);

    void onSymptomSelected(final int selection);

    void onDiagnosisSelected(final int selection);

    /**
     * Each text-change callback passes the text, the cursor position and a count, while selection
     * callbacks pass only an int.
     */
    void onDiagnosisChanged(final String text, final int cursorPosition, final int count);

    void onPhoneChanged(final String text, final int cursorPosition, final int count);

    void onPhoneStateChanged(final int selection);

    void onServicesChanged(final String text, final int cursorPosition, final int count);

    void onCommentChanged(final String text, final int cursorPosition, final int count);

    void onPhoneSelected(final int selection);

    void onPhoneOtherSelected(final int selection, final String s, final int cursor);

    void onPhoneOtherChanged(final String text, final int cursorPosition, final int count);

    void onAddClicked();

    /**
     * Unlike the others, this callback passes a whole PoliciesState item, the files item shape
     * that AddFilesItem builds.
     */
    void onFilesChanged(final RequestItem.PoliciesState item);

    void onSymptomsItemChanged(FileAttachment item);
}
