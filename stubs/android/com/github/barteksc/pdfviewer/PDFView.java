// Stand-in for AndroidPdfViewer (not served by the registry): accepts the document to show and keeps it; nothing is rendered.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import java.io.File;

public class PDFView extends RelativeLayout {
    private Object document;

    public PDFView(Context context) {
        super(context);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public class Configurator {
        private final Object source;

        private Configurator(Object source) {
            this.source = source;
        }

        public void load() {
            document = source;
        }
    }
}
