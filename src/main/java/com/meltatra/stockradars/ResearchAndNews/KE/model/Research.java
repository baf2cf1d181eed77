/*
 * A mutable bean for one research paper; fields start null and the setters store values as given,
 * so a caller reads null for anything not set. The link is kept as a string and not parsed here.
 */
package com.meltatra.stockradars.ResearchAndNews.KE.model;

/**
 * One KE research paper from the research feed: date, header, title, headline and its link.
 */
public class Research {

    private String date;
    private String header;
    private String title;
    private String headLine;
    private String link;

    public String getDate() { return date; }

    public void setDate(String date) { this.date = date; }

    public String getHeader() { return header; }

    public void setHeader(String header) { this.header = header; }

    public String getTitle() { return title; }

    public void setTitle(String title) { this.title = title; }

    public String getHeadLine() { return headLine; }

    public void setHeadLine(String headLine) { this.headLine = headLine; }

    public String getLink() { return link; }

    public void setLink(String link) { this.link = link; }
}
