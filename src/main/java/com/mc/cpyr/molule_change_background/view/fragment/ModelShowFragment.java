/*
 * Shows a swipeable preview of background images handed in through the fragment arguments,
 * starting at a given index, with back, left-arrow, right-arrow and "use" controls. initView reads
 * the list and index, then wires a ViewPager2 whose page callback keeps currentIndex and the title
 * in step with the visible page. The arrow buttons move the pager by one page within its bounds.
 * The use button asks for storage permissions, and if they are granted it opens the gallery route
 * with the URL and name of the item at currentIndex.
 */
package com.mc.cpyr.molule_change_background.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dn.vi.app.base.app.AppContextHolder;
import com.mc.cpyr.lib_camera.log.CameraLog;
import com.mc.cpyr.lib_camera.core.TrackEvents;
import com.dn.vi.app.base.fragment.BaseBindingFragment;
import com.mc.cpyr.lib_common.base.BaseViewModel;
import com.mc.cpyr.molule_change_background.databinding.ModelShowBinding;
import com.mc.cpyr.molule_change_background.bean.ImageItem;
import com.mc.cpyr.molule_change_background.viewmodel.ModelShowViewModel;
import com.mc.cpyr.molule_change_background.adapter.ImagePagerAdapter;
import com.vellafen.openlib.permission.PermissionHelper;
import com.tz.gg.appproxy.EventTracker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * 这是背景预览页面
 */
@Route(path = "/change/background/model/show")
public final class ModelShowFragment extends BaseBindingFragment<ModelShowBinding> {
    /**
     * 大图show关联的适配器的集合
     */
    private ArrayList<ImageItem> bigImageList;

    /**
     * 当前大图所在的索引
     */
    private int currentIndex;

    /**
     * The view model is created on the first getValue call, scoped to this fragment through a
     * NewInstanceFactory, so ModelShowViewModel needs a no-argument constructor.
     */
    private final Lazy<ModelShowViewModel> viewModelLazy = LazyKt.lazy(
            new Function0<ModelShowViewModel>() {
                @Override
                public final ModelShowViewModel invoke() {
                    return new ViewModelProvider(ModelShowFragment.this,
                            new ViewModelProvider.NewInstanceFactory()).get(ModelShowViewModel.class);
                }

            }
    );

    /**
     * 打开图库页面,传入当前图片的地址和名字
     */
    private void navigateToGalleryPage() {
        // The item at currentIndex is the page shown now, because onPageSelected updates
        // currentIndex on every page change.
        Object navigation = ARouter.getInstance().build("/change/background/gallery")
                .withString("current_image_url", bigImageList.get(currentIndex).getImageUrl())
                .withString("current_image_name", bigImageList.get(currentIndex).getImageName())
                .navigation();
        // The route is shown only when navigation() returns a Fragment. Any other result,
        // including null, is silently ignored.
        Fragment navigate = navigation instanceof Fragment ? (Fragment) navigation : null;
        if (null != navigate) {
            FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            // Adding the transaction to the back stack lets the back key return to this preview
            // instead of leaving the activity.
            transaction.addToBackStack(null);
            // Replacing android.R.id.content swaps the whole activity content area, and the new
            // fragment is tagged with its simple class name.
            transaction.replace(android.R.id.content, navigate, navigate.getClass().getSimpleName());
            transaction.commit();
        }
    }

    @NotNull
    @Override
    public ModelShowBinding createBinding(@NotNull LayoutInflater inflater, @Nullable ViewGroup container) {
        // attachToParent is false because the fragment manager attaches the returned root view
        // itself.
        ModelShowBinding binding = ModelShowBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public BaseViewModel provideViewModel() {
        // Hands the lazily built view model to the base class, which triggers its creation on
        // first use.
        return getViewModel();
    }

    @Override
    protected void initView() {

        /**
         *  返回按钮的点击
         */
        getBinding().back.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {

                /*退出点*/
                TrackEvents.INSTANCE.returnBackgroundPreviewPage();
                // This finishes the whole hosting activity rather than popping a fragment.
                ModelShowFragment.this.requireActivity().finish();
            }

        });
        // If the index key is missing, getInt returns 0, so the preview opens on the first image.
        Bundle bundle=getArguments();
        if(bundle!=null){
            currentIndex=bundle.getInt("big_image_index");
            ArrayList<ImageItem> bigImageList = bundle.getParcelableArrayList("big_image_show_list"); // 此处的ImageItem需要实现Parcelable接口
            // Throws NullPointerException when the arguments carry no list under
            // "big_image_show_list".
            Objects.requireNonNull(bigImageList);
            this.bigImageList = bigImageList;
        }
        CameraLog.INSTANCE.getLogger().debug("带过来的参数为= "+this.bigImageList.size());
        CameraLog.INSTANCE.getLogger().debug("带过来的参数bigImageIndex为= "+currentIndex);
        //此处还要加上对应的名字称呼
        getBinding().title.setText(this.bigImageList.get(currentIndex).getImageName());


