package com.fenroria.home.data.response

/**
 * Body of the KS "validate-tc" call. A successful reply is the whole signal: callers read no
 * field of it, and failures arrive as HTTP errors instead.
 */
class TermsAndConditionResponse
