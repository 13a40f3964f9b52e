package app.pdf.download.task;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.joanzapata.pdfview.PDFView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/** Downloads a PDF exam into the cache folder, then shows it in the PDF view. */
public class PdfDownloadTask implements Runnable {
    private final String url;
    private final PDFView pdfView;
    private final File file;

    public PdfDownloadTask(Context context, String url, PDFView pdfView, String title, String name) {
        this.url = url;
        this.pdfView = pdfView;
        // where PdfAzmoonActivity looks for it
        this.file = new File(Environment.getExternalStorageDirectory() + "/ZangehMadreseh_zarin/.Azmoon_zarin/", name);
    }

    @Override
    public void run() {
        try {
            file.getParentFile().mkdirs();
            try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            }
            new Handler(Looper.getMainLooper()).post(() -> pdfView.fromFile(file).load());
        } catch (Exception e) {
            file.delete();
        }
    }
}
