/*
 * Persists launcher settings, app lists and feature state in one private SharedPreferences file.
 * Flags and numbers are stored as primitives, and lists or records are stored as Gson JSON
 * strings. Every write goes through one shared editor and apply(), and JSON getters parse the
 * stored string again on every call, so each call returns fresh objects. List setters such as
 * favorites, hidden apps and detox apps read the whole list, change it, and write it back whole.
 * observeKey turns a key into a Flow that re-reads the key whenever it changes, and
 * UserHandleTypeAdapter lets Gson store a user handle as its serial number and rebuild it on read.
 */
package com.app.flowlauncher

import android.content.Context
import android.content.SharedPreferences
import android.os.UserManager
import com.app.flowlauncher.Utils.UserHandle
import com.app.flowlauncher.allApps.AppCategoryModel
import com.app.flowlauncher.digitalDetox.AppCounterModel
import com.app.flowlauncher.digitalDetox.DetoxProfile
import com.app.flowlauncher.digitalDetox.EmergencyBypassData
import com.app.flowlauncher.feeds.Todo
import com.app.flowlauncher.homeScreen.HomeEventWellBeingWidgetTypes
import com.app.flowlauncher.wallpaper.WallpaperModel
import com.app.flowlauncher.widgets.WidgetModel
import com.app.flowlauncher.widgets.WidgetsService
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onCompletion

class SharedPreferencesHelper(val context: Context) {

    /**
     * Every JSON getter and setter must use this Gson instance, because it carries the registered
     * user-handle adapter that stores handles as their serial number.
     */
    private val gson = GsonBuilder().registerTypeAdapter(UserHandle::class.java, UserHandleTypeAdapter(context)).create()
    private val preferences = context.getSharedPreferences("com.flow.launcher", Context.MODE_PRIVATE)
    /**
     * A single editor serves every setter, so each apply() commits whatever edits are pending on
     * it, including any queued by another setter.
     */
    private var editor = preferences.edit()

    /**
     * Writes a UserHandle as an object holding only its serial, for example {"serial":10}, and on
     * read rebuilds both the serial and the platform handle from it.
     */
    class UserHandleTypeAdapter(private val context: Context) : TypeAdapter<UserHandle>() {
        override fun write(out: JsonWriter, value: UserHandle?) {
            if (value == null) {
                out.nullValue()
                return
            }
            val serialNumber = value.serial
            out.beginObject()
            out.name("serial").value(serialNumber)
            out.endObject()
        }

        // Unknown fields are skipped, and a missing "serial" leaves the serial at 0.
        // getUserForSerialNumber returns null when no user has that serial, so the rebuilt
        // UserHandle can carry a null platform handle.
        override fun read(`in`: JsonReader): UserHandle? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            var serialNumber: Long = 0
            `in`.beginObject()
            while (`in`.hasNext()) {
                val name = `in`.nextName()
                when (name) {
                    "serial" -> serialNumber = `in`.nextLong()
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()
            val userManager = context.getSystemService(Context.USER_SERVICE) as UserManager
            val userHandle = userManager.getUserForSerialNumber(serialNumber)
            return UserHandle(serialNumber, userHandle)
        }
    }

    /**
     * Emits the current value of the key and updates it on every change until collection ends.
     */
    private inline fun <reified T> SharedPreferences.observeKey(key: String, default: T): Flow<T> {
        // The flow starts with the current stored value, so a collector gets it at once. StateFlow
        // drops any update equal to the value it already holds.
        val flow = MutableStateFlow(readValue(key, default))
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changedKey ->
            if (key == changedKey) {
                flow.value = readValue(key, default)!!
            }
        }
        // Reads the value again just before registering, so the state holds the latest value at
        // the moment the listener starts.
        flow.value = readValue(key, default)
        // The listener is registered when observeKey is called, not when collection starts. It is
        // removed only in onCompletion, that is, when a collection of the returned flow finishes
        // or is cancelled.
        registerOnSharedPreferenceChangeListener(listener)
        return flow.onCompletion { unregisterOnSharedPreferenceChangeListener(listener) }
    }

    private inline fun <reified T> SharedPreferences.readValue(key: String, default: T): T {
        // Picks the getter from the runtime type of default, so default must be a String, Int,
        // Long, Boolean or Float. For example, observeKey("icon_shape", 0) reads with getInt. Any
        // other type throws IllegalArgumentException naming T.
        return when (default) {
            is String -> getString(key, default) as T
            is Int -> getInt(key, default) as T
            is Long -> getLong(key, default) as T
            is Boolean -> getBoolean(key, default) as T
            is Float -> getFloat(key, default) as T
            else -> throw IllegalArgumentException("generic type not handle " + T::class.java.name)
        }
    }

