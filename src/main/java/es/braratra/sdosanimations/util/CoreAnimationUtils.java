package es.braratra.sdosanimations.util;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.transition.Explode;
import android.transition.Fade;
import android.transition.Slide;
import android.transition.Transition;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.util.Pair;

import es.braratra.sdosanimations.ICoreAnimation;

import java.util.List;

/**
 * Clase que gestiona las animaciones en la aplicación
 */
public class CoreAnimationUtils {
	//Tiempos de duración de las animaciones por defecto
	public static long ANIMATION_RECOMMEND = 300;
	/**
	 * These values are public, static and not final, so code anywhere can change the defaults for
	 * every later animation.
	 */
	public static long ANIMATION_LONG = 500;
	public static long ANIMATION_SHORT = 200;
	public static long ANIMATION_EXTRA_SHORT = 150;
	public static long ANIMATION_EXTRA_LONG = 750;

	/**
	 * Cambia el color de fondo de una vista con la duración recomendada
	 * @param context Contexto de la {@link Activity}
	 * @param view {@link View}
	 * @param colorFrom Por defecto
	 * @param colorTo Supuesto
	 */
	public static void recolorBackground(Context context, View view, int colorFrom, int colorTo) {
		// Uses ANIMATION_RECOMMEND, which is 300 ms unless it has been reassigned.
		recolorBackground(context, view, colorFrom, colorTo, CoreAnimationUtils.ANIMATION_RECOMMEND);
	}

	/**
	 * Anima el progressbar
	 * @param context
	 * @param progressBar
	 * @param toProgress Progreso al que irá la barra
	 */
	public static void animateProgressbar(Context context, ProgressBar progressBar, int toProgress) {
		animateProgressbar(context, progressBar, toProgress, CoreAnimationUtils.ANIMATION_RECOMMEND);
	}

