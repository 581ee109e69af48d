// Stand-in for android-pdf-viewer (barteksc): a PDF renderer, not rebuilt here.
package com.github.barteksc.pdfviewer.listener;

/**
 * Told why a document could not be opened.
 */
public interface OnErrorListener {

    void onError(Throwable t);
}
