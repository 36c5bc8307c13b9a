/*
 * Shows an achievement notice by making a long-duration Snackbar with no text, inflating a custom
 * layout with the given message and image, and inserting that layout into the Snackbar's own view
 * before showing it.
 */
package com.tormerex.geografiaespana.utils

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar
import com.tormerex.geografiaespana.R

class SnackBarUtils {

    companion object {

        @SuppressLint("RestrictedApi")
        fun showUnlockAchievement(context: Context, v: View, message: String, image: Int) {
            val inflater = LayoutInflater.from(context)
            val snackbar = Snackbar.make(v, "", Snackbar.LENGTH_LONG)
            // Inflated with no parent, so it is attached by hand below and takes no layout params
            // from a container.
            val snackbarLayout = inflater.inflate(R.layout.snackbar_achievement, null)
            val imageView: ImageView = snackbarLayout.findViewById(R.id.image_achievement)
            val nombre: TextView = snackbarLayout.findViewById(R.id.name_achievement)
            nombre.text = message
            imageView.setImageResource(image)
            // Replace the default snackbar content with the custom achievement layout
            (snackbar.view as Snackbar.SnackbarLayout).let {
                it.setPadding(0, 0, 0, 0)
                // Index 0 places the custom layout ahead of the Snackbar's built-in children.
                it.addView(snackbarLayout, 0)
            }
            /*LANZO*/
            snackbar.show()


        }
    }
}
