/*
 * Shows an audio clip as a horizontal progress bar, with a tip icon at the bar's left edge, the
 * clip length at its right edge, and an optional delete button beside it. updateView stores the
 * clip path and its length in seconds, shows the length, and widens the bar for longer clips, so
 * it must run before the bar is tapped. Each tap on the bar flips isPlay and either starts the
 * shared AudioPlayer or stops it; a CountDownTimer then fills the bar once per second. Delete asks
 * for confirmation, removes the file at url, hides the view and notifies the listener, and
 * detaching from the window stops any playback.
 */
package com.zalrevo.panoworld.sapp.ui.clazz.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.zalrevo.panoworld.sapp.Constants;
import com.zalrevo.panoworld.sapp.R;
import com.zalrevo.panoworld.sapp.models.api.moment.FileType;
import com.zalrevo.panoworld.sapp.util.FileUtil;
import com.zalrevo.panoworld.sapp.util.ToastUtil;
import com.zalrevo.panoworld.sapp.util.UITools;
import com.zalrevo.panoworld.sapp.util.audio.AudioPlayer;
import com.zalrevo.panoworld.sapp.views.MyDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class VoiceView extends RelativeLayout {

    /**
     * Clip length in seconds; it sets the duration text, the bar width and the timer length.
     */
    private long time;
    private ProgressBar bar;
    private ImageView deleteImageView;
    /**
     * Clips shorter than this many seconds keep the bar's default width.
     */
    private final int size1 = 5;
    /**
     * Clips at least this many seconds long get the widest bar, half the screen width.
     */
    private final int size2 = 60;
    private String url;
    private Context context;
    private TextView tvDuration;
    private AudioPlayer audioPlayer;
    private CountDownTimer timer;
    private DeleteListener deleteListener;
    /**
     * Playback state; each tap flips it, and so does the player's second callback in playAndStop.
     */
    private boolean isPlay = false;
    /**
     * Defaults to NET_FILE, so url is treated as a path relative to the image base URL unless
     * setFileType changes it.
     */
    private int fileType = FileType.NET_FILE.getValue();


    /**
     * Instances created in code pass null attributes, so canDelete reads false and the delete
     * button stays hidden.
     */
    public VoiceView(Context context) {
        super(context);
        init(context, null);
    }

    public VoiceView(Context context, @androidx.annotation.Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }


    public void setDeleteListener(DeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    private void init(Context context, @androidx.annotation.Nullable AttributeSet attrs) {
        this.context = context;
        bar = new ProgressBar(context, null, 0, R.style.Widget_AppCompat_ProgressBar_Horizontal);
        // The id is the anchor for the layout rules of the other three children, so it must be set
        // before they are added.
        bar.setId(R.id.voice_progress_bar);
        // Matches the 60 used to scale elapsed time in playAndStop.
        bar.setMax(60);
        bar.setProgressDrawable(context.getResources().getDrawable(R.drawable.voice_progress_style));
        // The starting size is 80 x 28 dp; updateView later changes only the width.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(UITools.dip2px(context, 80), UITools.dip2px(context, 28));
        addView(bar, layoutParams);

        ImageView imageView = new ImageView(context);
        imageView.setImageResource(R.mipmap.yuying_tip);
        imageView.setPadding(UITools.dip2px(context, 2), UITools.dip2px(context, 2), UITools.dip2px(context, 2), UITools.dip2px(context, 2));
        LayoutParams layoutParams1 = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // These rules make the icon overlay the bar's left end instead of sitting beside it.
        layoutParams1.addRule(RelativeLayout.ALIGN_TOP, R.id.voice_progress_bar);
        layoutParams1.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.voice_progress_bar);
        layoutParams1.addRule(RelativeLayout.ALIGN_LEFT, R.id.voice_progress_bar);
        layoutParams1.setMargins(UITools.dip2px(context, 6), 0, 0, 0);
        addView(imageView, layoutParams1);

        tvDuration = new TextView(context);
        tvDuration.setTextColor(0xFFFFFFFF);
        tvDuration.setTextSize(12);
        tvDuration.setId(R.id.tv_voice_duration1);
        tvDuration.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams lp3 = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lp3.addRule(RelativeLayout.ALIGN_TOP, R.id.voice_progress_bar);
        lp3.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.voice_progress_bar);
        // The duration text is aligned to the bar's right edge, so it sits inside the bar and
        // moves as the bar widens.
        lp3.addRule(RelativeLayout.ALIGN_RIGHT, R.id.voice_progress_bar);
        lp3.setMargins(0, 0, UITools.dip2px(context, 6), 0);
        addView(tvDuration, lp3);

        deleteImageView = new ImageView(context);
        deleteImageView.setId(R.id.btn_voice_delete);
        deleteImageView.setImageResource(R.mipmap.delete1);
        LayoutParams layoutParams2 = new LayoutParams(UITools.dip2px(context, 30), UITools.dip2px(context, 30));
        // The delete button is the only child placed outside the bar, to its right.
        layoutParams2.addRule(RelativeLayout.RIGHT_OF, R.id.voice_progress_bar);
        layoutParams2.setMargins(UITools.dip2px(context, 10), 0, 0, 0);
        deleteImageView.setPadding(UITools.dip2px(context, 5), UITools.dip2px(context, 5), UITools.dip2px(context, 5), UITools.dip2px(context, 5));
        deleteImageView.setVisibility(View.GONE);
        addView(deleteImageView, layoutParams2);

        bar.setOnClickListener((v) -> {
            playAndStop();
        });

        // With null attrs this yields the declared defaults.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.VoiceView);
        // The delete button gets a click handler only when voice_canDelete is true.
        boolean canDelete = ta.getBoolean(R.styleable.VoiceView_voice_canDelete, false);
        if (canDelete) {
            deleteImageView.setVisibility(View.VISIBLE);
            deleteImageView.setOnClickListener(v -> delete());
        } else {
            deleteImageView.setVisibility(View.GONE);
        }
        ta.recycle();
    }

    public void setFileType(int fileType) {

        this.fileType = fileType;
    }

    public void updateView(String url, long time) {
        this.url = url;
        this.time = time;
        tvDuration.setText(time + "\"");
        // Clips under 5 seconds only update the text and keep whatever width the bar already has.
        if (time < size1) {
            return;
        }
        int maxWidth = ScreenUtils.getScreenWidth() / 2;
        if (time >= size2) {
            bar.getLayoutParams().width = maxWidth;
            return;
        }
        // Integer division adds 20 dp per full 5 seconds: with time 12 it adds 12/5 = 2 steps, so
        // the bar is 80 + 40 = 120 dp, capped at half the screen width.
        long size3 = time / 5 * UITools.dip2px(context, 20);
        long current = UITools.dip2px(context, 80) + size3;
        if (current > maxWidth) {
            bar.getLayoutParams().width = maxWidth;
        } else
            bar.getLayoutParams().width = (int) current;
    }

    private void playAndStop() {
        // The flag is flipped first, so false here means the clip was playing and this tap stops
        // it.
        isPlay = !isPlay;
        if (!isPlay) {
            if (audioPlayer != null) audioPlayer.stop();
            if (timer != null)
                timer.cancel();
            bar.setProgress(0);
            return;
        }
        // The player reference is fetched again after onDetachedFromWindow has cleared it.
        if (audioPlayer == null)
            audioPlayer = AudioPlayer.INSTANCE;
        // The timer runs for the whole clip, time * 1000 ms, and ticks every 1000 ms.
        timer = new CountDownTimer(time * 1000, 1000) {
            // With time 10 and 7000 ms left, 3000 ms have passed, giving 3000 * 60 / 10000 = 18 of
            // 60.
            @Override
            public void onTick(long millisUntilFinished) {
                // progress is the elapsed share of the clip length scaled to the bar (max 60)
                bar.setProgress((int) ((time * 1000 - millisUntilFinished) * 60 / (time * 1000)));
            }

            @Override
            public void onFinish() {
                // Only the bar is reset here; isPlay is left unchanged.
                bar.setProgress(0);
            }
        };
        String filePath;
        // A network file is the image base URL followed by url, while any other file type uses url
        // as the full path.
        if (fileType == FileType.NET_FILE.getValue()) {
            filePath = Constants.INSTANCE.getIMAGE_URL() + url;
        } else {
            filePath = url;
        }
        audioPlayer.play(filePath, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // The timer starts from this callback, not at the tap, so progress begins only
                // when the player calls it.
                timer.start();
                return null;
            }
        }, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                if (timer != null)
                    timer.cancel();
                bar.setProgress(0);
                // Flipping isPlay back lets the next tap start playback again instead of running
                // the stop branch.
                isPlay = !isPlay;
                return null;
            }
        }, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // This callback shows a toast and leaves isPlay and the timer unchanged.
                ToastUtil.INSTANCE.normal(getContext().getString(R.string.txt_voice_error));
                return null;
            }
        });
    }

    private void delete() {
        MyDialog dialog = new MyDialog(context,
                context.getString(R.string.tip_cancel_text),
                context.getString(R.string.tip_sure_text));
        dialog.setContent(context.getString(R.string.tip_delete_message));
        // The steps run only after the user confirms; cancelling the dialog leaves the file and
        // the view untouched.
        dialog.setDialogSure((sureDialog) -> {
            sureDialog.dismiss();
            FileUtil.DeleteFile(url);
            // The view is hidden and playback is stopped before the listener runs, so the listener
            // sees an inactive view.
            setVisibility(View.GONE);
            if (audioPlayer != null)
                audioPlayer.stop();
            if (deleteListener != null)
                deleteListener.onDelete();
        });
        dialog.show();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling the timer stops further ticks from updating a bar that is no longer attached.
        if (timer != null)
            timer.cancel();
        // The flag is reset so that the first tap after reattaching starts playback.
        isPlay = false;
        if (audioPlayer != null) {
            audioPlayer.stop();
            // The reference is cleared, so playAndStop fetches the shared player again next time.
            audioPlayer = null;
        }
    }

    /**
     * Called only after a confirmed delete, once the file has been removed and the view hidden.
     */
    public interface DeleteListener {
        void onDelete();
    }
}
