/*
 * Loads homework or school message lists and the unread count for a message screen, and publishes
 * the results through LiveData for the UI. Each repository call returns LiveData that is observed
 * with the stored Fragment as lifecycle owner, so setContext must be called before any list or
 * status request. Both list methods write to the same dataList, so the latest response wins,
 * whichever list it came from.
 */
package com.zalrevo.panoworld.sapp.viewmodel.me.message;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zalrevo.panoworld.sapp.R;
import com.zalrevo.panoworld.sapp.models.api.nv.message.MessageCount;
import com.zalrevo.panoworld.sapp.models.api.nv.message.MessageItem;
import com.zalrevo.panoworld.sapp.repositories.nv.MessageRepo;
import com.zalrevo.panoworld.sapp.util.ToastUtil;

import java.util.List;

// 该 ViewModel 负责消息中心：
// 1. 拉取作业消息或学校消息列表；
// 2. 获取未读消息数量；
// 3. 更新消息状态。
public class MessageViewModel extends ViewModel {

    private MessageRepo repo;
    /**
     * Set to null both on failure and on an empty body, so observers must read null as "no data"
     * rather than expect an empty list.
     */
    public MutableLiveData<List<MessageItem>> dataList = new MutableLiveData<>();
    public MutableLiveData<MessageCount> messageCount = new MutableLiveData<>();
    private Fragment context;

    public MessageViewModel() {
        repo = new MessageRepo();
    }

    public void setContext(Fragment context) {
        this.context = context;
    }

    public void getHomeWorkMessageList(int page) {
        // Callers pass zero-based pages, which are converted to the repository's one-based pages:
        // page 0 requests page 1.
        repo.getHomeWorkMessageList(page + 1).observe(context, response -> {
            if (!response.isSuccess()) {
                dataList.setValue(null);
                ToastUtil.INSTANCE.normal(context.getString(R.string.data_error));
            } else {
                if (response.getData() == null) {
                    dataList.setValue(null);
                } else {
                    dataList.setValue(response.getData().getList());
                }
            }
        });
    }

    public void getSchoolMessageList(int page) {
        repo.getSchoolMessageList(page + 1).observe(context, response -> {
            if (!response.isSuccess()) {
                dataList.setValue(null);
                ToastUtil.INSTANCE.normal(context.getString(R.string.data_error));
            } else {
                if (response.getData() == null) {
                    dataList.setValue(null);
                } else {
                    dataList.setValue(response.getData().getList());
                }
            }
        });
    }

    public void updateMessageStatus(String id, String status) {
        // Long.valueOf throws NumberFormatException when id is not a decimal number. The response
        // is observed with an empty callback, so neither success nor failure changes any state
        // here.
        repo.updateMessageStatus(Long.valueOf(id), status).observe(context, response -> {

        });
    }

    public void getUnReadNumber(AppCompatActivity context) {
        // Uses the activity passed in as lifecycle owner, not the stored Fragment. On failure or
        // null data, messageCount keeps its previous value.
        repo.getUnReadNum().observe(context, response -> {
            if (response.isSuccess()) {
                if (response.getData() != null) {
                    messageCount.setValue(response.getData());
                }
            }
        });
    }
}
