/*
 * Lists icon shape choices, each row showing the shape's name and two preview images loaded with
 * Glide. iconShapeSelected holds the highlighted position and decides, on each bind, whether
 * selectableGroup is shown. A click stores the position in iconShapeSelected and passes it to
 * clickListener. The adapter does not redraw itself, so rows pick up the new highlight only when
 * they are bound again.
 */
package com.app.flowlauncher.Customization

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.flowlauncher.Utils.Utils
import com.app.flowlauncher.databinding.SelectIconShapeLayoutBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class IconShapeAdapter(
    var iconsShapesList: List<IconShapeModel>,
    var iconShapeSelected: Int = 0,
    val clickListener : (Int) -> (Unit)
) : RecyclerView.Adapter<IconShapeAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val binding = SelectIconShapeLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.bind(position)
    }

    override fun getItemCount(): Int {
        return iconsShapesList.size
    }


    inner class ViewHolder(val binding: SelectIconShapeLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            if (iconShapeSelected == position) {
                binding.selectableGroup.visibility = View.VISIBLE
            } else {
                binding.selectableGroup.visibility = View.GONE
            }

            binding.greyOutline.visibility = View.VISIBLE

            binding.root.setOnClickListener {

                // position is the value captured at bind time. The highlight is recorded before
                // the callback runs, so the listener sees the updated state.
                iconShapeSelected = position
                clickListener.invoke(position)
            }
            binding.iconTypeTv.text = iconsShapesList[position].shapeType

            Glide
                .with(binding.root.context)
                .load(iconsShapesList[position].image1)
                .into(binding.iv1)

            // The override limits the second preview to 40 dp square, converted to pixels for the
            // row's context.
            Glide
                .with(binding.root.context)
                .load(iconsShapesList[position].image2)
                .apply(
                    RequestOptions().override(
                        Utils.dpToPx(40f, binding.root.context),
                        Utils.dpToPx(40f, binding.root.context)
                    )
                )

                .into(binding.iv2)
        }

    }
}
