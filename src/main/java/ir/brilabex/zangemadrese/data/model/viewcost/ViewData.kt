/*
 * Holds the tapped item's track, its list position (-1 when not given) and optional remote
 * content, all of which ViewCost reads.
 */
package ir.brilabex.zangemadrese.data.model.viewcost

import ir.brilabex.zangemadrese.data.model.RemoteContent
import ir.brilabex.zangemadrese.data.model.UserTapTrack

data class ViewData(val userTapTrack: UserTapTrack,
                    val itemPosition: Int = -1,
                    val remoteContent: RemoteContent? = null)
