/*
 * Shows a bottom sheet with resize (or move), remove, add-widgets and customise actions for one
 * widget, and reports each choice through an ItemClickListener. The caller passes the listener and
 * widget id through setItemClickListener before showing the sheet. onCreateView inflates the
 * layout, and onCreateDialog places that same view into the sheet once it appears. onViewCreated
 * adapts the resize texts to the id and wires the four rows.
 */
package com.app.flowlauncher.feeds

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.app.flowlauncher.databinding.WidgetEditDialogLayoutBinding
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class WidgetEditDialog : BottomSheetDialogFragment() {

    private lateinit var binding: WidgetEditDialogLayoutBinding

    private var itemClickListener: ItemClickListener? = null
    /**
     * A negative id turns the resize row into a move row; while the id is null, resize clicks are
     * not reported.
     */
    private var widgetId: Int? = null

    fun setItemClickListener(itemClickListener: ItemClickListener?, widgetId: Int) {
        this.itemClickListener = itemClickListener
        this.widgetId = widgetId
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = WidgetEditDialogLayoutBinding.inflate(inflater)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Runs when the sheet is shown, after onCreateView has set binding, so binding.root is
        // ready to become the content.
        dialog.setOnShowListener { dialogInterface ->
            if (!isAdded) return@setOnShowListener
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            bottomSheetDialog.setContentView(binding.root)
            val parent = binding.root.parent as View
            // Makes the sheet container behind the inflated content transparent.
            parent.setBackgroundColor(resources.getColor(android.R.color.transparent))
            // R here is the Material library's, so this id names the library's own bottom sheet
            // frame.
            val bottomSheet =
                bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            BottomSheetBehavior.from(bottomSheet!!)
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        if (widgetId != null) {
            // Example: id -3 shows the move texts; id 0 or any positive id keeps the layout's
            // resize texts.
            if (widgetId!! < 0) {
                binding.resizeWidget.text = "Move Widget"
                binding.resizeDetails.text = "Move widget vertically to fit your needs"
            }
        }

        binding.resizeContainer.setOnClickListener {
            // The sheet closes even when widgetId is null and nothing is reported.
            widgetId?.let { it1 -> itemClickListener?.resizeClicked(it1) }
            dismiss()
        }

        binding.removeContainer.setOnClickListener {
            itemClickListener?.removeClicked()
            dismiss()
        }

        // Unlike resize and remove, the add and customise rows leave the sheet open after
        // notifying the listener.
        binding.addWidgetsContainer.setOnClickListener {
            itemClickListener?.addWidgetsClicked()
        }

        binding.customiseContainer.setOnClickListener {
            itemClickListener?.customiseClicked()
        }

    }
}
