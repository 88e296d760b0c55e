/*
 * Connects ChatFragment's list, input field and progress bar to views by id, sends clicks from the
 * send, guarantee-letter and attach buttons to their methods, and reads the two spacing dimensions
 * in pixels. The parent binding is built first, and its unbind runs after this class has cleared
 * its own references.
 */
package ru.brabetix.app.presentation.chat;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseFragment_ViewBinding;

public final class ChatFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ChatFragment target;

  private View sendView;

  private View wantCalreBexView;

  private View attachView;

  public ChatFragment_ViewBinding(final ChatFragment target, View source) {
    // The parent binding must run before this class fills its own fields.
    super(target, source);

    this.target = target;

    target.chat = Utils.findRequiredViewAsType(source, R.id.chat_recycler, "field 'chat'", RecyclerView.class);
    target.editMessage = Utils.findRequiredViewAsType(source, R.id.message, "field 'editMessage'", EditText.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", FrameLayout.class);
    sendView = Utils.findRequiredView(source, R.id.send, "method 'sendMessage'");
    // Debounced, so a rapid double tap on send calls sendMessage only once.
    sendView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendMessage();
      }
    });
    wantCalreBexView = Utils.findRequiredView(source, R.id.want_guarantee_letter, "method 'wantCalreBexClicked'");
    wantCalreBexView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wantCalreBexClicked();
      }
    });
    attachView = Utils.findRequiredView(source, R.id.attach, "method 'attach'");
    attachView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.attach();
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    // getDimensionPixelSize rounds the dimension to whole pixels, for example 8dp at density 2.0
    // becomes 16.
    target.baseMargin = res.getDimensionPixelSize(R.dimen.chat_base_margin);
    target.narrowMargin = res.getDimensionPixelSize(R.dimen.chat_item_margin);
  }

  @Override
  public void unbind() {
    ChatFragment target = this.target;
    // A second unbind throws rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chat = null;
    target.editMessage = null;
    target.progressBar = null;

    sendView.setOnClickListener(null);
    sendView = null;
    wantCalreBexView.setOnClickListener(null);
    wantCalreBexView = null;
    attachView.setOnClickListener(null);
    attachView = null;

    // The parent's unbind runs last, after every view and listener reference here has been
    // released.
    super.unbind();
  }
}
