/*
 * View holder for the reset row. A tap anywhere on the row becomes onTabSelected with the holder's
 * adapter position, and the row shows no item data.
 */
package app.filter.medical;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.tabs.TabSelectionListener;

import ru.brabetix.app.presentation.core.view.recyclerview.BaseViewHolder;

 public final class ResetViewHolder extends BaseViewHolder<MedicalFunctionItemModel> {

     public ResetViewHolder(View itemView, TabSelectionListener listener) {
         super(itemView);
         itemView.setOnClickListener(view -> onItemClicked(listener, view));
     }

     private void onItemClicked(TabSelectionListener listener, View v) {
         int position = getAdapterPosition();
         // getAdapterPosition returns NO_POSITION while the holder has no current position, for
         // example after removal. Using it as a list index would fail.
         if (position != RecyclerView.NO_POSITION) {
             listener.onTabSelected(position);
         }
     }

     /**
      * Binding changes nothing, so the row looks the same for every item.
      */
     public void bind(MedicalFunctionItemModel item) { }
 }
