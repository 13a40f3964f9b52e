package app.core.data.adapter;

import android.content.Context;

import java.util.List;

import app.core.base.helper.TitleAdapter;
import app.core.data.model.Lesson;

/** The user's active products. */
public class ProductAdapter extends TitleAdapter<Lesson> {
    public ProductAdapter(Context context, List<Lesson> items) {
        super(context, items);
    }

    @Override
    protected String title(Lesson item) {
        return item.getTitle();
    }
}
