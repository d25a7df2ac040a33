// Stands in for Anko's toast helper (org.jetbrains.anko, not served here).
package org.jetbrains.anko

import android.content.Context
import android.widget.Toast

/** Shows message in a short Toast. */
fun Context.toast(message: CharSequence): Toast =
    Toast.makeText(this, message, Toast.LENGTH_SHORT).apply { show() }
