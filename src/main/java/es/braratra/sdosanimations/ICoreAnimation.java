package es.braratra.sdosanimations;

import android.view.Window;

import java.util.List;

/**
 * Interfaz que deberán implementar las {@link Activity} cuyas transiciones deban ser definidas por el {@link CoreAnimationUtils}
 */
public interface ICoreAnimation {
	/**
	 * Animación de salida (retorno)
	 * @return {@link AnimationTransitionType}
	 */
	AnimationTransitionType getReturnTransition();
	/**
	 * Animación de entrada
	 * @return {@link AnimationTransitionType}
	 */
	AnimationTransitionType getEnterTransition();
	/**
	 * Ventana de la actividad
	 * @return {@link Window}
	 */
	Window getWindow();

	/**
	 * Ids a excluir de las transiciones entre actividades
	 * @return Lista de las ids a excluir en las transiciones entre actividades
	 */
	List<Integer> getExcludeTargetIds();
}
