package common.lib.core.helper;

import android.content.Context;
import android.content.Intent;

import java.util.List;

import app.core.base.helper.TitleAdapter;
import app.core.data.model.ContentItem;
import ir.brilabex.arashana_zarin.Activities.VideoActivity;

/** The contents map of a lesson; a station plays its video. */
public class LessonMapAdapter extends TitleAdapter<ContentItem> {
    public LessonMapAdapter(Context context, List<ContentItem> items, int lastPosition) {
        super(context, items);
    }

    @Override
    protected String title(ContentItem item) {
        return item.getTitle();
    }

    @Override
    protected void onClick(ContentItem item, int position) {
        context.startActivity(new Intent(context, VideoActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("fileUrl", item.getFileUrl()));
    }
}
