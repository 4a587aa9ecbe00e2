package com.zalrevo.panoworld.sapp.util.view

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.nio.ByteBuffer
import java.security.MessageDigest

/**
 * Glide transformation rounding each corner by its own radius in px: left-up, right-up,
 * right-down, left-down (the order GlideUtil.loadRound passes them). The context is not needed:
 * the radii come already converted.
 */
@Suppress("UNUSED_PARAMETER")
class RoundCrop(
    context: Context,
    private val leftUp: Int,
    private val rightUp: Int,
    private val rightDown: Int,
    private val leftDown: Int
) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        return TransformationUtils.roundedCorners(
            pool, toTransform,
            leftUp.toFloat(), rightUp.toFloat(), rightDown.toFloat(), leftDown.toFloat()
        )
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The radii are part of the key, so differently rounded copies are cached apart.
        messageDigest.update(ID.toByteArray(Key.CHARSET))
        messageDigest.update(
            ByteBuffer.allocate(16).putInt(leftUp).putInt(rightUp).putInt(rightDown).putInt(leftDown).array()
        )
    }

    override fun equals(other: Any?): Boolean {
        return other is RoundCrop && other.leftUp == leftUp && other.rightUp == rightUp
                && other.rightDown == rightDown && other.leftDown == leftDown
    }

    override fun hashCode(): Int {
        return ID.hashCode() + 31 * (leftUp + 31 * (rightUp + 31 * (rightDown + 31 * leftDown)))
    }

    companion object {
        private const val ID = "com.zalrevo.panoworld.sapp.util.view.RoundCrop"
    }
}
