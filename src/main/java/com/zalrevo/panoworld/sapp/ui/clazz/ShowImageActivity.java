/*
 * Shows a swipeable full-screen gallery of the image paths passed in the data extra, with a
 * current / total counter in the title bar. A missing or empty list shows a toast and closes the
 * screen before any view is set up. SimpleFragmentAdapter builds the pages and can close the
 * screen through onActivityBackPressed.
 */
package com.zalrevo.panoworld.sapp.ui.clazz;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.zalrevo.panoworld.sapp.R;
import com.zalrevo.panoworld.sapp.databinding.ActivityShowImageBinding;
import com.zalrevo.panoworld.sapp.ui.clazz.adapter.SimpleFragmentAdapter;
import com.zalrevo.panoworld.sapp.util.ToastUtil;
import com.xuexiang.xui.utils.StatusBarUtils;

import java.text.MessageFormat;
import java.util.ArrayList;

public class ShowImageActivity extends AppCompatActivity implements SimpleFragmentAdapter.OnCallBackActivity {

    private ActivityShowImageBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarLightMode(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_show_image);
        binding.titleBar.setLeftClickListener(view -> finish());
        ArrayList<String> data = getIntent().getStringArrayListExtra("data");
        if (data == null || data.size() == 0) {
            ToastUtil.INSTANCE.normal("没有图片");
            finish();
            return;
        }
        // The title is set here for the page opened first ("index", else the first), because
        // onPageSelected does not fire for the initial page. MessageFormat groups digits, so 1000
        // images shows as "1 / 1,000".
        int index = getIntent().getIntExtra("index", 0);
        binding.titleBar.setTitle(MessageFormat.format("{0} / {1}", index + 1, data.size()));
        SimpleFragmentAdapter adapter = new SimpleFragmentAdapter(data, this, this);
        // Only the presence of the local extra matters; its value is never read.
        if (getIntent().hasExtra("local")) {
            adapter.setLocal(true);
        }
        binding.viewPager.setAdapter(adapter);
        // Jumping to index before the listener is attached raises no callback; the title set above
        // covers that page.
        binding.viewPager.setCurrentItem(index);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                if (data.size() != 0)
                    binding.titleBar.setTitle(MessageFormat.format("{0} / {1}", i + 1, data.size()));
                else {
                    binding.titleBar.setTitle("0/0");
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }


    @Override
    public void onActivityBackPressed() {
        finish();
    }
}
