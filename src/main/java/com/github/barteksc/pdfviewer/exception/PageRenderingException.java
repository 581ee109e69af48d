package com.github.barteksc.pdfviewer.exception;

/**
 * Checked exception carrying an int value along with its cause.
 */
public class PageRenderingException extends Exception {
    /**
     * Final and set only in the constructor, so getPage() always returns the value given there.
     */
    private final int page;

    /**
     * The page number is kept apart from the cause and read back through getPage().
     */
    public PageRenderingException(int page, Throwable cause) {
        super(cause);
        this.page = page;
    }

    public int getPage() {
        return this.page;
    }
}
