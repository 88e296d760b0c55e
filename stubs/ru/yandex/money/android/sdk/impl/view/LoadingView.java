// Stand-in for the Yandex.Checkout payment SDK (ru.yandex.money.android.sdk.impl.view.LoadingView): the
// loading state of the SDK's screens, a plain FrameLayout with a centred spinner.
package ru.yandex.money.android.sdk.impl.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class LoadingView extends FrameLayout {
    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addView(new ProgressBar(context),
                new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