        //初始化显示数据,和监听滑动变幻位置索引的值currentIndex
        getBinding().imageViewPager.setAdapter(new ImagePagerAdapter(bigImageList));
        //设置显示关联的下标
        getBinding().imageViewPager.setCurrentItem(currentIndex, false);
        // setCurrentItem from the arrows also fires onPageSelected, so this single callback covers
        // both swipes and arrow clicks.
        getBinding().imageViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                CameraLog.INSTANCE.getLogger().debug(""+position);

                // Stored here so that navigateToGalleryPage picks the page the user is looking at
                // now.
                currentIndex=position;
                //此处还要加上对应的名字称呼
                getBinding().title.setText(bigImageList.get(position).getImageName());
            }

        });

        //点击进行切换上一个
        getBinding().leftArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {

                // On the first page (item 0), a click does nothing and logs no event.
                if (getBinding().imageViewPager.getCurrentItem() > 0) {
                    int currentItem = getBinding().imageViewPager.getCurrentItem();
                    getBinding().imageViewPager.setCurrentItem(currentItem - 1);

                    TrackEvents trackEvents = TrackEvents.INSTANCE;
                    trackEvents.clickBackgroundPreviewCut();

                    // Besides the shared TrackEvents call, this event records which arrow caused
                    // the switch, here "left_arrow".
                    EventTracker.onEvent("Z_backgroud_preview_cut_click", MapsKt.mapOf(TuplesKt.to("from", "left_arrow")));
                }

            }

        });

        //点击进行切换下一个
        getBinding().rightArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {

                // With a list of 5 items, the last index is 4, so a click on item 4 neither moves
                // the pager nor logs an event.
                if (getBinding().imageViewPager.getCurrentItem() < bigImageList.size() - 1) {
                    int currentItem = getBinding().imageViewPager.getCurrentItem();
                    getBinding().imageViewPager.setCurrentItem(currentItem + 1);
                    TrackEvents trackEvents = TrackEvents.INSTANCE;
                    trackEvents.clickBackgroundPreviewCut();

                    EventTracker.onEvent("Z_backgroud_preview_cut_click", MapsKt.mapOf(TuplesKt.to("from", "right_arrow")));
                }

            }
        });

        //点击进入换背景
        getBinding().changeBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {

                TrackEvents.INSTANCE.clickBackgroundPreviewUse();
                // Asks for storage read and write permissions at runtime, and the callback
                // receives whether they were granted.
                PermissionHelper.INSTANCE.requestPermissions(ModelShowFragment.this, new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, new Function1<Boolean, Unit>() {
                    @Override
                    public Unit invoke(Boolean aBoolean) {

                        // Navigation happens only when the permissions are granted. Otherwise a
                        // short toast reports that read/write permission is missing.
                        if (aBoolean) {
                            navigateToGalleryPage();
                        } else {
                          Toast.makeText(AppContextHolder.INSTANCE.getContext(), "没有读写权限", Toast.LENGTH_SHORT).show();
                        }
                        // Returns Unit.INSTANCE because the Kotlin Function1 contract needs a Unit
                        // result.
                        return Unit.INSTANCE;
                    }
                });
            }
        });

    }

    private ModelShowViewModel getViewModel() {
        // The first call builds the view model, and later calls return that same instance.
        return viewModelLazy.getValue();
    }

    private HashMap viewCache;

    @Override
    public void clearFindViewByIdCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears any cached view lookups once the fragment's view is destroyed.
        clearFindViewByIdCache();
    }

}
