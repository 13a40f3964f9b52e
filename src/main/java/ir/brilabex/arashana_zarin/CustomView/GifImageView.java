package ir.brilabex.arashana_zarin.CustomView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** The animated menu buttons of the old screens, shown as still images. */
public class GifImageView extends AppCompatImageView {
    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
