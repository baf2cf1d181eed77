/*
 * Callback contract for telling a listener to start dragging the given RecyclerView row.
 */
package com.fenroria.core.util

import androidx.recyclerview.widget.RecyclerView

interface OnStartDragListener {
    fun onStartDrag(viewHolder: RecyclerView.ViewHolder)
}
