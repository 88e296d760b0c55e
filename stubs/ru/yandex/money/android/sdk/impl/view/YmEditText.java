// Stand-in for the Yandex.Checkout payment SDK (ru.yandex.money.android.sdk.impl.view.YmEditText): the SDK's text
// field, a plain EditText for the layouts of its view bindings.
package ru.yandex.money.android.sdk.impl.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class YmEditText extends EditText {
    public YmEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
