/*
 * Declares an empty class with no properties, constructor parameters or methods.
 */
package com.fenroria.account.data.response

class SpendingPowerDetail
