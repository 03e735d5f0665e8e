/*
 * Runs one of many single-argument behaviours, chosen by the integer kind. The target holds the
 * state that behaviour needs, and p1 is the value passed in at call time. The behaviours include
 * cancelling a signal, copying layer parameters, writing semantics, converting an Oklab colour,
 * completing a future, and building a border draw inside a draw cache. The others are click
 * handling, scrolling with a fractional carry, clipped drawing, bring-into-view checks, delegated
 * scrolling and pointer handling. Kinds 3, 5, 6, 9, 10, 12 and 16 return values, kind 4 returns
 * null, and the rest return Unit. The border kind keeps its path, bitmap, canvas and draw scope in
 * the BorderNode cache, so later calls reuse them.
 */
package app.ui.draw

import actions.Trigger
import android.os.CancellationSignal
import androidx.compose.foundation.lazy.layout.j1_2
import androidx.compose.runtime.d3_2
import animation.LabColor
import callbacks.DrawCallback
import colorspace.ColorSpaceCatalog
import colorspace.ColorSpaceModel
import corners.CornerMath
import drawcache.CacheScope
import drawcontext.CanvasContext
import drawhelpers.DrawHelpers
import drawscope.CanvasScope
import drawscope.CanvasTransform
import drawscope.DrawingScope
import drawscope.FillStyle
import drawscope.PaintStyle
import drawscope.StrokeStyle
import foundation.BitmapBorderDraw
import foundation.BorderCache
import foundation.BorderNode
import foundation.ClickableBase
import foundation.ClickableNode
import foundation.ContentOnlyDraw
import foundation.RoundRectBorderDraw
import foundation.ScrollPosition
import geometry.PackedOffset
import geometry.RoundRectBounds
import geometry.SizeMath
import gestures.BringIntoViewNode
import gestures.ScrollLogic
import graphics.BitmapConfig
import graphics.BitmapImage
import graphics.ColorValue
import graphics.LayerParams
import graphics.LayerScope
import graphics.PathFactory
import graphics.PathOutline
import graphics.RectOutline
import graphics.RoundedOutline
import graphics.ShapeOutline
import graphics.SolidBrush
import graphics.TintFilter
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlin.math.ceil
import kotlin.math.min
import lambdas.BrushRectDraw
import layers.LayerRenderer
import layout.Coordinates
import paths.PathBuilder
import pointer.PointerInput
import pointer.PointerNode
import results.DrawOutcome
import semantics.SemanticsEntry
import semantics.SemanticsReceiver
import semantics.SemanticsWriter
import shapes.ShapeMath
import tasks.CompletionForwarder
import units.DpMath

/**
 * Acts as a plain (Any?) -> Any? function, so one class can serve every callback site. Any kind
 * that has no branch of its own, including negative values, falls through to pointer handling.
 */
