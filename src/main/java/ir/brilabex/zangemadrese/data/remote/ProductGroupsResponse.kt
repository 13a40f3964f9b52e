/*
 * Holds product groups as RemoteProduct items read from the "productgroups" key.
 */
package ir.brilabex.zangemadrese.data.remote

import com.google.gson.annotations.SerializedName
import ir.brilabex.zangemadrese.data.model.RemoteProduct

data class ProductGroupsResponse(@SerializedName("productgroups") val items:List<RemoteProduct>)
