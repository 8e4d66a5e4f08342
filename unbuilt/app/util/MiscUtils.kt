/*
 * Collects standalone top-level helpers for bit packing, hash mixing, JSON subtitle text, view
 * placement, network checks, paging comparison of media-browse bundles, brush choice, span
 * replacement and reading a clock field from a transport-stream packet. None of them keeps state
 * of its own. Each works only on its arguments and receiver.
 */
package app.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.text.Spannable
import android.util.Log
import android.view.View
import base.EventTracker
import bits.LongParts
import convert.TimeUtils
import graphics.Brush
import graphics.ColorUtils
import graphics.ShaderBrush
import graphics.SolidBrush
import com.grack.nanojson.JsonObject
import layout.ViewSpec
import math.LayoutMath
import packing.IntPair
import packing.LongSplitter
import app.handler.ByteReader
import app.music.renderer.PaintStyle

/**
 * Converts to Float and flips the sign, so 5 becomes -5.0f.
 */
inline fun Int.negate() = this.toFloat() * -1

/**
 * Returns 1 for zero and 2 for every other value, negative ones included.
 */
inline fun Int.isOneOrTwo() = if (this == 0) 1 else 2

// Hash of any value, null counting as 0, mixed like Int.Hash.
inline fun Any?.Hash() = (this?.hashCode() ?: 0).Hash()

/**
 * Joins the text of every run under subtitle.runs in order. A missing key or a run that is not an
 * object lands in the catch block, which logs the error and returns an empty string.
 */
inline fun JsonObject.subtitleText(): String = try {
    val sb = StringBuilder()
    this.getObject("subtitle").getArray("runs").forEach {
        it as JsonObject
        sb.append(it.getString("text"))
    }
    sb.toString()
} catch (e: Exception) {
    Log.e("ttzzhh", e.message, e)
    ""
}

/**
 * Places the view at its measured size, so it must be measured first. Its origin comes from
 * splitting the packed Long returned for spec.position into two halves and rounding each half.
 */
fun View.layout(spec: ViewSpec) {
    val point = TimeUtils.toPoint(spec.position)
    val x = LayoutMath.round(LongSplitter.first(point))
    val y = LayoutMath.round(LongSplitter.second(point))
    layout(x, y, measuredWidth + x, measuredHeight + y)
}

/**
 * Returns false when there is no active network.
 */
inline fun connected(context: Context) =
    getNetworkInfo(context)?.isConnected() ?: false