class CallbackDispatcher(
    val kind: Int,
    val target: Any?,
) : (Any?) -> Any? {

    /**
     * Wraps a Long-taking action as kind 9. At call time the numeric argument is converted to Long
     * before it is forwarded.
     */
    constructor(action: (Long) -> Any?) : this(9, action)

    /**
     * Both arguments are cast with unchecked casts. If a kind gets p1 or target of the wrong type,
     * the call throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            // A null argument leaves the signal alone, so only a non-null p1 cancels it.
            if (p1 != null) (target as CancellationSignal).cancel()
            Unit
        }

        1 -> {
            val layer = p1 as LayerScope
            val params = target as LayerParams
            // Copies the params onto the layer. Translation and X rotation are always reset to
            // zero, whatever the params hold.
            layer.setScaleX(params.scaleX)
            layer.setScaleY(params.scaleY)
            layer.setAlpha(params.alpha)
            layer.setTranslationX(0.0f)
            layer.setTranslationY(0.0f)
            layer.setShadowElevation(params.shadowElevation)
            layer.setRotationX(0.0f)
            val rotationY = params.rotationY
            // Rotation Y and the compositing strategy are written directly instead of through
            // setters. Their dirty bits are set only when the value really changes.
            if (layer.rotationY != rotationY) {
                layer.dirtyFlags = layer.dirtyFlags or 0x800
                layer.rotationY = rotationY
            }
            layer.setRotationZ(params.rotationZ)
            layer.setCameraDistance(params.cameraDistance)
            layer.setTransformOrigin(params.transformOrigin)
            layer.setShape(params.shape)
            layer.setClip(params.clip)
            val strategy = params.compositingStrategy
            if (layer.compositingStrategy != strategy) {
                layer.dirtyFlags = layer.dirtyFlags or 0x80000
                layer.compositingStrategy = strategy
            }
            Unit
        }

        2 -> {
            SemanticsWriter.write(p1 as SemanticsReceiver, (target as SemanticsEntry).value)
            Unit
        }

        3 -> {
            (p1 as MutableList<Float>).add((target as j1_2).invoke() as Float)
            true
        }

        4 -> {
            // Only indexes into the array; the element itself is not returned
            val index = (p1 as Number).toInt()
            (target as Array<*>)[index]
            null
        }

        // Returns true only when p1 equals target, using equals semantics.
        5 -> p1 == target
        6 -> {
            val scope = p1 as LabColor
            val selection = target as ColorSpaceModel
            // Clamps the components before building the colour: lightness and alpha to [0, 1], and
            // both colour axes to [-0.5, 0.5]. The colour is built in OKLAB and then converted to
            // the chosen colour space.
            val offset = ColorValue.convert(
                ShapeOutline.colorFromComponents(
                    scope.lightness.coerceIn(0f, 1f), scope.axisA.coerceIn(-0.5f, 0.5f),
                    scope.axisB.coerceIn(-0.5f, 0.5f), scope.alpha.coerceIn(0f, 1f), ColorSpaceCatalog.OKLAB,
                ),
                selection,
            )
            ColorValue(offset)
        }
        // Reads the state's current number and uses it as the layer alpha.
        7 -> { (p1 as LayerScope).setAlpha(((target as d3_2<*>).value as Number).toFloat()); Unit }
        8 -> {
            val error = p1 as Throwable?
            val future = target as CompletionForwarder
            // A null error means success, so the forwarded future must already be done. If it is
            // not, require throws IllegalArgumentException.
            if (error == null) require(future.result.isDone())
            else {
                // A cancellation cancels the future with interruption. Any other error completes
                // the future with that error's cause, or with the error itself when it has no
                // cause.
                if (error is CancellationException) future.result.cancel(true)
                else future.result.setException(error.cause ?: error)
            }
            Unit
        }
        // Forwards p1, converted to Long, and returns whatever the wrapped action returns.
        9 -> (target as (Long) -> Any?).invoke((p1 as Number).toLong())
        10 -> {
            val params = p1 as CacheScope
            val renderer = target as BorderNode
            val borderWidth = renderer.width
            val drawResult: DrawOutcome
            // The border is built only when the scaled width is not negative and both sides of the
            // cache size are positive. Otherwise kind 10 just draws the content.
            if (params.density() * borderWidth >= 0.0f && SizeMath.minDimension(params.cacheParams.size()) > 0.0f) {
                // A width equal to zero becomes a one-pixel hairline. Any other width is scaled by
                // density and rounded up, so 1.5dp at density 2 gives 3px.
                val strokePx: Float = if (DpMath.isEqual(renderer.width, 0.0f)) {
                    1.0f
                } else {
                    val currentWidth = renderer.width
                    ceil(params.density() * currentWidth)
                }
                val minSide = SizeMath.minDimension(params.cacheParams.size())
                val two = 2f
                // Caps the stroke at half the smaller side, rounded up. For a 100x5 size, 4px
                // becomes min(4, ceil(2.5)) = 3.
                val strokeWidth = min(strokePx, ceil(minSide / two))
                val halfStroke = strokeWidth / two
                // Offset with the half stroke packed into both the x (high) and y (low) bits
                val topLeft = (halfStroke.toRawBits().toLong() shl 32) or (halfStroke.toRawBits().toLong() and 0xffffffffL)
                // The packed size keeps the width bits in the high 32 bits and the height bits in
                // the low 32. Subtracting the stroke gives the inset size, whose outline runs
                // through the middle of the stroke.
                val insetWidth = Float.fromBits((params.cacheParams.size() shr 32).toInt()) - strokeWidth
                val insetHeight = Float.fromBits((params.cacheParams.size() and 0xffffffffL).toInt()) - strokeWidth
                val widthBits = insetWidth.toRawBits().toLong()
                val borderSize = (insetHeight.toRawBits().toLong() and 0xffffffffL) or (widthBits shl 32)
                val outlineStrokeWidth = strokeWidth * two
                // When the doubled stroke exceeds the smaller side the shape is filled instead of stroked
                val fillArea = outlineStrokeWidth > SizeMath.minDimension(params.cacheParams.size())
                val outline = renderer.shape.createOutline(
                    params.cacheParams.size(),
                    params.cacheParams.layoutDirection,
                    params,
                )
                drawResult = when (outline) {
                    is PathOutline -> {
                        val brush = renderer.brush
                        val outlinePath = outline.path
                        if (fillArea) {
                            // In fill mode the outline path is filled with the brush directly.
                            params.onDrawWithContent(DrawCallback(outline, 9, brush))
                        } else {
                            val config: Int
                            val tint: TintFilter?
                            if (brush is SolidBrush) {
                                val opaqueColor = ColorValue.withAlpha(1.0f, brush.color)
                                tint = TintFilter(5, opaqueColor)
                                config = 1
                            } else {
                                config = 0
                                tint = null
                            }
                            val bounds = outlinePath.bounds()
                            val top = bounds.top
                            val left = bounds.left
                            // The cache, path, bitmap, canvas and draw scope are created lazily
                            // and kept on the renderer. Later calls reuse them instead of
                            // allocating again.
                            if (renderer.cache == null) {
                                renderer.cache = BorderCache()
                            }
                            val cache = renderer.cache!!
                            var path = cache.path
                            if (path == null) {
                                path = PathFactory.create()
                                cache.path = path
                            }
                            path.reset()
                            PathBuilder.addRect(path, bounds)
                            // The cached path is rebuilt as the outline's bounds rectangle
                            // combined with the outline path.
                            path.combine(path, outlinePath, 0)
                            val bitmapRef = Ref.ObjectRef<BitmapImage>()
                            // The bitmap is sized to the path bounds, rounded up per side. Its
                            // width is packed high and its height low.
                            val bitmapWidth = ceil(bounds.right - left).toInt()
                            val bitmapSize = (ceil(bounds.bottom - top).toInt().toLong() and 0xffffffffL) or
                                (bitmapWidth.toLong() shl 32)
                            val sizedCache = renderer.cache!!
                            var bitmap = sizedCache.bitmap
                            var canvas = sizedCache.canvas
                            val currentConfig = if (bitmap != null) BitmapConfig(bitmap.config()) else null
                            // When the cached bitmap has config 0 it can be reused whatever config
                            // is requested. Otherwise it is reused only when its config equals the
                            // requested one.
                            val canReuse = if (currentConfig == null || currentConfig.value != 0) {
                                val cachedConfig = if (bitmap != null) BitmapConfig(bitmap.config()) else null
                                DrawHelpers.isPresent(cachedConfig) && config == cachedConfig!!.value
                            } else {
                                true
                            }
                            // A new bitmap is needed when none is cached, it is too small or has an unusable config
                            if (bitmap == null || canvas == null ||
                                Float.fromBits((params.cacheParams.size() shr 32).toInt()) > bitmap.androidBitmap.width ||
                                Float.fromBits((params.cacheParams.size() and 0xffffffffL).toInt()) > bitmap.androidBitmap.height ||
                                !canReuse
                            ) {
                                // The new bitmap is sized from the bounds, but the check above
                                // compares the cache size against the old bitmap's pixel size.
                                bitmap = ShapeOutline.createBitmap(
                                    (bitmapSize shr 32).toInt(),
                                    (bitmapSize and 0xffffffffL).toInt(),
                                    config,
                                )
                                sizedCache.bitmap = bitmap
                                canvas = ShapeOutline.createCanvas(bitmap)
                                sizedCache.canvas = canvas
                            }
                            var drawScope = sizedCache.drawScope
                            if (drawScope == null) {
                                drawScope = CanvasScope()
                                sizedCache.drawScope = drawScope
                            }
                            val context = drawScope.drawContext
                            val drawParams = drawScope.drawParams
                            val drawSize = ShapeMath.toSize(bitmapSize)
                            val layoutDirection = params.cacheParams.layoutDirection
                            // The shared draw parameters are pointed at the cached canvas and size
                            // while the bitmap is drawn, then restored afterwards. This keeps
                            // other users of the scope unaffected.
                            val previousDensity = drawParams.density
                            val previousDirection = drawParams.layoutDirection
                            val previousCanvas = drawParams.canvas
                            val previousSize = drawParams.size
                            drawParams.density = params
                            drawParams.layoutDirection = layoutDirection
                            drawParams.canvas = canvas
                            drawParams.size = drawSize
                            canvas.save()
                            // Draws a rectangle over the whole bitmap with black and the defaults
                            // mask 58 before the border is drawn.
                            DrawHelpers.drawRectDefaults(drawScope, ColorValue.BLACK, 0L, drawSize, 0.0f, 58)
                            // Translating by the negated bounds origin maps the path's top-left
                            // corner to the bitmap's (0, 0).
                            val translateX = -left
                            val translateY = -top
                            (context.transform as CanvasTransform).translate(translateX, translateY)
                            try {
                                // Strokes the outline at twice the stroke width.
                                DrawHelpers.drawPathDefaults(
                                    drawScope,
                                    outline.path,
                                    brush,
                                    0.0f,
                                    StrokeStyle(outlineStrokeWidth, 0.0f, 0, 0, 30),
                                    52,
                                )
                                val contextWidth = Float.fromBits((context.size() shr 32).toInt())
                                val one = 1f
                                // Sets a scale factor of (size + 1) / size on each axis, so a
                                // 100px wide context scales by 1.01. The combined path is then
                                // drawn scaled about the centre.
                                val scaleX = (contextWidth + one) / Float.fromBits((context.size() shr 32).toInt())
                                val scaleY = (Float.fromBits((context.size() and 0xffffffffL).toInt()) + one) /
                                    Float.fromBits((context.size() and 0xffffffffL).toInt())
                                val center = drawScope.center()
                                val savedSize = context.size()
                                context.canvas().save()
                                try {
                                    (context.transform as CanvasTransform).scale(scaleX, scaleY, center)
                                    DrawHelpers.drawPathDefaults(drawScope, path, brush, 0.0f, null, 28)
                                } finally {
                                    // The inner save, restore and size reset run even if drawing
                                    // throws. This keeps the canvas state balanced.
                                    context.canvas().restore()
                                    context.setSize(savedSize)
                                }
                            } finally {
                                (context.transform as CanvasTransform).translate(-translateX, -translateY)
                            }
                            canvas.restore()
                            drawParams.density = previousDensity
                            drawParams.layoutDirection = previousDirection
                            drawParams.canvas = previousCanvas
                            drawParams.size = previousSize
                            // Lets the platform bitmap get ready before it is drawn. The reference
                            // then hands the bitmap to the draw callback.
                            bitmap.androidBitmap.prepareToDraw()
                            bitmapRef.element = bitmap
                            params.onDrawWithContent(BitmapBorderDraw(bounds, bitmapRef, bitmapSize, tint))
                        }
                    }
                    is RoundedOutline -> {
                        val brush = renderer.brush
                        val roundRect = outline.roundRect
                        // A simple round rect, judged by ShapeMath.isSimple, is drawn as one
                        // rounded rectangle stroked with the top-left radius. It needs no path.
                        if (ShapeMath.isSimple(roundRect)) {
                            val cornerRadius = roundRect.topLeftRadius
                            val stroke = StrokeStyle(strokeWidth, 0.0f, 0, 0, 30)
                            params.onDrawWithContent(
                                RoundRectBorderDraw(fillArea, brush, cornerRadius, halfStroke, strokeWidth, topLeft, borderSize, stroke),
                            )
                        } else {
                            if (renderer.cache == null) {
                                renderer.cache = BorderCache()
                            }
                            val cache = renderer.cache!!
                            var path = cache.path
                            if (path == null) {
                                path = PathFactory.create()
                                cache.path = path
                            }
                            path.reset()
                            PathBuilder.addRoundRect(path, roundRect)
                            // When stroking, a second round rect is inset by the stroke width on
                            // each side, with each corner radius shrunk by the stroke. It is
                            // combined with the outer path to form the border ring.
                            if (!fillArea) {
                                val innerPath = PathFactory.create()
                                val innerRight = roundRect.width() - strokeWidth
                                val innerBottom = roundRect.height() - strokeWidth
                                val topLeftRadius = CornerMath.shrink(strokeWidth, roundRect.topLeftRadius)
                                val topRightRadius = CornerMath.shrink(strokeWidth, roundRect.topRightRadius)
                                val bottomLeftRadius = CornerMath.shrink(strokeWidth, roundRect.bottomLeftRadius)
                                val bottomRightRadius = CornerMath.shrink(strokeWidth, roundRect.bottomRightRadius)
                                PathBuilder.addRoundRect(
                                    innerPath,
                                    RoundRectBounds(
                                        strokeWidth, strokeWidth, innerRight, innerBottom,
                                        topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius,
                                    ),
                                )
                                path.combine(path, innerPath, 0)
                            }
                            params.onDrawWithContent(DrawCallback(path, 10, brush))
                        }
                    }
                    is RectOutline -> {
                        val brush = renderer.brush
                        // Stroking uses the half-stroke origin and the inset size. With a 100x40
                        // size and a 2px stroke, the rect runs from (1, 1) and is 98x38, so the
                        // stroke covers 0 to 100 and 0 to 40.
                        val rectTopLeft = if (fillArea) 0L else topLeft
                        val rectSize = if (fillArea) params.cacheParams.size() else borderSize
                        val style: PaintStyle = if (fillArea) FillStyle.DEFAULT else StrokeStyle(strokeWidth, 0.0f, 0, 0, 30)
                        params.onDrawWithContent(BrushRectDraw(brush, rectTopLeft, rectSize, style, 1))
                    }
                }
            } else {
                // Used when the border is too thin or the size is empty: only the content is
                // drawn.
                drawResult = params.onDrawWithContent(ContentOnlyDraw.SHARED)
            }
            drawResult
        }
        11 -> {
            val listener: ClickableBase = target as ClickableNode
            // Clicks are ignored while the node is disabled.
            if (listener.enabled) listener.onClick.invoke()
            Unit
        }
        12 -> {
            val delta = (p1 as Number).toFloat()
            val state = target as ScrollPosition
            // Adds the carried fraction to the new position. The position is clamped to [0, max],
            // but only whole pixels are applied to the integer state, and the rounding remainder
            // carries to the next call.
            val newOffset = state.currentValue() + delta + state.accumulator
            val consumeY = newOffset.coerceIn(0f, state.maxValue().toFloat())
            val canConsume = newOffset == consumeY
            val consumeFractional = consumeY - state.currentValue()
            // Take current 10, delta 2.7, carry 0.2 and max 100. The target is 12.9, 3 pixels are
            // applied, the carry becomes -0.1 and the call returns 2.7.
            val consume = Math.round(consumeFractional)
            state.valueState.setIntValue(state.currentValue() + consume)
            state.accumulator = consumeFractional - consume
            // Without clamping the whole delta is reported as consumed. When clamped, only the
            // distance to the bound is reported, so current 98, max 100 and delta 5 return 2.
            if (canConsume) delta else consumeFractional
        }
        13 -> {
            val drawScope = p1 as DrawingScope
            val selectedPreview = target as LayerRenderer
            val bitmap = selectedPreview.clipPath
            // Draws without clipping unless clipping is enabled, the outline is valid and a clip
            // path exists.
            if (!selectedPreview.clipEnabled || !selectedPreview.outlineValid || bitmap == null) {
                selectedPreview.drawContent(drawScope)
                Unit
            } else {
                val save = drawScope.drawContext()
                val size = save.size()
                save.canvas().save()
                try {
                    ((save.transform as CanvasTransform).owner as CanvasContext).canvas().clipPath(bitmap)
                    selectedPreview.drawContent(drawScope)
                } finally {
                    // Restores the canvas and its size even if the content draw throws.
                    DrawHelpers.restoreSized(save, size)
                }
                Unit
            }
        }
        14 -> {
            (target as Trigger).invoke()
            Unit
        }
        15 -> {
            val bitmap = p1 as Coordinates
            val alignmentChangeTunnel = (target as BringIntoViewNode).tracker
            // Always records the latest coordinates and clears the pending flag, whether or not a
            // check was pending.
            alignmentChangeTunnel.coordinates = bitmap
            if (alignmentChangeTunnel.pendingCheck) {
                val nodeAt = alignmentChangeTunnel.focusedBounds()
                // An update is requested only when focused bounds exist and are not visible within
                // the viewport size.
                if (nodeAt != null && !alignmentChangeTunnel.isVisible(nodeAt, alignmentChangeTunnel.viewportSize)) {
                    alignmentChangeTunnel.needsUpdate = true
                    alignmentChangeTunnel.requestUpdate()
                }
            }
            alignmentChangeTunnel.pendingCheck = false
            Unit
        }
        16 -> {
            val offset = (p1 as PackedOffset).packed
            val logic = target as ScrollLogic
            // Scrolls by the packed offset through the logic's scroll scope and source, then wraps
            // the returned packed value.
            val b = ScrollLogic.performScroll(logic, logic.scrollScope, offset, logic.source)
            PackedOffset(b)
        }
        else -> {
            val event = p1 as PointerInput
            val node = target as PointerNode
            // The node handles the event before its optional listener sees it.
            node.handle(event)
            node.listener?.invoke(event)
            Unit
        }
    }
}
