/*
 * Chooses the image for one home screen column whenever the observed menu entry changes. With a
 * category id, it looks in the dynamic content for a class image whose target equals the level
 * derived from that id. In every other case it loads the column's own image: a null entry, an
 * empty id, no class image list or no match. All three paths load into the same image_view inside
 * the column view.
 */
package app.ui.fragments;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Observer;

import app.ads2.ImageLoader;
import app.ads2.LessonCodes;
import ir.brilabex.zangemadrese.R$id;
import ir.brilabex.zangemadrese.data.db.entities.MenuEntity;
import ir.brilabex.zangemadrese.data.model.appconfig.Column;
import ir.brilabex.zangemadrese.data.model.appconfig.DynamicContent;

import java.util.Iterator;

public final class ColumnImageObserver implements Observer {
    public final Column column;
    public final View columnView;
    public final DynamicContent dynamicContent;

    public ColumnImageObserver(Column column, View columnView, DynamicContent dc) {
        this.column = column;
        this.columnView = columnView;
        this.dynamicContent = dc;
    }

    @Override
    public final void onChanged(Object it) {
        DynamicContent.ClassImage ci;
        Column column = this.column;
        View columnView = this.columnView;
        DynamicContent dc = this.dynamicContent;
        MenuEntity menuEntity = (MenuEntity) it;
        // A null entry is treated like an empty category, so the column falls back to its default
        // image.
        String cat = menuEntity == null ? null : menuEntity.catId;
        Object obj = null;
        if (cat == null || cat.length() == 0) {
            ImageLoader imageLoader = ImageLoader.INSTANCE;
            String image = column.getImage();
            AppCompatImageView appCompatImageView = (AppCompatImageView) columnView.findViewById(R$id.image_view);
            ImageLoader.INSTANCE.loadUrl(image, (ImageView) appCompatImageView, false, false);
            return;
        }
        // The level is the key matched against each class image's target.
        int loadPref = LessonCodes.INSTANCE.levelFromCode(cat, 0);
        Iterable classImages = dc.getClassImages();
        if (classImages != null) {
            Iterator it2 = classImages.iterator();
            // Linear search that keeps the first match and ignores later class images with the
            // same target. For example, with level 4 and targets 2, 4, 4, the first image with
            // target 4 is used.
            while (true) {
                if (it2.hasNext()) {
                    Object element = it2.next();
                    DynamicContent.ClassImage it3 = (DynamicContent.ClassImage) element;
                    if (it3.getTarget() == loadPref) {
                        obj = element;
                        break;
                    }
                } else {
                    break;
                }
            }
            ci = (DynamicContent.ClassImage) obj;
        } else {
            ci = null;
        }
        // No matching target for this level, or no class image list at all, falls back to the
        // column image.
        if (ci == null) {
            ImageLoader imageLoader2 = ImageLoader.INSTANCE;
            String image2 = column.getImage();
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) columnView.findViewById(R$id.image_view);
            ImageLoader.INSTANCE.loadUrl(image2, (ImageView) appCompatImageView2, false, false);
            return;
        }
        ImageLoader imageLoader3 = ImageLoader.INSTANCE;
        String image3 = ci.getImage();
        AppCompatImageView appCompatImageView3 = (AppCompatImageView) columnView.findViewById(R$id.image_view);
        ImageLoader.INSTANCE.loadUrl(image3, (ImageView) appCompatImageView3, false, false);
    }
}
