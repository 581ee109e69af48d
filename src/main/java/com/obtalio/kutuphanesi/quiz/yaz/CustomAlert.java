/*
 * Holds the content of an alert: an icon resource, a title, a message and the labels and flag for
 * its buttons. Equality and hashing are field by field. The full constructor stores all six
 * values. The mask constructor substitutes defaults for the two negative-button values and then
 * delegates to the full constructor. The fields are set only in the constructor, and the
 * negative-button values have no getters.
 */
package com.obtalio.kutuphanesi.quiz.yaz;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CustomAlert {
    private String btnPositiveText;
    private Boolean btnNegative;
    private String btnNegativeText;
    private int icon;
    private String title;
    private String message;

    /**
     * title, message and btnPositiveText must not be null for hashCode to work; btnNegative and
     * btnNegativeText may be null.
     */
    public CustomAlert(int icon, String title, String message, String btnPositiveText, Boolean btnNegative, String btnNegativeText) {
        this.icon = icon;
        this.title = title;
        this.message = message;
        this.btnPositiveText = btnPositiveText;
        this.btnNegative = btnNegative;
        this.btnNegativeText = btnNegativeText;
    }

    // Mask bit 0x10 defaults btnNegative to false, bit 0x20 defaults btnNegativeText to "".
    public CustomAlert(int icon, String title, String message, String btnPositiveText, Boolean btnNegative, String btnNegativeText, int mask, DefaultConstructorMarker marker) {
        // For example, mask 48 (16 | 32) gives btnNegative false and an empty negative label,
        // while mask 16 keeps the passed label. Bits other than 16 and 32 have no effect, so the
        // first four values are always used as passed.
        this(icon, title, message, btnPositiveText, (mask & 16) != 0 ? Boolean.FALSE : btnNegative, (mask & 32) != 0 ? "" : btnNegativeText);
    }

    public final String getBtnPositiveText() {
        return this.btnPositiveText;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Two alerts are equal when all six fields match, including the two negative-button fields
     * that have no getter. Intrinsics.areEqual treats two nulls as equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CustomAlert)) {
            return false;
        }
        CustomAlert customAlert = (CustomAlert) other;
        if (this.icon != customAlert.icon) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, customAlert.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, customAlert.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.btnPositiveText, customAlert.btnPositiveText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.btnNegative, customAlert.btnNegative)) {
            return false;
        }
        return Intrinsics.areEqual(this.btnNegativeText, customAlert.btnNegativeText);
    }

    public int hashCode() {
        // Folds the fields with multiplier 31 in the same order that equals checks them, so equal
        // alerts get equal hashes.
        int hash = ((((((this.icon * 31) + this.title.hashCode()) * 31) + this.message.hashCode()) * 31) + this.btnPositiveText.hashCode()) * 31;
        // A null btnNegative or btnNegativeText contributes 0 at its step.
        return ((hash + (this.btnNegative == null ? 0 : this.btnNegative.hashCode())) * 31) + (this.btnNegativeText == null ? 0 : this.btnNegativeText.hashCode());
    }

    public String toString() {
        // Prints all six fields, with a null shown as "null".
        return "CustomAlert(icon=" + this.icon + ", title=" + this.title + ", message=" + this.message + ", btnPositiveText=" + this.btnPositiveText + ", btnNegative=" + this.btnNegative + ", btnNegativeText=" + this.btnNegativeText + ')';
    }
}
