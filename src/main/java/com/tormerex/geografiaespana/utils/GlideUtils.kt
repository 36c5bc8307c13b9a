package com.tormerex.geografiaespana.utils

import android.net.Uri
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.ktx.storage
import com.tormerex.geografiaespana.GlideApp
import com.tormerex.geografiaespana.R
import timber.log.Timber

/**
 * Utils class to load images from internet.
 */
object GlideUtils {

    /**
     * Shows the image in an ImageView.
     *
     * @param fr - Current fragment.
     * @param url - Url of the image on firebase storage.
     * @param view - Container for the image in the layout.
     */
    fun loadImage(fr: Fragment, url: String, view: ImageView) {
        // DiskCacheStrategy.ALL keeps the source image on disk, so images preloaded by cacheImage
        // can be served from disk.
        GlideApp.with(fr)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.no_internet)
                .into(view)
    }

    /**
     * Cache all the references from an specified directory.
     *
     * @param fr - Current fragment.
     * @param dir - Code of the directory.
     */
    fun cacheDirectory(fr: Fragment, dir: Int) {
        // Codes 1 and 3 to 6 map to directories. Any other code, including 2, gives an empty list,
        // and nothing is cached.
        val paths: List<String> = getCachePath(dir)
        for (path in paths) {
            val listRef = Firebase.storage.reference.child(path)
            listRef
                    .listAll()
                    .addOnSuccessListener { list ->
                        for (item in list.items) {
                            // Each download URL is resolved separately. A failure here is not
                            // logged.
                            item.downloadUrl
                                    .addOnSuccessListener { uri: Uri -> cacheImage(fr, uri.toString()) }
                        }
                    }
                    .addOnFailureListener { Timber.e("Error caching images." ) }
        }
    }

    /**
     * Caches an image.
     * @param fr - Current fragment.
     * @param url - Path of the image on firebase storage.
     */
    private fun cacheImage(fr: Fragment, url: String){
        // Requests are tied to the fragment's lifecycle, so preloads still pending may stop when
        // it is destroyed.
        GlideApp.with(fr)
                .load(url)
                .preload()
    }

    /**
     * Returns the storage directories to cache.
     *
     * @param dir - Code of the directory.
     * @return The list of directories.
     */
    private fun getCachePath(dir: Int): List<String> {
        val basePaths: List<String> = listOf("regions/maps/", "regions/flags/", "provinces/maps",
                "provinces/flags", "fixed/", "questions/")
        return when (dir) {
            1 -> basePaths
            3 -> listOf("islands/")
            4 -> listOf("mountains/")
            5 -> listOf("rivers/")
            6 -> listOf("common/")
            else -> listOf()
        }
    }

}
