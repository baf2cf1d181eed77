/*
 * Holds five optional strings whose public getters return "" for null or for the text "null" in
 * any case, so callers always get a non-null String.
 */
package com.meltatra.stockradars.Model

class TrendsDetail {
    internal var from: String? = null
    internal var lastdate: String? = null
    internal var data: String? = null
    internal var link: String? = null
    internal var author: String? = null

    fun getAuthor(): String {
        // The property is checked and then forced with !! because a mutable var cannot be
        // smart-cast; the !! cannot throw, since the null case has already returned "".
        return if (author == null || author.equals("null",true)) "" else author!!
    }

    fun getData(): String {
        return if (data == null || data.equals("null",true)) "" else data!!
    }

    fun getFrom(): String {
        return if (from == null || from.equals("null",true)) "" else from!!
    }

    fun getLastdate(): String {
        return if (lastdate == null || lastdate.equals("null",true)) "" else lastdate!!
    }

    fun getLink(): String {
        return if (link == null || link.equals("null",true)) "" else link!!
    }



    constructor()
    constructor(author: String, data: String, from: String, lastdate: String, link: String) {
        this.author = author
        this.data = data
        this.from = from
        this.lastdate = lastdate
        this.link = link
    }
}
