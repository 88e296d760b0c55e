/*
 * Binds a single comment text field in a list row to a RequestItem.MessageState and reports edits
 * to an ItemsListener. The constructor attaches one text watcher that sends each change with the
 * row position from runForPosition and the cursor position. bind picks one of three looks from the
 * item status: not filled, filled incorrectly, or valid. The two error looks go through
 * FieldViews.showErrorState, which is handed the watcher, vFocusThief and a focus callback; when
 * that callback sees focus gained, it clears the field's focus listener and reports the row
 * position.
 */
package ru.brabetix.app.presentation.guaranteelettercreateform.adapter.comment;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import app.util.KeyboardUtils;
import app.util.SimpleTextWatcher;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.view.recyclerview.BaseViewHolder;

import app.screenstate.FieldViews;
import app.screenstate.ItemsListener;
import app.screenstate.RequestItem;

public class CommentItemViewHolder extends BaseViewHolder<RequestItem.MessageState> {

    @BindView(R.id.v_comment)
    EditText vComment;
    @BindView(R.id.v_error_comment)
    TextView vErrorComment;
    @BindView(R.id.v_focus_thief)
    View vFocusThief;

    /**
     * Target of every edit and focus report from this row.
     */
    private final ItemsListener presenter;

    /**
     * Kept as one instance in a field so the same object can be removed and added again. A
     * TextView keeps every listener added to it, so a second instance would not replace the first.
     */
    private final SimpleTextWatcher commentWatcher;

    public CommentItemViewHolder(View itemView, ItemsListener presenter) {
        super(itemView);
        this.presenter = presenter;
        commentWatcher = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Each edit is sent with the current cursor position, which comes back as
                // getCode so a rebind restores the cursor.
                runForPosition(position -> notifyCommentChanged(presenter, s, position));
            }

            private void notifyCommentChanged(ItemsListener presenter, Editable s, int position) {
                // Sends the whole text, not just the change, with the cursor position after the
                // edit.
                presenter.onCommentChanged(s.toString(), position, vComment.getSelectionStart());
            }
        };
        vComment.addTextChangedListener(commentWatcher);

        KeyboardUtils.setUp(vComment);
    }

    /**
     * Only gaining focus triggers a report; losing focus does nothing here.
     */
    private void onCommentFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) {
            runForPosition((position) -> onCommentFocusLost(position));
        }
    }

    private void onCommentFocusLost(int position) {
        // The listener is removed before reporting, so the report happens once, until
        // showErrorState is called again with this callback.
        vComment.setOnFocusChangeListener(null);
        presenter.onPhoneStateChanged(position);
    }

    public void bind(RequestItem.MessageState messageItem) {
        // Not filled: the field's own text becomes a prompt string, and the label shows the
        // required-field message.
        if (messageItem.getStatus() == RequestItem.LoadStatus.ERROR_NOT_FILLED) {
            showErrorState();
            vErrorComment.setText(R.string.error_required_field);
            vComment.setText(R.string.error_fill_symptoms);
        } else if (messageItem.getStatus() == RequestItem.LoadStatus.ERROR_FILLED_INCORRECT) {
            showErrorState();
            vErrorComment.setText(R.string.error_fill_more);
            vComment.setText(messageItem.getMessage());
            // The watcher is added after setText, so it only sees changes made after the stored
            // message is restored.
            vComment.addTextChangedListener(commentWatcher);
        } else {
            // Valid case: FieldViews gets the stored message and getCode, the cursor position
            // described in the watcher comment.
            FieldViews.showValidText(vErrorComment, vComment, commentWatcher, messageItem.getMessage(), messageItem.getCode());
        }
    }

    private void showErrorState() {
        // Shared error styling; the method reference hands onCommentFocusChanged to FieldViews
        // along with vFocusThief.
        FieldViews.showErrorState(vErrorComment, vComment, commentWatcher, vFocusThief, this::onCommentFocusChanged);
    }

}
