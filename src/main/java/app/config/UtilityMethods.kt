package app.config

import android.app.Activity
import android.app.Dialog
import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.b0_2

import app.messaging.MessageThread
import app.notifications.NotificationRepository

import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import com.cyvitec.sm.R
import com.cyvitec.sm.SMApplication
import com.cyvitec.sm.SessionManager
import com.cyvitec.sm.model.FormDto
import com.cyvitec.sm.model.FormUi.FormFieldUi
import com.cyvitec.sm.ui.autologin.AutoLoginActivity
import com.cyvitec.sm.ui.profile.view.ProfileActivity
import com.cyvitec.sm.widget.SMWidgetProvider

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.Random
import java.util.TimeZone
import java.util.concurrent.TimeUnit

object UtilityMethods {

    @JvmField val instance = this

    /* Returns the number with a leading 0 for numbers less than 10 in a 2 digit format.
       If the number is 10 or larger, no leading 0 is returned.
    */
    fun pad2Digits(number: Int): String {
        // Negative numbers also get a prefix, so -3 becomes "0-3".
        return if (number < 10)
            "0$number"
        else
            "$number"
    }

    /**
     * Returns the number with a leading 0 for numbers less than 10 in a 2 digit format.
     */
    fun padTwoDigits(number: Int): String {
        return if (number < 10) "0$number" else "$number"
    }

    /**
     * Converts a string representation of gender into a numeric constant.
     */
    fun genderCode(genderString: String): Int {
        // Matching is exact and case-sensitive. Any other string maps to unset.
        return when (genderString) {
            "Male" -> GenderType.male
            "Female" -> GenderType.female
            "None" -> GenderType.none
            "Administrator" -> GenderType.administrator
            else -> GenderType.unset
        }
    }

    /**
     * Loads a drawable resource by its name.
     */
    fun loadDrawableByName(drawableStr: String): Drawable? {
        val context = SMApplication.instance
        val drawableId = context.resources?.getIdentifier(
            drawableStr,
            "drawable",
            context.packageName
        )
        // getIdentifier returns 0 when no drawable has this name, so 0 is treated as not found.
        return if (drawableId != null && drawableId != 0) {
            ContextCompat.getDrawable(context, drawableId)
        } else {
            null
        }
    }

    /**
     * Reads a JSON file from the app's raw resources and returns its contents as a JsonObject.
     */
    fun readRawJson(rawFileName: String): JsonObject? {
        val context = SMApplication.instance
        val packageName = context.packageName
        // An unknown name gives id 0, and openRawResource then throws Resources.NotFoundException
        // instead of returning null.
        val id = context.resources.getIdentifier(rawFileName, "raw", packageName)
        val inputStream: InputStream = context.resources.openRawResource(id)
        val outputStream = ByteArrayOutputStream()
        try {
            var i: Int
            // The stream is read one byte at a time until read() returns -1 at end of stream.
            while (inputStream.read().also { i = it } != -1) {
                outputStream.write(i)
            }
            // close is skipped if read throws; the bytes gathered so far are still parsed below.
            inputStream.close()
        } catch (e: IOException) {
            Log.e("Utility Methods", "IOException: $e")
        }

        return try {
            val parser = JsonParser()
            // The cast throws ClassCastException when the top-level JSON is an array or primitive;
            // only JsonParseException is caught.
            parser.parse(outputStream.toString()) as JsonObject
        } catch (e: JsonParseException) {
            Log.e("Utility Methods", "JsonParseException: $e")
            null
        }
    }

    /**
     * Formats an age range string using the provided minimum and maximum.
     */
    fun formatAgeRange(context: Context, minAge: String?, maxAge: String?): String {
        val min = minAge ?: context.getString(R.string.age_any)
        val max = maxAge ?: context.getString(R.string.age_any)
        val format = context.getString(R.string.range_of)
        // Locale.ENGLISH keeps the formatting independent of the device locale.
        return String.format(Locale.ENGLISH, format, min, max)
    }

    /**
     * Returns the screen height in pixels.
     */
    fun screenHeight(context: Context): Int {
        val displayMetrics = DisplayMetrics()
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }

    /**
     * Returns the display width in pixels.
     */
    fun displayWidth(): Int {
        val windowManager = SMApplication.instance.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        return size.x
    }

