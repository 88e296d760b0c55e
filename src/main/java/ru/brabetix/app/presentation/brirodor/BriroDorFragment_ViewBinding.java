/*
 * Butter Knife binding for BriroDorFragment. After the base binding runs, the constructor looks up
 * the tab layout and the pager in the inflated view, throwing if either is missing or has another
 * type. unbind nulls both fields before delegating to the base, and a second unbind throws because
 * the first one cleared target.
 */
package ru.brabetix.app.presentation.brirodor;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import butterknife.internal.Utils;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseFragment_ViewBinding;

public final class BriroDorFragment_ViewBinding extends BaseFragment_ViewBinding {
  private BriroDorFragment target;

  public BriroDorFragment_ViewBinding(BriroDorFragment target, View source) {
    super(target, source);
    this.target = target;

    target.vTabs = Utils.findRequiredViewAsType(source, R.id.v_tabs, "field 'vTabs'", TabLayout.class);
    target.vPager = Utils.findRequiredViewAsType(source, R.id.v_pager, "field 'vPager'", ViewPager2.class);
  }

  @Override
  public void unbind() {
    BriroDorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vTabs = null;
    target.vPager = null;

    super.unbind();
  }
}
