/*
 * Turns each Cicerone command batch into fragment transactions. applyCommands settles pending
 * transactions, copies fragmentManager's back stack names into backStack, then hands each command
 * to dispatchCommand, and every push or pop below updates that copy in step. Forward, Replace,
 * BackTo and Back act on containerId in fragmentManager, using the screen key as both tag and back
 * stack name. The custom events switch tab fragments in the activity's supportFragmentManager and
 * pass work to each tab's own ScreenNavigator through NavigatorHost; while the input code screen
 * is visible, several of them feed it parameters instead of switching tabs.
 */
package navigation2;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import events.ClearEvent;
import events.EmptyEvent;
import events.MultiActionEvent;
import events.MultiActionStateEvent;
import events.ResetEvent;
import events.SimpleEvent;
import events.SingleActionEvent;
import events.StateEvent;

import app.inputcode.InputCodeScreen;

import java.util.LinkedList;

import app.presentation.maintab.MainTabScreen;

import app.garralia.GarraLiaFragmentProvider;

import calnelin.CalneLinScreen;

import app.policies3.PoliciesScreen;

import survey2.SurveyScreen;

import tabs.Tab;
import tabs.TabType;

import app.util.ObjectUtils;

import visit.VisitScreen;

import visits3.BriroDorScreen;

import ru.brabetix.R;
import ru.brabetix.app.presentation.activity.AppActivity;
import ru.brabetix.app.presentation.core.BaseActivity;
import ru.brabetix.app.presentation.inputcode.InputCodeFragment;
import ru.brabetix.app.presentation.garralia.GarraLiaFragment;
import ru.terrakok.cicerone.Navigator;
import ru.terrakok.cicerone.Screen;
import ru.terrakok.cicerone.android.support.SupportAppScreen;
import ru.terrakok.cicerone.commands.Back;
import ru.terrakok.cicerone.commands.BackTo;
import ru.terrakok.cicerone.commands.Command;
import ru.terrakok.cicerone.commands.Forward;
import ru.terrakok.cicerone.commands.Replace;

public final class FragmentNavigator implements Navigator {
    private final BaseActivity activity;
    /**
     * Holds the containerId screens and the back stack that backStack mirrors; equals
     * supportFragmentManager unless the three-argument constructor is given another manager.
     */
    private final FragmentManager fragmentManager;
    /**
     * Rebuilt at the start of every applyCommands() call and null before the first call, so the helpers below
     * must run only from applyCommands().
     */
    private LinkedList<String> backStack;
    /**
     * Id of the view the Forward and Replace fragments go into; tab fragments use R.id.container
     * instead.
     */
    private final int containerId;
    /**
     * Always the activity's own manager, where the tab fragments live under their tab keys.
     */
    private final FragmentManager supportFragmentManager;

    public FragmentNavigator(BaseActivity activity, int screenId) {
        this(activity, activity.getSupportFragmentManager(), screenId);
    }

    public FragmentNavigator(BaseActivity activity, FragmentManager fragmentManager, int screenId) {
        this.activity = activity;
        this.fragmentManager = fragmentManager;
        this.containerId = screenId;
        this.supportFragmentManager = activity.getSupportFragmentManager();
    }

    private Command applyRedirect(Command command) {
        return resolveRedirect(command);
    }

    /**
     * Input code on screen with a non-empty chain: only the last screen counts, and a
     * SurveyScreen, VisitScreen, BriroDorScreen or PoliciesScreen passes its id or params into the
     * fragment without any navigation; other screen types change nothing.
     */
    private void handleInputCodeUpdate(MultiActionEvent screen) {
        Screen form;
        String key = InputCodeScreen.class.getCanonicalName();
        InputCodeFragment fragment = (InputCodeFragment) fragmentManager.findFragmentByTag(key);

        if (fragment != null && fragment.isVisible() && screen.getValues().length > 0) {
            form = screen.getValues()[screen.getValues().length - 1];
            if (form instanceof SurveyScreen) {
                fragment.setProductId(((SurveyScreen) form).getSurveyId());
            }
            if (form instanceof VisitScreen) {
                fragment.setSource(((VisitScreen) form).getParams());
            }
            if (form instanceof BriroDorScreen) {
                fragment.setSource(((BriroDorScreen) form).getParams().getVisitsScreenParams().getVisitScreenParams());
            }
            if (form instanceof PoliciesScreen) {
                fragment.setAccountId(((PoliciesScreen) form).getParams().getBlockedPolicyId());
            }
        } else {
            // Reached also when the input code is visible but the chain is empty, and then
            // handleShowScreen still leaves the tab unshown. The chain goes to the tab's navigator
            // via newChain in a runnable posted through the activity's handler rather than run
            // here.
            handleShowScreen(new ClearEvent(screen.getValue()));
            activity.getHandler().post(() -> updateInputCode(screen.getValue(), screen));
        }
    }

