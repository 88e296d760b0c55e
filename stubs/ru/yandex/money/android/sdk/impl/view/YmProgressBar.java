// Stand-in for the Yandex.Checkout payment SDK (ru.yandex.money.android.sdk.impl.view.YmProgressBar): the SDK's
// progress spinner, a plain ProgressBar for the layouts of its view bindings.
package ru.yandex.money.android.sdk.impl.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class YmProgressBar extends ProgressBar {
    public YmProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
