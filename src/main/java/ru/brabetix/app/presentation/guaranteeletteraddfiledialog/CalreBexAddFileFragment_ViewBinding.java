/*
 * Wires the four buttons of CalreBexAddFileFragment's layout to its click methods. Each view is
 * looked up by id and given a debounced listener that calls the matching method on the target. The
 * views are kept so that unbind can remove the listeners. unbind may run only once, since it
 * throws when the target is already null.
 */
package ru.brabetix.app.presentation.guaranteeletteraddfiledialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.dialog.BaseBottomDialogFragment_ViewBinding;

public class CalreBexAddFileFragment_ViewBinding extends BaseBottomDialogFragment_ViewBinding {

  private CalreBexAddFileFragment target;

  private View chooseFromGalleryButton;
  private View chooseDocumentButton;
  private View makePhotoButton;
  private View cancelButton;

  public CalreBexAddFileFragment_ViewBinding(final CalreBexAddFileFragment target,
      final View source)
  {
    super(target, source);

    this.target = target;

    // The description names the bound method and appears in the exception if the id is missing
    // from the layout.
    View view =
        Utils.findRequiredView(source, R.id.choose_from_gallery, "method 'chooseFromGalleryClicked'");
    chooseFromGalleryButton = view;
    // Debounced so a rapid double tap doesn't start two pickers or two permission requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(final View v) {
        target.chooseFromGalleryClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_document, "method 'chooseDocumentClicked'");
    chooseDocumentButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(final View v) {
        target.chooseDocumentClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.make_photo, "method 'makePhotoClicked'");
    makePhotoButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(final View v) {
        target.makePhotoClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'cancelClicked'");
    cancelButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(final View v) {
        target.cancelClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A second call throws here rather than clearing the listeners twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;

    // Removing each listener drops the anonymous class's reference to the fragment, which it
    // captured through the constructor's target parameter.
    chooseFromGalleryButton.setOnClickListener(null);
    chooseFromGalleryButton = null;
    chooseDocumentButton.setOnClickListener(null);
    chooseDocumentButton = null;
    makePhotoButton.setOnClickListener(null);
    makePhotoButton = null;
    cancelButton.setOnClickListener(null);
    cancelButton = null;

    super.unbind();
  }
}
