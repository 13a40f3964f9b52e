package com.joanzapata.pdfview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.joanzapata.pdfview.listener.OnLoadCompleteListener;
import com.joanzapata.pdfview.listener.OnPageChangeListener;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for android-pdfview's PDFView; its renderer is not rebuilt. It reads the page count and
 * the first page's MediaBox from the file itself and shows a plain white page of that size.
 */
public class PDFView extends ImageView {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");
    private static final Pattern MEDIA_BOX = Pattern.compile("/MediaBox\\s*\\[\\s*(\\S+)\\s+(\\S+)\\s+(\\S+)\\s+([^\\s\\]]+)\\s*\\]");
    private int pageCount;
    private int currentPage;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public class Configurator {
        private final File file;
        private int defaultPage = 1;
        private OnLoadCompleteListener onLoad;
        private OnPageChangeListener onPageChange;

        Configurator(File file) {
            this.file = file;
        }

        /** 1-based, as in android-pdfview. */
        public Configurator defaultPage(int page) {
            defaultPage = page;
            return this;
        }

        public Configurator showMinimap(boolean show) {
            return this;
        }

        public Configurator enableSwipe(boolean enable) {
            return this;
        }

        public Configurator swipeVertical(boolean vertical) {
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            onLoad = listener;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            onPageChange = listener;
            return this;
        }

        public void load() {
            pageCount = 0;
            try {
                String pdf = new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
                Matcher page = PAGE.matcher(pdf);
                int firstPage = -1;
                while (page.find()) if (pageCount++ == 0) firstPage = page.start();
                if (firstPage >= 0) {
                    // the first page's own box, else the one its page tree gives
                    int end = pdf.indexOf("endobj", firstPage);
                    Matcher box = MEDIA_BOX.matcher(pdf).region(Math.max(0, pdf.lastIndexOf(" obj", firstPage)), end < 0 ? pdf.length() : end);
                    if (box.find() || (box = MEDIA_BOX.matcher(pdf)).find()) {
                        int width = Math.round(Float.parseFloat(box.group(3)) - Float.parseFloat(box.group(1)));
                        int height = Math.round(Float.parseFloat(box.group(4)) - Float.parseFloat(box.group(2)));
                        Bitmap blank = Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888);
                        blank.eraseColor(Color.WHITE);
                        setImageBitmap(blank);
                    }
                }
            } catch (Exception e) {
                pageCount = 0;
            }
            currentPage = Math.max(0, Math.min(defaultPage - 1, pageCount - 1));
            if (onLoad != null) onLoad.loadComplete(pageCount);
            if (onPageChange != null) onPageChange.onPageChanged(currentPage + 1, pageCount);
        }
    }
}
