package app.core.data.adapter;

import android.app.Activity;
import android.content.Intent;

import java.util.List;

import app.core.base.helper.TitleAdapter;
import app.core.data.model.ContentItem;
import ir.brilabex.arashana_zarin.Activities.PdfAzmoonActivity;
import ir.brilabex.arashana_zarin.Activities.VideoActivity;

/** Contents: a PDF opens in the PDF screen, anything else plays in the video screen. */
public class ContentAdapter extends TitleAdapter<ContentItem> {
    private final Activity activity;

    public ContentAdapter(Activity activity, List<ContentItem> items, boolean isEducation) {
        super(activity, items);
        this.activity = activity;
    }

    @Override
    protected String title(ContentItem item) {
        return item.getTitle();
    }

    @Override
    protected void onClick(ContentItem item, int position) {
        Intent intent = item.getFileUrl().toLowerCase().endsWith(".pdf")
                ? new Intent(activity, PdfAzmoonActivity.class).putExtra("categoryId", item.getContentId())
                        .putExtra("url", item.getFileUrl()).putExtra("courseTitle", item.getTitle())
                : new Intent(activity, VideoActivity.class).putExtra("fileUrl", item.getFileUrl());
        activity.startActivity(intent);
    }
}
