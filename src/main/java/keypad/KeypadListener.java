package keypad;

/**
 * Receives the keys pressed on the PIN pad of the PIN creation screen.
 */
public interface KeypadListener {

    void onDigitClick(String digit);

    void onBackspaceClick();
}