    /**
     * Same as handleInputCodeUpdate, but the deferred call passes the screens to newRootChain instead of newChain.
     */
    private void handleInputCodeReplace(MultiActionStateEvent screen) {
        Screen form;
        String key = InputCodeScreen.class.getCanonicalName();
        InputCodeFragment fragment = (InputCodeFragment) fragmentManager.findFragmentByTag(key);

        if (fragment != null && fragment.isVisible() && screen.getValues().length > 0) {
            form = screen.getValues()[screen.getValues().length - 1];
            if (form instanceof SurveyScreen) {
                fragment.setProductId(((SurveyScreen) form).getSurveyId());
            }
            if (form instanceof VisitScreen) {
                fragment.setSource(((VisitScreen) form).getParams());
            }
            if (form instanceof BriroDorScreen) {
                fragment.setSource(((BriroDorScreen) form).getParams().getVisitsScreenParams().getVisitScreenParams());
            }
            if (form instanceof PoliciesScreen) {
                fragment.setAccountId(((PoliciesScreen) form).getParams().getBlockedPolicyId());
            }
        } else {
            handleShowScreen(new ClearEvent(screen.getValue()));
            // Deferred like the update case, but the tab's navigator gets newRootChain, so the
            // screens become its whole chain.
            activity.getHandler().post(() -> replaceInputCode(screen.getValue(), screen));
        }
    }

    /**
     * The tab's own navigator gets backTo(null) before the tab is shown.
     */
    private void handleClearScreen(StateEvent screen) {
        Tab tab = screen.getValue();
        // Looked up in the activity's manager by the tab's screen key; a tab not yet added or not
        // a NavigatorHost skips the reset and is only shown.
        Fragment fragment = supportFragmentManager.findFragmentByTag(tab.getScreenKey());
        if (fragment instanceof NavigatorHost) {
            ((NavigatorHost) fragment).getNavigator().backTo(null);
        }
        handleShowScreen(new ClearEvent(tab));
    }

    /**
     * Every tab host and the activity navigator get backTo(null), and then the target tab is shown.
     */
    private void handleClearAll(ResetEvent screen) {
        // A tab's fragment is found here only if its TabType tag equals the screen key it was
        // added under.
        for (TabType tab : TabType.values()) {
            Fragment fragment = supportFragmentManager.findFragmentByTag(tab.getTag());
            if (fragment instanceof NavigatorHost) {
                ((NavigatorHost) fragment).getNavigator().backTo(null);
            }
        }
        // The activity's own navigator is reset after every tab's, before the target tab is shown.
        activity.getNavigator().backTo(null);
        handleShowScreen(new ClearEvent(screen.getValue()));
    }

    /**
     * Requires at least one action: only actions[0] is read and an empty array throws. A tab not
     * yet added takes the replace path with all actions; an added tab has its first child fragment
     * given the params, then is shown directly, skipping the input code check.
     */
    private void handleScreenWithParams(SingleActionEvent screen) {
        Screen form = screen.getActions()[0];
        String tag = screen.getValue().getScreenKey();
        Fragment fragment = supportFragmentManager.findFragmentByTag(tag);
        if (fragment == null) {
            handleInputCodeReplace(new MultiActionStateEvent(screen.getValue(), screen.getActions()));
        } else {
            // Needs the tab host to hold at least one child fragment; get(0) throws on an empty
            // list.
            Fragment visit = fragment.getChildFragmentManager().getFragments().get(0);

            if (form instanceof BriroDorScreen) {
                // An existing arguments bundle is changed in place; a new one is set only when the
                // child has none.
                Bundle bundleWithParams = visit.getArguments() == null ? new Bundle() : visit.getArguments();
                bundleWithParams.putParcelable("SCREEN_PARAMS", ((BriroDorScreen) form).getParams());
                if (visit.getArguments() == null) {
                    visit.setArguments(bundleWithParams);
                }
            }
            showScreen(screen.getValue());
        }
    }

