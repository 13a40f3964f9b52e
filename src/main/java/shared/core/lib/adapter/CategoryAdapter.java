package shared.core.lib.adapter;

import android.content.Context;
import android.content.Intent;

import java.util.List;

import app.core.base.helper.TitleAdapter;
import app.core.base.model.LessonItem;
import ir.brilabex.arashana_zarin.Activities.TraningAndFun_ContentActivity;

/** Sub-categories of fun and training; one opens its contents. */
public class CategoryAdapter extends TitleAdapter<LessonItem> {
    public CategoryAdapter(Context context, List<LessonItem> items) {
        super(context, items);
    }

    @Override
    protected String title(LessonItem item) {
        return item.getName();
    }

    @Override
    protected void onClick(LessonItem item, int position) {
        context.startActivity(new Intent(context, TraningAndFun_ContentActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("CatName", item.getName()).putExtra("CategoryId", item.getCategoryId()));
    }
}
