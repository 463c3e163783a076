/*
 * Shows a short toast-style dialog with a message and a success or failure Lottie animation, and
 * dismisses itself when the animation ends. Callers build it through COMPANION.newInstance, which
 * stores the message and result in the arguments. createBinding inflates the layout and keeps the
 * binding, and onActivityCreated reads the arguments, fills the views and starts the animation.
 * onStart removes the background dim, and createBackground supplies a rounded drawable.
 */
package com.mc.cpyr.module_magic_camera.ui.dialog;

import android.animation.Animator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dn.vi.app.base.view.drawable.RoundDrawable;
import com.dn.vi.app.scaffold.BaseDialogFragment;
import com.mc.cpyr.module_magic_camera.databinding.MagicFragmentToastDialogBinding;

import java.util.HashMap;

public final class MagicToastDialog extends BaseDialogFragment {
	public static final Companion COMPANION = new Companion();
	private static final String TOAST_TIPS = "toast_param";
	private static final String TOAST_RESULT = "toast_result";

	private MagicFragmentToastDialogBinding binding;
	private String toastMessage = "";
	private boolean toastSuccess = true;

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Without arguments the defaults stay: an empty message and the success animation; a
		// missing key in a present bundle gives the same defaults.
		Bundle args = getArguments();
		if (args != null) {
			String tips = args.getString(TOAST_TIPS, "");
			this.toastMessage = tips;
			this.toastSuccess = args.getBoolean(TOAST_RESULT, true);
		}

		// binding is assigned only in createBinding, so this relies on that having run first.
		TextView tipsText = binding.magicToastTips;
		tipsText.setText(this.toastMessage);

		if (!this.toastSuccess) {
			binding.animationView.setAnimation("toast_fail_anim.json");

		} else {
			binding.animationView.setAnimation("toast_suc_anim.json");
		}

		binding.animationView.playAnimation();
		// Ending the animation closes the dialog; the state-loss variant avoids the exception
		// plain dismiss throws once the host has saved its state.
		binding.animationView.addAnimatorListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator animation) {
			}

			@Override
			public void onAnimationEnd(Animator animation) {
				MagicToastDialog.this.dismissAllowingStateLoss();
			}

			@Override
			public void onAnimationCancel(Animator animation) {
			}

			@Override
			public void onAnimationRepeat(Animator animation) {
			}
		});
	} // end of onActivityCreated

	@Override
	public void onStart() {
		super.onStart();
		// Either the dialog or its window may be absent, so each step is null-checked before
		// dimAmount 0 turns off the dimming behind the dialog.
		Window window = getDialog() != null ? getDialog().getWindow() : null;
		WindowManager.LayoutParams params = window != null ? window.getAttributes() : null;
		if (params != null) {
			params.dimAmount = 0.0F;
		}

		if (window != null) {
			window.setAttributes(params);
		}

	}

	@Override
	public ViewDataBinding createBinding(LayoutInflater inflater, ViewGroup container) {
		MagicFragmentToastDialogBinding inflated = MagicFragmentToastDialogBinding.inflate(inflater, container, false);
		binding = inflated;
		return binding;
	}

	@Override
	protected Drawable createBackground() {
		RoundDrawable background = new RoundDrawable(getContext(), 0xCC222222);
		Context ctx2 = getContext();
		// The 12dp corner radius is applied only when a context is attached.
		if (ctx2 != null) {
			background.setCornerRadius(org.jetbrains.anko.DimensionsKt.dip(ctx2, 12));
		}
		return background;
  	}
	@Override
	protected int getDialogHeight() {
		// -2 is the WRAP_CONTENT layout value, so the dialog is as tall as its content.
		return -2;
	}

	private HashMap viewCache;

	@Override
	public void clearViewCache() {
		if (this.viewCache != null) {
			this.viewCache.clear();
		}

	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		clearViewCache();
	}

	public static final class Companion {
		public final MagicToastDialog newInstance(String toast, boolean result) {
			Bundle bundle = new Bundle();
			bundle.putString(TOAST_TIPS, toast);
			bundle.putBoolean(TOAST_RESULT, result);
			MagicToastDialog fragment = new MagicToastDialog();
			fragment.setArguments(bundle);
			return fragment;
		}

		private Companion() {
		}
	}
}
