/*
 * Value object describing an alert: icon resource, title, message, positive button text, and an
 * optional negative button flag and text. equals and hashCode compare all six fields, so two
 * alerts built from the same values are equal and hash alike, and toString lists all six. Only the
 * first four fields have getters.
 */
package com.obtalio.kutuphanesi.quiz.yarisma;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CustomAlert {
    private int icon;
    private String title;
    private String message;
    private String btnPositiveText;
    private Boolean btnNegative;
    private String btnNegativeText;

    public final int getIcon() {
        return this.icon;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getBtnPositiveText() {
        return this.btnPositiveText;
    }

    public CustomAlert(int icon, String title, String message, String btnPositiveText,
                       Boolean btnNegative, String btnNegativeText) {
        this.icon = icon;
        this.title = title;
        this.message = message;
        this.btnPositiveText = btnPositiveText;
        this.btnNegative = btnNegative;
        this.btnNegativeText = btnNegativeText;
    }

    // Applies the defaults for btnNegative and btnNegativeText selected by the mask.
    public CustomAlert(
            int icon,
            String title,
            String message,
            String btnPositiveText,
            Boolean btnNegative,
            String btnNegativeText,
            int mask,
            DefaultConstructorMarker marker) {
        // Mask 48 replaces both negative-button values, mask 16 only the flag, mask 32 only the
        // text, and mask 0 passes the given values through.
        this(icon, title, message, btnPositiveText,
                (mask & 16) != 0 ? Boolean.FALSE : btnNegative,
                (mask & 32) != 0 ? "" : btnNegativeText);
    }

    @Override
    public String toString() {
        return "CustomAlert(icon="
                + this.icon
                + ", title="
                + this.title
                + ", message="
                + this.message
                + ", btnPositiveText="
                + this.btnPositiveText
                + ", btnNegative="
                + this.btnNegative
                + ", btnNegativeText="
                + this.btnNegativeText
                + ")";
    }

    @Override
    public int hashCode() {
        // Folds each field into the running value by multiplying by 31 and adding its hash, in the
        // same field order as equals. title, message and btnPositiveText are dereferenced
        // directly, so they must be non-null here. The two negative-button fields add 0 when null.
        int result = ((this.icon * 31 + this.title.hashCode()) * 31 + this.message.hashCode()) * 31;

        Boolean negative = this.btnNegative;

        int withNegative = (result + this.btnPositiveText.hashCode()) * 31 + (negative != null ? negative.hashCode() : 0);

        String negativeText = this.btnNegativeText;

        return withNegative * 31 + (negativeText != null ? negativeText.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CustomAlert)) {
            return false;
        } else {
            CustomAlert alert = (CustomAlert)other;
            // Icon is compared as an int first. The string and Boolean fields use Objects.equals,
            // so two nulls count as equal.
            if (this.icon != alert.icon) {
                return false;
            } else if (!Objects.equals(this.title, alert.title)) {
                return false;
            } else if (!Objects.equals(this.message, alert.message)) {
                return false;
            } else if (!Objects.equals(this.btnPositiveText, alert.btnPositiveText)) {
                return false;
            } else if (!Objects.equals(this.btnNegative, alert.btnNegative)) {
                return false;
            } else {
                return Objects.equals(this.btnNegativeText, alert.btnNegativeText);
            }
        }
    }
}
