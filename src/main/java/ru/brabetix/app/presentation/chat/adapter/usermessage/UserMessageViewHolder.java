/*
 * Binds one sent user message into a chat row and picks one of three layouts: a file row with the
 * file name and size, a "sending file" row with a progress bar when the message has neither an
 * attachment nor text, or a plain text row. Every branch sets the visibility it needs, because a
 * recycled holder keeps whatever the previous row showed. Tapping the row reports the holder's
 * current adapter position to the given listener.
 */
package ru.brabetix.app.presentation.chat.adapter.usermessage;

import android.text.TextUtils;
import android.text.format.DateFormat;
import android.text.format.Formatter;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.domain.usermessage.UserMessage;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.view.recyclerview.BaseViewHolder;
import ru.brabetix.app.presentation.core.view.recyclerview.PositionListener;

/**
 * ViewHolder for whatever adapter shows sent user messages.
 */
public final class UserMessageViewHolder extends BaseViewHolder<UserMessage> {

    @BindView(R.id.user_message)
    TextView message;

    @BindView(R.id.user_message_time)
    TextView userTime;

    @BindView(R.id.chat_file)
    ImageView chatFile;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.user_file_container)
    FrameLayout fileContainer;

    public UserMessageViewHolder(View itemView, PositionListener positionListener) {
        super(itemView);
        // The listener is attached once per holder, and the position is read only at tap time, so
        // a recycled holder still reports the row it shows now.
        itemView.setOnClickListener(v -> onItemClicked(positionListener, v));
    }

    /**
     * A message with no attachment and null or empty text counts as a file upload still in
     * progress, not as an empty bubble.
     */
    private static boolean isEmptyMessage(UserMessage currentItem) {
        return currentItem.getMessage().getAttachment() == null
            && TextUtils.isEmpty(currentItem.getMessage().getText());
    }

    private static boolean hasAttachment(UserMessage currentItem) {
        return currentItem.getMessage().getAttachment() != null;
    }

    /**
     * Order matters: the attachment check runs first, so a message that has both an attachment and
     * text renders as a file row, and the empty check only runs for messages without an
     * attachment.
     */
    public void bindItem(UserMessage currentItem) {
        if (hasAttachment(currentItem)) {
            showFile(currentItem);
        } else if (isEmptyMessage(currentItem)) {
            showSendingFile();
        } else {
            showText(currentItem);
        }
    }

    private void onItemClicked(PositionListener positionListener, View view) {
        int position = getAdapterPosition();
        // NO_POSITION comes back while the holder is being removed or the adapter has pending
        // changes; the tap is dropped instead of reporting -1.
        if (position != RecyclerView.NO_POSITION) {
            positionListener.onPositionSelected(position);
        }
    }

    private void showTime(UserMessage currentItem) {
        userTime.setText(DateFormat.getTimeFormat(itemView.getContext())
            .format(currentItem.getMessage().getTime()));
    }

    private void showSendingFile() {
        setViewVisible(progressBar, true);
        setViewVisible(chatFile, true);
        setViewVisible(fileContainer, true);

        // No time is shown while the file is sending, so the time from a previously bound row is
        // cleared.
        userTime.setText(R.string.empty);
        message.setText(R.string.sending_file);
    }

    private void showFile(UserMessage currentItem) {
        setViewVisible(fileContainer, true);
        setViewVisible(chatFile, true);
        setViewVisible(progressBar, false);

        // Produces a short human-readable size; for example, 1536 bytes comes out as something
        // like "1.5 kB", depending on locale.
        String fileSize = Formatter.formatShortFileSize(context,
            currentItem.getMessage().getAttachment().getFileInfo().getSize());
        // File name and size share one TextView, split across two lines.
        String fileInfo = currentItem.getMessage().getAttachment().getFileInfo().getFileName() + "\n" + fileSize;

        message.setText(fileInfo);
        showTime(currentItem);
    }

    private void showText(UserMessage currentItem) {
        // Hides the file widgets that a recycled holder may still show from an earlier file row.
        setViewVisible(fileContainer, false);
        setViewVisible(progressBar, false);

        message.setText(currentItem.getMessage().getText());
        showTime(currentItem);
    }
}
