// Stand-in for the Yandex.Checkout payment SDK (ru.yandex.money.android.sdk.impl.view.YmSwitch): the SDK's switch,
// a plain Switch for the layouts of its view bindings.
package ru.yandex.money.android.sdk.impl.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

public class YmSwitch extends Switch {
    public YmSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
