/*
 * Holds a status code and description, both empty by default.
 */
package com.fenroria.auth.data.response

data class Status(
    var statusCode: String = "",
    var statusDescription: String = "")
