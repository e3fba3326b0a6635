/*
 * Frame layout that hosts a horizontal list of rides. Each constructor inflates the same layout
 * into this view and looks up its RecyclerView. setupRides must then be called to attach a layout
 * manager and an adapter built from the rides and the active id.
 */
package com.weltanor.driver.widgets.rides_indicator

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.weltanor.driver.R
import com.weltanor.driver.widgets.SpannedHorizontalLayoutManager

class RidesIndicatorView : FrameLayout {

    private lateinit var ridesRecyclerView: RecyclerView
    /**
     * Only set by setupRides; reading it before that call throws.
     */
    private lateinit var ridesAdapter: RidesAdapter

    constructor(context: Context) : this(context, null)
    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // With attachToRoot true, the inflated views become children of this frame, which
        // findViewById then searches.
        LayoutInflater.from(context).inflate(R.layout.layout_rides_indicator, this, true)
        ridesRecyclerView = findViewById(R.id.rv_rides)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        LayoutInflater.from(context).inflate(R.layout.layout_rides_indicator, this, true)
        ridesRecyclerView = findViewById(R.id.rv_rides)
    }

    /**
     * Each call makes a new layout manager and adapter, and the adapter keeps and changes the
     * passed list itself.
     */
    fun setupRides(rides: ArrayList<Ride>, activeRideId: String) {
        val layoutManager = SpannedHorizontalLayoutManager(context)
        ridesAdapter = RidesAdapter(rides, activeRideId)
        ridesRecyclerView.layoutManager = layoutManager
        ridesRecyclerView.adapter = ridesAdapter
    }
}
