/*
 * Holds one static mutable string, lastAction, shared across the process.
 */
package app.menu;

public class AppState {
  public static String lastAction;
}
