/*
 * Lets download code set the label through currentText, which reads and writes the button's own
 * text.
 */
package com.tellerel.core.old.download

import android.content.Context
import android.util.AttributeSet
import android.widget.Button

/** The button of a download: it shows [currentText], which DownloadHelper sets as the download goes on. */
class DownloadButton(context: Context, attrs: AttributeSet? = null) : Button(context, attrs) {
    var currentText: CharSequence
        get() = text
        set(value) {
            text = value
        }
}
