/*
 * Behaves exactly like CreateSegmentReference: a shared two-argument function object that builds a
 * SemaphoreSegment from a numeric id and a previous segment, and carries the reflection details of
 * createSegment.
 */
package semaphore

import kotlin.jvm.internal.FunctionReferenceImpl

public class CreateSegmentReference2(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags), Function2<Any?, Any?, Any?> {
    /**
     * id must be a Number, which is widened to Long. The new SemaphoreSegment links to prev, with 0 as its
     * third argument.
     */
    override fun invoke(id: Any?, prev: Any?): Any? {
        // Any Number is accepted and narrowed or widened to Long, so 7 and 7.8 both give 7.
        val segmentId = (id as Number).toLong()
        // A null predecessor is allowed; an object of any other type fails the cast with
        // ClassCastException.
        val previous = prev as SemaphoreSegment?
        return SemaphoreSegment(segmentId, previous, 0)
    }

    public companion object {
        /**
         * One shared instance of this two-argument reference, reused by all callers.
         */
        @JvmField
        val INSTANCE = CreateSegmentReference2(
            2, SemaphoreKt::class.java, "createSegment",
            "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1
        )
    }
}
