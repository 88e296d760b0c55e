package bonuslist;

/**
 * Taps on a tablet bonus card: its action button, by adapter position, and the "questions and
 * answers" link.
 */
public interface BonusClickListener {

    void onBonusClick(int position);

    void onQuestionsAndAnswersClick();
}
