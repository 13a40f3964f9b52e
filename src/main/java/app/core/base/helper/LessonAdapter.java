package app.core.base.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.List;

import app.core.base.model.LessonItem;
import ir.brilabex.arashana_zarin.Activities.LessonActivity;

/** The lessons of a grade; a lesson opens its contents map. */
public class LessonAdapter extends TitleAdapter<LessonItem> {
    private final Activity activity;

    public LessonAdapter(Activity activity, Context context, List<LessonItem> items) {
        super(context, items);
        this.activity = activity;
    }

    @Override
    protected String title(LessonItem item) {
        return item.getName();
    }

    @Override
    protected void onClick(LessonItem item, int position) {
        activity.startActivity(new Intent(activity, LessonActivity.class)
                .putExtra("Book", item.getName()).putExtra("BookCategory", item.getCategoryId()));
    }
}
