package app.storage;

import java.io.Serializable;

/**
 * Serializable type with no fields or behaviour of its own.
 */
public class SerialRecord implements Serializable {

}
