/*
 * Serializable base type for library tabs, holding the display title.
 */
package app.library.content

import java.io.Serializable

abstract class LibraryTab(val title: String) : Serializable
