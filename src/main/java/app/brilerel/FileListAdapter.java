/*
 * Shows a list of file attachments through an adapter that diffs each new list asynchronously and
 * draws every row with FileAdapterDelegate. The adapter passes itself to the delegate as the
 * position listener. A row click therefore comes back as a position, is turned into the attachment
 * at that index, and is forwarded to the ItemsListener given at construction.
 */
package app.brilerel;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.DiffUtil;

import app.data.guarantee.FileAttachment;

import app.screenstate.ItemsListener;

import ru.brabetix.app.presentation.core.view.recyclerview.PositionListener;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

public class FileListAdapter extends AsyncListDifferDelegationAdapter<FileAttachment> implements PositionListener {

  /**
   * Rows are matched by id and then compared with equals. An attachment that keeps its id but
   * changes other fields is rebound in place rather than removed and re-added.
   */
  public static final DiffUtil.ItemCallback<FileAttachment> DIFF_CALLBACK = new DiffUtil.ItemCallback<FileAttachment>() {
    @SuppressLint("DiffUtilEquals")
    @Override
    public boolean areContentsTheSame(FileAttachment oldItem, FileAttachment newItem) {
      return oldItem.equals(newItem);
    }

    @Override
    public boolean areItemsTheSame(FileAttachment oldItem, FileAttachment newItem) {
      return oldItem.getId() == newItem.getId();
    }
  };

  private final ItemsListener listener;

  public FileListAdapter(ItemsListener listener) {
    super(DIFF_CALLBACK);
    this.listener = listener;
    delegatesManager.addDelegate(new FileAdapterDelegate(this));
  }

  @Override
  public void onPositionSelected(int position) {
    // position must be a valid index into the list from getItems() at the time of the click.
    listener.onSymptomsItemChanged(getItems().get(position));
  }
}
