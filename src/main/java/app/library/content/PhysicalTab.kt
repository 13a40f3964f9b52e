/*
 * Library tab whose title comes from the physical-portion string resource.
 */
package app.library.content

import app.util.getStringRes
import ir.brilabex.arashana_zarin.R
import java.io.Serializable

class PhysicalTab : LibraryTab(title = R.string.lib_portion_physical.getStringRes()), Serializable
