// Stand-in that hands on to AndroidX core's Pools.Pool, the interface the pool copies implement.
package pool

typealias Pool<T> = androidx.core.util.Pools.Pool<T>
