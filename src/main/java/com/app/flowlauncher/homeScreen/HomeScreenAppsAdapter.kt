/*
 * Shows the home screen's favourite apps as a vertical list of rows, each with an app name, an
 * optional usage time and an optional icon. One alignment string picks one of three row layouts
 * for every row. Each holder binds a row the same way: it sets which views show, wires click and
 * long-click callbacks, loads the icon, then fills in the text. In every layout, `hideAppIcons`
 * switches between two parallel sets of views, a normal set and a "noImage" set. The rows read
 * `favsList` directly, and `setData` diffs it against new data and replaces its contents in place.
 */
package com.app.flowlauncher.homeScreen

import android.content.ComponentName
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.flowlauncher.AppInfoModel
import com.app.flowlauncher.Flow
import com.app.flowlauncher.Utils.UserHandle
import com.app.flowlauncher.Utils.Utils
import com.app.flowlauncher.allApps.FavsAppsDiffCallback
import com.app.flowlauncher.databinding.AppNameLayoutBinding
import com.app.flowlauncher.databinding.AppNameLayoutCenterBinding
import com.app.flowlauncher.databinding.AppNameLayoutRightBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * `favsList` is the list the adapter reads: `onBindViewHolder` and `getItemCount` read it, and
 * `setData` clears and refills it, so callers holding the same reference see those changes.
 * `hideAppIcons` is a plain var read only during binding, so a change reaches only rows bound
 * after it. A click passes the whole model to `appClickListener`. A long click passes the label
 * and package strings to `appLongClickListener`.
 */
