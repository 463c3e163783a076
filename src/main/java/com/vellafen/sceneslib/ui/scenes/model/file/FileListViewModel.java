/*
 * Builds the fixed list of file-cleanup categories for the file screen and publishes it through
 * LiveData. The constructor fills the list only if no value is set yet. getCategories returns the
 * same LiveData object that loadCategories writes, so observers see each rebuild.
 */
package com.vellafen.sceneslib.ui.scenes.model.file;

import androidx.lifecycle.MutableLiveData;

import com.vellafen.baselib.base.binding.BaseViewModel;
import com.vellafen.openlib.util.AppConfig;
import com.vellafen.sceneslib.R;
import com.vellafen.sceneslib.bean.FileCategory;
import com.vellafen.sceneslib.data.DataRepository;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class FileListViewModel extends BaseViewModel {

  private final Lazy scenesLazy =
      LazyKt.lazy(() -> new DataRepository());
  private final MutableLiveData<List<FileCategory>> categoriesLiveData =
      new MutableLiveData<>();

  private MutableLiveData<List<FileCategory>> categoriesData = categoriesLiveData;


  public FileListViewModel() {
    if (categoriesData.getValue() == null) {
      loadCategories();
    }
  }

  public final MutableLiveData<List<FileCategory>> getCategories() {

    return categoriesData;
  }

  public final void loadCategories() {

    List<FileCategory> list = new ArrayList<FileCategory>();
    list.add(new FileCategory(R.drawable.ic_photo, "相册管理", "清理不需要的相片", "photo"));
    list.add(new FileCategory(R.drawable.ic_video, "视频管理", "清理视频释放空间", "video"));
    // The install-package entry is left out when AppConfig reports restricted mode, so the list
    // then holds five categories instead of six.
    if (!AppConfig.INSTANCE.isRestricted()) {
      list.add(new FileCategory(R.drawable.ic_apk, "安装包管理", "清理无用安装包", "apk"));
    }
    list.add(new FileCategory(R.drawable.ic_audio, "音乐管理", "清理不喜欢的音乐", "audio"));
    list.add(new FileCategory(R.drawable.ic_zip, "压缩包管理", "清理无用的压缩包", "zip"));
    list.add(new FileCategory(R.drawable.ic_big_file, "大文件管理", "清理较大文件", "big_file"));
    // LiveData.setValue must run on the main thread, so loadCategories, including the call from
    // the constructor, has to run there too.
    categoriesLiveData.setValue(list);
  }
}
