// Stand-in for XUI's ViewUtils: slide a view in or out with a translate animation.
package com.xuexiang.xui.utils;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

public final class ViewUtils {
    private ViewUtils() {
    }

    public enum Direction {
        LEFT_TO_RIGHT, RIGHT_TO_LEFT, TOP_TO_BOTTOM, BOTTOM_TO_TOP
    }

    /**
     * Shows the view and slides it in from the side the direction starts at.
     */
    public static Animation slideIn(View view, int duration, Animation.AnimationListener listener, Direction direction) {
        if (view == null) {
            return null;
        }
        float fromX = 0, fromY = 0;
        switch (direction) {
            case LEFT_TO_RIGHT:
                fromX = -1f;
                break;
            case RIGHT_TO_LEFT:
                fromX = 1f;
                break;
            case TOP_TO_BOTTOM:
                fromY = -1f;
                break;
            default:
                fromY = 1f;
                break;
        }
        Animation animation = translate(fromX, 0, fromY, 0, duration);
        if (listener != null) {
            animation.setAnimationListener(listener);
        }
        view.setVisibility(View.VISIBLE);
        view.startAnimation(animation);
        return animation;
    }

    /**
     * Slides the view out towards the side the direction ends at, then hides it.
     */
    public static Animation slideOut(final View view, int duration, final Animation.AnimationListener listener, Direction direction) {
        if (view == null) {
            return null;
        }
        float toX = 0, toY = 0;
        switch (direction) {
            case LEFT_TO_RIGHT:
                toX = 1f;
                break;
            case RIGHT_TO_LEFT:
                toX = -1f;
                break;
            case TOP_TO_BOTTOM:
                toY = 1f;
                break;
            default:
                toY = -1f;
                break;
        }
        final Animation animation = translate(0, toX, 0, toY, duration);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation a) {
                if (listener != null) {
                    listener.onAnimationStart(a);
                }
            }

            @Override
            public void onAnimationEnd(Animation a) {
                // A slideIn started meanwhile replaces this animation and keeps the view shown.
                if (view.getAnimation() == animation || view.getAnimation() == null) {
                    view.setVisibility(View.GONE);
                }
                if (listener != null) {
                    listener.onAnimationEnd(a);
                }
            }

            @Override
            public void onAnimationRepeat(Animation a) {
                if (listener != null) {
                    listener.onAnimationRepeat(a);
                }
            }
        });
        view.startAnimation(animation);
        return animation;
    }

    private static Animation translate(float fromX, float toX, float fromY, float toY, int duration) {
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, fromX, Animation.RELATIVE_TO_SELF, toX,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(duration);
        animation.setInterpolator(new DecelerateInterpolator());
        return animation;
    }
}
