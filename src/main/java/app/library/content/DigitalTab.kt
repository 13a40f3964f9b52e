/*
 * Library tab whose title comes from the digital-portion string resource.
 */
package app.library.content

import app.util.getStringRes
import ir.brilabex.arashana_zarin.R
import java.io.Serializable

class DigitalTab : LibraryTab(title = R.string.lib_portion_digital.getStringRes()) , Serializable
