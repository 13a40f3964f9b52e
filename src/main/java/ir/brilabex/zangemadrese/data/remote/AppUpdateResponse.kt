package ir.brilabex.zangemadrese.data.remote

import i.f.e.a0.b

/**
 * statusMessage is the only nullable field; every other field is declared non-null.
 */
data class AppUpdateResponse(

    @b("hasupdate")
    val hasupdate: Boolean,

    @b("newversion")
    val newversion: String,

    @b("status")
    val status: Boolean,

    @b("status_code")
    val statusCode: Int,

    @b("status_message")
    val statusMessage: String?,

    @b("updatemessage")
    val updatemessage: String,

    @b("usermarket")
    val usermarket: String,

    @b("userversion")
    val userversion: String
)
