package app.builtins

import reflect.g_2
import app.memo.b_2

private class FallbackBuiltIns private constructor() : g_2(b_2("FallbackBuiltIns")) {
    init {
        f()
    }

    override fun L(): o9.c_2.a_2 {
        return o9.c_2.a_2
    }

    companion object {
        /**
         * The private constructor makes this the only instance, so f() runs just once.
         */
        val instance: g_2 = FallbackBuiltIns()
    }
}