    /**
     * Toggles the app in favorites: a stored entry with the same package and user is removed,
     * otherwise the app is appended. A null handle on either side is compared as the realHandle of
     * a default UserHandle(), so it matches a stored entry whose handle equals that default.
     */
    fun setFavoritesApps(app: AppInfoModel) {
        val favoritesApps = getFavoritesApps().toMutableList()

        for (info in favoritesApps) {
            if (info.activityInfoPackageName == app.activityInfoPackageName && (info.userHandle?.realHandle ?: UserHandle().realHandle) == (app.userHandle?.realHandle ?: UserHandle().realHandle)) {
                // Removes every matching entry, then returns at once, so the for loop never
                // continues over the list it has just changed.
                favoritesApps.removeIf { it.activityInfoPackageName == app.activityInfoPackageName && (it.userHandle?.realHandle ?: UserHandle().realHandle) == (app.userHandle?.realHandle ?: UserHandle().realHandle) }
                editor.putString("favorite_apps", gson.toJson(favoritesApps)).apply()
                return
            }
        }

        favoritesApps.add(app)
        editor.putString("favorite_apps", gson.toJson(favoritesApps)).apply()
    }

    fun setAllFavsApps(favsList: List<AppInfoModel>) {
        // Replaces the entire stored favorites list as given, with no duplicate check.
        editor.putString("favorite_apps", gson.toJson(favsList)).apply()
    }

    /**
     * Removes favorites with this package for every user profile. When nothing matches, nothing is
     * written.
     */
    fun deleteFavApps(packageName: String){
        val favoritesApps = getFavoritesApps().toMutableList()

        for (info in favoritesApps) {
            if (info.activityInfoPackageName == packageName) {
                favoritesApps.removeIf { it.activityInfoPackageName == packageName }
                editor.putString("favorite_apps", gson.toJson(favoritesApps)).apply()
                return
            }
        }
    }

    fun getFeedFtuxPlayed(): Boolean {
        return preferences.getBoolean("is_feeds_ftux_played", false)
    }

    fun setTodoFtuxShown() {
        editor.putBoolean("is_todo_ftux_shown", true).apply()
    }

    fun getTodoFtuxShown(): Boolean {
        return preferences.getBoolean("is_todo_ftux_shown", false)
    }

    fun setFeedFtuxPlayed() {
        editor.putBoolean("is_feeds_ftux_played", true).apply()
    }

    fun getSettingsFtuxPlayed(): Boolean {
        return preferences.getBoolean("is_settings_ftux_played", false)
    }

    fun setSettingsFtuxPlayed() {
        editor.putBoolean("is_settings_ftux_played", true).apply()
    }

    fun getAppsFtuxPlayed(): Boolean {
        return preferences.getBoolean("is_apps_ftux_played", false)
    }

    fun setAppsFtuxPlayed() {
        editor.putBoolean("is_apps_ftux_played", true).apply()
    }


    fun getFocusModeFtuxPlayed(): Boolean {
        return preferences.getBoolean("is_focus_ftux_played", false)
    }

    fun setFocusModeFtuxPlayed() {
        editor.putBoolean("is_focus_ftux_played", true).apply()
    }

    fun getPomodoroEndTime(): Long {
        return preferences.getLong("pomodoro_end_time", 0L)
    }

    fun setPomodoroEndTime(endTime: Long) {
        editor.putLong("pomodoro_end_time", endTime).apply()
    }

    /**
     * The subclass captures the full generic list type, which Gson needs because
     * List<AppInfoModel> alone loses its element type at runtime.
     */
    class FavoritesAppsTypeToken : TypeToken<MutableList<AppInfoModel>>()
    fun getFavoritesApps(): List<AppInfoModel> {
        val favoritesApps = preferences.getString("favorite_apps", "")
        /**
         * The "" default marks a missing key and gives an empty list. Any other value is parsed as
         * a JSON array of AppInfoModel.
         */
        if (favoritesApps == "")
            return emptyList()
        val type = FavoritesAppsTypeToken().type
        val list = gson.fromJson<List<AppInfoModel>>(favoritesApps, type)
        return list
    }

