/*
 * Lists the paywall's payment plans. One plan is selected at a time (the first until the user
 * taps another); a tap moves the selection and hands the plan's package id to onPlanSelected.
 */
package com.app.flowlauncher.billing

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.flowlauncher.R
import com.app.flowlauncher.databinding.PaymentPlansRecyclerItemBinding

/**
 * Draws each plan as a card, filled and checked when its position equals selectedPosition.
 * selectedPosition is the only state: a tap stores the tapped position, redraws every row so the
 * previous choice turns unselected, then passes that plan's id on.
 */
class PaymentPlanAdapter(
    private var plans: List<PlanModel>,
    private val onPlanSelected: (String) -> Unit
) : RecyclerView.Adapter<PaymentPlanAdapter.ViewHolder>() {

    /**
     * setList does not reset this. After selecting index 2, a new list of two plans draws no row
     * as selected.
     */
    private var selectedPosition = 0

    class ViewHolder(val binding: PaymentPlansRecyclerItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Replaces the plans; the caller redraws with notifyDataSetChanged.
     */
    fun setList(list: List<PlanModel>) {
        plans = list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = PaymentPlansRecyclerItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val plan = plans[position]
        val selected = position == selectedPosition
        holder.binding.apply {
            planTitle.text = plan.planTitle
            planDesc.text = plan.planDesc
            priceTv.text = plan.planPrice
            priceSubTv.text = plan.planPiceBreakUp
            // An empty breakdown or tag hides its view instead of leaving a blank line.
            priceSubTv.visibility = if (plan.planPiceBreakUp.isEmpty()) View.GONE else View.VISIBLE
            tag.text = plan.tag
            tag.visibility = if (plan.tag.isEmpty()) View.GONE else View.VISIBLE
            backgroundIv.setImageResource(
                if (selected) R.drawable.payment_plan_bg_selected else R.drawable.payment_plan_bg
            )
            checkboxIv.setImageResource(
                if (selected) R.drawable.ic_check_box_selected else R.drawable.ic_checkbox_unchecked
            )
            root.setOnClickListener {
                // The position is read at tap time because the bound position may be stale.
                // NO_POSITION means the row left the adapter before layout.
                val pos = holder.bindingAdapterPosition
                if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                selectedPosition = pos
                // Rebinds every row because both the old and the new selected rows must swap
                // images.
                notifyDataSetChanged()
                onPlanSelected(plans[pos].planId)
            }
        }
    }

    override fun getItemCount(): Int = plans.size
}