    /**
     * While the input code fragment is visible the tab is never shown; only the CHAT tab's key
     * turns biometric on in it. Otherwise the tab is shown normally.
     */
    private void handleShowScreen(ClearEvent screen) {
        String key = InputCodeScreen.class.getCanonicalName();
        InputCodeFragment fragment = (InputCodeFragment) fragmentManager.findFragmentByTag(key);

        if (fragment != null && fragment.isVisible()) {
            String productId = screen.getValue().getScreenKey();
            if (productId.equals(TabType.CHAT.getTag())) {
                fragment.setBiometricEnabled(true);
            }
        } else {
            showScreen(screen.getValue());
        }
    }

    // A forward to the input code screen that is already added becomes a back-to.
    private Command resolveRedirect(Command command) {
        if (!(command instanceof Forward)) {
            return command;
        }
        String key = InputCodeScreen.class.getCanonicalName();
        Screen screen = ((Forward) command).getScreen();

        if (!screen.getScreenKey().equals(key)) {
            return command;
        }
        // Example: Forward(InputCodeScreen) while its fragment is in fragmentManager becomes
        // BackTo, so handleBack pops to its entry, or clears the whole stack if the mirror lacks
        // that key.
        if (hasFragment(key)) {
            return new BackTo(screen);
        }
        return command;
    }

    private boolean hasFragment(String tag) {
        Fragment inputCodeFragment = fragmentManager.findFragmentByTag(tag);
        return inputCodeFragment != null;
    }

    private void finishActivity() {
        activity.finish();
    }

    private static Bundle makeActivityOptions(Command command, Intent intent) {
        return null;
    }

    private void handleActivityCommand(Forward command) {
        SupportAppScreen screen = (SupportAppScreen) command.getScreen();
        Intent intent = screen.getActivityIntent(activity);
        // A screen that returns no Intent from getActivityIntent is shown as a fragment instead.
        if (intent != null) {
            startActivityInternal(screen, intent, makeActivityOptions(command, intent));
        } else {
            showForward(command);
        }
    }

    /**
     * Replace with an Intent starts the new activity and then finishes this one; without one it
     * replaces the fragment in the container.
     */
    private void handleActivityCommandFinish(Replace command) {
        SupportAppScreen screen = (SupportAppScreen) command.getScreen();
        Intent intent = screen.getActivityIntent(activity);
        if (intent != null) {
            startActivityInternal(screen, intent, makeActivityOptions(command, intent));
            finishActivity();
        } else {
            replaceScreen(command);
        }
    }

    /**
     * The redirect runs first, so a Forward to an added input code screen reaches the BackTo
     * branch. Types are tested in this order and the first match wins; a command of none of these
     * types is ignored.
     */
    private void dispatchCommand(Command command) {
        command = applyRedirect(command);

        if (command instanceof ClearEvent) {
            handleShowScreen((ClearEvent) command);
        } else if (command instanceof SingleActionEvent) {
            handleScreenWithParams((SingleActionEvent) command);
        } else if (command instanceof StateEvent) {
            handleClearScreen((StateEvent) command);
        } else if (command instanceof ResetEvent) {
            handleClearAll((ResetEvent) command);
        } else if (command instanceof MultiActionEvent) {
            handleInputCodeUpdate((MultiActionEvent) command);
        } else if (command instanceof MultiActionStateEvent) {
            handleInputCodeReplace((MultiActionStateEvent) command);
        } else if (command instanceof EmptyEvent) {
            clearVisibleScreen();
        } else if (command instanceof SimpleEvent) {
            clearFragmentAt((SimpleEvent) command);
        } else if (command instanceof Forward) {
            handleActivityCommand((Forward) command);
        } else if (command instanceof Replace) {
            handleActivityCommandFinish((Replace) command);
        } else if (command instanceof BackTo) {
            handleBack((BackTo) command);
        } else if (command instanceof Back) {
            goBack();
        }
    }

    /**
     * Uses the mirror, not the manager: with no recorded entries the activity finishes, otherwise
     * one entry is popped and dropped from both.
     */
    private void goBack() {
        if (!backStack.isEmpty()) {
            fragmentManager.popBackStack();
            backStack.removeLast();
        } else {
            finishActivity();
        }
    }

