/*
 * Runs the voice-recording screen: the layout is data-bound to a RecordYyViewModel, and both the
 * title-bar back arrow and the hardware back key go through tipDialog, which decides whether the
 * screen may close. Leaving is refused while the model reports recording, closes at once when no
 * file exists, and otherwise asks whether to save. onDestroy releases the model.
 */
package com.zalrevo.panoworld.sapp.ui.clazz;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.zalrevo.panoworld.sapp.R;
import com.zalrevo.panoworld.sapp.databinding.ActivityRecordYyBinding;
import com.zalrevo.panoworld.sapp.util.ToastUtil;
import com.zalrevo.panoworld.sapp.viewmodel.clazz.RecordYyViewModel;
import com.zalrevo.panoworld.sapp.views.MyDialog;
import com.xuexiang.xui.utils.StatusBarUtils;

public class RecordYyActivity extends AppCompatActivity {

    private ActivityRecordYyBinding binding;
    private RecordYyViewModel viewModel;
    private MyDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarLightMode(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_record_yy);
        // The factory's create is called directly, so each onCreate builds a fresh view model
        // outside the activity's ViewModelStore.
        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()).create(RecordYyViewModel.class);
        viewModel.setContext(this);
        binding.setViewModel(viewModel);
        binding.titleBar.setLeftClickListener(view -> {
            tipDialog();
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key-down of BACK is consumed; returning true stops the default handling that
        // would finish the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            tipDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    private void tipDialog() {
        if (!viewModel.isRecord.get()) {
            ToastUtil.INSTANCE.normal("录制中不能返回");
            return ;
        }
        if (TextUtils.isEmpty(viewModel.getFile())) {
            finish();
            return;
        }
        // The dialog is built once and reused; the yes button saves through the model and keeps
        // the screen open, the no button closes without saving.
        if (dialog == null) {
            dialog = new MyDialog(this, "否", "是");
            dialog.setContent("是否保存录音文件？");
            dialog.setDialogSure(dialog -> {
                this.dialog.dismiss();
                this.viewModel.onSave();
            });
            dialog.setDialogCancel(dialog -> {
                dialog.dismiss();
                finish();
            });
        }
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewModel.release();
    }
}