    fun setIsOnBoardingCompleted(isOnboardingCompleted: Boolean) {
        editor.putBoolean("is_onboarding_completed", isOnboardingCompleted).apply()
    }

    fun getOnboardingCompleted(): Boolean {
        return preferences.getBoolean("is_onboarding_completed", false)
    }

    fun deleteTodoList(position: Int?) {
        val todoList = getTodayTodoList().toMutableList()
        // position counts from 1 here: position 3 removes index 2. Null or 0 removes nothing,
        // though the list is still rewritten. A position above the list size makes removeAt throw.
        if (position != null && position != 0) {
            todoList.removeAt(position.minus(0x1))
        }
        editor.putString("todo_list", gson.toJson(todoList)).apply()
    }

    fun setTodayTodoList(todoItem: Todo, position: Int? = null) {
        val todayTodoList = getTodayTodoList().toMutableList()
        // Replace the item if the position is valid, otherwise add the new item
        if (position != null && position != -1 && position < todayTodoList.size) {
            todayTodoList[position] = todayTodoList[position].apply {
                this.task = todoItem.task
                this.isCompleted = todoItem.isCompleted
            }
        } else {
            todayTodoList.add(todoItem)
        }
        editor.putString("todo_list", gson.toJson(todayTodoList)).apply()
    }

    class TodayTodoListTypeToken : TypeToken<MutableList<Todo>>()
    fun getTodayTodoList(): List<Todo> {
        val todayTodoList = preferences.getString("todo_list", "")
        if (todayTodoList == "")
            return emptyList()
        val type = TodayTodoListTypeToken().type
        val list = gson.fromJson<List<Todo>>(todayTodoList, type)
        return list
    }

    fun getTodayTodoLive(): SharedPreferenceLiveData<String> =
        preferences.stringLiveData("todo_list", "")

    fun setPomodoroStatusStatus(status: String) {
        editor.putString("POMODORO_STATUS", status).apply()
    }

    fun getPomodoroStatus(): String {
        // The elvis fallback also covers a null from getString, so callers always get a non-null
        // status.
        return preferences.getString("POMODORO_STATUS", "POMODORO_STOPPED") ?: "POMODORO_STOPPED"
    }

    fun setBackgrouundImageFile(backgroundImageFile: String) {
        editor.putString("selected_background_image", backgroundImageFile).apply()
    }

    fun getBackgroundImageFile(): String {
        return preferences.getString("selected_background_image", "") ?: ""
    }

    fun getHideAppIconsStatus(): Boolean {
        return preferences.getBoolean("hide_app_icons", false)
    }

    fun setHideAppIcons(hideIcon: Boolean) {
        editor.putBoolean("hide_app_icons", hideIcon).apply()
    }

    fun getShowRecentApps(): Boolean {
        return preferences.getBoolean("show_recent_apps", false)
    }

    fun setRecentApps(showRecentApps: Boolean) {
        editor.putBoolean("show_recent_apps", showRecentApps).apply()
    }

    fun getPrivacyPasscode(): Int {
        // Returns -1 when no passcode has been stored.
        return preferences.getInt("privacy_passcode", -1)
    }

    fun setPrivacyPasscode(privacyPasscode: Int) {
        editor.putInt("privacy_passcode", privacyPasscode).apply()
    }

    fun getRecoveryQuestion(): String {
        return preferences.getString("recovery_question", "") ?: ""
    }

    fun setRecoveryQuestion(recoverQuestion: String) {
        editor.putString("recovery_question", recoverQuestion).apply()
    }

    /**
     * Uses the same toggle as favorites, but compares handles directly. A null handle matches only
     * a stored null handle, not a default one.
     */
    fun setHiddenApps(app: AppInfoModel) {
        val hiddenApps = getHiddenApps().toMutableList()

        for (info in hiddenApps) {
            if (info.activityInfoPackageName == app.activityInfoPackageName && info.userHandle?.realHandle == app.userHandle?.realHandle) {
                hiddenApps.removeIf { it.activityInfoPackageName == app.activityInfoPackageName && it.userHandle?.realHandle == app.userHandle?.realHandle }
                editor.putString("hidden_apps", gson.toJson(hiddenApps)).apply()
                return
            }
        }

        hiddenApps.add(app)
        editor.putString("hidden_apps", gson.toJson(hiddenApps)).apply()
    }

