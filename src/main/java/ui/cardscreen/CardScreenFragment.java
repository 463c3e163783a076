/*
 * Builds a full-screen card page from a view binding. Once the host activity exists, it wires a
 * settings popup to the settings button, shows the battery level from a lazily created watcher,
 * and runs a shimmer animation on a text view. It also logs a show event and adds a child fragment
 * of ad cards. The popup's close entry opens a confirm dialog, whose positive button finishes the
 * host activity without a transition. The battery watcher is built on first use from
 * requireContext(), so it must not be read before the fragment is attached.
 */
package ui.cardscreen;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.lock.ui.screens.cardscreen.adcards.AdCardsFragment;
import com.dn.vi.app.base.ui.BaseActivity;
import com.dn.vi.app.base.fragment.BaseBindingFragment;
import com.dn.vi.app.cm.log.Logger;
import com.drakeet.purewriter.LifecycleCallbacks;
import com.drakeet.purewriter.LifecycleExtKt;
import com.romainpiel.shimmer.Shimmer;
import com.tz.gg.appproxy.EventTracker;
import com.tz.gg.lock.BatteryStatusWatcher;
import com.tz.gg.lock.LockEnvManager;
import com.tz.gg.lock.LockLog;
import com.tz.gg.zz.lock.v.popup.EasyPopup;
import com.tz.gg.zz.newsfeed.Ids;
import com.tz.gg.zz.newsfeed.Layouts;
import com.tz.gg.zz.newsfeed.Strings;
import com.tz.gg.zz.newsfeed.Styles;
import com.tz.gg.zz.nfs.databinding.CsLayoutCardScreenBinding;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

public final class CardScreenFragment extends BaseBindingFragment<CsLayoutCardScreenBinding> {

    /**
     * Static factory holder; newInstance() returns a fresh fragment with no arguments.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * May stay null; clearFindViewByIdCache checks for that before clearing.
     */
    private HashMap viewCache;
    /**
     * Holds the battery watcher, created by BatteryWatcherProvider the first time getValue() is
     * called.
     */
    private final Lazy batteryWatcherLazy;

    public CardScreenFragment() {
        // Runs only when the lazy value is first read, so requireContext() is evaluated then and
        // not during construction, when no context exists yet.
        final class BatteryWatcherProvider extends Lambda<BatteryStatusWatcher>
                implements Function0<BatteryStatusWatcher> {

            @Override
            public final BatteryStatusWatcher invoke() {
                Context context = requireContext();
                return new BatteryStatusWatcher(context);
            }

            BatteryWatcherProvider() {
                // Arity 0 matches Function0, which takes no arguments.
                super(0);
            }
        }

        this.batteryWatcherLazy = LazyKt.lazy(new BatteryWatcherProvider());
    }

