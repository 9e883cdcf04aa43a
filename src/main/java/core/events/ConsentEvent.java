package core.events;

/**
 * A consent change made in the consent screens, dispatched to the host app. The type says what
 * changed; id and status say which item and its new state (1 on, 0 off).
 */
public class ConsentEvent {

  public final int type;

  public String id;

  public int status;

  public ConsentEvent(int type) {
    this.type = type;
  }
}
