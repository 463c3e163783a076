/*
 * Declares the view contract for a task list: revealing four task entries, marking a task type as
 * succeeded or not, holding TaskItem data and an item click listener, and refreshing the list.
 */
package com.mc.cornucopia.vest.base;

import java.util.List;

import com.mc.cpyr.lib_common.ui.IView;
import com.mc.cpyr.lib_coremodel.model.TaskData.TaskItem;

public interface CornucopiaTaskDisplay extends IView {

    void showFirstTask();

    void showSecondTask();

    void showThirdTask();

    void showFourthTask();

    void setTaskState(int type, boolean success);

    void setTaskData(List<TaskItem> data);

    List<TaskItem> getTasks();

    void setStageTips(String tips);

    void setAdapterClickListener(com.chad.library.adapter.base.listener.OnItemClickListener listener);

    void notifyTasksChanged();

}
