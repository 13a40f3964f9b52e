/*
 * Library tab whose title comes from the podcast-portion string resource.
 */
package app.library.content

import app.util.getStringRes
import ir.brilabex.arashana_zarin.R
import java.io.Serializable

class PodcastTab : LibraryTab(title = R.string.lib_portion_podcast.getStringRes()), Serializable
