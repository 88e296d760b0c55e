package app.sellano;

import app.data.guarantee.ReceptionRecord;

public interface CalreBexListener {
    /**
     * SellaNoAdapter calls this only for a selected ReceptionRecord row.
     */
    void onLetterClicked(ReceptionRecord item);
}