    private void handleBack(BackTo command) {
        if (command.getScreen() == null) {
            clearBackStack();
        } else {
            String name = command.getScreen().getScreenKey();
            int index = backStack.indexOf(name);
            int last = backStack.size();
            if (index != -1) {
                // Keeps entries up to and including the target. Example: [A, B, C, D] and
                // BackTo(B) give index 1 and last 4, so two removals leave [A, B], matching
                // popBackStack(B, 0), which pops everything above B.
                for (int i = 1; i < last - index; i++) {
                    backStack.removeLast();
                }
                fragmentManager.popBackStack(name, 0);
            } else {
                // A key missing from the mirror clears the whole stack through handleUnknownBack.
                handleUnknownBack((SupportAppScreen) command.getScreen());
            }
        }
    }

    private void clearBackStack() {
        // A null name with POP_BACK_STACK_INCLUSIVE pops every back stack entry.
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        backStack.clear();
    }

    private void handleUnknownBack(SupportAppScreen screen) {
        clearBackStack();
    }

    /**
     * Bottom sheets are shown as dialogs tagged with their class name and are neither placed in
     * the container nor recorded in backStack; all other fragments replace the container content
     * as a new back stack entry.
     */
    private void showForward(Forward command) {
        SupportAppScreen screen = (SupportAppScreen) command.getScreen();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        Fragment fragment = createFragment(screen);
        if (fragment instanceof BottomSheetDialogFragment) {
            ((BottomSheetDialogFragment) fragment).show(fragmentManager, fragment.getClass().getName());
        } else {
            Fragment currentFragment = fragmentManager.findFragmentById(containerId);
            prepareTransaction(command, currentFragment, fragment, transaction);
            // screen.getScreenKey() is both the tag and the back-stack name, so tag lookups and backStack
            // lookups agree.
            transaction.replace(containerId, fragment, screen.getScreenKey()).addToBackStack(screen.getScreenKey()).commit();
            backStack.add(screen.getScreenKey());
        }
    }

    /**
     * A screen whose getFragment() returns null fails with a RuntimeException naming its key.
     */
    private static Fragment createFragment(SupportAppScreen screen) {
        Fragment fragment = screen.getFragment();
        if (fragment == null) {
            throwCannotCreate(screen);
        }
        return fragment;
    }

    private static void prepareTransaction(Command command, Fragment currentFragment, Fragment nextFragment, FragmentTransaction t) {
    }

