/*
 * Builds a tab bar and a content frame in code, with one equal-width tab per entry of pages, and
 * shows the chosen page as a child fragment in the frame. setCurrentPage is the one path for
 * switching: it guards the index, records current, recolours every tab and replaces the frame's
 * fragment by class. The first page is selected once the view exists.
 */
package com.calsavia.hzs

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.calsavia.consumer_manage.ui.allconsumer.AllConsumerFragment
import com.calsavia.consumer_manage.ui.highseaspool.HighSeasPoolFragment
import com.calsavia.hzscomm.common.helper.ShapeDimens

/** The main screen: pages through 全部客户 and 公海池. */
class MainPagerFragment : Fragment() {
    private val pages = listOf("全部客户" to AllConsumerFragment::class.java, "公海池" to HighSeasPoolFragment::class.java)
    private val tabs = mutableListOf<TextView>()
    /**
     * -1 means nothing is shown yet, so the first setCurrentPage(0) is not taken as a repeat.
     */
    private var current = -1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val tabBar = LinearLayout(context).apply { setPadding(0, ShapeDimens.dp2px(32), 0, 0) }
        pages.forEachIndexed { index, page ->
            tabs += TextView(context).apply {
                text = page.first
                gravity = Gravity.CENTER
                setPadding(0, ShapeDimens.dp2px(12), 0, ShapeDimens.dp2px(12))
                setOnClickListener { setCurrentPage(index) }
                // Width 0 with weight 1 splits the bar evenly; for example, each of two tabs gets
                // half.
                tabBar.addView(this, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            }
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(tabBar)
            addView(FrameLayout(context).apply { id = R.id.mainPagerContent }, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setCurrentPage(0)
    }

    /** Selects page i; an index out of range changes nothing. */
    fun setCurrentPage(i: Int) {
        if (i !in pages.indices || i == current) return
        current = i
        tabs.forEachIndexed { index, tab -> tab.setTextColor(if (index == i) Color.parseColor("#FF5B8FF9") else Color.GRAY) }
        // The frame whose id was set in onCreateView is the container; commit applies the change
        // asynchronously.
        childFragmentManager.beginTransaction().replace(R.id.mainPagerContent, pages[i].second, null).commit()
    }
}