    class HiddenAppsTypeToken : TypeToken<MutableList<AppInfoModel>>()
    fun getHiddenApps(): List<AppInfoModel> {
        val hiddenApps = preferences.getString("hidden_apps", "")
        if (hiddenApps == "")
            return emptyList()
        val type = HiddenAppsTypeToken().type
        val array = gson.fromJson<List<AppInfoModel>>(hiddenApps, type)
        return array
    }

    /**
     * Toggles detox membership, matching package and handle the same way as hidden apps.
     */
    fun setDetoxAppsList(app: AppInfoModel) {
        val detoxAppList = getDetoxAppsList().toMutableList()

        for (info in detoxAppList) {
            if (info.activityInfoPackageName == app.activityInfoPackageName && info.userHandle?.realHandle == app.userHandle?.realHandle) {
                detoxAppList.removeIf { it.activityInfoPackageName == app.activityInfoPackageName && it.userHandle?.realHandle == app.userHandle?.realHandle }
                editor.putString("detox_apps_list", gson.toJson(detoxAppList)).apply()
                return
            }
        }

        detoxAppList.add(app)
        editor.putString("detox_apps_list", gson.toJson(detoxAppList)).apply()
    }

    fun getDetoxAppsList(): List<AppInfoModel> {
        val detoxAppsList = preferences.getString("detox_apps_list", "")
        if (detoxAppsList == "")
            return emptyList()
        val type = DetoxAppsListTypeToken().type
        val list = gson.fromJson<List<AppInfoModel>>(detoxAppsList, type)
        return list
    }

    class DetoxAppsListTypeToken : TypeToken<MutableList<AppInfoModel>>()

    /**
     * Emits the raw JSON text of the hidden apps, and collectors must parse it themselves. ""
     * means nothing is stored.
     */
    fun observeHiddenAppsLive(): Flow<String> = preferences.observeKey("hidden_apps", "")

    fun setAllAppsList(appsList: List<AppInfoModel>) {
        editor.putString("all_apps_list", gson.toJson(appsList)).apply()
    }

    fun getAllAppsList(): List<AppInfoModel> {
        val allAppsList = preferences.getString("all_apps_list", "")
        if (allAppsList == "")
            return emptyList()
        val type = AllAppsListTypeToken().type
        val allApps = gson.fromJson<List<AppInfoModel>>(allAppsList, type)
        return allApps
    }

    class AllAppsListTypeToken : TypeToken<MutableList<AppInfoModel>>()

    /**
     * Appends a category only when no stored category has the same name. A duplicate name returns
     * without writing, so an existing category is never replaced through this method.
     */
    fun setAppCategories(appsCategory: AppCategoryModel) {
        val appsCategories = getAppCategories()
        for (category in appsCategories) {
            if (category.name == appsCategory.name) {
                return
            }
        }
        val list = appsCategories.toMutableList()
        list.add(appsCategory)
        editor.putString("app_categories", gson.toJson(list)).apply()
    }

    fun getAppCategories(): List<AppCategoryModel> {
        val appCategories = preferences.getString("app_categories", "")
        if (appCategories == "")
            return emptyList()
        val type = AppCategoriesTypeToken().type
        val categories = gson.fromJson<List<AppCategoryModel>>(appCategories, type)
        return categories
    }

    class AppCategoriesTypeToken : TypeToken<MutableList<AppCategoryModel>>()

    /**
     * Emits raw category JSON, or "" before any category is saved.
     */
    fun observeCategoriesLive(): Flow<String> = preferences.observeKey("app_categories", "")

    fun getHideIconsLive(): Flow<Boolean> = preferences.observeKey("hide_app_icons", false)

    /**
     * Emits the stored icon shape as an Int, starting from 0 when the key is missing.
     */
    fun observeIconChangesLive(): Flow<Int> = preferences.observeKey("icon_shape", 0)

    fun getIconShape(): Int {
        return preferences.getInt("icon_shape", 0)
    }

    fun setIconShape(iconShape: Int) {
        editor.putInt("icon_shape", iconShape).apply()
    }

    fun setIsDoubleTapEnabled(enabled: Boolean) {
        editor.putBoolean("is_double_tap_enabled", enabled).apply()
    }

    fun getIsDoubleTapEnabled(): Boolean {
        return preferences.getBoolean("is_double_tap_enabled", false)
    }

    fun getHomeNavIcon(): Int {
        return preferences.getInt("home_nav_icons", 0)
    }

