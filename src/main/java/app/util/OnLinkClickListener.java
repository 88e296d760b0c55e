package app.util;

import android.text.style.ClickableSpan;

/**
 * Clickable part of a text; the caller's onClick runs when the link is tapped (the TextView
 * needs LinkMovementMethod).
 */
public abstract class OnLinkClickListener extends ClickableSpan {
}
