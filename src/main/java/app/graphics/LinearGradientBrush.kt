package app.graphics

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradientShader
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush

/**
 * A linear gradient through [colors] (at [stops], or evenly spread when null) from [start] to
 * [end], given as packed Offsets so Java can build it (like Compose's Brush.linearGradient).
 */
class LinearGradientBrush(
    private val colors: List<Color>,
    private val stops: List<Float>?,
    private val start: Long,
    private val end: Long
) : ShaderBrush() {

    override fun createShader(size: Size): Shader =
        LinearGradientShader(unpack(start), unpack(end), colors, stops)

    private fun unpack(packed: Long): Offset =
        Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits((packed and 0xFFFFFFFFL).toInt()))

    override fun equals(other: Any?): Boolean =
        other is LinearGradientBrush && other.colors == colors && other.stops == stops && other.start == start && other.end == end

    override fun hashCode(): Int = ((colors.hashCode() * 31 + (stops?.hashCode() ?: 0)) * 31 + start.hashCode()) * 31 + end.hashCode()
}