    fun setHomeNavIcon(homeNavIcon: Int) {
        editor.putInt("home_nav_icons", homeNavIcon).apply()
    }

    fun getLastWallFetchedTimeStamp(): Long {
        // 0 means no wallpaper fetch time has been recorded yet.
        return preferences.getLong("last_wall_fetch_timestamp", 0)
    }

    fun setLastWallFetchedTimeStamp(timeStamp: Long) {
        editor.putLong("last_wall_fetch_timestamp", timeStamp).apply()
    }

    fun getHomeEventWellBeingWidgetType(): String {
        // Falls back to the OUTLINE name both when the key is missing and when a null is read.
        return preferences.getString("home_event_well_being_widget", HomeEventWellBeingWidgetTypes.OUTLINE.name) ?: HomeEventWellBeingWidgetTypes.OUTLINE.name
    }

    fun setHomeEventWellBeingWidgetType(widgetType: String) {
        editor.putString("home_event_well_being_widget", widgetType).apply()
    }

    fun getHomeAlignment(): String {
        return preferences.getString("home_alignment", "left") ?: "left"
    }

    fun setHomeAlignment(alignment: String) {
        editor.putString("home_alignment", alignment).apply()
    }

    fun observeHomeAlignment(): Flow<String> = preferences.observeKey("home_alignment", "left")

    fun observeHomeWidgetChanges(): Flow<String> = preferences.observeKey("home_event_well_being_widget", HomeEventWellBeingWidgetTypes.OUTLINE.name)

    fun observeBackgroundImage(): Flow<String> =
        preferences.observeKey("selected_background_image", "")

    fun getSwipeDownGesture(): Boolean {
        // Unlike most flags here, this one defaults to true, so the gesture stays on until it is
        // explicitly disabled.
        return preferences.getBoolean("enable_swipe_gesture_for_notifications", true)
    }

    fun setSwipeDownGesture(isEnabled: Boolean) {
        editor.putBoolean("enable_swipe_gesture_for_notifications", isEnabled).apply()
    }

    fun setSelectedAppWidgets(widgetModel: WidgetModel) {
        // Reads with a null default, and Gson returns null for a null string, so the elvis below
        // yields an empty list when nothing is stored.
        val selectedWidgets = preferences.getString("selected_app_widgets", null)
        val type = SetSelectedWidgetsTypeToken().type
        val list = gson.fromJson<MutableList<WidgetModel>>(selectedWidgets, type) ?: mutableListOf()
        // Appends without checking for an existing widget with the same id.
        list.add(widgetModel)
        editor.putString("selected_app_widgets", gson.toJson(list)).apply()
    }

    class SetSelectedWidgetsTypeToken: TypeToken<MutableList<WidgetModel>>()

    fun updateWidgetList(widgetList: List<WidgetModel>) {
        editor.putString("selected_app_widgets", gson.toJson(widgetList)).apply()
    }

    /**
     * Removes every widget with this id and writes once, and break ends the loop straight after.
     * When no widget matches, nothing is written.
     */
    fun removeSelectedAppWidget(widgetId: Int) {
        val selectedWidgets = preferences.getString("selected_app_widgets", null)
        val type = RemoveSelectedWidgetTypeToken().type
        val list = gson.fromJson<MutableList<WidgetModel>>(selectedWidgets, type) ?: mutableListOf()
        for (app in list) {
            if (widgetId == app.widgetId) {
                list.removeIf { it.widgetId == widgetId }
                editor.putString("selected_app_widgets", gson.toJson(list)).apply()
                break
            }
        }
    }

    class RemoveSelectedWidgetTypeToken: TypeToken<MutableList<WidgetModel>>()

    /**
     * Removes a Habit Tracker widget by habit ID
     */
    fun removeHabitWidget(habitId: Long) {
        val habitWidgetId = WidgetsService.HABIT_TRACKER_WIDGET_ID
        val selectedWidgets = preferences.getString("selected_app_widgets", null)
        val type = RemoveHabitWidgetTypeToken().type
        val list = gson.fromJson<MutableList<WidgetModel>>(selectedWidgets, type) ?: mutableListOf()
        /**
         * Only the first entry whose id is the habit tracker widget id and whose habitId matches
         * is removed. Other habit widgets and all other widgets stay untouched.
         */
        val habitWidget = list.find { it.widgetId == habitWidgetId && it.habitId == habitId }
        if (habitWidget != null) {
            list.remove(habitWidget)
            editor.putString("selected_app_widgets", gson.toJson(list)).apply()
        }
    }

