/*
 * Builds a dialog from a view binding, sizes its window in onStart, and reports a result through
 * an Rx subject that lives from showForResult until dismissal. By default each appearance getter
 * defers to the next: the width goes to getDialogWidth, and the background passes through
 * getWindowBackground, getDialogBackground and getBackgroundDrawable down to null, so a subclass
 * may override any link.
 */
package com.dn.vi.app.scaffold

import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Dialog base: the content comes from [createBinding], the window takes [getDialogWidth] x
 * [getDialogHeight] and [createBackground]. [showForResult] emits the code set by [setResultCode]
 * when the dialog is dismissed, then completes; a dialog dismissed with no code set only completes.
 */
abstract class BaseDialogFragment : AppCompatDialogFragment() {

    private var resultCode: Int? = null
    private var resultSubject: PublishSubject<Int>? = null

    /**
     * Must be overridden, directly or through onCreateBinding, since onCreateView takes its root
     * from here.
     */
    open fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        throw IllegalStateException("no binding for " + javaClass.name)

    protected open fun createBackground(): Drawable? = getWindowBackground()

    protected open fun getBackgroundDrawable(): Drawable? = null

    protected open fun getDialogBackground(): Drawable? = getBackgroundDrawable()

    protected open fun getWindowBackground(): Drawable? = getDialogBackground()

    protected open fun getWindowWidth(): Int = getDialogWidth()

    protected open fun getThemeResId(): Int = 0

    open fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        createBinding(inflater, container)

    protected open fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    protected open fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    open fun clearViewCache() {
    }

    fun setResultCode(code: Int) {
        resultCode = code
    }

    fun reportResult(code: Int) = setResultCode(code)

    fun setResult(code: Int) = setResultCode(code)

    fun showForResult(fm: FragmentManager, tag: String?): Observable<Int> {
        val subject = PublishSubject.create<Int>()
        resultSubject = subject
        show(fm, tag)
        // The subject is a PublishSubject, so a caller must subscribe before the dialog is
        // dismissed or it sees nothing.
        return subject
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An id of 0 keeps the default style; any other id sets a no-title style with that theme,
        // which has to happen here, before the dialog is built.
        if (getThemeResId() != 0) setStyle(STYLE_NO_TITLE, getThemeResId())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        onCreateBinding(inflater, container).root

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.setLayout(getWindowWidth(), getDialogHeight())
            // A null background leaves the window's themed background as it is.
            createBackground()?.let { window.setBackgroundDrawable(it) }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val subject = resultSubject ?: return
        // Clearing the field first means a later dismiss finds no subject and emits nothing more.
        resultSubject = null
        resultCode?.let { subject.onNext(it) }
        subject.onComplete()
    }
}
