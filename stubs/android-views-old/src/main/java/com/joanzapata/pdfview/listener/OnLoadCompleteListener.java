package com.joanzapata.pdfview.listener;

public interface OnLoadCompleteListener {
    void loadComplete(int pageCount);
}
