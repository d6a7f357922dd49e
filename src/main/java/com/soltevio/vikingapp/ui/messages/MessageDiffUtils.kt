/*
 * Tells DiffUtil how two message lists differ: messages with the same id are the same row, and
 * equals decides whether that row's contents changed.
 */
package com.soltevio.vikingapp.ui.messages

import android.support.v7.util.DiffUtil
import com.soltevio.api.data.Message

class MessageDiffUtils(val oldMessages: List<Message>, val newMessages: List<Message>) : DiffUtil.Callback() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldMessages[oldItemPosition].id == newMessages[newItemPosition].id
    }

    override fun getOldListSize(): Int {
        return oldMessages.size
    }

    override fun getNewListSize(): Int {
        return newMessages.size
    }

    /**
     * A message with the same id but changed fields becomes a change at that row instead of a
     * remove and an insert.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldMessages[oldItemPosition] == newMessages[newItemPosition]
    }
}
