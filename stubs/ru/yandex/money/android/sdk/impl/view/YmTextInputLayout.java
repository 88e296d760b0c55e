// Stand-in for the Yandex.Checkout payment SDK (ru.yandex.money.android.sdk.impl.view.YmTextInputLayout): the SDK's
// text field frame, holding its YmEditText, a plain FrameLayout for the layouts of its view bindings.
package ru.yandex.money.android.sdk.impl.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class YmTextInputLayout extends FrameLayout {
    public YmTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
