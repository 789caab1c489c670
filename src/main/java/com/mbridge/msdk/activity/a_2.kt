/*
 * Static helpers with no fields or shared state, so each call stands alone and calls can come in
 * any order. Two lookups turn small integers into fixed labels, and a group of builders joins
 * strings in order, sometimes also flushing a finished builder into a shared StringBuffer. Logging
 * helpers build a message from a prefix plus a value, message or throwable and pass it, with or
 * without a tag, to ad.a, ad.b, ja.a or ja.b. The remaining methods guard parameters through
 * Intrinsics, compute a hash, index a list from its end, or add a RelativeLayout rule.
 */
package com.mbridge.msdk.activity

import android.widget.RelativeLayout
import com.mbridge.msdk.c.g_2
import com.mbridge.msdk.c.h_2
import com.mbridge.msdk.foundation.controller.c_2
import com.mbridge.msdk.foundation.tools.ad
import com.mbridge.msdk.foundation.tools.ai
import com.my.target.ja
import kotlin.jvm.internal.Intrinsics
import org.json.JSONObject
import results.Result
import results.ResultFactory

abstract class a_2 {

    companion object {

        @JvmStatic
        fun A(value: Int): String = when (value) {
            1 -> "INITIALIZE"
            2 -> "RESOURCE_CACHE"
            3 -> "DATA_CACHE"
            4 -> "SOURCE"
            5 -> "ENCODE"
            6 -> "FINISHED"
            else -> "null"
        }

        /**
         * Adds no rounding of its own: the float goes to ai.a together with c_2.m().c(), and that
         * call's result is returned as is.
         */
        @JvmStatic
        fun a(value: Float): Int =
            ai.a(c_2.m().c(), value)

        @JvmStatic
        fun b(offset: Int, multiplier: Int, value: String): Int {
            // Int arithmetic wraps silently on overflow. For example, "a".hashCode() is 97, so
            // offset 1 and multiplier 31 give (97 + 1) * 31 = 3038.
            return (value.hashCode() + offset) * multiplier
        }

        @JvmStatic
        fun c(factory: ResultFactory, factoryName: String, data: JSONObject, dataName: String): Result {
            Intrinsics.checkNotNullParameter(factory, factoryName)
            Intrinsics.checkNotNullParameter(data, dataName)
            return factory.create()
        }

        @JvmStatic
        fun d(data: JSONObject, dataName: String, factory: ResultFactory, factoryName: String): Result {
            Intrinsics.checkNotNullParameter(data, dataName)
            Intrinsics.checkNotNullParameter(factory, factoryName)
            return factory.create()
        }

        @JvmStatic
        fun e(settings: h_2): g_2 {
            return settings.b(c_2.m().k())
        }

        @JvmStatic
        fun f(key: String): com.mbridge.msdk.foundation.same.report.k_2 {
            return com.mbridge.msdk.foundation.same.report.k_2.a_2(key).a()
        }

        @JvmStatic
        fun g(list: ArrayList<*>, offset: Int): Any? {
            return list[list.size - offset]
        }

        @JvmStatic
        fun h(first: String, second: String, third: String, fourth: String, fifth: String): String {
            return StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString()
        }

        @JvmStatic
        fun i(builder: StringBuilder, value: String, character: Char): String {
            builder.append(value)
            builder.append(character)
            return builder.toString()
        }

        @JvmStatic
        fun j(first: String, second: String, third: String): StringBuilder {
            return StringBuilder(first).append(second).append(third)
        }

        @JvmStatic
        fun k(first: String, second: String, third: String, fourth: String, fifth: String): StringBuilder {
            return StringBuilder(first).append(second).append(third).append(fourth).append(fifth)
        }

        @JvmStatic
        fun l(builder: StringBuilder, number: Int, suffix: String, sink: StringBuffer, start: String): StringBuilder {
            builder.append(number)
            builder.append(suffix)
            sink.append(builder.toString())
            return StringBuilder(start)
        }

        @JvmStatic
        fun m(builder: StringBuilder, value: String, suffix: String, sink: StringBuffer, start: String): StringBuilder {
            builder.append(value)
            builder.append(suffix)
            sink.append(builder.toString())
            return StringBuilder(start)
        }

        @JvmStatic
        fun n(flag: Int, parameterName: String) {
            if (flag == 0) {
                Intrinsics.checkNotNullParameter(null, parameterName)
            }
        }

        @JvmStatic
        fun o(value: Int, prefix: String, tag: String) {
            ad.a(tag, StringBuilder(prefix).append(value).toString())
        }

        @JvmStatic
        fun p(exception: Exception, builder: StringBuilder, tag: String) {
            // A null message is appended as the text "null".
            builder.append(exception.message)
            ad.b(tag, builder.toString())
        }

        @JvmStatic
        fun q(value: String, start: Int, layoutParams: RelativeLayout.LayoutParams, rule: Int) {
            // The rule's anchor id is the hash of the tail of value: for "abcdef" with start 2 it
            // is "cdef".hashCode(). A start beyond the length throws
            // StringIndexOutOfBoundsException.
            layoutParams.addRule(rule, value.substring(start).hashCode())
        }

        @JvmStatic
        fun r(prefix: String, suffix: String) {
            ja.a(StringBuilder(prefix).append(suffix).toString())
        }

        @JvmStatic
        fun s(prefix: String, suffix: String, tag: String) {
            ad.b(tag, StringBuilder(prefix).append(suffix).toString())
        }

        @JvmStatic
        fun t(prefix: String, tag: String, throwable: Throwable) {
            // The throwable is appended through its toString(), so both its class name and its
            // message appear.
            ad.b(tag, StringBuilder(prefix).append(throwable).toString())
        }

        @JvmStatic
        fun u(prefix: String, throwable: Throwable) {
            ja.b(StringBuilder(prefix).append(throwable).toString())
        }

        @JvmStatic
        fun v(throwable: Throwable, builder: StringBuilder) {
            builder.append(throwable.message)
            ja.a(builder.toString())
        }

        @JvmStatic
        fun w(throwable: Throwable, builder: StringBuilder, tag: String) {
            builder.append(throwable.message)
            ad.a(tag, builder.toString())
        }

        @JvmStatic
        fun x(flag: Int, parameterName: String) {
            if (flag == 0) {
                Intrinsics.checkParameterIsNotNull(null, parameterName)
            }
        }

        @JvmStatic
        fun y(prefix: String, suffix: String, tag: String) {
            ad.a(tag, StringBuilder(prefix).append(suffix).toString())
        }

        @JvmStatic
        fun z(value: Int): String = when (value) {
            1 -> "LOCAL"
            2 -> "REMOTE"
            3 -> "DATA_DISK_CACHE"
            4 -> "RESOURCE_DISK_CACHE"
            5 -> "MEMORY_CACHE"
            else -> "null"
        }
    }
}
