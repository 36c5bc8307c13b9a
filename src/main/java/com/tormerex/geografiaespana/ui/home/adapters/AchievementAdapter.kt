/*
 * Shows achievements in a RecyclerView, one row each with name, description and bitmap image.
 * setItems fills the adapter's own list and redraws; onCreateViewHolder inflates a row binding,
 * and onBindViewHolder passes the achievement at that position to its holder, which writes it into
 * the row's views.
 */
package com.tormerex.geografiaespana.ui.home.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tormerex.geografiaespana.data.datastore.Achievement
import com.tormerex.geografiaespana.databinding.ItemAchievementBinding

class AchievementAdapter : RecyclerView.Adapter<AchievementAdapter.AchievementViewHolder>() {

    private val items: ArrayList<Achievement> = ArrayList()

    /**
     * Copies the entries into the private list, so later adds or removals on the caller's list go
     * unseen until setItems runs again; notifyDataSetChanged then rebinds every visible row.
     */
    fun setItems( items: ArrayList<Achievement> ) {
        this.items.clear()
        this.items.addAll( items )
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder( parent: ViewGroup, viewType: Int): AchievementViewHolder {
        val itemBinding: ItemAchievementBinding = ItemAchievementBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return AchievementViewHolder(itemBinding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: AchievementViewHolder, position: Int) {
        holder.bind( items[ position ] )
    }

    class AchievementViewHolder( private val itemBinding: ItemAchievementBinding)
                                            : RecyclerView.ViewHolder( itemBinding.root ), View.OnClickListener {
        /**
         * Assigned in bind; reading it before the first bind throws.
         */
        private lateinit var ac: Achievement

        fun bind( item: Achievement ) {
            ac = item
            itemBinding.apply {
                nameAchievement.text = ac.name
                descriptionAchievement.text = ac.description
                imageAchievement.setImageBitmap( ac.image )
            }
        }

        override fun onClick(v: View?) {
        }

    }

}
