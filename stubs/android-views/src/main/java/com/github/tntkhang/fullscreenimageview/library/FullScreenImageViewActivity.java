package com.github.tntkhang.fullscreenimageview.library;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

/**
 * Stand-in for the FullScreenImageView library's activity (not served): shows, full screen, the
 * image at IMAGE_FULL_SCREEN_CURRENT_POS of the URI_LIST_DATA list; a tap moves to the next one.
 */
public class FullScreenImageViewActivity extends Activity {
    public static final String URI_LIST_DATA = "URI_LIST_DATA";
    public static final String IMAGE_FULL_SCREEN_CURRENT_POS = "IMAGE_FULL_SCREEN_CURRENT_POS";

    private ArrayList<String> uris;
    private int position;
    private ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        uris = getIntent().getStringArrayListExtra(URI_LIST_DATA);
        if (uris == null) uris = new ArrayList<>();
        position = getIntent().getIntExtra(IMAGE_FULL_SCREEN_CURRENT_POS, 0);
        imageView = new ImageView(this);
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(v -> show(position + 1));
        setContentView(imageView);
        show(position);
    }

    private void show(int index) {
        if (uris.isEmpty()) return;
        position = Math.floorMod(index, uris.size());
        String uri = uris.get(position);
        imageView.setContentDescription(uri);
        if (!uri.startsWith("http")) {
            imageView.setImageURI(Uri.parse(uri));
            return;
        }
        // Remote images are read off the main thread; a failed read leaves the view empty.
        new Thread(() -> {
            try (InputStream in = new URL(uri).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                imageView.post(() -> {
                    if (uri.contentEquals(imageView.getContentDescription())) imageView.setImageBitmap(bitmap);
                });
            } catch (Exception ignored) {
            }
        }).start();
    }

    public int getPosition() {
        return position;
    }
}
