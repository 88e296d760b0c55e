package faq2;

import androidx.recyclerview.widget.h_2;

import app.data.faq.Faq;

import ru.brabetix.app.presentation.core.view.recyclerview.PositionListener;

import w6.e_2;

/**
 * Lists Faq entries and, on a position selection, passes the Faq at that position to the click
 * listener.
 */
public class FaqAdapter extends e_2<Faq> implements PositionListener {
    private static final h_2.d_2<Faq> diffCallback = new h_2.d_2<Faq>() {
        @Override
        public boolean a(Faq oldItem, Faq newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean b(Faq oldItem, Faq newItem) {
            // Entries are matched by id alone here, while the other check compares whole objects
            // with equals.
            return oldItem.getId() == newItem.getId();
        }
    };

    private final FaqClickListener listener;

    public FaqAdapter(final FaqClickListener listener) {
        super(diffCallback);
        this.listener = listener;
        a.b(new FaqDelegate(this));
    }

    @Override
    public void onPositionSelected(int i) {
        // The index must be valid for the list returned by m().
        listener.onQuestionClick(m().get(i));
    }
}
