package ru.brabetix.app.presentation.chat.adapter.operatormessage;

import android.text.format.DateFormat;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.chat.operatormessage.OperatorMessage;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.view.recyclerview.BaseViewHolder;
import ru.brabetix.app.presentation.core.view.recyclerview.PositionListener;
import ru.webim.android.sdk.Message;

/**
 * ViewHolder for whatever adapter shows received operator messages.
 */
public final class OperatorMessageViewHolder extends BaseViewHolder<OperatorMessage> {

    @BindView(R.id.operator_message)
    TextView message;

    @BindView(R.id.operator_message_time)
    TextView operatorTime;

    @BindView(R.id.download_file)
    ImageView download;

    /**
     * Creates operator message ViewHolder for the inflated message view.
     *
     * @param itemView         Root item view of the operator message.
     * @param positionListener Listener receiving message positions tapped by user.
     */
    public OperatorMessageViewHolder(View itemView, PositionListener positionListener) {
        super(itemView);
        // The lambda keeps only the listener. The position is read when the tap happens, so it
        // stays correct after rows are inserted, removed or moved.
        itemView.setOnClickListener(v -> onItemClicked(positionListener, v));
    }

    /**
     * Checks whether operator message represents file attachment.
     *
     * @param currentItem Adapter item being bound.
     * @return {@code true} when current item contains attachment metadata.
     */
    private static boolean isFileMessage(OperatorMessage currentItem) {
        Message webimMessage = currentItem.getMessage();
        // The first-message row is always a placeholder, so it never counts as a file even if it
        // carries an attachment. The null check also covers rows that have no SDK message.
        return !currentItem.isFirstMessage()
            && webimMessage != null
            && webimMessage.getAttachment() != null;
    }

    public void bindItem(OperatorMessage currentItem) {
        // Any branch taken here must reset every view the other branch changes, because holders
        // are recycled between file rows and text rows.
        if (isFileMessage(currentItem)) {
            showFileMessage(currentItem);
        } else {
            showTextOrPlaceholder(currentItem);
        }
    }

    /**
     * Handles message taps and reports adapter position to the listener.
     *
     * @param positionListener Listener receiving the selected adapter position.
     * @param view             Item view that was tapped.
     */
    private void onItemClicked(PositionListener positionListener, View view) {
        int position = getAdapterPosition();
        // NO_POSITION means the row is being removed or the adapter has pending changes. Such taps
        // are dropped instead of reporting a stale index.
        if (position != RecyclerView.NO_POSITION) {
            positionListener.onPositionSelected(position);
        }
    }

    /**
     * Displays operator file metadata with a download affordance.
     *
     * @param currentItem Adapter item containing attachment details.
     */
    private void showFileMessage(OperatorMessage currentItem) {
        // The download icon is shown here and hidden in showTextOrPlaceholder, so a recycled
        // holder never keeps the previous row's state.
        setViewVisible(download, true);

        Message webimMessage = currentItem.getMessage();
        String fileSize = Formatter.formatShortFileSize(context,
            webimMessage.getAttachment().getFileInfo().getSize());
        // Example: the name "report.pdf" with 1536 bytes gives "report.pdf", a newline, then
        // roughly "1.5 kB". The exact size wording depends on the locale and the platform version.
        String fileInfo = webimMessage.getAttachment().getFileInfo().getFileName() + "\n" + fileSize;

        message.setText(fileInfo);
        // getTimeFormat follows the device's 12/24-hour setting.
        operatorTime.setText(DateFormat.getTimeFormat(itemView.getContext())
            .format(webimMessage.getTime()));
    }

    /**
     * Shows placeholder row for the first incoming operator message.
     */
    private void showPlaceholder() {
        message.setText(R.string.first_message);
        // The time is cleared so a recycled row does not keep an earlier message's timestamp.
        operatorTime.setText(R.string.empty);
    }

    /**
     * Displays regular operator text unless the row represents the first chat message.
     *
     * @param currentItem Adapter item containing message or placeholder state.
     */
    private void showTextOrPlaceholder(OperatorMessage currentItem) {
        // Hidden for both the placeholder and plain text, since only file rows offer a download.
        setViewVisible(download, false);
        if (currentItem.isFirstMessage()) {
            showPlaceholder();
        } else {
            showText(currentItem);
        }
    }

    /**
     * Displays a regular text bubble for an operator message.
     *
     * @param currentItem Adapter item containing message data.
     */
    private void showText(OperatorMessage currentItem) {
        // This method is reached only for non-first rows, where the message is expected to be
        // non-null.
        Message webimMessage = currentItem.getMessage();
        message.setText(webimMessage.getText());
        operatorTime.setText(DateFormat.getTimeFormat(itemView.getContext())
            .format(webimMessage.getTime()));
    }
}
