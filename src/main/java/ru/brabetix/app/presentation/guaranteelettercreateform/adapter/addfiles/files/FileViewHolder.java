/*
 * Shows one attachment in the file list: its name, the extension taken from that name, and its
 * size formatted with the holder's context. The delete icon reports the row position to a
 * PositionListener.
 */
package ru.brabetix.app.presentation.guaranteelettercreateform.adapter.addfiles.files;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.data.guarantee.FileAttachment;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.view.recyclerview.BaseViewHolder;
import ru.brabetix.app.presentation.core.view.recyclerview.PositionListener;

import app.util.FileUtils;

public class FileViewHolder extends BaseViewHolder<FileAttachment> {

    @BindView(R.id.delete)
    ImageView delete;
    @BindView(R.id.extension)
    TextView extension;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.size)
    TextView size;

    public FileViewHolder(View itemView, PositionListener listener) {
        super(itemView);
        // The listener is attached once in the constructor, and the position is read at click
        // time, so recycling the holder does not need a new listener.
        delete.setOnClickListener(v -> onDeleteClick(listener, v));
    }

    private void onDeleteClick(PositionListener listener, View view) {
        int position = getAdapterPosition();
        // NO_POSITION means the row is no longer tied to an adapter position, for example while it
        // is being removed; the click is then dropped.
        if (position != RecyclerView.NO_POSITION) {
            listener.onPositionSelected(position);
        }
    }

    public void bind(FileAttachment item) {
        name.setText(item.getName());
        // The extension comes from the file name, not from a separate field of the attachment.
        String fileExtension = FileUtils.getExtension(item.getName());
        extension.setText(fileExtension);
        size.setText(FileUtils.formatFileSize(item.getSize(), context));
    }
}
