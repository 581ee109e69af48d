// Stand-in for android-pdf-viewer (barteksc): a PDF renderer, not rebuilt here.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * A PDF view that draws no pages: its text is the asset name of the open document, or empty
 * when none is open.
 */
public class PDFView extends TextView {

    public PDFView(Context context) {
        super(context);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Starts opening a document from the app's assets; nothing happens until load().
     */
    public Configurator fromAsset(String assetName) {
        return new Configurator(assetName);
    }

    /**
     * Options for one document, then load().
     */
    public class Configurator {
        private final String assetName;
        private OnErrorListener errorListener;

        private Configurator(String assetName) {
            this.assetName = assetName;
        }

        /** Paging by swipe; accepted and ignored, since no pages are drawn. */
        public Configurator enableSwipe(boolean enabled) {
            return this;
        }

        /** Zoom by double tap; accepted and ignored, since no pages are drawn. */
        public Configurator enableDoubletap(boolean enabled) {
            return this;
        }

        /** Where a failed load is reported. */
        public Configurator onError(OnErrorListener listener) {
            this.errorListener = listener;
            return this;
        }

        /**
         * Opens the asset and checks it starts with "%PDF". On success the view shows its name;
         * on failure the view shows nothing and the error (if a listener is set) goes to it.
         */
        public void load() {
            // Runs at once on the calling thread; the library decodes in a background task and
            // reports errors later.
            try {
                checkPdf();
                setText(assetName);
            } catch (IOException e) {
                setText("");
                if (errorListener != null) {
                    errorListener.onError(e);
                }
            }
        }

        private void checkPdf() throws IOException {
            byte[] head = new byte[4];
            int n = 0;
            try (InputStream in = getContext().getAssets().open(assetName)) {
                int read;
                while (n < head.length && (read = in.read(head, n, head.length - n)) > 0) {
                    n += read;
                }
            }
            if (n < head.length || !"%PDF".equals(new String(head, StandardCharsets.US_ASCII))) {
                throw new IOException("not a PDF: " + assetName);
            }
        }
    }
}