inline fun getNetworkInfo(context: Context): NetworkInfo? =
    (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo

// Bit 0 holds this value, bit 1 holds the other.
inline fun Boolean.makeInt(other: Boolean) = (if (this) 1 else 0) or (if (other) 2 else 0)

// True when both bundles ask for the same page and page size; a missing bundle counts as neither set.
fun Bundle?.onlyOnePage(other: Bundle?) = if (this === other) {
    // The same reference, including both null, counts as equal.
    true
} else if (this == null) {
    // The both-null case already returned at the identity check, so other is non-null here.
    other!!.getInt("android.media.browse.extra.PAGE", -1) == -1 &&
            other.getInt("android.media.browse.extra.PAGE_SIZE", -1) == -1
} else if (other == null) {
    this.getInt("android.media.browse.extra.PAGE", -1) == -1 &&
            this.getInt("android.media.browse.extra.PAGE_SIZE", -1) == -1
} else {
    // A missing key defaults to -1 on both sides, so two bundles that both lack it compare equal.
    getInt("android.media.browse.extra.PAGE", -1) == other.getInt("android.media.browse.extra.PAGE", -1) &&
            getInt("android.media.browse.extra.PAGE_SIZE", -1) == other.getInt("android.media.browse.extra.PAGE_SIZE", -1)
}

// MurmurHash3 style mixing of a hash code.
inline fun Int.Hash() = Integer.rotateLeft(this * 0xcc9e2d51U.toInt(), 15) * 0x1b873593U.toInt()

/**
 * Scans linearly from the first element, so max(3, 9, 4) returns 9. It needs at least one argument
 * before longs[0] is read.
 */
fun max(vararg longs: Long): Long {
    EventTracker.checkArgument(longs.isNotEmpty())
    var max = longs[0]
    for (i in 1..longs.lastIndex) {
        if (longs[i] > max) max = longs[i]
    }
    return max
}

// Float bits in the high half, the flag in the low half.
fun packFloatAndFlag(value: Float, flag: Boolean): Long =
    ((if (flag) 1L else 0L) and 0xffffffffL) or (value.toBits().toLong() shl 32)

fun repack(value: Long): Long = IntPair.pack(LongParts.first(value), LongParts.second(value))

/**
 * Masking each half stops sign extension, so packShorts(-1, 1) gives 0xFFFF0001.
 */
fun packShorts(high: Short, low: Short): Int = ((high.toInt() and 0xffff) shl 16) or (low.toInt() and 0xffff)

/**
 * XORs the high half into the low half before truncating, so 0x0000000100000002 folds to 3.
 */
fun Long.foldHash(): Int = (this xor (this ushr 32)).toInt()

/**
 * The low half is masked so a negative low value does not fill the high bits: packInts(1, -1)
 * gives 0x00000001FFFFFFFF.
 */
fun packInts(high: Int, low: Int): Long = (low.toLong() and 0xffffffffL) or (high.toLong() shl 32)

/**
 * Returns null when the style has no brush. Otherwise a shader takes precedence over the solid
 * color.
 */
fun createBrush(style: PaintStyle): Brush? {
    return if (style.hasBrush()) {
        val shader = style.shader
        if (shader != null) ShaderBrush(shader) else SolidBrush(
            ColorUtils.fromArgb(style.color)
        )
    } else {
        null
    }
}

// Removes spans of the same class with identical range and flags before setting the new one.
fun Spannable.replaceSpan( what: Any,  start: Int,  end: Int,  flags: Int){
    // getSpans returns spans of this class that overlap the range. Only exact range-and-flags
    // matches are removed below, so other overlapping spans stay.
    val spans = this.getSpans(start, end, what.javaClass)
    for (span in spans) {
        if (getSpanStart(span) == start && getSpanEnd(span) == end && getSpanFlags(span) == flags)
            removeSpan(span)
    }
    this.setSpan( what, start, end, flags)
}

fun ByteReader.readPcr(start: Int, pcrPid: Int):Long{
    seek(start)
    // Every rejection returns the same sentinel, -9223372036854775807L.
    if (remaining() < 5) return -9223372036854775807L
    val rbits = bits()
    val skip = 0x800000 and rbits != 0
    if (skip) return -9223372036854775807L // 传输错误
    val pid = (rbits and 0x1fff00) shr 8
    if (pid != pcrPid) return -9223372036854775807L // 不是 pcrPid
    if ((rbits and 0x20 != 0x20)) return -9223372036854775807L // 没有 adaptation_field
    // Short-circuit order matters here. The length byte is read first, then at least 7 bytes must
    // remain, and only then is the flags byte read and its 0x10 bit tested.
    if (readUnsignedByte() < 7 || remaining() < 7 || readUnsignedByte() and 0x10 != 0x10) { // 没有 PCR
        return -9223372036854775807L
    }
    // Copies six bytes at the current position and advances past them.
    val array = ByteArray(6)
    System.arraycopy(data, position, array, 0, 6)
    position += 6
    // Builds a 33-bit value from the first four bytes plus the top bit of the fifth. For example,
    // bytes 00 00 00 01 80 give (1 shl 1) or 1 = 3.
    val long =
        ((array[0].toLong() and 0xff) shl 25) or
        ((array[1].toLong() and 0xff) shl 17) or
        ((array[2].toLong() and 0xff) shl 9) or
        ((array[3].toLong() and 0xff) shl 1) or
        ((array[4].toLong() and 0xff) shr 7)
    return long
}
