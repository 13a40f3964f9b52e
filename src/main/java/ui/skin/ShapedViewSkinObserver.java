/*
 * Recolors a ShapedView whenever the observed skin item changes, using that skin's primary color.
 */
package ui.skin;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

import app.util.HslColorAdjuster;
import ir.brilabex.zangemadrese.data.model.SkinItem;
import ir.brilabex.zangemadrese.ui.widgets.ShapedView;

public final class ShapedViewSkinObserver implements Observer<SkinItem> {
    public final ShapedView view;

    public ShapedViewSkinObserver(ShapedView shapedView) {
        this.view = shapedView;
    }

    @Override
    public final void onChanged(SkinItem obj) {
        ShapedView shapedView = this.view;
        // The skin item is not null-checked, so a null value fails when its primary color is read;
        // the view's shape is left unchanged.
        SkinItem skinItem = (SkinItem) obj;
        int defaultShape = ShapedView.DEFAULT_SHAPE;
        Intrinsics.checkNotNullParameter(shapedView, "this$0");
        // Paints the view with an adjusted shade of the skin's primary color and the color itself
        shapedView.setGradientColors(HslColorAdjuster.INSTANCE.adjustLightness(skinItem.getPrimaryColor(), 0.1f), skinItem.getPrimaryColor());
    }
}
