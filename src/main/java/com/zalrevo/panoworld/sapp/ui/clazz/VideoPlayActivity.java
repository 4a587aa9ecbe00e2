/*
 * Plays one video with the Jzvd player: with the local extra the url is played as given, otherwise
 * it is joined to the server base URL and a poster frame is loaded at 500 by 500. Pausing releases
 * every player, and back is offered to Jzvd before the activity closes.
 */
package com.zalrevo.panoworld.sapp.ui.clazz;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import cn.jzvd.Jzvd;

import com.zalrevo.panoworld.sapp.Constants;
import com.zalrevo.panoworld.sapp.R;
import com.zalrevo.panoworld.sapp.databinding.ActivityVideoPlayBinding;
import com.zalrevo.panoworld.sapp.util.GlideUtil;
import com.xuexiang.xui.utils.StatusBarUtils;

public class VideoPlayActivity extends AppCompatActivity {

    private ActivityVideoPlayBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarLightMode(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_play);
        binding.titleBar.setLeftClickListener(view -> finish());
        String url = getIntent().getStringExtra("url");
        getIntent().getLongExtra("duration", -1);
        if (getIntent().hasExtra("local")) {
            binding.videoPlayView.setUp(url, "");
        } else {
            binding.videoPlayView.setUp(Constants.INSTANCE.getIMAGE_URL() + url, "");
            GlideUtil.loadVideoImage(this, url, binding.videoPlayView.posterImageView,  500, 500);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        Jzvd.releaseAllVideos();

    }

    @Override
    public void onBackPressed() {
        // Jzvd gets the back press first, so when it consumes the press, such as leaving full
        // screen, the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }
}