    // Asks whether to close the card screen; on confirm finishes the hosting activity without animation.
    private final void showConfirmDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.requireContext(), Styles.cs_dialog);
        builder.setTitle(Strings.cs_close_dialog_title);
        builder.setMessage(Strings.cs_close_dialog_message);
        builder.setPositiveButton(Strings.cs_close_dialog_confirm, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                LockEnvManager.INSTANCE.setUnlockTimestamp(false);
                FragmentActivity activity = CardScreenFragment.this.getActivity();
                // Only a BaseActivity host is finished; with any other host the dialog closes and
                // the screen stays.
                if (activity instanceof BaseActivity) {
                    BaseActivity baseActivity = (BaseActivity) activity;
                    baseActivity.finishPage();
                    // Zero enter and exit animations make the page vanish at once after
                    // finishPage().
                    baseActivity.overridePendingTransition(0, 0);
                }
            }
        }).setNegativeButton(Strings.cs_close_dialog_cancel, NoOpDialogClickListener.INSTANCE).show();
    }

    private final void showSettingsPopup(ImageView settingButton) {
        // Without a context no popup is built and the button gets no click listener, so tapping it
        // does nothing.
        if (this.getContext() != null) {
            EasyPopup popup = (EasyPopup) EasyPopup.create();
            popup.setFocusEnabled(false);
            popup.setContentView(requireContext(), Layouts.cs_settings_pop);
            popup.setBackgroundDimEnabled(true);
            popup.setOnViewListener(new EasyPopup.OnViewListener() {
                @Override
                public final void initViews(View contentView, EasyPopup popupWindow) {
                    // The popup is dismissed before the dialog opens, so the two are never on
                    // screen together.
                    contentView.findViewById(Ids.close_card_screen).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View v) {
                            LockLog.log().info("cardScreen clickCloseCardScreen");
                            popupWindow.dismiss();
                            showConfirmDialog();
                        }
                    });
                }
            });
            // The dismiss listener re-enables the button that SettingsPopClickListener disables on
            // show; both need the same button.
            popup.setOnDismissListener(new SettingsPopDismissListener(settingButton));
            popup.apply();
            settingButton.setOnClickListener(new SettingsPopClickListener(popup, settingButton));
        }
    }

    private final void addAdCardsFragment() {
        // The tag check stops a second ad cards fragment from being added, for example when the
        // child manager has restored one after recreation.
        if (this.getChildFragmentManager().findFragmentByTag("AdCardsFragment") != null) {
            return;
        }
        FragmentTransaction transaction = this.getChildFragmentManager().beginTransaction();
        transaction.add(Ids.ad_cards_container, AdCardsFragment.Companion.newInstance(), "AdCardsFragment");
        transaction.commit();
    }

    // Shows the battery level once a positive value is reported.
    private final void observeBatteryLevel() {
        // The watcher is bound to the fragment's lifecycle, while its level is observed with the
        // view lifecycle owner, so updates stop touching the binding once the view is destroyed.
        this.getBatteryWatcher().bindLifecycle(this);
        this.getBatteryWatcher().getBatteryLevel().observe(this.getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public final void onChanged(Integer level) {
                int lvl;
                // A null level becomes 0, which the check below ignores; a level of 57 shows "57%"
                // and sets the bar's progress to 57.
                if (level != null) {
                    lvl = level;
                } else {
                    lvl = 0;
                }

                if (lvl > 0) {
                    TextView percentText = CardScreenFragment.this.getBinding().tvBatteryPercent;
                    percentText.setText(lvl + "%");
                    TextView percentView = CardScreenFragment.this.getBinding().tvBatteryPercent;
                    percentView.setVisibility(View.VISIBLE);
                    ProgressBar batteryBar = CardScreenFragment.this.getBinding().pbBattery;
                    batteryBar.setProgress(lvl);
                    batteryBar = CardScreenFragment.this.getBinding().pbBattery;
                    batteryBar.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public CsLayoutCardScreenBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // Not attached to the container here; only the binding is returned for the base fragment
        // to use.
        CsLayoutCardScreenBinding binding = CsLayoutCardScreenBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Logger.debug("CardScreenFragment created");

        final ImageView settingButton = this.getBinding().setting;

        // Posted so the popup is set up after the button is attached, rather than during this
        // callback.
        settingButton.post(new Runnable() {
            @Override
            public final void run() {
                if (settingButton != null) {
                    showSettingsPopup(settingButton);
                }
            }
        });
        this.observeBatteryLevel();

        Shimmer shimmer = new Shimmer();
        // One shimmer sweep lasts 2800 ms.
        shimmer.setDuration(2800L);
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        Lifecycle lifecycle = viewLifecycleOwner.getLifecycle();
        // Tied to the view lifecycle, so the shimmer restarts on each resume and is cancelled when
        // the view is destroyed; the other callbacks keep their default behaviour.
        LifecycleExtKt.addObserver(lifecycle, new LifecycleCallbacks() {
            @Override
            public void onDestroy(LifecycleOwner owner) {
                shimmer.cancel();
            }

            @Override
            public void onStart(LifecycleOwner owner) {
                LifecycleCallbacks.DefaultImpls.onStart(this, owner);
            }

            @Override
            public void onStop(LifecycleOwner owner) {
                LifecycleCallbacks.DefaultImpls.onStop(this, owner);
            }

            @Override
            public void onCreate(LifecycleOwner owner) {
                LifecycleCallbacks.DefaultImpls.onCreate(this, owner);
            }

            @Override
            public void onResume(LifecycleOwner owner) {
                shimmer.start(CardScreenFragment.this.getBinding().tvShimmer);
            }

            @Override
            public void onPause(LifecycleOwner owner) {
                LifecycleCallbacks.DefaultImpls.onPause(this, owner);
            }
        });

        // Logged on every call, including each time the view is recreated.
        EventTracker.Companion.onEvent("B_lock_card_screen_show");
        this.addAdCardsFragment();
    }

    private final BatteryStatusWatcher getBatteryWatcher() {
        // The raw Lazy returns Object, hence the cast.
        return (BatteryStatusWatcher) this.batteryWatcherLazy.getValue();
    }

    @Override
    public void clearFindViewByIdCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops cached views after the base class tears down the view.
        this.clearFindViewByIdCache();
    }

    public static final class Companion {

        public final CardScreenFragment newInstance() {
            return new CardScreenFragment();
        }

        private Companion() {
        }

        /**
         * Used by the static field initializer; the marker argument is ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
