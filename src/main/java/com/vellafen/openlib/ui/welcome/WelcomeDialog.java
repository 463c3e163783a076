/*
 * Shows a welcome dialog that the user cannot cancel, asking them to accept the app agreement and
 * listing three runtime permissions. onCreateBinding inflates the layout into the binding field
 * and wires the agree and close buttons. onActivityCreated then binds the activity-scoped
 * WelcomeViewModel, loads its text, enables link taps and fills the RecyclerView through
 * PermissionAdapter and PermissionViewHolder. Agree logs an event, sets an OK result, stores the
 * agree time in OpenConfig and dismisses. Close logs an event, sets result -2 and dismisses.
 */
package com.vellafen.openlib.ui.welcome;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dn.vi.app.base.adapter.BaseBindingAdapter;
import com.dn.vi.app.base.adapter.BaseBindingViewHolder;
import com.dn.vi.app.base.util.DisplayUtils;
import com.dn.vi.app.scaffold.BaseDialogFragment;
import com.vellafen.openlib.config.OpenConfig;
import com.vellafen.openlib.databinding.PermissionItemBinding;
import com.vellafen.openlib.databinding.WelcomeDialogBinding;
import com.tz.gg.appproxy.EventTracker;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.math.MathKt;
import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WelcomeDialog extends BaseDialogFragment {

    /**
     * Creates each dialog with an empty argument Bundle, so nothing is read from arguments.
     */
    public static final WelcomeDialogFactory factory = new WelcomeDialogFactory();

    private WelcomeDialogBinding binding;

    private HashMap viewCache;

    /**
     * The view model is created on first getValue and keyed to the hosting activity, so other
     * fragments of that activity get the same instance; requireActivity throws if the fragment is
     * not attached, so first access must come after attachment.
     */
    private final Lazy<WelcomeViewModel> viewModel = LazyKt
            .lazy(new Function0<WelcomeViewModel>() {
                @Override
                public final WelcomeViewModel invoke() {
                    return new ViewModelProvider(requireActivity(), new ViewModelProvider.NewInstanceFactory())
                            .get(WelcomeViewModel.class);
                }
            });

    public static final class WelcomeDialogFactory {
        private WelcomeDialogFactory() {
        }

        public final WelcomeDialog newInstance() {
            Bundle args = new Bundle();
            WelcomeDialog fragment = new WelcomeDialog();
            fragment.setArguments(args);
            return fragment;
        }
    }

    private final WelcomeViewModel getViewModel() {
        return viewModel.getValue();
    }

    @Override
    public void onCreate(@Nullable Bundle saveInstance) {
        super.onCreate(saveInstance);
        // Back press and outside taps do not dismiss the dialog; only the two buttons close it.
        setCancelable(false);
    }


    @Override
    public void onActivityCreated(@Nullable Bundle saveInstance) {
        super.onActivityCreated(saveInstance);
        EventTracker.INSTANCE.onEvent("app_agreement_show");
        // binding is assigned in onCreateBinding and must already be set here, or this line throws
        // a NullPointerException.
        binding.setViewModel(getViewModel());
        getViewModel().loadContent();
        TextView text2 = binding.text2;
        // Without LinkMovementMethod, ClickableSpan ranges in this text are drawn but taps on them
        // are ignored.
        text2.setMovementMethod(LinkMovementMethod.getInstance());

        String[] array = {
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION,
        };

        Collection permissionItems = new ArrayList(3);
        // The bound 3 is fixed rather than array.length, so adding a permission to the array also
        // needs this count changed or the new entry is skipped.
        for (int i = 0; i < 3; i++) {
            String permission = array[i];
            // Rows appear in array order because each item is appended in turn.
            permissionItems.add(PermissionHelper.Companion.fromPermission(permission));
        }

        List mergedPermission = (List) permissionItems;
        WelcomeDialogBinding dialogBinding = binding;

        RecyclerView list = dialogBinding.list;
        Context context = requireContext();
        list.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        Context adapterContext = requireContext();
        // The adapter receives a new mutable list, not the list built above.
        List mList = CollectionsKt.toMutableList((Collection) mergedPermission);
        list.setAdapter(new PermissionAdapter(adapterContext, mList));
    }


    @Override
    public ViewDataBinding onCreateBinding(@NotNull LayoutInflater inflater, ViewGroup container) {
        // attachToParent is false because the dialog base attaches the returned root itself; the
        // field is kept for onActivityCreated.
        binding = WelcomeDialogBinding.inflate(inflater, container, false);
        binding.agreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                EventTracker.INSTANCE.onEvent("app_agreement_agree_click");
                setResult(Activity.RESULT_OK);
                OpenConfig.Companion.getInstance().setAgreeTime(System.currentTimeMillis());
                // Allowing state loss avoids an IllegalStateException when the tap lands after the
                // activity has saved its state.
                dismissAllowingStateLoss();
            }


        });
        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                EventTracker.INSTANCE.onEvent("app_agreement_close_click");
                // Unlike agree, no agree time is recorded, so a later read of OpenConfig still
                // sees the previous value.
                setResult(-2);
                dismissAllowingStateLoss();
            }

        });
        return binding;
    }

    @Override
    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    // 80% of the screen width
    @Override
    protected int getDialogWidth() {
        // For example, a 1080 px screen gives 864.0, rounded to 864; 1081 px gives 864.8, rounded
        // to 865.
        return MathKt.roundToInt(DisplayUtils.INSTANCE.getScreenWidth() * 0.8f);
    }

    public static final class PermissionViewHolder extends BaseBindingViewHolder<PermissionItem, PermissionItemBinding> {
        @Override
        public void bind(@NotNull PermissionItem item, int position) {
            PermissionItemBinding itemBinding = this.getBinding();
            // executePendingBindings applies the new item at once, so a recycled row never shows
            // the previous item's text for a frame.
            itemBinding.setItem(item);
            itemBinding.executePendingBindings();
        }

        public PermissionViewHolder(@NotNull PermissionItemBinding binding) {
            super(binding);
        }
    }

    public static final class PermissionAdapter extends BaseBindingAdapter<WelcomeDialog.PermissionViewHolder, PermissionItem> {
        @Override
        @NotNull
        public WelcomeDialog.PermissionViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
            // attachToParent is false because RecyclerView adds the row view itself.
            PermissionItemBinding itemBinding = PermissionItemBinding.inflate(this.getInflater(), parent, false);
            return new WelcomeDialog.PermissionViewHolder(itemBinding);
        }

        @Override
        public void onBindViewHolder(@NotNull WelcomeDialog.PermissionViewHolder holder, int position) {
            PermissionItem item = (PermissionItem) this.getItem(position);
            // A null item leaves the holder unbound rather than throwing.
            if (item != null) {
                holder.bind(item, position);
            }

        }

        public PermissionAdapter(@NotNull Context context, @NotNull List<PermissionItem> mList) {
            super(context, mList);
        }
    }
}
