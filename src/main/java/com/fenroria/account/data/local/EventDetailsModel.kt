package com.fenroria.account.data.local

/**
 * One label and value row of the corporate action details: the title is the localized label and
 * the value is the event's text, or an NA text when the response left it out.
 */
class EventDetailsModel(
    var title: String,
    var value: String
)
