package app.presentation.calrebex;

import ru.brabetix.app.presentation.guaranteeletterscreatesuccess.CalreBexCreateSuccessFragment;

import app.injection.FragmentRouterModule;

/**
 * Empty subclass: all behaviour comes from FragmentRouterModule, typed to
 * CalreBexCreateSuccessFragment.
 */
public class CalreBexCreateSuccessMembersInjector extends FragmentRouterModule<CalreBexCreateSuccessFragment> {}
