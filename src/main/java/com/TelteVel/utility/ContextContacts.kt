/*
 * Holds the contact helpers: a Room DAO accessor, a cursor loop that swallows provider errors,
 * labels for phone-number types, and contact pictures. The many loadContactImage, loadImage and
 * label overloads only forward to one implementation each, so changes in behaviour belong in
 * getPhoneTypeLabel and the Context.loadContactImage extension. Every picture request carries a
 * drawn letter disc. The disc is shown alone when there is no photo uri, and serves as Glide's
 * placeholder and error image otherwise.
 */
@file:JvmName("ContextKt")
@file:JvmMultifileClass
package com.TelteVel.utility

import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.util.TypedValue
import android.widget.ImageView
import com.TelteVel.Database.AppDatabase
import com.TelteVel.Database.ContactsDao
import com.TelteVel.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import kotlin.math.abs

// The contacts part of the utility layer: provider queries, the contacts cache, phone-type labels
// and contact pictures.

val Context.contactsDao: ContactsDao get() = AppDatabase.getInstance(this).contactsDao()

fun Context.contactsDao(): ContactsDao = contactsDao

/** Runs callback for every row of the query; a failing query is logged and gives no rows. */
fun Context.queryCursor(
    uri: Uri,
    projection: Array<String>,
    selection: String? = null,
    selectionArgs: Array<String>? = null,
    sortOrder: String? = null,
    callback: (cursor: Cursor) -> Unit,
) {
    // The try also covers the callback, so an exception thrown from it ends the loop too, and rows
    // already passed to it stay handled.
    try {
        contentResolver.query(uri, projection, selection, selectionArgs, sortOrder)?.use { cursor ->
            while (cursor.moveToNext()) {
                callback(cursor)
            }
        }
    } catch (e: Exception) {
        logError(e)
    }
}

fun Context.queryUri(uri: Uri, projection: Array<String>, callback: (cursor: Cursor) -> Unit) =
    queryCursor(uri, projection, callback = callback)

/** The label of a ContactsContract phone type; a custom type shows its own label. */
fun Context.getPhoneTypeLabel(type: Int, label: String): String = when (type) {
    Phone.TYPE_CUSTOM -> label
    Phone.TYPE_HOME -> getString(R.string.home)
    Phone.TYPE_MOBILE -> getString(R.string.mobile)
    Phone.TYPE_WORK -> getString(R.string.work)
    Phone.TYPE_MAIN -> getString(R.string.main_number)
    Phone.TYPE_FAX_WORK -> getString(R.string.work_fax)
    Phone.TYPE_FAX_HOME -> getString(R.string.home_fax)
    Phone.TYPE_PAGER -> getString(R.string.pager)
    else -> getString(R.string.other)
}

fun Context.phoneTypeLabel(type: Int, label: String) = getPhoneTypeLabel(type, label)

fun Context.phoneNumberLabel(type: Int, label: String) = getPhoneTypeLabel(type, label)

/**
 * Shows the picture at photoUri cut to a circle; without one, or while it loads or when it fails,
 * the first letter of name on a coloured disc of size pixels (textSize in sp).
 */
fun Context.loadContactImage(photoUri: String?, imageView: ImageView, name: String, size: Int, textSize: Int) {
    val letter = getLetterAvatar(name, size, textSize)
    if (photoUri.isNullOrEmpty()) {
        // Clearing first cancels any pending Glide load into this view, so an earlier photo
        // request cannot land over the letter afterwards.
        Glide.with(imageView).clear(imageView)
        imageView.setImageDrawable(letter)
    } else {
        Glide.with(imageView).load(photoUri).apply(RequestOptions.circleCropTransform())
            .placeholder(letter).error(letter).into(imageView)
    }
}

@JvmName("loadContactImageWith")
fun loadContactImage(context: Context, photoUri: String?, imageView: ImageView, name: String, size: Int, textSize: Int) =
    context.loadContactImage(photoUri, imageView, name, size, textSize)

fun Context.loadContactThumb(photoUri: String?, imageView: ImageView, name: String, size: Int, textSize: Int) =
    loadContactImage(photoUri, imageView, name, size, textSize)

fun Context.loadImage(photoUri: String?, imageView: ImageView, name: String, size: Int) =
    loadContactImage(photoUri, imageView, name, size, 48)

fun loadImage(context: Context, photoUri: String?, imageView: ImageView, name: String, size: Int, textSize: Int) =
    context.loadContactImage(photoUri, imageView, name, size, textSize)

fun loadCallerImage(context: Context, photoUri: String?, imageView: ImageView, name: String) =
    context.loadContactImage(photoUri, imageView, name, 500, 48)

private fun Context.getLetterAvatar(name: String, size: Int, textSize: Int): Drawable {
    // Bitmap.createBitmap rejects a zero or negative side, so a size of 0 still yields a 1-pixel
    // disc.
    val side = size.coerceAtLeast(1)
    val bitmap = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    // Kotlin's % keeps the dividend's sign, so abs is what keeps the index between 0 and
    // letterBGColors.size minus one. With 5 colours, a hash of -7 gives -2 and then index 2. The
    // same name always gets the same colour.
    val color = letterBGColors[abs(name.hashCode() % letterBGColors.size)].toInt()
    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }
    canvas.drawCircle(side / 2f, side / 2f, side / 2f, paint)
    // Takes the first letter or digit after trimming, upper-cased: " (ann)" gives "A". A name with
    // none, or an empty name, gives "#".
    val letter = name.trim().firstOrNull { it.isLetterOrDigit() }?.uppercase() ?: "#"
    paint.color = 0xFFFFFFFF.toInt()
    paint.textAlign = Paint.Align.CENTER
    // The sp size is converted with the display density and capped at 60% of the side. At density
    // 2, 48 sp is 96 px, which is cut to 60 on a 100-pixel disc.
    paint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize.toFloat(), resources.displayMetrics)
        .coerceAtMost(side * 0.6f)
    // ascent is negative, so subtracting half of descent plus ascent moves the baseline down and
    // centres the glyph on the disc.
    canvas.drawText(letter, side / 2f, side / 2f - (paint.descent() + paint.ascent()) / 2f, paint)
    return BitmapDrawable(resources, bitmap)
}
