package faqmodule;

import app.injection.FragmentRouterModule;

import ru.brabetix.app.presentation.faq.FaqFragment;

/**
 * Adds nothing to FragmentRouterModule; it only fixes the type argument to FaqFragment, which
 * takes no screen params.
 */
public final class FaqModule extends FragmentRouterModule<FaqFragment> {
}
