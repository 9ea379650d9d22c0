/*
 * Shows the request log as a plain list, one text line per logged call. The list refreshes itself
 * whenever a new row is written.
 */
package com.calsavia.hzscomm.network

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calsavia.hzscomm.common.adapter.TextListAdapter
import com.calsavia.hzscomm.mydatabase.AppDatabase
import com.calsavia.hzscomm.mydatabase.AppNetworkItem
import kotlinx.coroutines.launch

/** The request log: every call the API client made, newest first. */
class NetworkListsFragment : Fragment() {
    /**
     * Each row reads as the status code, the method and the address, in that order.
     */
    private val adapter = TextListAdapter<AppNetworkItem> { "${it.code} ${it.method} ${it.url}" }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@NetworkListsFragment.adapter
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tied to the view's lifecycle, so collection stops when the view is destroyed. Room
        // re-emits after every insert, and each list replaces the previous one.
        viewLifecycleOwner.lifecycleScope.launch {
            AppDatabase.instance.getAppNetworkDao().getAll().collect { adapter.setList(it) }
        }
    }
}