    class RemoveHabitWidgetTypeToken: TypeToken<MutableList<WidgetModel>>()

    /**
     * Emits "" when nothing is stored, while getSelectedAppWidgetsSync returns an empty list for
     * the same state.
     */
    fun getSelectedAppWidgets():  Flow<String> = preferences.observeKey("selected_app_widgets", "")

    fun getSelectedAppWidgetsSync(): List<WidgetModel> {
        val selectedWidgets = preferences.getString("selected_app_widgets", null)
        val type = SelectedAppWidgetsSyncTypeToken().type
        val list = gson.fromJson<List<WidgetModel>>(selectedWidgets, type)
        /**
         * A missing key parses to null here, and the elvis turns that into an empty mutable list.
         */
        return list ?: mutableListOf()
    }

    class SelectedAppWidgetsSyncTypeToken: TypeToken<MutableList<WidgetModel>>()

    /**
     * Heights live under a key separate from the selected widgets, as WidgetModel entries whose
     * dimensionsInLine holds the height. Returns null when no height is recorded for the id.
     */
    fun getWidgetHeight(widgetId: Int): Int? {
        val savedWidgetHeightList = preferences.getString("widget_height_list", null)
        val type = WidgetHeightTypeToken().type
        val list = gson.fromJson<List<WidgetModel>>(savedWidgetHeightList, type) ?: mutableListOf()
        val widget = list.find { it.widgetId == widgetId }
        return widget?.dimensionsInLine
    }
    class WidgetHeightTypeToken: TypeToken<MutableList<WidgetModel>>()

    /**
     * Inserts or updates: an existing entry for the id gets its dimensionsInLine replaced,
     * otherwise WidgetModel(widgetId, height) is appended. For example, with only id 4 stored,
     * setWidgetHeight(7, 3) adds a second entry.
     */
    fun setWidgetHeight(widgetId: Int, height: Int) {
        val savedWidgetHeightList = preferences.getString("widget_height_list", null)
        val type = SetWidgetHeightTypeToken().type
        val list = gson.fromJson<MutableList<WidgetModel>>(savedWidgetHeightList, type) ?: mutableListOf()
        val widget = list.find { it.widgetId == widgetId }
        if (widget != null) {
            widget.dimensionsInLine = height // Update the dimension
            editor.putString("widget_height_list", gson.toJson(list)).apply()
        } else {
            list.add(WidgetModel(widgetId, height))
            editor.putString("widget_height_list", gson.toJson(list)).apply()
        }
    }

    class SetWidgetHeightTypeToken: TypeToken<MutableList<WidgetModel>>()

    fun getWidgetFtuxPlayed(): Boolean {
        return preferences.getBoolean("is_widget_ftux_played", false)
    }

    fun setWidgetFtuxPlayed() {
        editor.putBoolean("is_widget_ftux_played", true).apply()
    }

    fun isTenFavAllowed(): Boolean {
        return preferences.getBoolean("is_ten_fav_allowed", false)
    }

    fun setIsTenFavAllowed(isAllowed: Boolean) {
        editor.putBoolean("is_ten_fav_allowed", isAllowed).apply()
    }

    fun isWorkAndClonedAppsAllowed(): Boolean {
        return preferences.getBoolean("is_work_and_cloned_apps_allowed", false)
    }

    fun setWorkAndClonedApps(isAllowed: Boolean) {
        editor.putBoolean("is_work_and_cloned_apps_allowed", isAllowed).apply()
    }

    fun getSelectedIconPack(): String {
        return preferences.getString("selected_icon_pack", "default") ?: "default"
    }

    fun setSelectedIconPack(selectedIconPack: String) {
        editor.putString("selected_icon_pack", selectedIconPack).apply()
    }

    /**
     * Observe selected icon pack changes
     */
    fun observeIconPackLive(): Flow<String> {
        return preferences.observeKey("selected_icon_pack", "default")
    }

    fun getHabitTrackerFtuxStatus(): Boolean {
        return preferences.getBoolean("is_habit_tracker_ftux_played", false)
    }

    fun setHabitTrackerFtuxStatus() {
        editor.putBoolean("is_habit_tracker_ftux_played", true).apply()
    }

