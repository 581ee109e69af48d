package com.google.android.gms.ads;

/**
 * Callback base: only g must be overridden; the others are no-ops by default.
 */
public abstract class c_2 {
    public void Q() {
    }

    public void f() {
    }

    public abstract void g(l error);

    public void h() {
    }

    public void m() {
    }

    public void p() {
    }

    public void r() {
    }
}
