/*
 * Lists stats in a RecyclerView as striped rows showing date, level, mode and result as answers
 * over questions. setItems replaces the adapter's own list and redraws; onBindViewHolder picks the
 * row colour from the position's parity, then hands the stat to its holder.
 */
package com.tormerex.geografiaespana.ui.home.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tormerex.geografiaespana.R
import com.tormerex.geografiaespana.data.entities.Stat
import com.tormerex.geografiaespana.databinding.ItemStatBinding
import com.tormerex.geografiaespana.utils.Utilities

class StatAdapter : RecyclerView.Adapter<StatAdapter.StatViewHolder>() {

    private val items: ArrayList<Stat> = ArrayList()

    fun setItems( items: ArrayList<Stat> ) {
        this.items.clear()
        this.items.addAll( items )
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder( parent: ViewGroup, viewType: Int): StatViewHolder {
        val itemBinding: ItemStatBinding = ItemStatBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return StatViewHolder(itemBinding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: StatViewHolder, position: Int) {
        // Set on every bind rather than once at creation, because a recycled row can move between
        // even and odd positions; position 0 gets rowPair, 1 gets rowOdd, 2 rowPair again.
        if( position % 2 == 0 ) holder.itemView.setBackgroundResource(R.color.rowPair)
        else holder.itemView.setBackgroundResource(R.color.rowOdd)
        holder.bind( items[ position ] )
    }

    class StatViewHolder( private val itemBinding: ItemStatBinding)
                                            : RecyclerView.ViewHolder( itemBinding.root ), View.OnClickListener {
        private var stat: Stat? = null

        fun bind( item: Stat ) {
            stat = item
            itemBinding.apply {
                // date must be non-null here, or the !! throws.
                tvDate.text = Utilities.getFormattedDate(stat!!.date!!)
                tvLevel.text = "${stat!!.level}"
                // A total of 0 shows the letter T; any other total, say 10, shows as 10.
                tvMode.text = if( stat!!.total == 0 ) "T" else "${stat!!.total}"
                tvResult.text = "${stat!!.answers}/${stat!!.questions}"
            }
        }

        override fun onClick(v: View?) {
        }

    }

}
