package pinpad;

/**
 * Receives the keys pressed on the PIN pad of the PIN entry screen, including its fingerprint key.
 */
public interface PinPadListener {

    void onDigitEntered(String digit);

    void onDigitDeleted();

    void onFingerprintClick();

    void onFingerprintDisabled();

    void onRefreshFingerprint();
}
