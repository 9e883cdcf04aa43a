package es.braratra.sdosanimations;

/**
 * Enum para definir el tipo de transición que tendrá la {@link Activity}
 * {@link #FADE} -> Fade in y fade out entre actividades
 * {@link #EXPLODE} -> La vista será explodeada y desaparecerá
 * {@link #SLIDE} -> La actividad será deslizada horizontalmente
 * {@link #NONE} -> La actividad no tendrá transiciones entre su entrada o su salida
 */
public enum AnimationTransitionType {
	/**
	 * Only FADE, EXPLODE and SLIDE create a transition. NONE, like null, leaves the window's
	 * transition unset.
	 */
	FADE, EXPLODE, SLIDE, NONE
}
