package com.app.flowlauncher.feeds

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.flowlauncher.R
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.databinding.TodoHeaderLayoutBinding
import com.app.flowlauncher.databinding.TodoItemLayoutBinding

class TodoAdapter(
    val size: Int, val onClicked: (Todo, Int) -> Unit,
    val onLongClick: (Todo, Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var listSize = size
    /**
     * Assigned only by setTodos or by an item holder's bind, and bind assigns it before reading
     * it.
     */
    private lateinit var todoList: List<Todo>

    fun setTodos(todo: List<Todo>) {
        todoList = todo
        listSize = todo.size
        // Rebinds every row, the header included, because no finer change information is passed
        // in.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View type 0 from getItemViewType means the header; every other type builds an item row.
        return if (viewType == 0) {
            val headerBinding = TodoHeaderLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            TodoHeaderViewHolder(headerBinding)
        } else {
            val itemBinding = TodoItemLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            TodoItemViewHolder(itemBinding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders are matched by class, so the header never receives a position; for items,
        // adapter position 3 maps to list index 2.
        when (holder) {
            is TodoHeaderViewHolder -> {
                // Bind the header view data
                holder.bind()
            }

            is TodoItemViewHolder -> {
                // Bind the item view data
                holder.bind(position - 1) // Adjust position for header
            }
        }
    }

    override fun getItemCount(): Int {
        // Increase item count by 1 to account for the header
        return listSize + 1
    }

    override fun getItemViewType(position: Int): Int {
        // Return a different view type for the header
        return if (position == 0) {
            0
        } else {
            1
        }
    }

    /**
     * A ViewHolder for the header view.
     */
    inner class TodoHeaderViewHolder(val binding: TodoHeaderLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            // Bind data to the header views
            binding.todayTextView.text = "Tasks"
        }
    }

    /**
     * A ViewHolder for the item view.
     */
    inner class TodoItemViewHolder(val binding: TodoItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * position is the list index already shifted by onBindViewHolder; it must be below the
         * size of the list read from preferences, or the lookup throws IndexOutOfBoundsException.
         */
        fun bind(position: Int) {
            // Bind data to the item views

            val prefs = SharedPreferencesHelper(binding.root.context)

            // fetching the current todo list
            todoList = prefs.getTodayTodoList()
            // Reads from the list just loaded from preferences, which also replaces the
            // adapter-wide list that setTodos had stored.
            binding.todoText.text = todoList[position].task

            // checking whether the todo is completed or not
            if (todoList[position].isCompleted) {
                // setting selected drawable
                binding.selectableCheckboxView.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.ic_check_box_selected
                    )
                )
                // adding strike through to todo text
                binding.todoText.paintFlags = binding.todoText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                // setting unselected drawable
                binding.selectableCheckboxView.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.ic_checkbox_unchecked
                    )
                )
                binding.todoText.paintFlags = binding.todoText.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            }

            // Root, text and checkbox share the same tap and long-press handling, so a touch
            // anywhere on the row behaves alike.
            listOf(
                binding.todoText,
                binding.root,
                binding.selectableCheckboxView
            ).forEach {
                it.setOnClickListener {_ ->
                    onClicked.invoke(todoList[position], position)
                }
                it.setOnLongClickListener {
                    onLongClick.invoke(todoList[position], position)
                    // Returning true marks the long press as consumed, so no ordinary click
                    // follows it.
                    true
                }
            }

        }
    }
}
