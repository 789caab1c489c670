package semaphore

import kotlin.jvm.internal.FunctionReferenceImpl

public class g_2(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags), Function2<Any?, Any?, Any?> {
    /**
     * id must be a Number, which is widened to Long. The new j_2 links to prev, with 0 as its
     * third argument.
     */
    override fun invoke(id: Any?, prev: Any?): Any? {
        val segmentId = (id as Number).toLong()
        val previous = prev as j_2?
        return j_2(segmentId, previous, 0)
    }

    public companion object {
        /**
         * One shared instance of this two-argument reference, reused by all callers.
         */
        @JvmField
        val b = g_2(
            2, i::class.java, "createSegment",
            "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1
        )
    }
}
