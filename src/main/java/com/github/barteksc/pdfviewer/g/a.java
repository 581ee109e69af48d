package com.github.barteksc.pdfviewer.g;

/**
 * Checked exception carrying an int value along with its cause.
 */
public class a extends Exception {
    private final int a;

    /**
     * The int value is kept apart from the cause and read back through a().
     */
    public a(int value, Throwable cause) {
        super(cause);
        this.a = value;
    }

    public int a() {
        return this.a;
    }
}
