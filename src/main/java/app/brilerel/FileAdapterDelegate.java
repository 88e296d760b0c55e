package app.brilerel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.data.guarantee.FileAttachment;

import java.util.List;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.view.recyclerview.PositionListener;
import ru.brabetix.app.presentation.guaranteelettercreateform.adapter.addfiles.files.FileViewHolder;

import w6.c_2;

public class FileAdapterDelegate extends c_2<List<FileAttachment>> {

  private final PositionListener listener;

  public FileAdapterDelegate(PositionListener listener) {
    this.listener = listener;
  }

  @Override
  protected RecyclerView.ViewHolder c(ViewGroup parent) {
    // attachToRoot is false because RecyclerView attaches item views itself.
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_guarantee_letter_create_form_add_files_file_item, parent, false);
    return new FileViewHolder(view, listener);
  }

  @Override
  protected boolean a(List<FileAttachment> items, int position) {
    // Claims every position, so this delegate binds every item in the list.
    return true;
  }

  @Override
  protected void b(List<FileAttachment> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
    // The cast holds because c() only ever creates FileViewHolder. Payloads are ignored, so every
    // update rebinds fully.
    FileViewHolder fileHolder = (FileViewHolder) holder;
    fileHolder.bind(items.get(position));
  }
}