	/**
	 * Cambia el color de fondo de una vista
	 * @param context Contexto de la {@link Activity}
	 * @param viewToAnimate {@link View}
	 * @param colorFrom Por defecto
	 * @param colorTo Supuesto
	 * @param duration Duración de la animación
	 */
	public static void recolorBackground(Context context, final View viewToAnimate,
										 final int colorFrom, final int colorTo, long duration) {
		// colorFrom and colorTo are color resource ids, not ARGB values; they are resolved against
		// the context theme.
		int defaultColorFrom = ResourcesCompat.getColor(context.getResources(), colorFrom, context.getTheme());
		int defaultColorTo = ResourcesCompat.getColor(context.getResources(), colorTo, context.getTheme());

		// ArgbEvaluator blends each channel separately, so fading from red to blue passes through
		// purple instead of mixing the raw integers.
		ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), defaultColorFrom, defaultColorTo);
		colorAnimation.setDuration(duration);
		colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animator) {
				// The animated value is boxed as an Integer because the animator was built with
				// ofObject.
				viewToAnimate.setBackgroundColor((Integer)animator.getAnimatedValue());
			}
		});
		colorAnimation.addListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator animation) {}

			@Override
			public void onAnimationEnd(Animator animation) {
				// The end listener sets the background from the resource id, so the final
				// background follows the resource, not the last interpolated value. It does not
				// run when the animation is cancelled.
				viewToAnimate.setBackgroundResource(colorTo);
			}

			@Override
			public void onAnimationCancel(Animator animation) {}

			@Override
			public void onAnimationRepeat(Animator animation) {}
		});
		colorAnimation.start();
	}

	/**
	 * Cambia el color del texto de una vista
	 * @param context Contexto de la {@link Activity}
	 * @param viewToAnimate {@link View}
	 * @param colorTo Supuesto
	 */
	public static void recolorText(Context context, TextView viewToAnimate, int colorTo) {
		CoreAnimationUtils.recolorText(context, viewToAnimate, colorTo, CoreAnimationUtils.ANIMATION_RECOMMEND);
	}

	/**
	 * The progress values are interpolated as plain integers, not with the evaluator that is used
	 * for colors.
	 */
	public static void animateProgressbar(Context context, final ProgressBar progressBar, final int toProgress, long duration) {
		// The animation starts from the bar's current progress, so calling this again partway
		// through continues from wherever the bar is.
		final int progressFrom = progressBar.getProgress();
		ValueAnimator progressAnimation = ValueAnimator.ofInt(progressFrom, toProgress);
		progressAnimation.setDuration(duration);
		progressAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animator) {
				progressBar.setProgress((Integer)animator.getAnimatedValue());
			}
		});
		progressAnimation.addListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator animation) {}

			@Override
			public void onAnimationEnd(Animator animation) {
				// Sets the exact target when the animation ends, so the bar lands on toProgress
				// even if the last frame fell short.
				progressBar.setProgress(toProgress);
			}

			@Override
			public void onAnimationCancel(Animator animation) {}

			@Override
			public void onAnimationRepeat(Animator animation) {}
		});
		progressAnimation.start();
	}

	/**
	 * Cambia el color del texto de una vista
	 * @param context Contexto de la {@link Activity}
	 * @param viewToAnimate {@link View}
	 * @param colorTo Supuesto
	 * @param duration Duración de la animación
	 */
	public static void recolorText(Context context, final TextView viewToAnimate, int colorTo, long duration) {
		// The start color is the current text color, which is already an ARGB value; only the
		// target needs resolving from a resource.
		final int colorFrom = viewToAnimate.getCurrentTextColor();
		final int colorToDefinitive = ResourcesCompat.getColor(context.getResources(), colorTo, context.getTheme());
		ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, colorToDefinitive);
		colorAnimation.setDuration(duration);
		colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animator) {
				viewToAnimate.setTextColor((Integer)animator.getAnimatedValue());
			}
		});
		colorAnimation.addListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator animation) {}

			@Override
			public void onAnimationEnd(Animator animation) {
				// Applies the exact resolved color at the end, so the text does not keep the color
				// of the last interpolated frame.
				viewToAnimate.setTextColor(colorToDefinitive);
			}

			@Override
			public void onAnimationCancel(Animator animation) {}

			@Override
			public void onAnimationRepeat(Animator animation) {}
		});
		colorAnimation.start();
	}

	/**
	 * Hace vibrar todo un layout con la duración recomendada
	 * @param content {@link View}
	 * @param angle grados por defecto
	 * @param repeat numero de veces a repetir
	 */
	public static void shakeAnimation(View content, float angle, int repeat) {
		CoreAnimationUtils.shakeAnimation(content, angle, repeat, ANIMATION_RECOMMEND);
	}

	/**
	 * Hace vibrar todo un layout
	 * @param view {@link View}
	 * @param angle grados
	 * @param repeat numero de veces a repetir
	 * @param duration Duración de la animación
	 */
	public static void shakeAnimation(View view, float angle, int repeat, long duration) {
		// The view rotates about its own center, from -angle to +angle.
		Animation animation = new RotateAnimation(-angle, angle, Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
		animation.setInterpolator(new LinearInterpolator());
		// With REVERSE mode, each repeat swings back the other way; repeat = 2 gives three sweeps
		// in total. A count of 0 runs one sweep only.
		animation.setRepeatCount(repeat);
		animation.setRepeatMode(Animation.REVERSE);
		animation.setDuration(duration);

		view.startAnimation(animation);
	}


	/**
	 * Scales both axes equally about the view's center. The content parameter is not read.
	 */
	public static ScaleAnimation createScaleAnimation(View content, float initialValue, float finishValue, long duration) {
		ScaleAnimation scaleAnimation = new ScaleAnimation(initialValue, finishValue, initialValue, finishValue,
				Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
		// Fill-after keeps the final scale once the animation ends; without it the view would snap
		// back to its original size.
		scaleAnimation.setFillAfter(true);
		scaleAnimation.setDuration(duration);
		
		return scaleAnimation;
	}

	/**
	 * Realiza la animación de aparcecer
	 * @param activity Vista a animar
	 * @param alphaScaleAnimation enviado una animación con escala
	 */
	public static void fadeIn(View activity, boolean alphaScaleAnimation) {
		CoreAnimationUtils.fadeIn(activity, CoreAnimationUtils.ANIMATION_RECOMMEND, alphaScaleAnimation);
	}


	/**
	 * Realiza la animación de aparcecer
	 * @param viewToAnimate Vista a animar
	 * @param duration Duración de la animación
	 * @param alphaScaleAnimation enviado una animación con escala
	 */
	public static void fadeIn(final View viewToAnimate, long duration, boolean alphaScaleAnimation) {
		// The view is made VISIBLE when the animation starts, so a view that is GONE or INVISIBLE
		// can still fade in.
		Animation fadeAnimation = new AlphaAnimation(0, 1);
		fadeAnimation.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
				viewToAnimate.setVisibility(View.VISIBLE);
			}

			@Override
			public void onAnimationEnd(Animation animation) {}

			@Override
			public void onAnimationRepeat(Animation animation) {}
		});
		fadeAnimation.setDuration(duration);

		if (alphaScaleAnimation) {
			// Passing true makes the animations in the set share its interpolator.
			AnimationSet fadeAndScale = new AnimationSet(true);
			fadeAndScale.addAnimation(fadeAnimation);
			//Añadimos la animación de escala
			ScaleAnimation scaleAnimation = createScaleAnimation(viewToAnimate, 0, 1, duration);
			fadeAndScale.addAnimation(scaleAnimation);
			viewToAnimate.startAnimation(fadeAndScale);
		} else
			viewToAnimate.startAnimation(fadeAnimation);
	}

	/**
	 * Animacion standard de oculto
	 * @param activity Vista a animar
	 * @param alphaScaleAnimation enviado una animación con escala
	 */
	public static void fadeOut(View activity, boolean alphaScaleAnimation) {
		CoreAnimationUtils.fadeOut(activity, ANIMATION_RECOMMEND, alphaScaleAnimation);
	}

	/**
	 * Animacion de oculto
	 * @param viewToAnimate Vista a animar
	 * @param duration Duración de la animación
	 * @param alphaScaleAnimation enviado una animación con escala
	 */
	public static void fadeOut(final View viewToAnimate, long duration, boolean alphaScaleAnimation) {
		// The view is set to GONE only when the animation ends, so it keeps its layout space while
		// it fades.
		Animation fadeAnimation = new AlphaAnimation(1, 0);
		fadeAnimation.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {}

			@Override
			public void onAnimationEnd(Animation animation) {
				viewToAnimate.setVisibility(View.GONE);
			}

			@Override
			public void onAnimationRepeat(Animation animation) {}
		});
		fadeAnimation.setDuration(duration);
		if (alphaScaleAnimation) {
			AnimationSet fadeAndScale = new AnimationSet(true);
			fadeAndScale.addAnimation(fadeAnimation);
			//Añadimos la animación de escala
			ScaleAnimation scaleAnimation = createScaleAnimation(viewToAnimate, 1, 0, duration);
			fadeAndScale.addAnimation(scaleAnimation);
			viewToAnimate.startAnimation(fadeAndScale);
		} else
			viewToAnimate.startAnimation(fadeAnimation);
	}

	/**
	 * Remodela el texto de un {@link TextView} con una animación en el cambio
	 * @param vTextView {@link TextView}
	 * @param text Texto a asignar
	 * @param alphaScaleAnimation Le pasamos una escala para realizar un efecto
	 */
	public static void setTextWithAnimation(final TextView vTextView, final String text
			, final boolean alphaScaleAnimation) {
		// Despite its name, animFadeIn goes from 1 to 0: it fades the old text out first.
		final Animation animFadeIn = new AlphaAnimation(1, 0);
		animFadeIn.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {}

			@Override
			public void onAnimationEnd(Animation animation) {
				// The text is changed only once it is invisible, and then faded back in, so the
				// switch itself is never seen.
				vTextView.setText(text);
				CoreAnimationUtils.fadeIn(vTextView, CoreAnimationUtils.ANIMATION_EXTRA_SHORT, alphaScaleAnimation);
			}

			@Override
			public void onAnimationRepeat(Animation animation) {}
		});
		animFadeIn.setDuration(ANIMATION_EXTRA_SHORT);
		vTextView.startAnimation(animFadeIn);
	}

	/**
	 * Añade ids al transition
	 */
	@TargetApi(Build.VERSION_CODES.KITKAT)
	private static void addExcludeIdsToTransition(Transition transition, List<Integer> excludes) {
		// A null transition or a null list is ignored without error. The extra version check
		// guards this code path when it is reached below KitKat.
		if (transition == null || excludes == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT)
			return;

		// Each id is removed from the transition's targets, so those views do not animate.
		for (Integer integer : excludes)
			transition.excludeTarget(integer, true);
	}

	/**
	 * Realiza la creación de una animación personalizada
	 * @param activity {@link Activity} que implementa {@link ICoreAnimation}
	 * @throws IllegalArgumentException Si ICoreAnimation es nulo o el interfaz getWindow() es nulo
	 */
	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public static void createEnterAndReturnByTransitionTypeTransition(final ICoreAnimation activity) {
		if (activity == null)
			throw new IllegalArgumentException("ICoreAnimation no puede ser nulo");
		// Both null checks run on every API level, so these exceptions are thrown even on versions
		// where no transition is set.
		if (activity.getWindow() == null)
			throw new IllegalArgumentException("getWindow no puede ser nulo");

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			// requestFeature must be called before the window's content is set, or Android throws;
			// the activity has to call this early, for example before setContentView.
			activity.getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);

			Transition exitTransition = retrieveReturnTransition(activity);
			Transition enterTransition = retrieveEnterTransition(activity);

			if (exitTransition != null) {
				// The status bar and navigation bar backgrounds are excluded so they do not flash
				// or fade along with the content.
				exitTransition.excludeTarget(android.R.id.statusBarBackground, true);
				exitTransition.excludeTarget(android.R.id.navigationBarBackground, true);
				addExcludeIdsToTransition(exitTransition, activity.getExcludeTargetIds());
				// The transition length is fixed to ANIMATION_RECOMMEND, whatever type was chosen.
				exitTransition.setDuration(CoreAnimationUtils.ANIMATION_RECOMMEND);
				activity.getWindow().setReturnTransition(exitTransition);
			}

			if (enterTransition != null) {
				enterTransition.excludeTarget(android.R.id.statusBarBackground, true);
				enterTransition.excludeTarget(android.R.id.navigationBarBackground, true);
				addExcludeIdsToTransition(enterTransition, activity.getExcludeTargetIds());
				enterTransition.setDuration(CoreAnimationUtils.ANIMATION_RECOMMEND);
				activity.getWindow().setEnterTransition(enterTransition);
			}
		}
	}

	/**
	 * Obtiene el tipo de transición de salida
	 * @param activity {@link Activity} que implementa {@link ICoreAnimation}
	 * @return {@link Transition}
	 */
	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	private static Transition retrieveReturnTransition(ICoreAnimation activity) {
		if (activity.getReturnTransition() == null)
			return null;

		switch (activity.getReturnTransition()) {
			case FADE:
				// FADE maps to a fade-out when leaving and a fade-in when entering.
				return new Fade(Fade.OUT);
			case EXPLODE:
				return new Explode();
			case SLIDE:
				// SLIDE always uses the right edge, for both enter and return.
				return new Slide(Gravity.RIGHT);
			// NONE lands here and gives null, so no transition is set on the window.
			default:
				return null;
		}
	}

	/**
	 * Obtiene el tipo de transición de entrada
	 * @param activity {@link Activity} que implementa {@link ICoreAnimation}
	 * @return {@link Transition}
	 */
	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	private static Transition retrieveEnterTransition(ICoreAnimation activity) {
		if (activity.getEnterTransition() == null)
			return null;

		switch (activity.getEnterTransition()) {
			case FADE:
				return new Fade(Fade.IN);
			case EXPLODE:
				return new Explode();
			case SLIDE:
				return new Slide(Gravity.RIGHT);
			default:
				return null;
		}
	}

	/**
	 * Método interno para llamar a la {@link Activity} especificada con las animaciones si las tiene
	 * @param currentActivity {@link Activity} actual
	 * @param activityToStart {@link Activity} a la que ir
	 */
	public static void startActivityWithTransitions(Activity currentActivity, Class<?> activityToStart) {
		Intent intent = new Intent(currentActivity, activityToStart);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			// On Lollipop and above, the options bundle lets the target activity's window
			// transitions play.
			currentActivity.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(currentActivity).toBundle());
		} else
			currentActivity.startActivity(intent);
	}

	/**
	 * Método interno para llamar a la {@link Activity} especificada con las animaciones si las tiene
	 * @param currentActivity {@link Activity} actual
	 * @param activityToStart {@link Activity} a la que ir
	 * @param sharedView {@link Pair} con las {@link View} y el {@link String} con la vista compartida
	 */
	public static void startActivityWithTransitions(Activity currentActivity, Class<?> activityToStart,
													Pair<View, String>... sharedView) {
		// sharedView pairs each view with its transition name, so the next activity can match them
		// up for a shared element animation.
		Intent intent = new Intent(currentActivity, activityToStart);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			// The support-library compat call is used here for the pairs; below Lollipop the
			// activity starts without any scene transition.
			currentActivity.startActivity(intent,
					ActivityOptionsCompat.makeSceneTransitionAnimation(currentActivity, sharedView).toBundle());
		} else
			currentActivity.startActivity(intent);
	}
}
