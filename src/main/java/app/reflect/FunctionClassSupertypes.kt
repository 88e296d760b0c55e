package app.reflect

import app.reflect.b_2
import app.reflect.f_2
import n9.u_2
import app.scope.e_2
import app.memo.i_2

class FunctionClassSupertypes(
    storageManager: i_2,
    containingClass: b_2
) : e_2(storageManager, containingClass) {

    /**
     * Function and SuspendFunction each get one supertype, built with true only for suspend; other
     * kinds get none.
     */
    override fun h(): List<u_2> {
        val functionClass = k() as b_2
        return when (functionClass.I0()) {
            b_2.d_2.Function -> listOf(f_2.D.a(functionClass, false))
            b_2.d_2.SuspendFunction -> listOf(f_2.D.a(functionClass, true))
            else -> emptyList()
        }
    }
}
