/*
 * Binds the bottom-sheet fragment layout, whose root is a CoordinatorLayout. The holder exposes
 * that root twice, through getRoot and coordinatorContainer, alongside the containerBottomSheet
 * FrameLayout. inflate creates the tree and delegates to bind, which requires only the
 * containerBottomSheet child.
 */
package ru.yandex.money.android.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import ru.yandex.money.android.sdk.R;

import androidx.viewbinding.ViewBindings;

public final class YmFragmentBottomSheetBinding {
  private final CoordinatorLayout rootView;

  /**
   * Required; bind throws naming this id when the child is absent.
   */
  public final FrameLayout containerBottomSheet;

  /**
   * Holds the same object as the root view rather than a separate child, so it is never null once
   * bind succeeds.
   */
  public final CoordinatorLayout coordinatorContainer;

  private YmFragmentBottomSheetBinding(CoordinatorLayout rootView, FrameLayout containerBottomSheet,
      CoordinatorLayout coordinatorContainer) {
    this.rootView = rootView;
    this.containerBottomSheet = containerBottomSheet;
    this.coordinatorContainer = coordinatorContainer;
  }

  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static YmFragmentBottomSheetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static YmFragmentBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater does not attach; parent only supplies layout parameters, and a non-null parent
    // is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.ym_fragment_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static YmFragmentBottomSheetBinding bind(View rootView) {
    // The first required view that is not found is reported by its resource name.
    int id;
    missingId: {
      id = R.id.containerBottomSheet;
      FrameLayout containerBottomSheet = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerBottomSheet == null) {
        break missingId;
      }

      // The root itself serves as coordinatorContainer, so this cast and the one below both need
      // the top view to be a CoordinatorLayout, or ClassCastException follows.
      CoordinatorLayout coordinatorContainer = (CoordinatorLayout) rootView;

      return new YmFragmentBottomSheetBinding((CoordinatorLayout) rootView, containerBottomSheet,
          coordinatorContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
