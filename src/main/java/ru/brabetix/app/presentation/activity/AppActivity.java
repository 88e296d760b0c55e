/*
 * Hosts the bottom navigation bar and turns incoming intents (notification extras and shared
 * content) into view-model calls. The launch intent is dispatched from onCreate and later ones
 * from onNewIntent. A tab tap goes to viewModel.selectItem, and renderState moves the bar to
 * whichever tab the state names. Badges follow the state's set of notified tabs. The picker result
 * is copied to cache, stored, and then a caller-supplied callback runs. The last bound state is
 * saved under "BUNDLE_STATE" and pushed back into the view model on restore.
 */
package ru.brabetix.app.presentation.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import butterknife.BindView;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.util.FileUtils;
import app.util.ObjectUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseActivity;

import navigation2.LoadingListener;

import tabs.ChatTab;
import tabs.GeneralTab;
import tabs.Tab;
import tabs.TabType;

import logging.AppLogger;

import clinics.ClinicsChecker;

public final class AppActivity extends BaseActivity<AppActivityState, AppActivityViewModel>
        implements BottomNavigationView.OnNavigationItemSelectedListener,
        BottomNavigationView.OnNavigationItemReselectedListener, LoadingListener {

    @BindView(R.id.bottom_navigation_view) BottomNavigationView bottomNavigationView;
    @BindView(R.id.bnv_blocker) View bnvBlocker;
    ClinicsChecker clinicsChecker;

    @Override
    protected Class<AppActivityViewModel> getViewModelClass() {
        return AppActivityViewModel.class;
    }

    /**
     * Keyed by the child index of the item view inside the bottom menu view, not by menu item id.
     * A non-null value only marks that a badge was inflated. Capacity is sized to the number of
     * tab types.
     */
    @SuppressLint("UseSparseArrays")
    private final Map<Integer, View> badgeViews = new HashMap<>(TabType.values().length);
    /**
     * Empty means nothing was shared; it is set from a SEND intent and read through getSharedUri
     * and clearSharedUri.
     */
    private String sharedUri = "";
    private File pendingFile = null;

    private boolean handlingIntent = false;

    private AppActivityState viewState;

    /**
     * Registered in a field initializer because activity result launchers must be registered
     * before the activity reaches STARTED.
     */
    public final ActivityResultLauncher<PickVisualMediaRequest> filePickerLauncher =
            registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> handleFilePicked(uri));

    /**
     * Callback from the latest pickFile call; it stays set after running, so a later deliverFile
     * runs it again.
     */
    private Runnable pendingAction = null;

    /**
     * Only the first clip item is used. The URI is stored before the chat tab is selected so the
     * chat screen can read it through getSharedUri.
     */
    private void handleSharedUri(Intent intent) {
        if ("android.intent.action.SEND".equals(intent.getAction()) &&
                intent.getClipData() != null) {
            Uri uri = intent.getClipData().getItemAt(0).getUri();
            if (uri == null) return;
            sharedUri = uri.toString();
            viewModel.selectItem(new ChatTab());
        }
    }

    private void handleLockPolicy(Intent intent) {
        if (!intent.hasExtra("type") || !intent.hasExtra("idPolicy"))
            return;
        // The equalsIgnoreCase call needs a String "type" extra to be present.
        if (!intent.getStringExtra("type").equalsIgnoreCase("lock_policy"))
            return;
        Long idPolicy = null;
        try {
            // A missing or non-numeric "idPolicy" throws NumberFormatException, which is logged
            // and leaves idPolicy null, so nothing is recorded.
            idPolicy = Long.valueOf(intent.getStringExtra("idPolicy"));
        } catch (NumberFormatException e) {
            AppLogger.error(e);
        }
        if (idPolicy == null)
            return;
        viewModel.setPendingRecord(idPolicy);
    }

    private void handleChatIntent(Intent intent) {
        if (!intent.hasExtra("CHAT")) return;
        // A present but false CHAT extra does nothing.
        if (intent.getBooleanExtra("CHAT", false))
            viewModel.openMenu();
    }

    private void handleVisitPaid(Intent intent) {
        if (!intent.hasExtra("type")
                || !ObjectUtils.nullToEmpty(intent.getStringExtra("type"))
                .equalsIgnoreCase("visit_paid"))
            return;
        viewModel.requestVisitsRefresh();
    }

    private void handleSurvey(Intent intent) {
        if (!intent.hasExtra("idSurvey")) return;
        Long idSurvey = null;
        try {
            // -1 counts as "no survey": "-1" is parsed, then rejected on the next check, the same
            // as a parse failure.
            idSurvey = Long.valueOf(intent.getStringExtra("idSurvey"));
        } catch (NumberFormatException e) {
            AppLogger.error(e);
        }
        if (idSurvey == null || idSurvey == -1)
            return;
        viewModel.setSessionId(idSurvey);
    }

    private void handleNetClinic(Intent intent) {
        if (!intent.hasExtra("idNetClinic")) return;
        try {
            // A reminder with a clinic id only refreshes visits and skips the policy and clinic
            // parsing below.
            if ("visit_paid_reminder".equalsIgnoreCase(intent.getStringExtra("type"))) {
                viewModel.requestVisitsRefresh();
                return;
            }
            String date = intent.getStringExtra("dt");
            // Long.parseLong(null) also throws NumberFormatException, so a missing idPolicy or
            // idNetClinic ends in the catch and sets no pending policy.
            long idPolicy = Long.parseLong(intent.getStringExtra("idPolicy"));
            long clinic = Long.parseLong(intent.getStringExtra("idNetClinic"));
            if (!TextUtils.isEmpty(date) && idPolicy != -1 && clinic != -1)
                viewModel.setPendingPolicy(date, idPolicy, clinic);
        } catch (NumberFormatException e) {
            AppLogger.error(e);
        }
    }

    private void updateClinicsVisibility() {
        // Called from onResume, so availability is checked again each time the activity returns to
        // the foreground.
        boolean isClinicsVisible = clinicsChecker.isAvailable(this);
        bottomNavigationView.getMenu().findItem(R.id.bn_clinics).setVisible(isClinicsVisible);
    }

    private void handleFilePicked(Uri uri) {
        // Copies into cache first, so a null, missing or empty result shows the error toast and
        // returns before any permission is taken or any callback runs.
        File file = null;
        if (uri != null)
            file = FileUtils.copyToCache(getApplicationContext(), uri);
        if (file == null || !file.exists() || file.length() == 0) {
            Toast.makeText(
                    getApplicationContext(),
                    R.string.add_file_error_getting_file,
                    Toast.LENGTH_LONG
            ).show();
            return;
        }
        getApplicationContext()
                .getContentResolver()
                .takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        deliverFile(file);
    }

    private void stripLabelPadding() {
        // Relies on the first child of the bottom navigation view being its menu view; each item's
        // large label loses its padding.
        BottomNavigationMenuView itemWrapper =
                (BottomNavigationMenuView) bottomNavigationView.getChildAt(0);
        for (int i = 0; i < itemWrapper.getChildCount(); i++) {
            BottomNavigationItemView item =
                    (BottomNavigationItemView) itemWrapper.getChildAt(i);
            View label = item.findViewById(R.id.navigation_bar_item_large_label_view);
            if (label instanceof TextView)
                label.setPadding(0, 0, 0, 0);
        }
    }

    /**
     * handlingIntent blocks reentry while the handlers run, and isIdle reports it. Every handler
     * sees the same intent, so one intent can, for example, both set a survey session and refresh
     * visits.
     */
    private void dispatchIntent(Intent intent) {
        if (handlingIntent)
            return;
        setHandlingIntent(true);
        handleSurvey(intent);
        handleNetClinic(intent);
        handleSharedUri(intent);
        handleChatIntent(intent);
        handleVisitPaid(intent);
        handleLockPolicy(intent);
        setHandlingIntent(false);
    }

    /**
     * Example: the map holds {0, 2} and the notified set is {2, 3}. Index 0 has its badge view
     * removed and its entry dropped, 3 is inflated, and 2 is left alone so no second badge is
     * added.
     */
    private void syncBadges(Set<Integer> notifiedTabs) {
        // An explicit iterator is used so entries can be removed while iterating without a
        // ConcurrentModificationException.
        Iterator<Map.Entry<Integer, View>> iterator = badgeViews.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Integer, View> entry = iterator.next();
            if (!notifiedTabs.contains(entry.getKey())) {
                removeBadge(entry.getKey());
                iterator.remove();
            }
        }
        for (int id : notifiedTabs) {
            if (badgeViews.get(id) == null)
                badgeViews.put(id, inflateBadge(id));
        }
    }

    /**
     * With attachToRoot set to true, LayoutInflater returns the root, the item view, rather than
     * the inflated badge itself.
     */
    public View inflateBadge(int id) {
        BottomNavigationItemView item =
                (BottomNavigationItemView)
                        ((BottomNavigationMenuView)
                                bottomNavigationView.getChildAt(0)).getChildAt(id);
        return LayoutInflater
                .from(this)
                .inflate(R.layout.include_badge, item, true);
    }

    public void setBlockerVisible(boolean visible) {
        bnvBlocker.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    public boolean isIdle() {return !handlingIntent;}

    public void clearSharedUri() {sharedUri = "";}

    /**
     * Hands the picked file over once: the second call returns null until deliverFile runs again.
     */
    public File takePendingFile() {
        File f = pendingFile;
        pendingFile = null;
        return f;
    }

    @Override protected int getLayoutId() {return R.layout.main_activity;}

    public String getSharedUri() {return sharedUri;}

    public void openAboutUrl() {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(getString(R.string.about_company_url)));
        startActivity(i);
    }

    /**
     * The callback runs only after a valid file has been stored, so it can call takePendingFile to
     * fetch it.
     */
    public void pickFile(Runnable onChosen) {
        pendingAction = onChosen;
        filePickerLauncher.launch(new PickVisualMediaRequest.Builder()
                .build());
    }

    public void removeBadge(int id) {
        // id is used as a child index, matching inflateBadge. Non-item children and items without
        // a badge are ignored.
        View item = ((BottomNavigationMenuView) bottomNavigationView.getChildAt(0)).getChildAt(id);
        if (!(item instanceof BottomNavigationItemView)) return;
        View badge = ((BottomNavigationItemView) item).findViewById(R.id.badge);
        if (badge == null) return;
        ((BottomNavigationItemView) item).removeView(badge);
    }

    @Override protected void renderState(AppActivityState viewState) {
        int itemId = bottomNavigationView.getSelectedItemId();
        // Selects a tab only when the state differs from the bar, so a render that already matches
        // the bar does nothing.
        if (viewState.getSelectedTabMenuId() != itemId)
            selectTab(Tab.create(viewState.getSelectedTabMenuId()));
    }

    public void deliverFile(File file) {
        pendingFile = file;
        if (pendingAction != null)
            pendingAction.run();
    }

    public void setHandlingIntent(boolean handlingIntent) {this.handlingIntent = handlingIntent;}

    @Override public boolean onNavigationItemSelected(MenuItem item) {
        Tab tabType = Tab.create(item.getItemId());
        viewModel.selectItem(tabType);
        return true;
    }

    public void selectTab(Tab type) {
        // The listener is detached so setSelectedItemId does not call back into
        // onNavigationItemSelected, which would send selectItem to the view model again.
        // selectItemOnly records the choice instead.
        bottomNavigationView.setOnNavigationItemSelectedListener(null);
        bottomNavigationView.setSelectedItemId(Tab.getTabId(type));
        viewModel.selectItemOnly(type);
        bottomNavigationView.setOnNavigationItemSelectedListener(this);
    }

    @Override public void onLoadingChanged(boolean loading) {
        if (loading) bottomNavigationView.setVisibility(View.VISIBLE);
        else bottomNavigationView.setVisibility(View.GONE);
    }

    @Override protected void bindState(AppActivityState state) {
        super.bindState(state);
        // Kept so onSaveInstanceState can serialize the most recently bound state.
        viewState = state;
        syncBadges(state.getNotifiedTabs());
    }

    @Override public void onNavigationItemReselected(MenuItem item) {
        // Tapping the tab that is already selected pops its navigation stack back to the root.
        getNavigator().popToRoot();
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so it is in effect when the layout is inflated.
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getNavigator().show(new GeneralTab());
            // Runs the initial GeneralTab transaction right away rather than waiting for the next
            // frame.
            getSupportFragmentManager().executePendingTransactions();
        }
        // On recreation the bar keeps its restored selection, and the restored state drives
        // renderState.
        if (savedInstanceState == null)
            bottomNavigationView.setSelectedItemId(R.id.bn_home);
        stripLabelPadding();
        bottomNavigationView.setOnNavigationItemSelectedListener(this);
        bottomNavigationView.setOnNavigationItemReselectedListener(this);
        viewModel.attachLifecycle(getLifecycle());
        dispatchIntent(getIntent());
    }

    @Override protected void onDestroy() {
        // The listeners are cleared before teardown so that no navigation callback reaches a
        // destroyed activity.
        bottomNavigationView.setOnNavigationItemSelectedListener(null);
        bottomNavigationView.setOnNavigationItemReselectedListener(null);
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        dispatchIntent(intent);
    }

    @Override protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the state into the view model; a missing key or a null value leaves its current
        // state as it is.
        if (!savedInstanceState.containsKey("BUNDLE_STATE")) return;
        AppActivityState savedViewState =
                (AppActivityState) savedInstanceState.getSerializable("BUNDLE_STATE");
        if (savedViewState != null)
            viewModel.setState(savedViewState);
    }

    @Override protected void onResume() {
        super.onResume();
        updateClinicsVisibility();
    }

    @Override protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores null if bindState has never run; the restore path then skips it.
        outState.putSerializable("BUNDLE_STATE", viewState);
    }
}