    private void startActivityInternal(SupportAppScreen screen, Intent intent, Bundle options) {
        // resolveActivity checks that some activity can take the intent before starting it, so an
        // unresolvable intent goes to onActivityNotFound, which does nothing, instead of throwing
        // ActivityNotFoundException.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent, options);
        } else {
            onActivityNotFound(screen, intent);
        }
    }

    private static void onActivityNotFound(SupportAppScreen screen, Intent intent) {
    }

    private static void throwCannotCreate(SupportAppScreen screen) {
        throw new RuntimeException("Can't create a screen: " + screen.getScreenKey());
    }

    private void replaceScreen(Replace command) {
        SupportAppScreen screen = (SupportAppScreen) command.getScreen();
        // A tab's sign-in placeholder swaps itself for its section only while it is the screen
        // shown. Covered by screens opened over it (a notification's), it swaps when shown again.
        Fragment placeholder = fragmentManager.findFragmentByTag(CalneLinScreen.class.getCanonicalName());
        if (placeholder != null && placeholder != fragmentManager.findFragmentById(containerId)) {
            return;
        }
        String key = GarraLiaFragmentProvider.class.getCanonicalName();
        GarraLiaFragment loggedFragment = (GarraLiaFragment) fragmentManager.findFragmentByTag(key);

        // Skipped only when GarraLiaFragment exists, is hidden, and the target is a
        // MainTabScreen.
        if (loggedFragment == null || loggedFragment.isVisible() || !(screen instanceof MainTabScreen)) {
            Fragment fragment = createFragment(screen);
            // With entries present the top one is popped and the new screen pushed under its key,
            // so depth is kept: [A, B] plus Replace(C) gives [A, C]. The pop is queued before the
            // new transaction, so it runs first.
            if (!backStack.isEmpty()) {
                fragmentManager.popBackStack();
                backStack.removeLast();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                Fragment currentFragment = fragmentManager.findFragmentById(containerId);
                prepareTransaction(command, currentFragment, fragment, transaction);
                transaction.replace(containerId, fragment, screen.getScreenKey()).addToBackStack(screen.getScreenKey()).commit();
                backStack.add(screen.getScreenKey());
            } else {
                // With an empty stack the container is replaced without an entry, so the new
                // screen is the root and a later Back finishes the activity.
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                Fragment currentFragment = fragmentManager.findFragmentById(containerId);
                prepareTransaction(command, currentFragment, fragment, transaction);
                transaction.replace(containerId, fragment, screen.getScreenKey()).commit();
            }
        }
    }

    /**
     * Index 0 is the oldest entry, so removeLast matches the entry a pop removes; the copy is
     * built fresh for each batch.
     */
    private void loadBackStack() {
        backStack = new LinkedList<>();
        int count = fragmentManager.getBackStackEntryCount();
        for (int i = 0; i < count; i++) {
            backStack.add(fragmentManager.getBackStackEntryAt(i).getName());
        }
    }

    /**
     * Detaches, rather than hides, each tag found in the activity's manager, within the caller's
     * transaction; tags with no fragment are skipped.
     */
    private void hideFragments(FragmentTransaction transaction, String... tags) {
        for (String tag : tags) {
            Fragment fragment = supportFragmentManager.findFragmentByTag(tag);
            if (fragment != null) {
                transaction.detach(fragment);
            }
        }
    }

    /**
     * screen.getValues() is a Screen array, so this calls the Router's own newChain, not the Tab
     * overload; a tab fragment that is missing or not a NavigatorHost drops the chain.
     */
    private void updateInputCode(Tab tab, MultiActionEvent screen) {
        Fragment fragment = supportFragmentManager.findFragmentByTag(tab.getScreenKey());
        if (fragment instanceof NavigatorHost) {
            ((NavigatorHost) fragment).getNavigator().newChain(screen.getValues());
        }
    }

    /**
     * Same lookup as updateInputCode, but newRootChain, so the screens replace the tab's whole
     * chain.
     */
    private void replaceInputCode(Tab tab, MultiActionStateEvent screen) {
        Fragment fragment = supportFragmentManager.findFragmentByTag(tab.getScreenKey());
        if (fragment instanceof NavigatorHost) {
            ((NavigatorHost) fragment).getNavigator().newRootChain(screen.getValues());
        }
    }

    /**
     * The last visible fragment in the activity's manager list wins; if it is not a NavigatorHost,
     * or none is visible, nothing happens.
     */
    private void clearVisibleScreen() {
        Fragment visibleFragment = null;
        for (Fragment fragment : ObjectUtils.nonNullList(supportFragmentManager.getFragments())) {
            if (fragment.isVisible()) {
                visibleFragment = fragment;
            }
        }
        if (visibleFragment instanceof NavigatorHost) {
            ((NavigatorHost) visibleFragment).getNavigator().backTo(null);
        }
    }

    /**
     * Resets the navigator of the fragment tagged with this screen's key, even if that tab is not
     * the one shown.
     */
    private void clearFragmentAt(SimpleEvent screen) {
        Screen value = screen.getValue();
        Fragment fragment = supportFragmentManager.findFragmentByTag(value.getScreenKey());
        if (fragment instanceof NavigatorHost) {
            ((NavigatorHost) fragment).getNavigator().backTo(null);
        }
    }

    /**
     * In one transaction the tab fragment is added if missing, every other TabType tab is detached,
     * and this tab is attached. The tab is then selected in AppActivity. A detached tab is paused and
     * resumed again when shown, and its screens' checks on resume rely on that.
     */
    private void showScreen(Tab tab) {
        String tag = tab.getScreenKey();
        Fragment fragment = supportFragmentManager.findFragmentByTag(tag);
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        if (fragment == null) {
            // Tabs are added to R.id.container on the activity's manager, whatever containerId
            // this navigator was given, and created only when no fragment has the tab's key.
            transaction.add(R.id.container, tab.getFragment(), tag);
        }
        for (TabType type : TabType.values()) {
            if (!type.getTag().equals(tag)) {
                hideFragments(transaction, type.getTag());
            }
        }
        if (fragment != null) {
            transaction.attach(fragment);
        }
        transaction.commit();
        if (activity instanceof AppActivity) {
            ((AppActivity) activity).selectTab(tab);
        }
    }

    @Override
    public void applyCommands(Command[] commands) {
        // executePendingTransactions runs before the back stack is read. Commands are then dispatched in array order.
        fragmentManager.executePendingTransactions();
        // Pending pops and commits are flushed first so the copied names match the real stack; the
        // back commands below rely on that match.
        loadBackStack();
        for (Command command : commands) {
            dispatchCommand(command);
        }
    }
}
