/*
 * Builds and drives a two-slot home-screen widget: one slot shows the next calendar event and the
 * other shows screen time, and only one of them is visible at a time. The widget style is read
 * from preferences, the same layout is inflated into both containers, and the views found in each
 * are kept in fields. inflateCalAndScreenTimeWidgets must run first, because until then the
 * setters and changeAlpha reach only null fields and change nothing. Showing an event hides the
 * screen-time slot, and screen time replaces the event only under the condition checked in
 * setScreenTimeText.
 */
package com.app.flowlauncher.homeScreen

import android.app.Application
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.provider.CalendarContract
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import com.app.flowlauncher.R
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.TextViewMedium
import com.app.flowlauncher.feeds.MeetingModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject

class HomeEventWidgetProvider @Inject constructor(
    private val sharedPreferencesHelper: SharedPreferencesHelper,
    private val application: Application
) {

    private var nextEventTextView: TextView? = null
    private var calRootLayout: View? = null
    private var screenTimeTextView: TextView? = null
    private var screenTimeRootLayout: View? = null
    /**
     * Last meeting passed to setCalendarText; the click listener reads its eventId at click time,
     * so a click always opens the latest event.
     */
    private var meetingModel: MeetingModel? = null

    fun inflateCalAndScreenTimeWidgets(calViewLayout: ConstraintLayout, screenTimeViewLayout: ConstraintLayout) {

        // Throws if the stored style name matches no enum constant, and it does so before any view
        // is touched.
        val homeEventWellBeingWidgetTypes = getSelectedWidget()
        val calViewInflater =
            calViewLayout.context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?
        val calViewInflatedView = calViewInflater?.inflate(homeEventWellBeingWidgetTypes.layoutId, null)
        // Clearing first means a repeated call replaces the previous widget instead of stacking a
        // second one.
        calViewLayout.removeAllViews()
        calViewLayout.addView(calViewInflatedView)

        // Both slots look up text_view and root_layout, so every style's layout must define these
        // ids; if one is missing, the cast throws.
        nextEventTextView = calViewInflatedView?.findViewById<TextViewMedium>(R.id.text_view) as TextViewMedium
        calRootLayout = calViewInflatedView!!.findViewById<View>(R.id.root_layout) as View

        nextEventTextView?.setOnClickListener {
            // Nothing happens for a null or empty id. Otherwise the id is parsed as a Long and
            // appended to the calendar events URI, so "42" gives the URI of event 42, which an
            // ACTION_VIEW intent opens.
            meetingModel?.eventId.let { eventId ->
                if (!eventId.isNullOrEmpty()) {
                    try {
                        val uri =
                            ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId.toLong())
                        val intent = Intent(
                            Intent.ACTION_VIEW
                        ).setData(uri)
                        it.context.startActivity(intent)
                    } catch (e: Exception) {
                        // A non-numeric id, or no app able to handle the intent, lands here: the
                        // user sees a toast and the exception is reported to Crashlytics.
                        Toast.makeText(
                            it.context, "Event not found", Toast.LENGTH_SHORT
                        ).show()
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            }
        }

        val screenTimeViewInflater =
            calViewLayout.context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?
        val screenTimeViewInflatedView = screenTimeViewInflater?.inflate(homeEventWellBeingWidgetTypes.layoutId, null)
        // The slot uses the same layout as the event slot, so both slots share the selected
        // style's look.
        screenTimeViewLayout.removeAllViews()
        screenTimeViewLayout.addView(screenTimeViewInflatedView)
        screenTimeTextView = screenTimeViewInflatedView?.findViewById<TextViewMedium>(R.id.text_view) as TextViewMedium
        screenTimeRootLayout = screenTimeViewInflatedView!!.findViewById<View>(R.id.root_layout) as View
        // The three image styles show their icons in a separate cal_iv ImageView loaded through
        // Glide; every other style puts the icon at the start edge of the text instead.
        when (homeEventWellBeingWidgetTypes) {
            HomeEventWellBeingWidgetTypes.RECTANGLE_ORANGE -> {
                val calIv = calViewInflatedView.findViewById<View>(R.id.cal_iv) as ImageView
                val screenTimeIv = screenTimeViewInflatedView.findViewById<View>(R.id.cal_iv) as ImageView
                loadImage(homeEventWellBeingWidgetTypes.screenTimeDrawable, screenTimeIv)
                loadImage(homeEventWellBeingWidgetTypes.eventDrawable, calIv)
            }
            HomeEventWellBeingWidgetTypes.ARROWED_RECTANGLE -> {
                val calIv = calViewInflatedView.findViewById<View>(R.id.cal_iv) as ImageView
                val screenTimeIv = screenTimeViewInflatedView.findViewById<View>(R.id.cal_iv) as ImageView
                loadImage(homeEventWellBeingWidgetTypes.screenTimeDrawable, screenTimeIv)
                loadImage(homeEventWellBeingWidgetTypes.eventDrawable, calIv)
            }
            HomeEventWellBeingWidgetTypes.ARROWED_RECTANGLE_ORANGE -> {
                val calIv = calViewInflatedView.findViewById<View>(R.id.cal_iv) as ImageView
                val screenTimeIv = screenTimeViewInflatedView.findViewById<View>(R.id.cal_iv) as ImageView
                loadImage(homeEventWellBeingWidgetTypes.screenTimeDrawable, screenTimeIv)
                loadImage(homeEventWellBeingWidgetTypes.eventDrawable, calIv)
            }
            else -> {
                // Relative start means left in left-to-right locales and right in right-to-left
                // ones; the zeros leave the other three sides empty.
                nextEventTextView?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    homeEventWellBeingWidgetTypes.eventDrawable,
                    0,
                    0,
                    0
                )
                screenTimeTextView?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    homeEventWellBeingWidgetTypes.screenTimeDrawable,
                    0,
                    0,
                    0
                )
            }
        }
    }

    fun setCalendarText(meeting: MeetingModel) {
        meetingModel = meeting
        screenTimeRootLayout?.visibility = View.GONE
        calRootLayout?.visibility = View.VISIBLE

        // Titles over 15 characters are cut to 15 plus an ellipsis, so "Quarterly planning review"
        // becomes "Quarterly plann...". With a startTime of "10 min", the text becomes "Quarterly
        // plann... in 10 min".
        var titleText = if (meeting.title.length > 15) meeting.title.substring(0, 15) + "..." else meeting.title
        titleText = if (!meeting.startTime.isNullOrEmpty()) "$titleText in ${meeting.startTime}" else titleText

        nextEventTextView?.text = titleText

    }

    fun setScreenTimeText(text: String) {

        // Screen time is shown only when there is no event text or the event widget is hidden
        if (nextEventTextView?.text?.length != 0 && calRootLayout?.visibility != View.GONE) return

        calRootLayout?.visibility = View.GONE
        screenTimeRootLayout?.visibility = View.VISIBLE

        // The value is shown as given after the prefix, so "2h 5m" appears as "Screen time : 2h
        // 5m" and the caller does the formatting.
        screenTimeTextView?.text = "Screen time : $text"
    }

    /**
     * Both slots fade together, so whichever one is visible follows the same alpha.
     */
    fun changeAlpha(alpha: Float) {
        calRootLayout?.alpha = alpha
        screenTimeRootLayout?.alpha = alpha
    }

    private fun getSelectedWidget(): HomeEventWellBeingWidgetTypes {
        val widgetString = sharedPreferencesHelper.getHomeEventWellBeingWidgetType()
        return HomeEventWellBeingWidgetTypes.valueOf(widgetString)
    }

    private fun loadImage(image: Any?, imageView: ImageView) {
        imageView.visibility = View.VISIBLE
        // Both caches are switched off, so every call loads the drawable afresh rather than
        // reusing an earlier result.
        Glide.with(imageView.context)
            .load(image)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .into(imageView)
    }

}
