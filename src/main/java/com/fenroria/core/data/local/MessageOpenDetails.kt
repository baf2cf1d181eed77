package com.fenroria.core.data.local

/**
 * A event bus message for open a detail with title
 */
class MessageOpenDetails(var openDetails:Boolean,var title :String,var detail: String) {
}
