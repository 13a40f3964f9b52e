/*
 * Displays a PDF kept under a fixed folder in external storage. It loads the local file directly
 * when it exists and otherwise starts a background download task. onCreate reads the intent extras
 * and builds the path from the categoryId extra. It then calls the static loadPdf, or hands the
 * url, view and names to PdfDownloadTask on a new thread.
 */
package ir.brilabex.arashana_zarin.Activities;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;

import androidx.appcompat.app.AppCompatActivity;

import com.joanzapata.pdfview.PDFView;
import com.joanzapata.pdfview.listener.OnLoadCompleteListener;
import com.joanzapata.pdfview.listener.OnPageChangeListener;

import app.pdf.download.task.PdfDownloadTask;

import ir.brilabex.arashana_zarin.R;

import java.io.File;

/**
 * Shows an exam PDF, downloading it first when it is not stored yet.
 */
public class PdfAzmoonActivity extends AppCompatActivity {

    Context context;
    PDFView pdfView;
    File pdfFile;

    /**
     * Stores the activity itself as its Context so it can be passed to the download task.
     */
    public PdfAzmoonActivity() {
        this.context = this;
    }

    /**
     * Opens at page 1 with vertical swiping and no minimap. The load and page-change callbacks are
     * empty, so nothing reacts to those events.
     */
    public static void loadPdf(PDFView pdfView, File pdfFile) {
        PDFView.Configurator pdfCom = pdfView.fromFile(pdfFile);
        pdfCom.defaultPage(1);
        pdfCom.showMinimap(false);
        pdfCom.enableSwipe(true);
        pdfCom.swipeVertical(true);
        pdfCom.onLoad(new OnLoadCompleteListener() {
            @Override
            public void loadComplete(int pageCount) {
            }
        });
        pdfCom.onPageChange(new OnPageChangeListener() {
            @Override
            public void onPageChanged(int page, int pageCount) {
            }
        });
        pdfCom.load();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_azmoon);
        pdfView = findViewById(R.id.pdf_view);

        Bundle bundle = getIntent().getExtras();
        // A missing extra falls back to an empty string. The categoryId value becomes the file
        // name inside the folder.
        String departmentName = bundle.getString("categoryId", "");
        String url = bundle.getString("url", "");
        String title = bundle.getString("courseTitle", "");

        pdfFile = new File(Environment.getExternalStorageDirectory() + "/ZangehMadreseh_zarin/.Azmoon_zarin/" + departmentName);
        if (pdfFile.exists()) {
            loadPdf(pdfView, pdfFile);
        } else {
            // The task runs on its own thread, not the UI thread, and onCreate returns without
            // waiting for it.
            Thread downloadPdfThread = new Thread(new PdfDownloadTask(context, url, pdfView, title, departmentName));
            downloadPdfThread.start();
        }
    }

}
