package app.storage;

import java.io.Serializable;

/**
 * Serializable marker type with no fields, so instances carry no state of their own.
 */
public class Snapshot implements Serializable {

}
