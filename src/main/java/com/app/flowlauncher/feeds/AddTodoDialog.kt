package com.app.flowlauncher.feeds

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.flowlauncher.R
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.databinding.TodoDialogLayoutBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class AddTodoDialog : BottomSheetDialogFragment() {
    private lateinit var binding: TodoDialogLayoutBinding
    companion object {
        private const val EDITABLE_POSITION = "EDITABLE_POSITION"

        /**
         * Any Int is accepted here. An out-of-range position only skips the prefill, and the save
         * path still passes it on.
         */
        fun newInstance(editablePos: Int): AddTodoDialog {
            val args = Bundle()
            args.putInt(EDITABLE_POSITION, editablePos)
            val fragment = AddTodoDialog()
            fragment.arguments = args
            return fragment
        }
    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        var prefHelper = SharedPreferencesHelper(requireContext())
        binding = TodoDialogLayoutBinding.inflate(inflater, container, false)

        arguments?.let { args ->
            if (args.containsKey(EDITABLE_POSITION)) {
                val editableTodoPosition = args.getInt(EDITABLE_POSITION)
                // Show the task stored at the edited position, if it still exists
                val todayTodoList = prefHelper.getTodayTodoList()
                // This bounds check handles stale positions: position 3 with a two-item list
                // leaves the field empty instead of throwing.
                if (editableTodoPosition >= 0 && editableTodoPosition < todayTodoList.size) {
                    val todo = todayTodoList[editableTodoPosition]
                    binding.notesEditText.setText(todo.task)
                }
            }
        }

        binding.notesEditText.requestFocus()
        binding.saveButton.setOnClickListener {
            // Only empty text is ignored, which leaves the dialog open; text made only of spaces
            // still passes.
            if(!binding.notesEditText.text.isNullOrEmpty()) {
                val isEditing = arguments?.containsKey(EDITABLE_POSITION)
                // pos is null for a new task and the stored position when editing, so
                // newInstance(2) gives 2. The value -1 appears only if the arguments are missing
                // on the second read.
                val pos = if (isEditing==true) arguments?.getInt(EDITABLE_POSITION)?: -1 else null
                SharedPreferencesHelper(requireContext()).setTodayTodoList(Todo(binding.notesEditText.text.toString(), false),pos)
                dismiss()
                SharedPreferencesHelper(requireContext()).getTodayTodoLive()
            }

        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Requesting focus again on resume keeps the cursor in the text field after the dialog
        // returns to the foreground.
        binding.notesEditText.requestFocus()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }
}