    /**
     * Returns the screen width in pixels.
     */
    fun screenWidth(context: Context): Int {
        val displayMetrics = DisplayMetrics()
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.widthPixels
    }

    /**
     * Returns the status bar height in pixels.
     */
    fun statusBarHeight(context: Context): Int {
        val resId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        // A non-positive id means the platform dimension could not be found; the height is then
        // reported as 0.
        return if (resId > 0) {
            context.resources.getDimensionPixelSize(resId)
        } else {
            0
        }
    }

    /**
     * Returns the drawable resource id for a form icon based on its name.
     */
    fun getFormIconId(formName: String): Int? {
        val context = SMApplication.instance
        val id = context.resources.getIdentifier(
            formName.lowercase(Locale.US),
            "drawable",
            context.packageName
        )
        return if (id > 0) id else null
    }

    /**
     * Returns the current UTC timestamp.
     */
    fun currentUtcTimestamp(): String {
        // Locale.US keeps the digits ASCII, and the zone is forced to UTC.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        return dateFormat.format(Date())
    }

    /**
     * Checks if the device has no hardware keys.
     */
    fun hasNoHardwareKeys(): Boolean {
        val hasBack = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK)
        val hasHome = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_HOME)
        return !hasBack && !hasHome
    }

    /**
     * Hides the soft keyboard.
     */
    fun hideKeyboard(context: Context) {
        // The cast throws ClassCastException if the context is not an Activity.
        val rootView = (context as Activity).window.decorView.rootView
        if (rootView != null) {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(rootView.windowToken, 0)
        }
    }

    /**
     * Parses a JSON string into a JsonObject.
     */
    fun parseJsonObject(json: String): JsonObject? {
        return try {
            // Only malformed JSON returns null. An empty string may come back as null from Gson
            // without an exception.
            Gson().fromJson(json, JsonObject::class.java)
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Indicates whether logging is enabled.
     */
    fun isLoggingEnabled(): Boolean {
        return false
    }

    /**
     * Checks if the given activity/context is currently alive.
     *
     * @param context The context to check (typically an Activity context).
     * @return `true` if the activity is alive and can be used, `false` otherwise.
     */
    fun isActivityAlive(context: Context?): Boolean {
        return if (context is Activity) {
            // A finishing or destroyed activity counts as not alive. Any other non-null context
            // counts as alive.
            !context.isFinishing && !context.isDestroyed
        } else {
            context != null
        }
    }

    /**
     * Checks if the current thread is the main thread.
     *
     * @return `true` if the current thread is the main thread, `false` otherwise.
     */
    fun isMainThread(): Boolean {
        return Looper.myLooper() == Looper.getMainLooper()
    }

    /**
     * Checks if the given context represents a tablet device.
     *
     * @param context The context to inspect, typically an Activity context.
     * @return `true` if the context is a tablet (smallest width >= 600dp), `false` otherwise.
     */
    fun isTablet(context: Context?): Boolean {
        if (context == null) return false
        val displayMetrics = DisplayMetrics()
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        // Dividing by density converts pixels to dp. The smaller side decides, so the result does
        // not depend on rotation; 600dp is the threshold.
        val widthInDp = displayMetrics.widthPixels / displayMetrics.density
        val heightInDp = displayMetrics.heightPixels / displayMetrics.density
        val smallestWidth = widthInDp.coerceAtMost(heightInDp)
        return smallestWidth >= 600f
    }

    /**
     * Applies a tinting color to the given [drawable] using either
     * [BlendMode] on Android 10+ or [PorterDuff] on older versions.
     *
     * @param drawable The drawable to tint.
     * @param tintColor The color resource ID (from colors.xml or resources).
     */
    fun applyTint(drawable: Drawable, tintColor: Int) {
        // BlendModeColorFilter only exists from API 29, so older devices take the PorterDuff path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            tintWithBlendMode(drawable, tintColor)
        } else {
            tintWithPorterDuff(drawable, tintColor)
        }
    }

    /**
     * Applies a tint to a [Drawable] using [BlendMode] (Android 10+).
     *
     * @param drawable The drawable to apply the tint to.
     * @param tintColor The color resource ID (from colors.xml or resources).
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    private fun tintWithBlendMode(drawable: Drawable, tintColor: Int) {
        // mutate keeps the filter from spreading to other drawables that share the same constant
        // state. SRC_IN keeps the shape's alpha and replaces its colour.
        drawable.mutate().colorFilter = BlendModeColorFilter(
            ContextCompat.getColor(SMApplication.instance.context, tintColor),
            BlendMode.SRC_IN
        )
    }

    /**
     * Applies a tint to a [Drawable] using [PorterDuff] (legacy approach).
     *
     * This is used for devices running below Android 10.
     *
     * @param drawable The drawable to apply the tint to.
     * @param tintColor The color resource ID (from colors.xml or resources).
     */
    private fun tintWithPorterDuff(drawable: Drawable, tintColor: Int) {
        @Suppress("DEPRECATION")
        drawable.mutate().setColorFilter(
            ContextCompat.getColor(SMApplication.instance.context, tintColor),
            PorterDuff.Mode.SRC_IN
        )
    }

    /**
     * Logs a debug message if logging is enabled.
     */
    fun logDebug(tag: String?, message: String?) {
        if (isLoggingEnabled()) {
            // The !! throws on a null message, but only while logging is enabled.
            Log.d(tag, message!!)
        }
    }

    /**
     * Logs an analytics event unless logging is enabled.
     */
    fun logAnalyticsEvent(eventName: String) {
        // Analytics events are sent only when logging is off, which is the reverse of logDebug.
        if (isLoggingEnabled()) return
        val bundle = Bundle()
        val firebaseAnalytics = FirebaseAnalytics.getInstance(SMApplication.instance.context)
        firebaseAnalytics.logEvent(eventName, bundle)
    }

    /**
     * Converts a list of form fields into a list of FormFieldUi objects asynchronously.
     */
    suspend fun convertFields(form: FormDto): List<FormFieldUi> = withContext(Dispatchers.Default) {
        // Mapping runs on the Default dispatcher, so callers may suspend from the main thread.
        form.fields.map { field ->
            FormFieldUi.fromDto(field as FormDto.FormFieldUi, form.name)
        }
    }

    /**
     * Converts pixels to density-independent pixels (dp).
     */
    fun pxToDp(context: Context, px: Int): Int {
        val scale = context.resources.displayMetrics.density
        // Truncates toward zero; 45px at density 2.0 gives 22dp.
        return (px / scale).toInt()
    }

    /**
     * Generates a random integer within a range.
     */
    fun randomInRange(min: Int, max: Int): Int {
        // Both bounds are inclusive: randomInRange(3, 5) returns 3, 4 or 5. If max is less than
        // min the bound passed to nextInt is not positive and it throws; a span wider than Int
        // overflows the same way.
        return min + Random().nextInt(max - min + 1)
    }

    /**
     * Registers a broadcast receiver.
     */
    fun registerReceiver(receiver: BroadcastReceiver, filter: IntentFilter) {
        B1.a_2.b(SMApplication.instance.context).c(receiver, filter)
    }

    /**
     * Redirects to the AutoLoginActivity if the user is not logged in.
     */
    fun redirectToLoginIfNeeded(activity: Activity): Boolean {
        val sessionManager = SessionManager.getInstance()
        // A missing user starts auto-login and finishes this activity. A true return tells the
        // caller to stop its own setup.
        if (sessionManager.user == null) {
            val intent = Intent(activity, AutoLoginActivity::class.java)
            activity.startActivity(intent)
            activity.finish()
            return true
        }
        return false
    }

    /**
     * Converts the Android SDK version code to its version name.
     */
    fun androidVersionName(sdk: Int): String {
        return when (sdk) {
            1, 2 -> "Base"
            3 -> "Cupcake"
            4 -> "Donut"
            5, 6, 7 -> "Eclair"
            8 -> "Froyo"
            9, 10 -> "Gingerbread"
            11, 12, 13 -> "Honeycomb"
            14, 15 -> "Ice Cream Sandwich"
            16, 17, 18 -> "Jelly Bean"
            19, 20 -> "KitKat"
            21, 22 -> "Lollipop"
            23 -> "Marshmallow"
            24, 25 -> "Nougat"
            26, 27 -> "Oreo"
            28 -> "Pie"
            // API 29 and above, or any unlisted value, gives "Development".
            29 -> "10"
            else -> "Development"
        }
    }

    /**
     * Gives the activity's status bar a solid color, with light status bar icons on API 23+.
     */
    fun setTransparentStatusBar(activity: Activity) {
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        val statusBarColor: Int
        // Light status bar icons require API 23. Older versions use the toolbar colour instead, so
        // white icons stay readable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            statusBarColor = R.color.activity_background
        } else {
            statusBarColor = R.color.toolbar_color
        }
        window.statusBarColor = ContextCompat.getColor(activity, statusBarColor)
    }

    /**
     * Returns the 1-based page that contains the given search result position.
     */
    fun computePageCount(searchResultPosition: Int, resultsPerPage: Int): Int {
        // Both arguments must be positive, so the division can never be by zero and the result is
        // always at least 1.
        require(searchResultPosition > 0) { "Argument 'searchResultPosition' is $searchResultPosition" }
        require(resultsPerPage > 0) { "Argument 'resultsPerPage' is $resultsPerPage" }

        // Maps a 1-based position to its 1-based page; with 20 per page, positions 1..20 give page
        // 1 and position 21 gives page 2. The subtraction of 1 keeps position 20 on page 1 instead
        // of page 2.
        return (searchResultPosition - 1) / resultsPerPage + 1
    }

    /**
     * Returns the string with the first occurrence of [term] drawn in [color].
     */
    fun highlightText(
        mainstring: String,
        term: String?,
        color: Int
    ): SpannableStringBuilder {
        val result = SpannableStringBuilder()
        val spannableString = SpannableString(mainstring)

        if (term != null && mainstring.contains(term)) {
            // Only the first match is coloured, and the match is case-sensitive.
            spannableString.setSpan(
                ForegroundColorSpan(color),
                mainstring.indexOf(term),
                mainstring.indexOf(term) + term.length,
                0
            )
        }
        result.append(spannableString)
        return result
    }

    /**
     * Calculates a range of pages to display in a pager based on the current page, the total
     *  number of pages, and the direction of navigation.
     */
    fun getPageRange(currentPage: Int, totalPages: Int, viewPagerDir: ProfileActivity.ProfileEvent): IntRange {
        // All three checks throw IllegalArgumentException, so callers must pass a current page
        // within 1..totalPages.
        require(currentPage > 0)
        require(totalPages > 0)
        require(currentPage <= totalPages)
        return when (viewPagerDir) {
            ProfileActivity.ProfileEvent.Dismiss -> {
                // Dismiss yields the pages at least two behind the current one; for currentPage 5
                // this is 1..3, and for pages 1 or 2 there are none.
                if (currentPage > 2) 1..currentPage - 2
                else IntRange.EMPTY
            }
            ProfileActivity.ProfileEvent.Confirm -> {
                // Confirm yields the pages at least two ahead through the last; for currentPage 3
                // of 10 this is 5..10. The guard keeps the start no greater than totalPages, so
                // the coerce never changes a reachable value.
                if (currentPage <= totalPages - 2) totalPages.coerceAtMost(currentPage + 2)..totalPages
                else IntRange.EMPTY
            }
        }
    }

    /**
     * Passes the notification JSON on when the intent came from a messages notification.
     */
    fun handleMessageNotification(intent: Intent?) {
        if (intent != null && NotificationUtils.isNotificationIntent(intent)) {
            if (intent.getStringExtra("notification") == "messages") {
                // The JSON is stored only for notifications whose type is "messages" and that
                // carry a payload.
                if (intent.getStringExtra("notification_json") != null) {
                    AppSessionHolder.getInstance()
                        .setMessageNotification(intent.getStringExtra("notification_json"))
                }
            }
        }
    }

    /**
     * Makes the soft keyboard always visible for the dialog.
     */
    fun setDialogSoftInputAdjust(dialog: Dialog) {
        // Throws if the dialog has no window yet.
        val window = dialog.window!!
        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
        )
    }

    /**
     * Handles an intent that was opened from a notification.
     */
    fun processNotificationIntent(intent: Intent?) {
        if (intent == null) return

        if (NotificationUtils.isNotificationIntent(intent)) {
            val notification = intent.getStringExtra("notification")
            NotificationUtils.onNotificationOpened(NotificationRepository.getInstance(SMApplication.instance), notification)
            NotificationUtils.logNotificationOpened(notification)
        }
    }

    /**
     * Shows a toast message safely, handling threading.
     */
    fun showToastSafely(tag: String?, message: String?) {
        if (message == null) return
        // A toast must be shown from the main thread, so calls from other threads are posted to
        // the main looper.
        if (isMainThread()) {
            logDebug(tag, message)
            Toast.makeText(SMApplication.instance.applicationContext, message, Toast.LENGTH_SHORT)
                .show()
        } else {
            val handler = Handler(Looper.getMainLooper())
            handler.post {
                logDebug(tag, message)
                Toast.makeText(SMApplication.instance.applicationContext, message, Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    /**
     * Returns the number of columns that fit in the screen width based on an item width.
     */
    fun columnCount(context: Context, image_width: Float): Int {
        val displayMetrics = context.resources.displayMetrics
        val i: Int
        i = (displayMetrics.widthPixels / image_width).toInt()
        // At least one column is always returned, even when an item is wider than the screen;
        // 1080px with 300px items gives 3.
        return if (i == 0) 1 else i
    }

    /**
     * Displays a toast message if the provided string is not null or empty.
     */
    fun showToastIfNotEmpty(message: String?) {
        // Null and empty messages are silently dropped.
        if (message != null && message.isNotEmpty()) {
            if (isMainThread()) {
                Toast.makeText(SMApplication.instance.applicationContext, message, Toast.LENGTH_SHORT)
                    .show()
            } else {
                Handler(Looper.getMainLooper()).post {
                    Toast.makeText(SMApplication.instance.applicationContext, message, Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }
    }

    /**
     * Returns the application version name, formatted according to the build type.
     */
    fun appVersionName(): String {
        val resources = SMApplication.instance.resources
        val appString = if (isLoggingEnabled())
            // The resource id is a literal and is only used while logging is enabled.
            2131952039
        else
            R.string.cp_version_number

        val stringFormat = resources.getString(appString)
        return String.format(
            Locale.ENGLISH,
            stringFormat,
            "2.14.14"
        )
    }

    /**
     * Retrieves the device-specific resource ID for a registration icon.
     */
    fun registrationIconId(registration: String): Int {
        return SMApplication.instance.resources.getIdentifier(
            "registration_${registration.lowercase(Locale.getDefault())}",
            "drawable",
            SMApplication.instance.packageName
        )
    }

    /**
     * Shows a snackbar that allows the user to undo a deletion.
     *
     * @param view The view to anchor the snackbar to.
     * @param messageThreadUi The MessageThreadUi object to be deleted.
     * @param onClickUndo A lambda function to be called when the undo action is clicked.
     * @param onDismissed A lambda function to be called when the snackbar times out or is replaced by another one.
     */
    fun showUndoSnackbar(
        view: View,
        messageThreadUi: MessageThread,
        position: Int,
        onClickUndo: (MessageThread, Int) -> Unit,
        onDismissed: (MessageThread) -> Unit
    ) {
        val message = "1 item deleted"
        val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG).setAnimationMode(1) as Snackbar

        val context = SMApplication.instance
        val trim = ContextCompat.getColor(context.context, R.color.message_thread_gestures)
        val snackbarView  = snackbar.setBackgroundTint(ContextCompat.getColor(context.context, R.color.message_thread_gestures))
            .setActionTextColor(trim)
            .setAction("Undo") {
                onClickUndo(messageThreadUi, position)
            }.addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
                override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                    super.onDismissed(transientBottomBar, event)
                    // The deletion is committed only on timeout or when a newer snackbar replaces
                    // this one. An Undo click or a swipe does not call onDismissed.
                    if (event == BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_TIMEOUT) {
                        onDismissed(messageThreadUi)
                    }
                    if (event == BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_CONSECUTIVE) {
                        onDismissed(messageThreadUi)
                    }

                }
            })

        positionSnackbar(snackbarView)
        snackbarView.show()
    }

    /**
     * Places the snackbar 300px above the bottom of the screen and styles its background.
     */
    private fun positionSnackbar(snackbar: Snackbar) {
        val screenHeight = screenHeight(SMApplication.instance)
        val params: FrameLayout.LayoutParams =
            snackbar.view.layoutParams as FrameLayout.LayoutParams
        // Pins the bar 300px above the bottom of the screen. The cast assumes the snackbar's
        // parent lays it out with FrameLayout params.
        params.topMargin = screenHeight - 300
        params.gravity = Gravity.TOP
        snackbar.view.layoutParams = params
        snackbar.view.background =  ContextCompat.getDrawable(
            SMApplication.instance.context, R.drawable.rect_gradient
        )
        b0_2.z0(snackbar.view, 6f)
    }

    /**
     * Formats a date string from "YYYY-MM-DD" to "Day Month Year" format.
     */
    fun formatDateLong(dateStr: String): String {
        if(dateStr.isEmpty()){
            return  SMApplication.instance.resources.getString(R.string.not_applicable)
        }

        var date: Any? = null
        val currentTimeZone: TimeZone = TimeZone.getTimeZone("UTC")
        val df = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        df.setTimeZone(currentTimeZone)
        try {
            // An unparseable string leaves date null, and the method then returns the
            // not-applicable text instead of throwing.
            date = df.parse(dateStr)
        } catch (e: Exception) {
            Log.e("UtilityMethods", "Error parsing device date -- ${e.message}")
        }

        // The parsed date is formatted in the same UTC zone as the parser, so the printed day
        // matches the input.
        val desiredFormat = SimpleDateFormat("d MMMM yyyy", Locale.getDefault())
        desiredFormat.timeZone = currentTimeZone
        return if (date is Date) {
            desiredFormat.format(date)
        } else {
            SMApplication.instance.resources.getString(R.string.not_applicable)
        }
    }


    /**
     * Formats a date string from "yyyy-MM-dd HH:mm:ss" to "dd MMM yyyy" format.
     */
    @Throws(ParseException::class)
    fun formatDateShort(dateStr: String): String {
        // This all-zero timestamp and the literal "Recurring" both map to "Recurring" before
        // parsing, since neither would parse as a date.
        if (dateStr == "0000-00-00 00:00:00" || dateStr == "Recurring") {
            return "Recurring"
        }

        val currentTimeZone: TimeZone = TimeZone.getTimeZone("UTC")
        val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        df.setTimeZone(currentTimeZone)
        // A malformed string throws ParseException to the caller, as the annotation declares.
        val date: Date = df.parse(dateStr)
        val desiredFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
        return desiredFormat.format(date)
    }

    /**
     * Unregisters a broadcast receiver.
     */
    fun unregisterReceiver(receiver: BroadcastReceiver) {
        B1.a_2.b(SMApplication.instance.context).e(receiver)
    }

    /**
     * Parses a date string in "yyyy-MM-dd HH:mm:ss" format into milliseconds since the epoch .
     */
    fun parseDateToMillis(dateStr: String?): Long {
        val currentCal = Calendar.getInstance()
        // No zone is set here, so the string is read in the device's zone, unlike the UTC parsers
        // above.
        val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val date: Date? = try {
            // A null dateStr gives null without being parsed.
            dateStr?.let { df.parse(it) }
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }

        // Both a parse failure and a null input fall back to the current time, so the caller
        // cannot tell them from a real date.
        return date?.time ?: System.currentTimeMillis()
    }

    /**
     * Manually sends a broadcast to all SMWidgetProvider instances to update their data.
     */
    fun updateWidgets(context: Context) {
        // Create an intent to broadcast to the widget provider
        val intent = Intent(context, SMWidgetProvider::class.java).apply {
            action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
        }

        // Get the IDs of all widgets of type SMWidgetProvider
        val widgetManager = AppWidgetManager.getInstance(context)
        val ids = widgetManager.getAppWidgetIds(
            ComponentName(context, SMWidgetProvider::class.java)
        )

        // If there are no widgets, exit early
        if (ids == null || ids.isEmpty()) return

        // Attach widget IDs and an extra flag to indicate a manual update triggered from the app
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
        // This extra lets the provider tell an update requested by the app from a system-scheduled
        // one.
        intent.putExtra("com.cyvitec.sm.widget.EXTRA_ITEM_UPDATE_FROM_APP", true)

        // Send the broadcast to the widget provider
        context.sendBroadcast(intent)
    }

    /**
     * Unescapes HTML 3 entities in the given string.
     */
    fun unescapeHtml(input: String): String {
        return L8.a_2.a( input)
    }

    /**
     * Subtracts one second from a datetime string.
     */
    fun subtractOneSecond(dateStr: String): String {
        // Locale.ENGLISH keeps the digits ASCII in both parse and format, so the output keeps the
        // input's shape.
        val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        val date = try {
            df.parse(dateStr)
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }
        // Unparseable input comes back unchanged. Otherwise "2024-01-01 00:00:00" becomes
        // "2023-12-31 23:59:59", because the calendar carries the borrow across day, month and
        // year.
        if (date == null) return dateStr

        val cal = GregorianCalendar()
        cal.time = date
        cal.add(Calendar.SECOND, -1)
        return df.format(cal.time)
    }

    /**
     * Formats a duration in milliseconds into a string like "6h 45m".
     */
    fun formatHoursMinutes(ms: Long): String {
        return String.format(Locale.ENGLISH,"%dh %dm",
            TimeUnit.MILLISECONDS.toHours(ms),
            TimeUnit.MILLISECONDS.toMinutes(ms) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(ms)))
    }

    /**
     * Formats a duration in milliseconds into a string like "6h 45m 23s".
     */
    fun formatHoursMinutesSeconds(ms: Long): String {
        return String.format(Locale.ENGLISH,"%dh %dm %ds",
            TimeUnit.MILLISECONDS.toHours(ms),
            TimeUnit.MILLISECONDS.toMinutes(ms) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(ms)),
            TimeUnit.MILLISECONDS.toSeconds(ms) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(ms))
        )
    }

    /**
     * Converts density-independent pixels (dp) to device pixels (px).
     */
    fun dpToPx(context: Context, dp: Int): Int {
        // Truncates toward zero; 3dp at density 1.5 gives 4px.
        return (dp * context.resources.displayMetrics.density).toInt()
    }

    /**
     * Parses an HTML string into a Spanned object for display in UI components like TextView.
     */
    fun parseHtml(html: String): Spanned {
        return HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    /**
     * Calculates the height of the action bar in pixels.
     */
    fun actionBarHeight(context: Context): Int {
        val tv = TypedValue()
        // Returns 0 when the theme does not define actionBarSize.
        return if (context.theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            TypedValue.complexToDimensionPixelSize(tv.data, context.resources.displayMetrics)
        } else {
            0
        }
    }

    /**
     * Loads a drawable by its lowercased name through ResourcesCompat.
     */
    fun loadDrawableByNameFromDevice(name: String): Drawable? {
        val resources = SMApplication.instance.context.resources
        val drawableId = resources.getIdentifier(
            name.lowercase(Locale.getDefault()),
            "drawable",
            SMApplication.instance.context.packageName
        )

        // Resources are looked up by the name lowercased in the device locale, which may differ
        // from the US-locale lookups above, for example in Turkish.
        return if (drawableId > 0) {
            ResourcesCompat.getDrawable(SMApplication.instance.context.resources, drawableId, null)
        } else {
            null
        }
    }

    /**
     * Returns the drawable resource ID for the given country code, or null if not found.
     */
    fun flagIconId(code: String): Int? {
        val formName = "flag_${code.lowercase(Locale.US)}"
        val id = SMApplication.instance.resources.getIdentifier(
            formName, "drawable", SMApplication.instance.packageName
        )
        return if (id > 0) id else null
    }

    /**
     * Returns the limit from the field's validation extras, or a default for
     * username, password, email or any other field.
     */
    fun computeInputType(formField: FormFieldUi): Int {
        val type: Int
        // The priority order is maxCharCount first, then a default chosen by field name or type
        // (a word count is no length limit). The result is a length limit, not an InputType flag.
        if (formField.extrasValidation.maxCharCount > 0) {
            type = formField.extrasValidation.maxCharCount
        } else {
            // The username default takes precedence over the type-based defaults.
            type = when (formField.name.lowercase()) {
                "username" -> 16
                else -> when (formField.type) {
                    "password" -> 20
                    "email" -> 40
                    else -> 200
                }
            }
        }
        return type
    }

    /**
     * Builds a "year-month-day" key from the given parts.
     */
   fun buildDateKey(dd: String?, mmmm: String?, yyyy: Int): String {
        // The parts are joined as given, with no padding; buildDateKey("5", "3", 2024) gives
        // "2024-3-5". A null part prints as "null".
        return String.format(Locale.getDefault(), "%s-%s-%s", yyyy.toString(), mmmm, dd)
    }
}
