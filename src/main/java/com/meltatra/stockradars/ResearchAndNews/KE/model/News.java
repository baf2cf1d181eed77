/*
 * A mutable bean for KE news: every field starts null and is set one at a time, and the getters
 * return whatever was set, with no check or conversion. A caller reads null for any field it never
 * set.
 */
package com.meltatra.stockradars.ResearchAndNews.KE.model;

/**
 * One KE news headline from the news feed (id, date yyyyMMdd, time, stock, headline), or a news
 * item's detail text.
 */
public class News {

    private String id;
    private String date;
    private String time;
    private String stock;
    private String headLine;
    private String detail;

    public String getId() { return id; }

    public void setId(String id) { this.id = id; }

    public String getDate() { return date; }

    public void setDate(String date) { this.date = date; }

    public String getTime() { return time; }

    public void setTime(String time) { this.time = time; }

    public String getStock() { return stock; }

    public void setStock(String stock) { this.stock = stock; }

    public String getHeadLine() { return headLine; }

    public void setHeadLine(String headLine) { this.headLine = headLine; }

    public String getDetail() { return detail; }

    public void setDetail(String detail) { this.detail = detail; }
}
