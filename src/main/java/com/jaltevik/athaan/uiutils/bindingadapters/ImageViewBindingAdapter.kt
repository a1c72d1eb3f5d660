/*
 * Supplies a data-binding attribute that loads an image URL into an image view through Coil's
 * shared loader, with rounded corners, a progress placeholder and the app logo as fallback. A null
 * URL leaves the view as it is, and an empty URL shows the logo directly.
 */
package com.jaltevik.athaan.uiutils.bindingadapters

import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter

import coil.Coil
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation

import com.jaltevik.athaan.R
import com.jaltevik.athaan.uiutils.getCircularProgressDrawable

object ImageViewBindingAdapter {

    @BindingAdapter("loadRoundedImage")
    @JvmStatic
    fun AppCompatImageView.loadRoundedImage(imageUrl: String?) {
        imageUrl?.let {
            if (it.isNotEmpty()) {
                val view: ImageView = this
                val loader = Coil.imageLoader(view.context)
                val builder = ImageRequest.Builder(view.context).data(it).target(view)
                // The corner radius is passed to Coil's transformation in pixels, and the result
                // is cached in memory and on disk so rebinding the same URL can skip another
                // download.
                builder.transformations(RoundedCornersTransformation(20f))
                builder.placeholder(getCircularProgressDrawable(context))
                // The logo replaces the placeholder when the request fails, for example on a bad
                // URL or with no network.
                builder.error(R.drawable.logo)
                builder.memoryCachePolicy(CachePolicy.ENABLED)
                builder.diskCachePolicy(CachePolicy.ENABLED)
                loader.enqueue(builder.build())
            } else {
                val view: ImageView = this
                Coil.imageLoader(view.context)
                    .enqueue(ImageRequest.Builder(view.context).data(R.drawable.logo).target(view).build())

            }
        }
    }
}
