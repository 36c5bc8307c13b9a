package com.tormerex.geografiaespana

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

/**
 * The app's Glide module. Glide's annotation processor generates GlideApp, the API GlideUtils
 * uses, in this module's package.
 */
@GlideModule
class GeoGlideModule : AppGlideModule()
