/*
 * Holder base whose subclasses fill their view from a position.
 */
package com.jaltevik.athaan.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseVH(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(position: Int)
}
