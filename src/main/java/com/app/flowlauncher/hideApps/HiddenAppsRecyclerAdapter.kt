/*
 * Adapter that lists hidden apps as rows showing an icon and a label. Tapping a row passes that
 * row's AppInfoModel to the supplied clickListener. Each bind first resolves the icon through the
 * application's icons handler. If that throws, it falls back to the package manager's application
 * icon, and each failure is recorded to Crashlytics. Glide loads the icon at 40dp, and the dot and
 * usage-time views of the shared row layout are hidden, because this list shows only the name and
 * icon.
 */
package com.app.flowlauncher.hideApps

import android.content.ComponentName
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.flowlauncher.AppInfoModel
import com.app.flowlauncher.Flow
import com.app.flowlauncher.Utils.UserHandle
import com.app.flowlauncher.Utils.Utils
import com.app.flowlauncher.databinding.AppNameLayoutBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.crashlytics.FirebaseCrashlytics

class HiddenAppsRecyclerAdapter(
    var appsList: List<AppInfoModel>,
    val clickListener : (AppInfoModel) -> Unit,
): RecyclerView.Adapter<HiddenAppsRecyclerAdapter.AppsViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppsViewHolder {
        val binding = AppNameLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AppsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AppsViewHolder, position: Int) {
        holder.bind(appsList[position])
    }

    override fun getItemCount(): Int {
        // The count and each bind read appsList directly, so the rows follow whatever list the
        // property currently holds.
        return appsList.size
    }

    inner class AppsViewHolder(private val binding: AppNameLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Taken once per holder and reused for the fallback icon lookup on every bind.
         */
        private val packageManager = binding.root.context.packageManager
        fun bind(appsModel: AppInfoModel) {
            val iconRequest = Glide.with(binding.root.context)

                // Icon pack first, then the app's own icon from the package manager
                val appIcon = try {
                    val pkgName = appsModel.activityInfoPackageName.toString()

                    // The component is built from the activity package and the model's name, and a
                    // missing userHandle is replaced by a default UserHandle().
                    Flow.getApplication(binding.root.context)
                        .iconsHandler
                        .getDrawableIconForPackage(
                            pkgName, appsModel.userHandle ?: UserHandle(),
                            ComponentName(
                                appsModel.activityInfoPackageName.toString(),
                                appsModel.name.toString()
                            )
                        )
                }catch (e: Exception){
                    // Reached when the icon-pack lookup throws; the error is logged, and the app's
                    // own icon is then looked up using applicationInfoPackageName.
                    FirebaseCrashlytics.getInstance().recordException(e)
                    try {
                        val appInfo = packageManager.getApplicationInfo(appsModel.applicationInfoPackageName.toString(), 0)
                        appInfo.loadIcon(packageManager)

                    }catch (e : Exception){
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            // Glide is asked for a 40dp square, converted to pixels by Utils.dpToPx for this
            // device, so the icon is decoded at its display size.
            iconRequest.load(appIcon).apply(RequestOptions().override(
                    Utils.dpToPx(
                        40f,
                        binding.root.context,
                    ), Utils.dpToPx(
                        40f,
                        binding.root.context,
                    ))).into(binding.appIcon)

            binding.appNameTextView.text = appsModel.labelName

            binding.root.setOnClickListener {
                // The listener is set again on each bind, so a recycled row reports the model it
                // currently shows.
                clickListener.invoke(appsModel)
            }
            // These views are hidden on every bind, so a recycled row never shows them.
            binding. dotIcon.visibility = View.GONE
            binding.usageTimeText.visibility = View.GONE
        }

    }
}
