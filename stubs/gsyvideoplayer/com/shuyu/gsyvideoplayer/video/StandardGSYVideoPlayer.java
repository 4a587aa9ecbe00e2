// Stand-in for GSYVideoPlayer's standard player (com.shuyu.gsyvideoplayer). It plays the set-up URL
// or file with Android's MediaPlayer on a TextureView made in code (no view ids are looked up; the
// layout of getLayoutId() is only inflated as a backdrop under it), reports progress about every
// 300 ms, and calls the touch hooks subclasses override: down, move (a horizontal drag seeks; the
// volume and brightness flags are kept but not acted on), double tap (pause/resume) and completion.
// It has no on-screen controls and no full-screen mode.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

public class StandardGSYVideoPlayer extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;
    private static final int PROGRESS_INTERVAL_MS = 300;

    /** Set by touchSurfaceMoveFullLogic for the drag under way: seek, volume, brightness. */
    protected boolean mChangePosition;
    protected boolean mChangeVolume;
    protected boolean mBrightness;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int threshold;
    private GestureDetector gestureDetector;
    private MediaPlayer player;
    private Surface surface;
    private String url;
    private String title;
    private int state = CURRENT_STATE_NORMAL;
    private boolean autoFullWithSize;
    private VideoAllCallBack videoAllCallBack;
    private GSYVideoProgressListener progressListener;
    private float downX;
    private float downY;
    private int seekFrom;
    private boolean moveDecided;

    private final Runnable progressTick = new Runnable() {
        @Override
        public void run() {
            if (player == null || state != CURRENT_STATE_PLAYING) return;
            reportProgress();
            handler.postDelayed(this, PROGRESS_INTERVAL_MS);
        }
    };

    /**
     * fullFlag is ignored in this stub; in GSYVideoPlayer this constructor marks the instance as
     * the full-screen player.
     */
    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        threshold = ViewConfiguration.get(context).getScaledTouchSlop() * 3;
        init(context);
    }

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        threshold = ViewConfiguration.get(context).getScaledTouchSlop() * 3;
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        threshold = ViewConfiguration.get(context).getScaledTouchSlop() * 3;
        init(context);
    }

    private void init(Context context) {
        int layoutId = getLayoutId();
        if (layoutId != 0) inflate(context, layoutId, this);
        TextureView textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                surface = new Surface(texture);
                if (player != null) player.setSurface(surface);
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                if (player != null) player.setSurface(null);
                if (surface != null) surface.release();
                surface = null;
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture texture) {
            }
        });
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                touchDoubleUp();
                return true;
            }
        });
    }

    /** The layout inflated under the video; 0 for none. */
    public int getLayoutId() {
        // This stub returns 0, so nothing is inflated under the video; the library's standard
        // player returns its own layout holding the play controls and progress bar.
        return 0;
    }

    /**
     * cacheWithPlay is ignored in this stub and setUp always returns true; in GSYVideoPlayer a
     * true value plays through its local proxy cache, so the video is stored while it plays.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        this.title = title;
        return true;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        videoAllCallBack = callBack;
    }

    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) {
        progressListener = listener;
    }

    /** Kept only: the stand-in has no full-screen mode to size. */
    public void setAutoFullWithSize(boolean autoFullWithSize) {
        this.autoFullWithSize = autoFullWithSize;
    }

    public int getCurrentState() {
        return state;
    }

    /** Plays the set-up URL from the start. */
    public void startPlayLogic() {
        releasePlayer();
        if (url == null) return;
        final MediaPlayer mp = new MediaPlayer();
        player = mp;
        state = CURRENT_STATE_PREPAREING;
        mp.setOnPreparedListener(p -> {
            if (player != p) return;
            p.start();
            state = CURRENT_STATE_PLAYING;
            startProgress();
            if (videoAllCallBack != null) videoAllCallBack.onPrepared(url, title, this);
        });
        mp.setOnCompletionListener(p -> {
            if (player != p) return;
            handler.removeCallbacks(progressTick);
            reportProgress();
            onAutoCompletion();
        });
        mp.setOnErrorListener((p, what, extra) -> {
            onError();
            return true;
        });
        try {
            mp.setDataSource(url);
            if (surface != null) mp.setSurface(surface);
            mp.prepareAsync();
        } catch (Exception e) {
            onError();
        }
    }

    public void onVideoPause() {
        if (player != null && state == CURRENT_STATE_PLAYING) {
            player.pause();
            state = CURRENT_STATE_PAUSE;
            handler.removeCallbacks(progressTick);
        }
    }

    public void onVideoResume() {
        if (player != null && state == CURRENT_STATE_PAUSE) {
            player.start();
            state = CURRENT_STATE_PLAYING;
            startProgress();
        }
    }

    public void release() {
        releasePlayer();
        state = CURRENT_STATE_NORMAL;
    }

    /** Called when playing reaches the end. */
    public void onAutoCompletion() {
        state = CURRENT_STATE_AUTO_COMPLETE;
        if (videoAllCallBack != null) videoAllCallBack.onAutoComplete(url, title, this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchSurfaceDown(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaX = x - downX;
                float absDeltaX = Math.abs(deltaX);
                float absDeltaY = Math.abs(y - downY);
                if (!moveDecided && (absDeltaX > threshold || absDeltaY > threshold)) {
                    moveDecided = true;
                    touchSurfaceMoveFullLogic(absDeltaX, absDeltaY);
                }
                if (mChangePosition && player != null && getWidth() > 0) {
                    int duration = player.getDuration();
                    int target = (int) (seekFrom + deltaX * duration / getWidth());
                    player.seekTo(Math.max(0, Math.min(duration, target)));
                }
                break;
            default:
                break;
        }
        return true;
    }

    /** A finger went down on the video. */
    protected void touchSurfaceDown(float x, float y) {
        downX = x;
        downY = y;
        moveDecided = false;
        mChangePosition = false;
        mChangeVolume = false;
        mBrightness = false;
        seekFrom = player != null && state != CURRENT_STATE_PREPAREING ? player.getCurrentPosition() : 0;
    }

    /** Decides what a drag does, once it has gone past the threshold. */
    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        if (absDeltaX >= absDeltaY) {
            mChangePosition = true;
        } else if (downX < getWidth() / 2f) {
            mBrightness = true;
        } else {
            mChangeVolume = true;
        }
    }

    /** A double tap pauses or resumes. */
    protected void touchDoubleUp() {
        if (state == CURRENT_STATE_PLAYING) {
            onVideoPause();
        } else if (state == CURRENT_STATE_PAUSE) {
            onVideoResume();
        }
    }

    private void onError() {
        handler.removeCallbacks(progressTick);
        state = CURRENT_STATE_ERROR;
        if (videoAllCallBack != null) videoAllCallBack.onPlayError(url, title, this);
    }

    private void startProgress() {
        handler.removeCallbacks(progressTick);
        handler.post(progressTick);
    }

    private void reportProgress() {
        if (progressListener == null || player == null) return;
        int duration = player.getDuration();
        int position = player.getCurrentPosition();
        int percent = duration > 0 ? (int) (position * 100L / duration) : 0;
        // secProgress is fixed at 100 in this stub, as if the whole video were buffered; the
        // library passes the buffered percentage there.
        progressListener.onProgress(percent, 100, position, duration);
    }

    private void releasePlayer() {
        handler.removeCallbacks(progressTick);
        if (player != null) {
            MediaPlayer old = player;
            player = null;
            old.release();
        }
    }
}
