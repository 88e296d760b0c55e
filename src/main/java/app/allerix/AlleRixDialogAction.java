package app.allerix;

/**
 * Its SHOW is a separate constant from AlleRixEffect.SHOW; the two enums cannot be swapped.
 */
public enum AlleRixDialogAction {
    SHOW,
    SEND_FEEDBACK,
    DENY
}
