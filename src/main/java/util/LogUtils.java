package util;

import android.util.Log;

/**
 * Error logging of the consent screens: a message is started with newBuilder and logged with
 * the exception under a tag.
 */
public final class LogUtils {

  private LogUtils() {
  }

  public static StringBuilder newBuilder(String message) {
    return new StringBuilder(message);
  }

  public static void logException(Throwable e, StringBuilder message, String tag) {
    Log.e(tag, message.append(e.getMessage()).toString(), e);
  }
}