    fun incrementFeedsCounter() {
        // A missing counter reads as 0, so the first call stores 1.
        val feedsCounter = preferences.getInt("my_feeds_resumed_counter", 0)
        editor.putInt("my_feeds_resumed_counter", feedsCounter.plus(1)).apply()
    }

    fun getFeedsCounter(): Int {
        return preferences.getInt("my_feeds_resumed_counter", 0)
    }

    fun isFeedbackDialogShown(): Boolean {
        return preferences.getBoolean("is_feedback_dialog_shown", false)
    }

    fun setFeedbackDialogShown() {
        editor.putBoolean("is_feedback_dialog_shown", true).apply()
    }

    fun setWallpaperList(wallpaperList: List<WallpaperModel>) {
        editor.putString("wallpaper_list", gson.toJson(wallpaperList)).apply()
    }

    fun getWallpaperList(): List<WallpaperModel> {
        val wallpaperList = preferences.getString("wallpaper_list", "")
        // Follows the same pattern as the other list getters: "" means nothing is stored and gives
        // an empty list.
        if (wallpaperList == "") return emptyList()
        val type = WallpaperListTypeToken().type
        val list = gson.fromJson<List<WallpaperModel>>(wallpaperList, type)
        return list
    }

    class WallpaperListTypeToken: TypeToken<MutableList<WallpaperModel>>()

    fun setAppOpenCounterList(appCounterList: List<AppCounterModel>) {
        /**
         * Overwrites the whole counter list, so callers must pass every entry they want to keep.
         */
        editor.putString("app_open_counter", gson.toJson(appCounterList)).apply()
    }

    fun getAppOpenCounterList(): List<AppCounterModel> {
        val appOpenCounterList = preferences.getString("app_open_counter", "")
        if (appOpenCounterList == "") return emptyList()
        val type = AppOpenCounterListTypeToken().type
        val list = gson.fromJson<List<AppCounterModel>>(appOpenCounterList, type)
        return list
    }

    class AppOpenCounterListTypeToken: TypeToken<MutableList<AppCounterModel>>()

    fun setDetoxProfiles(profiles: List<DetoxProfile>) {
        editor.putString("detox_profiles", gson.toJson(profiles)).apply()
    }

    fun getDetoxProfiles(): List<DetoxProfile> {
        val profiles = preferences.getString("detox_profiles", "")
        // A null or empty stored value, malformed JSON, or a null parse result caught through !!
        // all end in an empty list instead of an exception.
        if (profiles.isNullOrEmpty()) return emptyList()
        return try {
            val type = DetoxProfilesTypeToken().type
            gson.fromJson<List<DetoxProfile>>(profiles, type)!!
        } catch (e: Exception) {
            emptyList()
        }
    }

    fun setEmergencyBypassData(data: EmergencyBypassData) {
        editor.putString("emergency_bypass_data", gson.toJson(data)).apply()
    }

    fun getEmergencyBypassData(): EmergencyBypassData {
        val data = preferences.getString("emergency_bypass_data", "")
        // Uses the same fallback: a missing, empty or unparsable value yields a default
        // EmergencyBypassData().
        if (data.isNullOrEmpty()) return EmergencyBypassData()
        return try {
            val type = EmergencyBypassDataTypeToken().type
            gson.fromJson<EmergencyBypassData>(data, type)!!
        } catch (e: Exception) {
            EmergencyBypassData()
        }
    }

    fun isDetoxFtuxPlayed(): Boolean = preferences.getBoolean("is_detox_ftux_played", false)

    fun setDetoxFtux() {
        editor.putBoolean("is_detox_ftux_played", true).apply()
    }

    fun isDetoxTemplatesCreated(): Boolean = preferences.getBoolean("detox_templates_created", false)

    fun setDetoxTemplatesCreated() {
        editor.putBoolean("detox_templates_created", true).apply()
    }

    fun isDetoxAccessibilityNudgeShown(): Boolean = preferences.getBoolean("detox_accessibility_nudge_shown", false)

    fun setDetoxAccessibilityNudgeShown() {
        editor.putBoolean("detox_accessibility_nudge_shown", true).apply()
    }

    fun isOnBoardingPaywallShown(): Boolean {
        return preferences.getBoolean("is_onboarding_paywall_shown", false)
    }

    fun setOnboardingPaywall() {
        editor.putBoolean("is_onboarding_paywall_shown", true).apply()
    }

