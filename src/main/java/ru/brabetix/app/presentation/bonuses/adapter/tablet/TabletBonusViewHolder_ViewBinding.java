/*
 * Connects TabletBonusViewHolder's annotated fields to views looked up by id in the row view, and
 * sends clicks on the bonus button to bonusClicked. The constructor does all the lookups at once.
 * unbind reverses them and may run only once per binding. The text field is bound to
 * R.id.button_text, but the click listener is attached to a separate view, R.id.button_bonus.
 */
package ru.brabetix.app.presentation.bonuses.adapter.tablet;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.brabetix.R;

public final class TabletBonusViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private TabletBonusViewHolder target;

  /**
   * Kept only so that unbind can remove the click listener it installed.
   */
  private View bonusView;

  public TabletBonusViewHolder_ViewBinding(final TabletBonusViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, so a layout change breaks row creation at once rather than later at bind
    // time.
    target.saleBonusContainer = Utils.findRequiredViewAsType(source, R.id.sale_bonus_container, "field 'saleBonusContainer'", FrameLayout.class);
    target.saleBonusTitle = Utils.findRequiredViewAsType(source, R.id.sale_bonus_title, "field 'saleBonusTitle'", TextView.class);
    target.promoContainer = Utils.findRequiredViewAsType(source, R.id.promo_container, "field 'promoContainer'", LinearLayout.class);
    target.personalBonusTitle = Utils.findRequiredViewAsType(source, R.id.personal_bonus_title, "field 'personalBonusTitle'", TextView.class);
    target.bonusPromo = Utils.findRequiredViewAsType(source, R.id.bonus_promo, "field 'bonusPromo'", TextView.class);
    target.vzrBonusContainer = Utils.findRequiredViewAsType(source, R.id.vzr_bonus_container, "field 'vzrBonusContainer'", LinearLayout.class);
    target.vzrBonusTitle = Utils.findRequiredViewAsType(source, R.id.vzr_bonus_title, "field 'vzrBonusTitle'", TextView.class);
    target.detailInfo = Utils.findRequiredViewAsType(source, R.id.detail_info, "field 'detailInfo'", TextView.class);
    target.bonusImage = Utils.findRequiredViewAsType(source, R.id.bonus_image, "field 'bonusImage'", ImageView.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.button_text, "field 'button'", TextView.class);
    bonusView = Utils.findRequiredView(source, R.id.button_bonus, "method 'bonusClicked'");
    // DebouncingOnClickListener ignores a second click that arrives in quick succession, so a
    // double tap does not send the same position to the listener twice.
    bonusView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bonusClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TabletBonusViewHolder target = this.target;
    // A second unbind call throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.saleBonusContainer = null;
    target.saleBonusTitle = null;
    target.promoContainer = null;
    target.personalBonusTitle = null;
    target.bonusPromo = null;
    target.vzrBonusContainer = null;
    target.vzrBonusTitle = null;
    target.detailInfo = null;
    target.bonusImage = null;
    target.button = null;

    // Removing the listener drops the anonymous class's reference to the holder, so the holder
    // cannot be reached through the view after unbind.
    bonusView.setOnClickListener(null);
    bonusView = null;
  }
}
