package com.brinelin.poster.CustomView.Listener;

/**
 * Answers of the plan dialogs in HelperUtils: yes calls dialogPositiveClicked, no calls
 * dialogNegativeClicked; the dialog is dismissed before either.
 */
public interface DialogListener {
    void dialogPositiveClicked();

    void dialogNegativeClicked();
}