    fun getDiscountTimeLeftMillis(): Long {
        // The default is 2 × 60 × 60 × 1000 = 7,200,000 ms, or two hours, and applies until a
        // remaining time is saved.
        return preferences.getLong("discount_time_left_millis", 2 * 60 * 60 * 1000L)
    }

    fun setDiscountTimeLeftMillis(timeLeft: Long) {
        editor.putLong("discount_time_left_millis", timeLeft).apply()
    }

    fun getDiscountTimerPausedTimeMillis(): Long {
        return preferences.getLong("discount_timer_paused_millis", 0L)
    }

    fun setDiscountTimerPausedTimeMillis(time: Long) {
        editor.putLong("discount_timer_paused_millis", time).apply()
    }

    fun getDiagnosticsId(): String {
        // Returns "" until an id has been stored.
        return preferences.getString("diagnostics_id", "") ?: ""
    }

    fun setDiagnosticsId(id: String) {
        editor.putString("diagnostics_id", id).apply()
    }

    fun getLastScreenTimeCalcDate(): String {
        return preferences.getString("last_screen_time_calc_date", "") ?: ""
    }

    fun setLastScreenTimeCalcDate(dateString: String) {
        editor.putString("last_screen_time_calc_date", dateString).apply()
    }

    /**
     * Loads the stored apps, clears each one's usage text and milliseconds, and writes the whole
     * list back. getAllAppsList parses fresh objects, so no list held elsewhere changes. With
     * nothing stored, this writes an empty JSON array.
     */
    fun resetAllAppUsageTimes() {
        val apps = getAllAppsList()
        apps.forEach { app ->
            app.usageTime = ""
            app.usageTimeInMS = 0L
        }
        setAllAppsList(apps)
    }

    fun setLocationPermissionAsked() {
        editor.putBoolean("location_permission_asked", true).apply()
    }

    fun getLocationPermissionAsked(): Boolean {
        return preferences.getBoolean("location_permission_asked", false)
    }

    fun setCachedWeatherData(json: String) {
        editor.putString("cached_weather_data", json).apply()
        // The timestamp is the epoch-millisecond time of saving, so callers can judge how old the
        // cache is. getCachedWeatherTimestamp returns 0 until the first save.
        editor.putLong("cached_weather_timestamp", System.currentTimeMillis()).apply()
    }

    fun getCachedWeatherData(): String {
        return preferences.getString("cached_weather_data", "") ?: ""
    }

    fun getCachedWeatherTimestamp(): Long {
        return preferences.getLong("cached_weather_timestamp", 0L)
    }

    /**
     * Set the end time for a usage limit session
     */
    fun setUsageLimitEndTime(time: Long) {
        editor.putLong("usage_limit_end_time", time).apply()
    }

    /**
     * Get the end time for the current usage limit session
     */
    fun getUsageLimitEndTime(): Long {
        // 0 means no usage limit session end time is stored.
        return preferences.getLong("usage_limit_end_time", 0L)
    }

    /**
     * Set the package name for the usage limit, or remove it when null
     */
    fun setUsageLimitPackage(packageName: String?) {
        if (packageName != null) {
            editor.putString("usage_limit_package", packageName).apply()
        } else {
            editor.remove("usage_limit_package").apply()
        }
    }

    /**
     * Get the package name stored for the usage limit
     */
    fun getUsageLimitPackage(): String? {
        // Returns null both when the package was never set and after a null was passed to the
        // setter.
        return preferences.getString("usage_limit_package", null)
    }

    /**
     * Set the activity class name for the usage limit, or remove it when null
     */
    fun setUsageLimitActivityName(activityName: String?) {
        if (activityName != null) {
            editor.putString("usage_limit_activity_name", activityName).apply()
        } else {
            editor.remove("usage_limit_activity_name").apply()
        }
    }

    /**
     * Get the activity class name stored for the usage limit
     */
    fun getUsageLimitActivityName(): String? {
        // Returns null when unset or after the setter received null.
        return preferences.getString("usage_limit_activity_name", null)
    }

    /**
     * Set the app name for the usage limit, or remove it when null
     */
    fun setUsageLimitAppName(appName: String?) {
        if (appName != null) {
            editor.putString("usage_limit_app_name", appName).apply()
        } else {
            editor.remove("usage_limit_app_name").apply()
        }
    }

    /**
     * Get the app name stored for the usage limit
     */
    fun getUsageLimitAppName(): String? {
        // Returns null when unset or after the setter received null.
        return preferences.getString("usage_limit_app_name", null)
    }
}
