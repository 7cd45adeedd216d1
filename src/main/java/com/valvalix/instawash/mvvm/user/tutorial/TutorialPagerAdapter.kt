/*
 * Pages through a list of drawable ids in a ViewPager, inflating one image page per id and
 * removing it when the pager releases it. getItemPosition always returns POSITION_NONE, so
 * notifyDataSetChanged rebuilds every page. This lets a new list from setResources take effect.
 */
package com.valvalix.instawash.mvvm.user.tutorial

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ScrollView
import androidx.viewpager.widget.PagerAdapter
import com.valvalix.InstaWash.R

class TutorialPagerAdapter(context: Context) : PagerAdapter() {

    private val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    private var resourceIds: List<Int> = mutableListOf()

    /**
     * Replaces the list without notifying the pager, so the caller has to call
     * notifyDataSetChanged afterwards.
     */
    fun setResources(resourceIds: List<Int>) {
        this.resourceIds = resourceIds
    }

    override fun getCount(): Int {
        return resourceIds.size
    }

    /**
     * instantiateItem returns the page view itself as the key, so an identity comparison is
     * enough.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    override fun instantiateItem(container: ViewGroup, position: Int): View {
        val view = this.inflater.inflate(R.layout.viewpager_item_tutorial, container, false)
        // The listener consumes every touch, so the user cannot drag the ScrollView.
        view.findViewById<ScrollView>(R.id.scrollView)!!.setOnTouchListener(::consumeTouch)
        view.findViewById<ImageView>(R.id.imageView)!!.setImageResource(this.resourceIds[position])
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        val view = `object` as View
        container.removeView(view)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun consumeTouch(view: View, motionEvent: MotionEvent): Boolean {
        return true
    }
}
