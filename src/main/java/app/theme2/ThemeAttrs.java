/*
 * Resolves a color attribute from the context's theme into a color int.
 */
package app.theme2;

import android.content.Context;
import android.content.res.TypedArray;

public class ThemeAttrs {

    public static int resolveColorAttr(int attrId, Context context) {

        TypedArray a = context.obtainStyledAttributes(new int[] { attrId });
        try {
            // Yields 0 if the attribute is undefined.
            return a.getColor(0, 0);
        } finally {
            a.recycle();
        }
    }
}
