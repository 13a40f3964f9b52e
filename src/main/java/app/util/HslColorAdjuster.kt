/*
 * Changes a color's lightness by converting RGB to HSL, adding percentage to the lightness and
 * converting back; the input's alpha is not kept.
 */
package app.util

import android.graphics.Color

object HslColorAdjuster {
    fun adjustLightness(color: Int, percentage: Float): Int {
        val hsl = FloatArray(3)
        val r = Color.red(color) / 255f
        val g = Color.green(color) / 255f
        val b = Color.blue(color) / 255f
        val max = Math.max(r, Math.max(g, b))
        val min = Math.min(r, Math.min(g, b))
        // Example: pure red (1, 0, 0) has max 1 and min 0, giving lightness 0.5, saturation 1/1 =
        // 1 and hue 0.
        hsl[2] = (max + min) / 2
        if (max == min) {
            hsl[1] = 0f
            hsl[0] = hsl[1]
        } else {
            val d = max - min
            hsl[1] = d / if (hsl[2] > 0.5f) 2 - max - min else max + min
            if (max == r) {
                hsl[0] = (g - b) / d + if (g < b) 6 else 0
            } else if (max == g) {
                hsl[0] = (b - r) / d + 2
            } else if (max == b) {
                hsl[0] = (r - g) / d + 4
            }
            hsl[0] /= 6f
        }
        hsl[2] += percentage
        // The clamp to 0..1 means a large enough percentage turns any color black or white.
        hsl[2] = Math.max(0f, Math.min(hsl[2], 1f))
        val h = hsl[0]
        val s = hsl[1]
        val l = hsl[2]
        var q: Float
        var p: Float
        var red: Float
        var green: Float
        var blue: Float
        if (s == 0f) {
            blue = l
            green = blue
            red = green
        } else {
            // Continuing the red example with percentage 0.2: l = 0.7 and s = 1 give q = 1 and p =
            // 0.4. The channels come out as 1, 0.4 and 0.4, which is rgb(255, 102, 102).
            q = if (l < 0.5f) l * (1 + s) else l + s - l * s
            p = 2 * l - q
            red = hueToChannel(p, q, h + 1f / 3)
            green = hueToChannel(p, q, h)
            blue = hueToChannel(p, q, h - 1f / 3)
        }
        // Channels are truncated rather than rounded, and Color.rgb makes the result fully opaque.
        return Color.rgb((red * 255).toInt(), (green * 255).toInt(), (blue * 255).toInt())
    }

    private fun hueToChannel(p: Float, q: Float, t: Float): Float {
        var t = t
        if (t < 0f) t += 1f
        if (t > 1f) t -= 1f
        if (t < 1f / 6) return p + (q - p) * 6 * t
        return if (t < 1f / 2) q else if (t < 2f / 3) p + (q - p) * (2f / 3 - t) * 6 else p
    }
}