class HomeScreenAppsAdapter(
    val favsList: MutableList<AppInfoModel>,
    var hideAppIcons: Boolean,
    var alignment: String = "left",
    private val appClickListener: (item: AppInfoModel) -> Unit,
    private val appLongClickListener: (label: String, packageName: String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View-type ids returned by `getItemViewType` and matched in `onCreateViewHolder`, one per row
     * layout.
     */
    companion object {
        private const val VIEW_TYPE_LEFT = 0
        private const val VIEW_TYPE_CENTER = 1
        private const val VIEW_TYPE_RIGHT = 2
    }

    /**
     * A new alignment changes the view type of every row, so all existing holders must be
     * replaced, hence the full `notifyDataSetChanged`. Passing the current value does nothing and
     * avoids a needless rebuild of the list.
     */
    fun updateAlignment(newAlignment: String) {
        if (alignment != newAlignment) {
            alignment = newAlignment
            notifyDataSetChanged()
        }
    }

    /**
     * The position is ignored, so every row has the same type. Any value other than exactly
     * "center" or "right", such as "Left" or an empty string, falls back to the left layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when (alignment) {
            "center" -> VIEW_TYPE_CENTER
            "right" -> VIEW_TYPE_RIGHT
            else -> VIEW_TYPE_LEFT
        }
    }

    /**
     * The binding is inflated with attachToRoot false because RecyclerView attaches the row view
     * itself. Unknown view types get the left layout, matching the `else` in `getItemViewType`.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_CENTER -> {
                val binding = AppNameLayoutCenterBinding.inflate(inflater, parent, false)
                CenterViewHolder(binding)
            }
            VIEW_TYPE_RIGHT -> {
                val binding = AppNameLayoutRightBinding.inflate(inflater, parent, false)
                RightViewHolder(binding)
            }
            else -> {
                val binding = AppNameLayoutBinding.inflate(inflater, parent, false)
                LeftViewHolder(binding)
            }
        }
    }

    /**
     * Row holder for the left-aligned layout. Its name, usage text and dot views each come as a
     * normal and a noImage pair.
     */
    inner class LeftViewHolder(private val binding: AppNameLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Read once per holder from the row's context and used only as the icon fallback in
         * `loadAppIcon`.
         */
        private val packageManager: PackageManager = binding.root.context.packageManager

        /**
         * Visibility is set first because `setAppData` then overrides the usage text and dot of
         * the active set. Doing it in the other order would show an empty usage time. The string
         * templates turn a null label or package into the text "null", not an empty string.
         */
        fun bind(appInfoModel: AppInfoModel) {
            toggleIconLayoutVisibility()

            val appName = "${appInfoModel.labelName}"
            val packageName = "${appInfoModel.activityInfoPackageName}"
            // A missing usage time becomes "", which `setAppData` treats as having no usage time.
            val appTime = appInfoModel.usageTime ?: ""

            setupClickListeners(appInfoModel, appName, packageName)
            loadAppIcon(packageName, appInfoModel)
            setAppData(appName, appTime)
        }

        /**
         * The icon becomes INVISIBLE rather than GONE, so it keeps its space in the layout. Each
         * other view in the normal set is GONE exactly when its noImage partner is VISIBLE.
         */
        private fun toggleIconLayoutVisibility() {
            binding.apply {
                appIcon.visibility = if (hideAppIcons) View.INVISIBLE else View.VISIBLE
                usageTimeText.visibility = if (hideAppIcons) View.GONE else View.VISIBLE
                appClickView.visibility = if (hideAppIcons) View.GONE else View.VISIBLE
                dotIcon.visibility = if (hideAppIcons) View.GONE else View.VISIBLE
                appNameTextView.visibility = if (hideAppIcons) View.GONE else View.VISIBLE
                noImageUsageTimeText.visibility = if (hideAppIcons) View.VISIBLE else View.GONE
                noImageDotIcon.visibility = if (hideAppIcons) View.VISIBLE else View.GONE
                noImageAppNameTextView.visibility = if (hideAppIcons) View.VISIBLE else View.GONE
                noImageAppClickView.visibility = if (hideAppIcons) View.VISIBLE else View.GONE
            }
        }

        /**
         * Long-click returns true, which consumes the event so the plain click does not also fire.
         * Both name views and the icon get listeners whatever the mode. Of the two click views,
         * only the one for the current mode gets fresh listeners on this bind.
         */
        private fun setupClickListeners(appInfo: AppInfoModel, appName: String, packageName: String) {
            val clickAction = { appClickListener.invoke(appInfo) }
            val longClickAction = { appLongClickListener.invoke(appName, packageName); true }

            binding.apply {
                appNameTextView.setOnClickListener { clickAction() }
                appNameTextView.setOnLongClickListener { longClickAction() }

                noImageAppNameTextView.setOnClickListener { clickAction() }
                noImageAppNameTextView.setOnLongClickListener { longClickAction() }

                appIcon.setOnClickListener { clickAction() }
                appIcon.setOnLongClickListener { longClickAction() }

                val clickView = if (hideAppIcons) noImageAppClickView else appClickView
                clickView.setOnClickListener { clickAction() }
                clickView.setOnLongClickListener { longClickAction() }
            }
        }

        /**
         * Runs only when icons are shown, so with icons hidden Glide is not called and the
         * INVISIBLE icon view keeps whatever it last held. The icons handler is tried first. If it
         * throws, the exception is sent to Crashlytics and the system application icon is tried.
         * If that also throws, the null icon is handed to Glide.
         */
        private fun loadAppIcon(packageName: String, appInfoModel: AppInfoModel) {
            if (!hideAppIcons) {
                var unbadgedIcon: Drawable? = null
                val requestManager = Glide.with(binding.root.context)
                try {
                    // A null user handle is replaced with a fresh default `UserHandle()`. The
                    // component is built from the model's package and `name`, each passed through
                    // a string template.
                    unbadgedIcon = Flow.getApplication(binding.root.context).iconsHandler
                        .getDrawableIconForPackage(
                            packageName,
                            appInfoModel.userHandle ?: UserHandle(),
                            ComponentName(
                                "${appInfoModel.activityInfoPackageName}",
                                "${appInfoModel.name}"
                            )
                        )
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    try {
                        // Fallback to default app icon if custom icon fails
                        unbadgedIcon =
                            packageManager.getApplicationIcon(packageName)
                    } catch (e: Exception) {
                    }
                }

                // The override asks Glide for a square of 40dp on each side, converted to pixels
                // by `Utils.dpToPx`, so it does not keep the drawable at its full size.
                requestManager
                    .load(unbadgedIcon)
                    .apply(
                        RequestOptions().override(
                            Utils.dpToPx(
                                40f,
                                binding.root.context
                            ),
                            Utils.dpToPx(40f, binding.root.context)
                        )
                    )
                    .into(binding.appIcon)
            }
        }

        /**
         * Picks the normal or noImage views to match the mode set in `toggleIconLayoutVisibility`,
         * so text never lands in a hidden set.
         */
        private fun setAppData(appName: String, appTime: String) {
            val appNameTextView = if (hideAppIcons) binding.noImageAppNameTextView else binding.appNameTextView
            val dotIcon = if (hideAppIcons) binding.noImageDotIcon else binding.dotIcon
            val usageTimeText = if (hideAppIcons) binding.noImageUsageTimeText else binding.usageTimeText

            appNameTextView.text = appName

            // A usage time made only of whitespace, such as "  ", counts as absent. A value like
            // "2h 5m" shows both the text and its dot. When there is no usage time, both the text
            // and its dot are GONE, so nothing is left over from a recycled row.
            if (appTime.isNotEmpty() && !appTime.isBlank()) {
                usageTimeText.visibility = View.VISIBLE
                dotIcon.visibility = View.VISIBLE
                usageTimeText.text = appTime
            } else {
                usageTimeText.visibility = View.GONE
                dotIcon.visibility = View.GONE
            }
        }
    }

    /**
     * Row holder for the centred layout. Here the name and usage time sit inside text containers
     * and the usage time has its own wrapping layout. Because of that, visibility is switched per
     * container instead of per view.
     */
    inner class CenterViewHolder(private val binding: AppNameLayoutCenterBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val packageManager: PackageManager = binding.root.context.packageManager

        fun bind(appInfoModel: AppInfoModel) {
            toggleIconLayoutVisibility()

            val appName = "${appInfoModel.labelName}"
            val packageName = "${appInfoModel.activityInfoPackageName}"
            val appTime = appInfoModel.usageTime ?: ""

            setupClickListeners(appInfoModel, appName, packageName)
            loadAppIcon(packageName, appInfoModel)
            setAppData(appName, appTime)
        }

        /**
         * Switches whole containers instead of single views. Within the active container, the
         * usage layout is still decided afterwards by `setAppData`.
         */
        private fun toggleIconLayoutVisibility() {
            binding.apply {
                appIcon.visibility = if (hideAppIcons) View.INVISIBLE else View.VISIBLE
                textContainer.visibility = if (hideAppIcons) View.GONE else View.VISIBLE
                appClickView.visibility = if (hideAppIcons) View.GONE else View.VISIBLE
                noImageTextContainer.visibility = if (hideAppIcons) View.VISIBLE else View.GONE
                noImageAppClickView.visibility = if (hideAppIcons) View.VISIBLE else View.GONE
            }
        }

        private fun setupClickListeners(appInfo: AppInfoModel, appName: String, packageName: String) {
            val clickAction = { appClickListener.invoke(appInfo) }
            val longClickAction = { appLongClickListener.invoke(appName, packageName); true }

            binding.apply {
                appNameTextView.setOnClickListener { clickAction() }
                appNameTextView.setOnLongClickListener { longClickAction() }

                noImageAppNameTextView.setOnClickListener { clickAction() }
                noImageAppNameTextView.setOnLongClickListener { longClickAction() }

                appIcon.setOnClickListener { clickAction() }
                appIcon.setOnLongClickListener { longClickAction() }

                val clickView = if (hideAppIcons) noImageAppClickView else appClickView
                clickView.setOnClickListener { clickAction() }
                clickView.setOnLongClickListener { longClickAction() }
            }
        }

        /**
         * Same icon path as the left holder: the icons handler first, then the package manager's
         * icon, then null. Crashlytics records only the first failure.
         */
        private fun loadAppIcon(packageName: String, appInfoModel: AppInfoModel) {
            if (!hideAppIcons) {
                var unbadgedIcon: Drawable? = null
                val requestManager = Glide.with(binding.root.context)
                try {
                    unbadgedIcon = Flow.getApplication(binding.root.context).iconsHandler
                        .getDrawableIconForPackage(
                            packageName,
                            appInfoModel.userHandle ?: UserHandle(),
                            ComponentName(
                                "${appInfoModel.activityInfoPackageName}",
                                "${appInfoModel.name}"
                            )
                        )
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    try {
                        // Fallback to default app icon if custom icon fails
                        unbadgedIcon =
                            packageManager.getApplicationIcon(packageName)
                    } catch (e: Exception) {
                    }
                }

                requestManager
                    .load(unbadgedIcon)
                    .apply(
                        RequestOptions().override(
                            Utils.dpToPx(
                                40f,
                                binding.root.context
                            ),
                            Utils.dpToPx(40f, binding.root.context)
                        )
                    )
                    .into(binding.appIcon)
            }
        }

        /**
         * Here the whole usage layout is hidden or shown, not a separate text and dot. A
         * whitespace-only or empty time collapses it, and any other value shows it with the text.
         */
        private fun setAppData(appName: String, appTime: String) {
            val appNameTextView = if (hideAppIcons) binding.noImageAppNameTextView else binding.appNameTextView
            val usageTimeLayout = if (hideAppIcons) binding.noImageUsageTimeLayout else binding.usageTimeLayout
            val usageTimeText = if (hideAppIcons) binding.noImageUsageTimeText else binding.usageTimeText

            appNameTextView.text = appName

            if (appTime.isNotEmpty() && !appTime.isBlank()) {
                usageTimeLayout.visibility = View.VISIBLE
                usageTimeText.text = appTime
            } else {
                usageTimeLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Row holder for the right-aligned layout, bound exactly like the left holder but on the
     * right-aligned binding.
     */
    inner class RightViewHolder(private val binding: AppNameLayoutRightBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val packageManager: PackageManager = binding.root.context.packageManager

        fun bind(appInfoModel: AppInfoModel) {
            toggleIconLayoutVisibility()

            val appName = "${appInfoModel.labelName}"
            val packageName = "${appInfoModel.activityInfoPackageName}"
            val appTime = appInfoModel.usageTime ?: ""

            setupClickListeners(appInfoModel, appName, packageName)
            loadAppIcon(packageName, appInfoModel)
            setAppData(appName, appTime)
        }

        /**
         * Same swap as the left layout: the icon stays INVISIBLE to keep its space, and each
         * normal view is the opposite of its noImage partner.
         */
        private fun toggleIconLayoutVisibility() {
            binding.apply {
                appIcon.visibility = if (hideAppIcons) View.INVISIBLE else View.VISIBLE
                usageTimeText.visibility = if (hideAppIcons) View.GONE else View.VISIBLE
                appClickView.visibility = if (hideAppIcons) View.GONE else View.VISIBLE
                dotIcon.visibility = if (hideAppIcons) View.GONE else View.VISIBLE
                appNameTextView.visibility = if (hideAppIcons) View.GONE else View.VISIBLE
                noImageUsageTimeText.visibility = if (hideAppIcons) View.VISIBLE else View.GONE
                noImageDotIcon.visibility = if (hideAppIcons) View.VISIBLE else View.GONE
                noImageAppNameTextView.visibility = if (hideAppIcons) View.VISIBLE else View.GONE
                noImageAppClickView.visibility = if (hideAppIcons) View.VISIBLE else View.GONE
            }
        }

        private fun setupClickListeners(appInfo: AppInfoModel, appName: String, packageName: String) {
            val clickAction = { appClickListener.invoke(appInfo) }
            val longClickAction = { appLongClickListener.invoke(appName, packageName); true }

            binding.apply {
                appNameTextView.setOnClickListener { clickAction() }
                appNameTextView.setOnLongClickListener { longClickAction() }

                noImageAppNameTextView.setOnClickListener { clickAction() }
                noImageAppNameTextView.setOnLongClickListener { longClickAction() }

                appIcon.setOnClickListener { clickAction() }
                appIcon.setOnLongClickListener { longClickAction() }

                val clickView = if (hideAppIcons) noImageAppClickView else appClickView
                clickView.setOnClickListener { clickAction() }
                clickView.setOnLongClickListener { longClickAction() }
            }
        }

        /**
         * Same icon path as the other holders, sized to 40dp per side, and skipped completely
         * while icons are hidden.
         */
        private fun loadAppIcon(packageName: String, appInfoModel: AppInfoModel) {
            if (!hideAppIcons) {
                var unbadgedIcon: Drawable? = null
                val requestManager = Glide.with(binding.root.context)
                try {
                    unbadgedIcon = Flow.getApplication(binding.root.context).iconsHandler
                        .getDrawableIconForPackage(
                            packageName,
                            appInfoModel.userHandle ?: UserHandle(),
                            ComponentName(
                                "${appInfoModel.activityInfoPackageName}",
                                "${appInfoModel.name}"
                            )
                        )
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    try {
                        // Fallback to default app icon if custom icon fails
                        unbadgedIcon =
                            packageManager.getApplicationIcon(packageName)
                    } catch (e: Exception) {
                    }
                }

                requestManager
                    .load(unbadgedIcon)
                    .apply(
                        RequestOptions().override(
                            Utils.dpToPx(
                                40f,
                                binding.root.context
                            ),
                            Utils.dpToPx(40f, binding.root.context)
                        )
                    )
                    .into(binding.appIcon)
            }
        }

        /**
         * As in the left layout, the usage text and its dot are shown or hidden together, based on
         * whether the time is blank.
         */
        private fun setAppData(appName: String, appTime: String) {
            val appNameTextView = if (hideAppIcons) binding.noImageAppNameTextView else binding.appNameTextView
            val dotIcon = if (hideAppIcons) binding.noImageDotIcon else binding.dotIcon
            val usageTimeText = if (hideAppIcons) binding.noImageUsageTimeText else binding.usageTimeText

            appNameTextView.text = appName

            if (appTime.isNotEmpty() && !appTime.isBlank()) {
                usageTimeText.visibility = View.VISIBLE
                dotIcon.visibility = View.VISIBLE
                usageTimeText.text = appTime
            } else {
                usageTimeText.visibility = View.GONE
                dotIcon.visibility = View.GONE
            }
        }
    }

    /**
     * `favsList` is copied before it is cleared because the diff compares the old contents with
     * the new. Without the copy, the callback would see the refilled list as "old" and find no
     * changes. The diff is computed on the calling thread. The list is then mutated, and only
     * after that are the updates dispatched, so the rows that RecyclerView rebinds read the new
     * items.
     */
    fun setData(newData: List<AppInfoModel>) {
        // Create a DiffUtil callback
        val diffCallback = FavsAppsDiffCallback(
            oldList = favsList.toList(), // Create a copy of the old list
            newList = newData.toList() // Create a copy of the new list
        )

        val diffResult = DiffUtil.calculateDiff(diffCallback)

        // Update the adapter's data
        favsList.clear()
        favsList.addAll(newData)

        // Use DiffUtil result to update the adapter efficiently
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * `position` indexes `favsList` directly, so the list and the notified changes must stay in
     * step. The `when` picks the holder type created in `onCreateViewHolder` and calls its own
     * `bind`.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val currentItem = favsList[position]

        when (holder) {
            is LeftViewHolder -> holder.bind(currentItem)
            is CenterViewHolder -> holder.bind(currentItem)
            is RightViewHolder -> holder.bind(currentItem)
        }
    }

    /**
     * The row count is read from `favsList` on every call, so it changes as soon as `setData`
     * refills the list.
     */
    override fun getItemCount() = favsList.size
}
