/*
 * Runs fade and scale animations on views through their ViewPropertyAnimator. Fades also switch
 * visibility. A fade to alpha 1 makes the view VISIBLE when the animation starts, and a fade to
 * alpha 0 makes it GONE when it ends, so a faded-out view stops taking layout space. Scale
 * animations leave visibility alone and call a caller-supplied callback when they finish. Every
 * public entry point returns silently on a null view.
 */
package co.taltevio.ptvtruck.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.taltevio.ptvtruck.ui.shared.SimpleAnimationListener;
import co.taltevio.ptvtruck.utils.functions.FunctionVoid1;

public class AnimationUtils {

  private AnimationUtils() {
  }

  private static void alpha(View view, int duration, float alpha) {
    view.animate()
        .alpha(alpha)
        .setDuration(duration)
        .setListener(new AnimatorListenerAdapter() {
          @Override
          public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            // Only the literals 1f and 0f reach this method, so an exact comparison with 0f
            // identifies a fade-out.
            if (alpha == 0f) {
              view.setVisibility(View.GONE);
            }
          }

          @Override
          public void onAnimationStart(Animator animation) {
            super.onAnimationStart(animation);
            // The view becomes visible at the start so a GONE view is shown while its alpha climbs
            // from its current value.
            if (alpha > 0f) {
              view.setVisibility(View.VISIBLE);
            }
          }
        })
        .start();
  }

  public static void fadeIn(@Nullable View view, int duration) {
    if (view == null) {
      return;
    }
    alpha(view, duration, 1f);
  }

  public static void fadeOut(@Nullable View view, int duration) {
    if (view == null) {
      return;
    }
    alpha(view, duration, 0f);
  }

  private static void scale(View view, float scale, @NonNull  FunctionVoid1<View> onAnimationEnd) {
    view.animate()
        .scaleX(scale)
        .scaleY(scale)
        .setListener(new SimpleAnimationListener() {
          @Override
          public void onAnimationEnd(Animator animation) {
            onAnimationEnd.execute(view);
          }
        })
        .start();
  }

  public static void scaleHide(@Nullable View view, @NonNull FunctionVoid1<View> onAnimationEnd) {
    if (view == null) {
      return;
    }
    // Scale 0 shrinks the view to nothing on both axes but keeps its visibility and its layout
    // space.
    scale(view, 0, onAnimationEnd);
  }

  public static void scaleShow(@Nullable View view, @NonNull FunctionVoid1<View> onAnimationEnd) {
    if (view == null) {
      return;
    }
    scale(view, 1, onAnimationEnd);
  }
}
