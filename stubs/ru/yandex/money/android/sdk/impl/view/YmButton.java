// Stand-in for the Yandex.Checkout payment SDK (ru.yandex.money.android.sdk.impl.view.YmButton): the SDK's button,
// a plain Button for the layouts of its view bindings.
package ru.yandex.money.android.sdk.impl.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class YmButton extends Button {
    public YmButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
