/*
 * Binds review cards for an endless carousel. The adapter reports a huge item count and maps every
 * position back onto the review list with a modulo, so scrolling seems to wrap around the same
 * reviews.
 */
package com.app.flowlauncher.billing

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.flowlauncher.databinding.ItemReviewCardBinding

class ReviewCarouselAdapter(private val reviews: List<ReviewItem>) :
    RecyclerView.Adapter<ReviewCarouselAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemReviewCardBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemReviewCardBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // For example, with 3 reviews, position 7 shows reviews[1]. The modulo never divides by
        // zero, because an empty list reports no positions to bind.
        val item = reviews[position % reviews.size] // For safe loop
        holder.binding.apply {
            reviewText.text = item.text
            reviewUser.text = item.user
        }
    }

    override fun getItemCount(): Int {
        // A non-empty list gets Int.MAX_VALUE positions for the modulo in onBindViewHolder to wrap
        // over.
        return if (reviews.isEmpty()) 0 else Int.MAX_VALUE // For smooth infinite scroll
    }
}
