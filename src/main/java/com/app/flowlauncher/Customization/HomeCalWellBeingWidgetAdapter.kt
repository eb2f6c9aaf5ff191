/*
 * Lists the event and wellbeing widget types as selectable cards. Each card shows a live preview
 * built by inflating that type's own layout, with the type's settings background image behind it.
 * Binding reads the shared selectedWidgetPos to decide which card shows its selection group. A tap
 * writes that field and hands the type's name, not its position, to clickListener.
 */
package com.app.flowlauncher.Customization

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.app.flowlauncher.R
import com.app.flowlauncher.TextViewMedium
import com.app.flowlauncher.databinding.HomeCalRecyclerLayoutBinding
import com.app.flowlauncher.homeScreen.HomeEventWellBeingWidgetTypes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * selectedWidgetPos is one mutable field read by every holder, so it alone decides which row is
 * highlighted when rows bind.
 */
class HomeCalWellBeingWidgetAdapter(val widgetTypes : List<HomeEventWellBeingWidgetTypes>, var selectedWidgetPos : Int = 0, val clickListener: (String) -> Unit): RecyclerView.Adapter<HomeCalWellBeingWidgetAdapter.ViewHolder>() {
    inner class ViewHolder(val binding: HomeCalRecyclerLayoutBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val selectedWidget = widgetTypes[position]

            if (selectedWidgetPos == position) {
                binding.selectableGroup.visibility = View.VISIBLE
            } else {
                binding.selectableGroup.visibility = View.GONE
            }

            binding.greyOutline.visibility = View.VISIBLE
            // Row 0 always gets a different outline tint from every other row, whether or not it
            // is selected.
            if (position == 0) {
                binding.greyOutline.setColorFilter(Color.parseColor("#95363636"), PorterDuff.Mode.SRC_IN)
            } else {
                binding.greyOutline.setColorFilter(Color.parseColor("#d7d7d7"), PorterDuff.Mode.SRC_IN)
            }

            binding.root.setOnClickListener {
                // Records the tapped position so later binds highlight this row, then reports the
                // widget type's name rather than its index.
                selectedWidgetPos = position
                clickListener.invoke(selectedWidget.name)
            }

            binding.iconTypeTv.text = selectedWidget.widgetName

            // Inflate the widget's own layout as a preview inside the card
            val layoutInflater: LayoutInflater? = binding.root.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?
            val previewView = layoutInflater?.inflate(selectedWidget.layoutId, null)
            // Holders are recycled, so the old preview is cleared first; without this a rebound
            // card would hold two previews stacked together.
            binding.widgetLayout.root.removeAllViews()
            binding.widgetLayout.root.addView(previewView)

            // The inflated layout must contain both text_view and root_layout; both are forced
            // visible and given fixed sample text, so every type previews with content.
            val textView = previewView?.findViewById<TextViewMedium>(R.id.text_view) as TextViewMedium
            val rootLayout = previewView!!.findViewById<View>(R.id.root_layout) as View
            rootLayout.visibility = View.VISIBLE
            textView.visibility = View.VISIBLE
            textView.text = "Next meeting in 30 mins"


            val bgImg = selectedWidget.settingsBgImg
            loadImage(bgImg, binding.bgIv)
        }

        /**
         * Both of Glide's caches are bypassed, so the background is decoded afresh on every bind;
         * image is untyped, so any model Glide accepts can be passed.
         */
        private fun loadImage(image : Any, imageView: ImageView) {
            imageView.visibility = View.VISIBLE
            Glide.with(binding.root.context)
                .load(image).diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true).into(
                    imageView
                )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): HomeCalWellBeingWidgetAdapter.ViewHolder {
        // attachToParent is false because RecyclerView attaches the item view itself.
        val binding = HomeCalRecyclerLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HomeCalWellBeingWidgetAdapter.ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int = widgetTypes.size
}
