// Stand-in for the Yandex.Checkout payment SDK (ru.yandex.money.android.sdk.impl.view.ErrorView): the error state
// of the SDK's screens (empty here), a plain LinearLayout for the layouts of its view bindings.
package ru.yandex.money.android.sdk.impl.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ErrorView extends LinearLayout {
    public ErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
