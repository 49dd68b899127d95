/*
 * A one-argument draw callback whose kind chooses how the stored GraphicsLayer is drawn into the
 * DrawScope it receives. Most kinds pass the layer with zero offsets to one of three DrawScope
 * helpers: drawLayer, drawBrush or drawContent. Kind 8 draws the layer's background first, then
 * the layer itself at its placement offset. In right-to-left layouts with a nonzero parent width,
 * kind 8 places the layer against the parent's right edge.
 */
package app.ui.lambdas;

import app.measure.DrawScope;
import app.measure.GraphicsLayer;

import app.units.LayoutDirection;
import app.units.OffsetHelper;

import app.util4.AppHelpers;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class DrawBlock extends Lambda implements Function1 {
    /**
     * Picks the drawing helper; several kinds share the same one.
     */
    public final int kind;
    /**
     * The layer drawn on each invoke; it is set once in the constructor.
     */
    public final GraphicsLayer target;

    public DrawBlock(GraphicsLayer layer, int kind) {
        super(1);
        this.kind = kind;
        this.target = layer;
    }

    @Override
    public final Object invoke(Object p1) {
        // Kinds 0, 1, 5, 6, 7, 9, 10 and 13 use drawLayer, 12 uses drawContent, 8 is handled on
        // its own, and 2, 3, 4, 11, 14 and any other kind use drawBrush.
        switch (this.kind) {
            case 0: {
                DrawScope drawScope = (DrawScope) p1;
                DrawScope.drawLayer(drawScope, this.target, 0, 0);
                break;
            }
            case 1: {
                DrawScope scope = (DrawScope) p1;
                DrawScope.drawLayer(scope, this.target, 0, 0);
                break;
            }
            case 2: {
                DrawScope scope = (DrawScope) p1;
                DrawScope.drawBrush(scope, this.target, 0, 0);
                break;
            }
            case 3: {
                DrawScope scope = (DrawScope) p1;
                DrawScope.drawBrush(scope, this.target, 0, 0);
                break;
            }
            case 4: {
                DrawScope scope = (DrawScope) p1;
                DrawScope.drawBrush(scope, this.target, 0, 0);
                break;
            }
            case 5: {
                DrawScope scope = (DrawScope) p1;
                DrawScope.drawLayer(scope, this.target, 0, 0);
                break;
            }
            case 6: {
                DrawScope scope = (DrawScope) p1;
                DrawScope.drawLayer(scope, this.target, 0, 0);
                break;
            }
            case 7: {
                DrawScope scope = (DrawScope) p1;
                DrawScope.drawLayer(scope, this.target, 0, 0);
                break;
            }
            case 8: {
                DrawScope drawScope = (DrawScope) p1;
                LayoutDirection layoutDirection = drawScope.getLayoutDirection();
                GraphicsLayer layer = this.target;
                
                // In right-to-left layouts the layer is mirrored against the parent's width.
                boolean isRtl = layoutDirection != LayoutDirection.Ltr && drawScope.getParentWidth() != 0;
                if (isRtl) {
                    int containerWidth = drawScope.getParentWidth();
                    int layerWidth = layer.width;
                    // Example: a parent 300 wide and a layer 100 wide give offsetX 200, which puts
                    // the layer flush with the parent's right edge.
                    int offsetX = containerWidth - layerWidth;
                    int zeroOffset = (int) 0L;
                    
                    // Packs (offsetX, 0) into one long, so only the horizontal position is
                    // mirrored.
                    long packedBackgroundOffset = AppHelpers.intOffset(offsetX - zeroOffset, zeroOffset);
                    
                    // The background is drawn before the layer, so the layer paints on top of it.
                    DrawScope.drawBackground(drawScope, layer);
                    
                    // The layer's own placement offset is added to the mirror offset.
                    long basePosition = OffsetHelper.plus(packedBackgroundOffset, layer.placementOffset);
                    layer.drawLayer(basePosition, 0.0f, null);
                } else {
                    DrawScope.drawBackground(drawScope, layer);
                    
                    // Left to right, only the placement offset applies.
                    long basePosition = OffsetHelper.plus(0L, layer.placementOffset);
                    layer.drawLayer(basePosition, 0.0f, null);
                }
                break;
            }
            case 9: {
                DrawScope scope = (DrawScope) p1;
                DrawScope.drawLayer(scope, this.target, 0, 0);
                break;
            }
            case 10: {
                DrawScope scope = (DrawScope) p1;
                DrawScope.drawLayer(scope, this.target, 0, 0);
                break;
            }
            case 11: {
                DrawScope scope = (DrawScope) p1;
                DrawScope.drawBrush(scope, this.target, 0, 0);
                break;
            }
            case 12: {
                DrawScope scope = (DrawScope) p1;
                DrawScope.drawContent(scope, this.target, 0, 0);
                break;
            }
            case 13: {
                DrawScope scope = (DrawScope) p1;
                DrawScope.drawLayer(scope, this.target, 0, 0);
                break;
            }
            case 14: {
                DrawScope scope = (DrawScope) p1;
                DrawScope.drawBrush(scope, this.target, 0, 0);
                break;
            }
            default: {
                DrawScope scope = (DrawScope) p1;
                DrawScope.drawBrush(scope, this.target, 0, 0);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
