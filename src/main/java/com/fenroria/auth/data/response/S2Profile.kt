package com.fenroria.auth.data.response

/**
 * The "profile" object of the S2 sign-in response. The auth module reads none of its fields, so
 * Gson keeps only the object itself.
 */
class S2Profile
