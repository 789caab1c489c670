package semaphore

import kotlin.jvm.internal.Lambda

class b_2(
    @JvmField val f: d_2,
    @JvmField val g: c_2,
    @JvmField val e: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Both branches call f.e with g.c. Only a nonzero e first stores g.c into f through d_2.h.
     */
    override fun invoke(cause: Any?): Any? {
        when (e) {
            0 -> {
                f.e(g.c)
                return Unit
            }
            else -> {
                val h = d_2.h
                val owner = g.c
                h.set(f, owner)
                f.e(g.c)
                return Unit
            }
        }
    }
}
