package survey;

/**
 * Taps on an answer row, reported by adapter position.
 */
public interface AnswerActionListener {

    void onAnswerClick(int position);

    void onMoreDetailsClick(int position);
}
