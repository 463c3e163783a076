package com.mc.cpyr.lib_common.lottery

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.dn.vi.app.scaffold.BaseDialogFragment
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Shows dialogs for its owner and hands each one's result code to the caller when it is dismissed;
 * a dialog still open when the owner is destroyed reports nothing.
 */
class DialogHelper(owner: LifecycleOwner) {

    private val disposables = CompositeDisposable()

    init {
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                disposables.clear()
            }
        })
    }

    fun showDialog(dialog: DialogFragment, fm: FragmentManager, tag: String, onDismiss: (Int) -> Unit = {}) {
        if (dialog is BaseDialogFragment) {
            disposables.add(dialog.showForResult(fm, tag).subscribe { onDismiss(it) })
        } else {
            dialog.show(fm, tag)
        }
    }

    fun show(dialog: DialogFragment, fm: FragmentManager, tag: String, onDismiss: (Int) -> Unit) {
        showDialog(dialog, fm, tag, onDismiss)
    }

    /** Shows the builder's dialogs one after another, then calls onAllDismiss. */
    fun showAll(builder: Builder, fm: FragmentManager, onAllDismiss: () -> Unit) {
        showFrom(builder.dialogs, 0, fm, onAllDismiss)
    }

    private fun showFrom(dialogs: List<Pair<DialogFragment, String>>, index: Int, fm: FragmentManager, onAllDismiss: () -> Unit) {
        if (index >= dialogs.size) {
            onAllDismiss()
            return
        }
        val (dialog, tag) = dialogs[index]
        showDialog(dialog, fm, tag) { showFrom(dialogs, index + 1, fm, onAllDismiss) }
    }

    class Builder {
        internal val dialogs = mutableListOf<Pair<DialogFragment, String>>()

        fun add(dialog: DialogFragment, tag: String): Builder {
            dialogs.add(dialog to tag)
            return this
        }
    }
}
