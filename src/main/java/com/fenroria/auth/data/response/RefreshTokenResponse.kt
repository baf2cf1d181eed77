/*
 * Pairs a token with a status. There are no annotations, so any JSON mapping uses the property
 * names.
 */
package com.fenroria.auth.data.response

data class RefreshTokenResponse(
    var status: Status = Status(),
    var token: String = ""
)
