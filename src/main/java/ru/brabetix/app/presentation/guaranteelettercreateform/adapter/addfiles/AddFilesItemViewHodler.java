/*
 * One row of the form list that shows attached files in a nested horizontal list, with an add-file
 * button. The constructor builds a FileListAdapter tied to the same ItemsListener, so events from
 * the file rows reach that listener too. Each bind rewires the button for the current item and
 * replaces the file list with the item's policies.
 */
package ru.brabetix.app.presentation.guaranteelettercreateform.adapter.addfiles;

import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindView;

import app.brilerel.FileListAdapter;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.view.recyclerview.BaseViewHolder;
import ru.brabetix.app.presentation.core.view.recyclerview.RecyclerViewSetup;

import app.screenstate.ItemsListener;
import app.screenstate.RequestItem;

public class AddFilesItemViewHodler extends BaseViewHolder<RequestItem.PoliciesState> {

    @BindView(R.id.add_file)
    ImageButton addFile;
    @BindDimen(R.dimen.base_margin)
    int baseMargin;
    @BindView(R.id.v_list)
    RecyclerView vList;
    private final ItemsListener presenter;
    private final FileListAdapter filesAdapter;

    public AddFilesItemViewHodler(View itemView, ItemsListener presenter) {
        super(itemView);
        this.presenter = presenter;
        filesAdapter = new FileListAdapter(presenter);
        RecyclerViewSetup.setupHorizontalList(vList, filesAdapter);
    }

    private void onAddFileClick(RequestItem.PoliciesState item, View view) {
        // The add button reports the whole item to the listener through onFilesChanged.
        presenter.onFilesChanged(item);
    }

    public void bind(RequestItem.PoliciesState item) {
        // The listener is set again on each bind, so a recycled holder reports the item it now
        // shows, not the one it showed before.
        addFile.setOnClickListener(v -> onAddFileClick(item, v));
        filesAdapter.setItems(item.getPolicies());
    }
}
