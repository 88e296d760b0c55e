package app.builtins

import ia.f_2
import n9.b_2
import n9.o0_2
import n9.u_2
import n9.x_2
import n9.z0_2
import na.a_2
import p9.d0_2
import app.memo.i_2
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.g_2

class CloneMethodDescriptor(storageManager: i_2, containingClass: n9.e_2) :
    pa.e_2(storageManager, containingClass) {
    /**
     * Always yields exactly one member: an open method named clone, declared on the containing
     * class.
     */
    override fun h(): List<u_2> {
        val clone = d0_2.b1(
            this.k(),
            g_2.P.b(),
            cloneName,
            b_2.a_2.DECLARATION,
            o0_2.a
        )
        clone.H0(
            null,
            this.k().D0(),
            emptyList(),
            emptyList(),
            a_2.h(this.k()).i(),
            x_2.OPEN,
            z0_2.c
        )
        return listOf(clone)
    }

    companion object {
        /**
         * Built once and shared by every descriptor through cloneName.
         */
        private val CLONE_NAME: f_2 = f_2.k("clone")

        val cloneName: f_2
            get() = CloneMethodDescriptor.CLONE_NAME
    }
}
