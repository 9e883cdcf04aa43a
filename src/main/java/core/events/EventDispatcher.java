package core.events;

/**
 * Receives the consent events of the consent screens.
 */
public interface EventDispatcher {

  void dispatch(ConsentEvent event);
}
