/*
 * Shows the main screen: a horizontal carousel of banners that snaps to one banner at a time, with
 * a dot indicator, plus registration, login and contacts buttons that forward taps to
 * MainPresenter. onViewCreated pads the app bar and builds the carousel in setupBanners. That has
 * to happen before showContent, because showBanners uses the adapter and layout manager that
 * setupBanners creates. State arrives through showContent and showError. Scrolling reports each
 * newly shown banner to the presenter, using currentPosition to skip repeats, and a one-shot
 * global layout listener aligns the first layout to a snap position.
 */
package ru.brabetix.app.presentation.main;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import androidx.recyclerview.widget.PagerSnapHelper;

import butterknife.BindBool;
import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;

import banner.BannerAdapter;
import banner.SpacingItemDecoration;
import app.callbacks.ReviewResultCallback;
import main.MainPresenter;
import mainstate.MainState;
import app.banner3.Banner;
import app.util.CollectionUtils;
import app.util.KeyboardUtils;

import java.util.List;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseFragment;
import ru.brabetix.app.presentation.core.view.recyclerview.RecyclerViewIndicatorInfinite;

public final class MainFragment extends BaseFragment<MainState, MainPresenter> implements ReviewResultCallback, ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Settles the list on one banner per swipe. The same instance is used in onGlobalLayout to
     * measure how far the current view is from its snap point.
     */
    private final SnapHelper snapHelper = new PagerSnapHelper();
    private LinearLayoutManager layoutManager;
    private BannerAdapter adapter;
    /**
     * Index of the last banner passed to onBannerShow. It starts as null, so the first fully
     * visible banner gets reported.
     */
    private Integer currentPosition;

    @BindBool(R.bool.isTablet)
    boolean isTablet;

    @BindDimen(R.dimen.circle_indicator_height)
    int circleIndicatorHeight;

    @BindDimen(R.dimen.base_margin)
    int baseMargin;

    @BindView(R.id.app_bar_frame)
    FrameLayout appBarFrame;

    @BindView(R.id.banners)
    RecyclerView banners;

    @BindView(R.id.banner_layout)
    ViewGroup bannerLayout;

    @BindView(R.id.banner_placeholder)
    CardView bannerPlaceholder;

    @BindView(R.id.progress_bar)
    FrameLayout progressBar;

    @BindView(R.id.circle_indicator)
    RecyclerViewIndicatorInfinite circleIndicator;

    @BindView(R.id.registration_button)
    MaterialButton registrationButton;

    @BindView(R.id.login_button)
    MaterialButton loginButton;

    @BindView(R.id.contacts_button)
    MaterialButton contactsButton;

    /**
     * Scrolls nothing itself; it only calls viewModel.loadMain() and is posted from onResume.
     */
    private void autoScrollBanners() {
        viewModel.loadMain();
    }

    /**
     * Jumps near the middle of the adapter, to a multiple of itemCount, which the modulo in
     * onScrolled maps to the first banner. Example: 3000 adapter items and 3 banners give 3000 / 3
     * = 1000, then / 2 = 500, then * 3 = 1500, and 1500 % 3 = 0. itemCount must be non-zero;
     * showBanners posts this only for a non-empty list.
     */
    private void scrollToCenter(int itemCount) {
        int centerPosition = adapter.getItemCount() / itemCount / 2 * itemCount;
        banners.scrollToPosition(centerPosition);
    }

    public static MainFragment newInstance() {
        return new MainFragment();
    }

    /**
     * banners is null once the view binding's unbind has run, hence the check. This is called
     * after the first layout and again when the view is destroyed.
     */
    private void removeLayoutListener() {
        if (banners != null) {
            banners.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }

    private void setupBanners(Context context) {
        // On phones the banner block is sized from the screen width as a 4:3 image plus the
        // indicator. For example, width 1080 gives 810 + circleIndicatorHeight. Tablets keep the
        // layout's own size.
        if (!isTablet) {
            int width = KeyboardUtils.getScreenWidth(context);
            bannerLayout.setLayoutParams(new RelativeLayout.LayoutParams(width, (int) (width * .75f) + circleIndicatorHeight));
        }
        Context ctx = requireContext();
        layoutManager = new LinearLayoutManager(ctx, RecyclerView.HORIZONTAL, false);
        layoutManager.setRecycleChildrenOnDetach(true);
        banners.setLayoutManager(layoutManager);
        // The fragment itself is handed to the adapter as its callback; taps arrive in onResult2.
        adapter = new BannerAdapter(this);
        banners.setAdapter(adapter);
        banners.addItemDecoration(new SpacingItemDecoration(baseMargin));
        snapHelper.attachToRecyclerView(banners);
        circleIndicator.setRecyclerView(banners);
        banners.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (layoutManager != null && circleIndicator != null && adapter != null) {
                    // Returns -1 while no item is fully on screen, such as mid-swipe, so nothing
                    // updates until a banner is fully in view.
                    int firstVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                    if (firstVisiblePosition >= 0) {
                        // This local list shadows the banners RecyclerView field inside the
                        // listener.
                        List<Banner> banners = adapter.getItems();
                        circleIndicator.setCount(banners.size());
                        // Folds adapter positions onto the banner list; with 3 banners, position
                        // 1501 gives 1501 % 3 = 1.
                        int realPosition = firstVisiblePosition % banners.size();
                        circleIndicator.setCurrentPosition(realPosition);
                        // Reports only a change of banner, so repeated scroll callbacks over the
                        // same banner call onBannerShow once.
                        if (currentPosition == null || realPosition != currentPosition) {
                            currentPosition = realPosition;
                            viewModel.onBannerShow(banners.get(realPosition));
                        }
                    }
                }
            }
        });
        // onGlobalLayout removes this listener again, so it handles only the first layout pass.
        banners.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    private void showBanners(List<Banner> banners) {
        int itemCount = banners.size();
        if (!CollectionUtils.isNullOrEmpty(banners)) {
            adapter.setItems(banners);
            // Recentres only while the list is still at its start, so a refresh after the user has
            // swiped leaves their place alone. The post defers the scroll until after the current
            // message, once setItems has run.
            if (layoutManager.findFirstVisibleItemPosition() == 0) {
                handler.post(() -> scrollToCenter(itemCount));
            }
            // INVISIBLE rather than GONE keeps each view's space, so the block does not change
            // size when placeholder and list swap.
            bannerPlaceholder.setVisibility(View.INVISIBLE);
            this.banners.setVisibility(View.VISIBLE);
            circleIndicator.setVisibility(View.VISIBLE);
        } else {
            bannerPlaceholder.setVisibility(View.VISIBLE);
            this.banners.setVisibility(View.INVISIBLE);
            circleIndicator.setVisibility(View.INVISIBLE);
        }
        // Runs in both branches, so the dot count always matches the list, zero included.
        circleIndicator.setCountAndRefresh(banners.size());
    }

    @Override
    protected void showContent(MainState data) {
        setDrawerEnabled(true);
        showBanners(data.banners());
    }

    @Override
    protected void showError(MainState data) {
        // Only the drawer is disabled; whatever banners were shown stay as they are.
        setDrawerEnabled(false);
    }

    @Override
    protected void setupToolbar() {
        //Toolbar not setting
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main;
    }

    @OnClick(R.id.registration_button)
    void registrationClick() {
        viewModel.onRegistrationTap();
    }

    @OnClick(R.id.login_button)
    void loginClick() {
        viewModel.onAuthorizationTap();
    }

    @OnClick(R.id.contacts_button)
    void contactsClick() {
        viewModel.onMoreTap();
    }

    @Override
    protected Class<MainPresenter> getViewModelClass() {
        return MainPresenter.class;
    }

    @Override
    protected String getScreenTitle() {
        return getString(R.string.screen_general);
    }


    @Override
    public void onDestroyView() {
        // Removes the layout listener in case the view goes away before its first layout.
        removeLayoutListener();
        super.onDestroyView();
    }

    @Override
    public void onGlobalLayout() {
        // If the nearest snap view is off by any x or y distance, scrolls smoothly by that amount,
        // then unregisters so that later layouts are left alone.
        View snapView = snapHelper.findSnapView(layoutManager);
        if (snapView != null) {
            int[] snapDistances = snapHelper.calculateDistanceToFinalSnap(layoutManager, snapView);
            if (snapDistances != null && (snapDistances[0] != 0 || snapDistances[1] != 0)) {
                banners.smoothScrollBy(snapDistances[0], snapDistances[1]);
            }
        }
        removeLayoutListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.refreshBanners();
        // Posted so loadMain runs after onResume returns and after refreshBanners.
        handler.post(this::autoScrollBanners);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Context context = requireContext();
        appBarFrame.setPadding(appBarFrame.getPaddingLeft(), appBarFrame.getPaddingTop() + KeyboardUtils.getStatusBarHeight(requireContext()), appBarFrame.getPaddingRight(), appBarFrame.getPaddingBottom());
        setupBanners(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so older
            // devices skip the request.
            requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, 20);
        }
    }

    @Override
    public void onResult2(Banner e) {
        // Receives a Banner through the ReviewResultCallback given to BannerAdapter and forwards
        // it to the presenter as a banner tap.
        viewModel.onBannerTap(e);
    }
}
