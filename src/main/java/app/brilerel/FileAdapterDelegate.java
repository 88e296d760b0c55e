/*
 * Builds and binds the row view for each file attachment in a RecyclerView list of FileAttachment
 * items. onCreateViewHolder inflates the row and gives the new holder the position listener, and
 * onBindViewHolder fills that holder from the item at the bound position, so row clicks reach
 * whoever supplied the listener.
 */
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

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

public class FileAdapterDelegate extends AdapterDelegate<List<FileAttachment>> {

  /**
   * Handed to every holder this delegate creates, so all rows report to the same listener.
   */
  private final PositionListener listener;

  public FileAdapterDelegate(PositionListener listener) {
    this.listener = listener;
  }

  @Override
  protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
    // Inflating against the parent with attachToRoot false gives the row the parent's layout
    // params, while RecyclerView stays in charge of attaching the view.
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_guarantee_letter_create_form_add_files_file_item, parent, false);
    return new FileViewHolder(view, listener);
  }

  @Override
  protected boolean isForViewType(List<FileAttachment> items, int position) {
    // Accepts every position, so this delegate serves every item of any list it is registered for.
    return true;
  }

  @Override
  protected void onBindViewHolder(List<FileAttachment> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
    // The cast holds because onCreateViewHolder() only ever creates FileViewHolder. Payloads are ignored, so every
    // update rebinds fully.
    FileViewHolder fileHolder = (FileViewHolder) holder;
    fileHolder.bind(items.get(position));
  }
}
