package com.fenroria.core.data.local

/**
 * A event bus message for push error message
 */
class MessageServiceError(var serviceError: Boolean, var errorMessage: String) {

    /**
     * This stays false unless the three-argument constructor is used.
     */
    var isReLogin: Boolean = false

    constructor(serviceError: Boolean, errorMessage: String, isReLogin: Boolean): this(serviceError, errorMessage) {
        this.isReLogin = isReLogin
    }
}
