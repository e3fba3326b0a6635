package com.weltanor.base.util.spannable

import android.graphics.Typeface
import android.graphics.Typeface.BOLD
import android.graphics.Typeface.ITALIC
import android.graphics.Typeface.NORMAL
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.SubscriptSpan
import android.text.style.SuperscriptSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.annotation.ColorInt

import com.weltanor.base.model.ClickableStringParam
import com.weltanor.base.util.span.TopAlignSuperscriptSpan

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

import kotlin.math.abs

/**
 * Global function for spannable (style long text).
 *
 * <p>
 *     Please refer to this example to use
 * </p>
 *
 * <pre class="prettyprint">
 * val formattedAmountText = spannable {
 *      formatPrice(total.toDouble()) + italic(size(0.75f, formatPrice(expectedPrice.toDouble())))
 * }
 * </pre>
 */
fun spannable(
    func: () -> SpannableString
): SpannableString = func.invoke()

/**
 * Private function to implement the spannable operations
 * so that we don't have to repeat the string casting.
 */
private fun span(
    s: CharSequence,
    o: Any
): SpannableString {
    // A SpannableString argument is styled in place and returned as the same object; a String is
    // wrapped in a new one; any other CharSequence, such as a SpannedString, becomes an empty
    // string and its text is dropped.
    val string = when (s) {
        is String -> SpannableString(s)
        is SpannableString -> s
        else -> SpannableString("")
    }
    // The span covers the whole text, so nested calls such as italic(size(0.75f, s)) stack spans
    // over the same range.
    string.setSpan(o, 0, string.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return string
}

/**
 * Perform spannable [SpannableString] concatenation and returns it.
 *
 * @param s Additional [SpannableString] that you want to concatenated.
 */
operator fun SpannableString.plus(s: SpannableString): SpannableString =
    SpannableString(TextUtils.concat(this, s))

/**
 * Perform spannable [String] concatenation and returns it.
 *
 * @param s Additional [String] that you want to concatenated.
 */
operator fun SpannableString.plus(s: String): SpannableString =
    SpannableString(TextUtils.concat(this, s))

/**
 * Annotate [s] with [StyleSpan] of [BOLD] style.
 *
 * @param s The base [CharSequence] that you want to apply [BOLD] style.
 */
fun bold(s: CharSequence) = span(s, StyleSpan(BOLD))

/**
 * Annotate [s] with [StyleSpan] of [BOLD] style.
 *
 * @param s The base [SpannableString] that you want to apply [BOLD] style.
 */
fun bold(s: SpannableString) = span(s, StyleSpan(BOLD))

/**
 * Annotate [s] with [StyleSpan] of [ITALIC] style.
 *
 * @param s The base [CharSequence] that you want to apply [ITALIC] style.
 */
fun italic(s: CharSequence) =
    span(s, StyleSpan(ITALIC))

/**
 * Annotate [s] with [StyleSpan] of [ITALIC] style.
 *
 * @param s The base [SpannableString] that you want to apply [ITALIC] style.
 */
fun italic(s: SpannableString) =
    span(s, StyleSpan(ITALIC))

/**
 * Annotate [s] with [UnderlineSpan].
 *
 * @param s The base [CharSequence] that you want to apply underline.
 */
fun underline(s: CharSequence) =
    span(s, UnderlineSpan())

/**
 * Annotate [s] with [UnderlineSpan].
 *
 * @param s The base [SpannableString] that you want to apply underline.
 */
fun underline(s: SpannableString) =
    span(s, UnderlineSpan())

/**
 * Annotate [s] with [StrikethroughSpan].
 *
 * @param s The base [CharSequence] that you want to apply strikethrough.
 */
fun strike(s: CharSequence): SpannableString =
    span(s, StrikethroughSpan())

/**
 * Annotate [s] with [StrikethroughSpan].
 *
 * @param s The base [SpannableString] that you want to apply strikethrough.
 */
fun strike(s: SpannableString): SpannableString =
    span(s, StrikethroughSpan())

/**
 * Annotate [s] with [SuperscriptSpan].
 *
 * @param s The base [CharSequence] that you want to apply superscript.
 */
fun sup(s: CharSequence): SpannableString =
    span(s, SuperscriptSpan())

/**
 * Annotate [s] with [SuperscriptSpan].
 *
 * @param s The base [SpannableString] that you want to apply superscript.
 */
fun sup(s: SpannableString): SpannableString =
    span(s, SuperscriptSpan())

/**
 * Annotate [s] with [SubscriptSpan].
 *
 * @param s The base [CharSequence] that you want to apply subscript.
 */
fun sub(s: CharSequence): SpannableString =
    span(s, SubscriptSpan())

/**
 * Annotate [s] with [SubscriptSpan].
 *
 * @param s The base [SpannableString] that you want to apply subscript.
 */
fun sub(s: SpannableString): SpannableString =
    span(s, SubscriptSpan())

/**
 * Annotate [s] with [RelativeSizeSpan].
 *
 * @param size The relative size to [s].
 * @param s The base [CharSequence] that you want to apply relative size.
 */
fun size(size: Float, s: CharSequence): SpannableString =
    span(s, RelativeSizeSpan(size))

/**
 * Annotate [s] with [RelativeSizeSpan].
 *
 * @param size The relative size to [s].
 * @param s The base [SpannableString] that you want to apply relative size.
 */
fun size(size: Float, s: SpannableString): SpannableString =
    span(s, RelativeSizeSpan(size))

/**
 * Annotate [s] with [ForegroundColorSpan].
 *
 * @param color The color of the text.
 * @param s The base [CharSequence] that you want to assign foreground color. [CharSequence] type is used
 * in here instead of using either [String] nor [SpannableString] because
 * we don't want to miss in understanding regarding to [s] that can be
 * both of [String] and [SpannableString].
 */
fun color(color: Int, s: CharSequence): SpannableString =
    span(s, ForegroundColorSpan(color))

/**
 * Annotate [s] with [ForegroundColorSpan].
 *
 * @param color The color of the text.
 * @param s The base [SpannableString] that you want to assign foreground color.
 */
fun color(color: Int, s: SpannableString): SpannableString =
    span(s, ForegroundColorSpan(color))

/**
 * Annotate [s] with [BackgroundColorSpan].
 *
 * @param color The [color] of the background.
 * @param s The base [CharSequence] that you want to assign background color. [CharSequence] type is used
 * in here instead of using either [String] nor [SpannableString] because
 * we don't want to miss in understanding regarding to [s] that can be
 * both of [String] and [SpannableString].
 */
fun background(color: Int, s: CharSequence): SpannableString =
    span(s, BackgroundColorSpan(color))

/**
 * Annotate [s] with [BackgroundColorSpan].
 *
 * @param color The [color] of the background.
 * @param s The base [SpannableString] that you want to assign background color.
 */
fun background(color: Int, s: SpannableString): SpannableString =
    span(s, BackgroundColorSpan(color))

/**
 * Annotate [s] with [URLSpan].
 *
 * @param url The [url] of the text.
 * @param s The base [CharSequence] that you want to assign url.
 */
fun url(url: String, s: CharSequence) = span(s, URLSpan(url))

/**
 * Annotate [s] with [URLSpan].
 *
 * @param url The [url] of the text.
 * @param s The base [SpannableString] that you want to assign url.
 */
fun url(url: String, s: SpannableString): SpannableString = span(s, URLSpan(url))

/**
 * Remove bold/italic style.
 *
 * @param s The base [CharSequence] that you want to remove
 * bold/italic style.
 */
fun normal(s: CharSequence): SpannableString = span(s, StyleSpan(NORMAL))

/**
 * Remove bold/italic style.
 *
 * @param s The base [SpannableString] that you want to remove
 * bold/italic style.
 */
fun normal(s: SpannableString): SpannableString = span(s, StyleSpan(NORMAL))

/**
 * Format [price] as rupiah with a top-aligned currency prefix.
 *
 * @param price The price to format.
 */
fun Double.formatPrice(): SpannableString {
    val price = this
    return try {
        // The sign is read here and the absolute value is formatted, so the minus leads the
        // prefix: -1500.0 gives "-Rp 1.500".
        val isNegative = price < 0.0
        // The pattern has no fraction digits, so DecimalFormat's default half-even rounding
        // applies: 2.5 formats as "2" and 3.5 as "4".
        val formatter = DecimalFormat("#,###")
        val symbols = DecimalFormatSymbols()
        formatter.decimalFormatSymbols = symbols

        val result = formatter.format(abs(price))
        // Symbols come from the default locale, and only a comma grouping separator is rewritten,
        // giving "1.234.568"; any other separator passes through unchanged.
        val formattedValue = result.replace(",", ".")
        if (isNegative) {
            val spanDollar = SpannableString("-Rp ")
            // Only "-Rp" at indices 0 to 3 is raised; the trailing space stays unstyled.
            spanDollar.setSpan(
                TopAlignSuperscriptSpan(0F),
                0,
                3,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // TextUtils.concat keeps the prefix span in the new string, and that string is this
            // branch's result.
            spanDollar.plus(formattedValue)
        } else {
            val spanDollar = SpannableString("Rp ")
            // Only "Rp" at indices 0 to 2 is raised; the trailing space stays unstyled.
            spanDollar.setSpan(
                TopAlignSuperscriptSpan(0F),
                0,
                2,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spanDollar.plus(formattedValue)
        }
    } catch (e: Exception) {
        // Any formatting failure is logged and turned into an empty string instead of propagating.
        e.printStackTrace()
        SpannableString("")
    }
}

/**
 * Make certain word clickable.
 *
 * @param text The string that contains words that want to be clickable.
 * @param color The clickable words' color.
 * @param clickableStringsParams The [vararg] of custom [ClickableStringParam].
 *
 * @see ClickableStringParam
 */
fun getClickableString(
    text: String,
    @ColorInt color: Int,
    vararg clickableStringsParams: ClickableStringParam
): SpannableString {
    val spanString = SpannableString(text)

    // Each word gets its own span object, so a click reaches only that word's callback.
    clickableStringsParams.forEach { clickableStringsParam ->
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                clickableStringsParam.onClick()
            }

            override fun updateDrawState(ds: TextPaint) {
                // The parent call runs first because it sets the link color and underline; the
                // lines after it override both.
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
                ds.color = color
            }
        }

        // Only the first case-sensitive occurrence of each word becomes clickable; later repeats
        // of the same word stay plain.
        val startIndexOfLink = text.indexOf(clickableStringsParam.word)

        // Skip words that do not occur in the text
        if (startIndexOfLink < 0) return@forEach

        spanString.setSpan(
            clickableSpan,
            startIndexOfLink,
            startIndexOfLink + clickableStringsParam.word.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    return spanString
}
