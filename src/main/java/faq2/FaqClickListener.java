/*
 * Callback that receives the Faq item of a selected question row.
 */
package faq2;

import app.data.faq.Faq;

public interface FaqClickListener {
    void onQuestionClick(final Faq item);
}
