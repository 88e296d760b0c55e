/*
 * Binds five views of SurveyFragment and routes taps on the bottom button to onBottomButtonClick
 * through a debouncing listener. unbind clears the fields, detaches that listener and then runs
 * the base unbind; a second unbind throws. Each view is required, so a missing id or a wrong type
 * throws at bind time.
 */
package ru.brabetix.app.presentation.survey;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseFragment_ViewBinding;

public class SurveyFragment_ViewBinding extends BaseFragment_ViewBinding {
  private SurveyFragment target;

  /**
   * Kept only so that unbind can remove the click listener from the same view.
   */
  private View bottomButtonView;

  public SurveyFragment_ViewBinding(SurveyFragment target, View source) {
    super(target, source);

    this.target = target;

    target.answerRecycler = Utils.findRequiredViewAsType(source, R.id.answer_list, "field 'answerRecycler'", RecyclerView.class);
    target.questionText = Utils.findRequiredViewAsType(source, R.id.question_text, "field 'questionText'", TextView.class);
    // Looked up once as a plain View so that one instance serves both as the cast MaterialButton
    // field and as the click target.
    View view = Utils.findRequiredView(source, R.id.bottom_button, "field 'nextQuestionButton' and method 'onBottomButtonClick'");
    target.nextQuestionButton = Utils.castView(view, R.id.bottom_button, "field 'nextQuestionButton'", MaterialButton.class);
    bottomButtonView = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has finished
    // dispatching, so a double tap reaches onNextClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBottomButtonClick();
      }
    });
    // The progress bar and content are bound as plain Views because SurveyFragment only toggles
    // their visibility.
    target.progressBar = Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    target.content = Utils.findRequiredView(source, R.id.content, "field 'content'");
  }

  @Override
  public void unbind() {
    SurveyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.answerRecycler = null;
    target.questionText = null;
    target.nextQuestionButton = null;
    target.progressBar = null;
    target.content = null;

    // Detaching the listener drops the button's reference to the fragment once the bindings are
    // cleared.
    bottomButtonView.setOnClickListener(null);
    bottomButtonView = null;

    super.unbind();
  }
}
