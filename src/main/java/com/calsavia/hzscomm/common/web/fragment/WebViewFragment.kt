/*
 * Makes a WebView the whole fragment view and loads the string under the "html" argument as a URL.
 */
package com.calsavia.hzscomm.common.web.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment

/** Shows the page of the "html" argument. */
class WebViewFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(inflater.context).apply {
            // Without that argument the WebView stays blank.
            arguments?.getString("html")?.let { loadUrl(it) }
        }
}
