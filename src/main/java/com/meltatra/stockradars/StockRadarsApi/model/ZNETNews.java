/*
 * Holds one news item: id, headline, detail, agent, publisher, related security symbol and date,
 * all as strings, with a getter and a setter for each.
 */
package com.meltatra.stockradars.StockRadarsApi.model;

public class ZNETNews {
    String NewsId;
    String HeadLine;
    String  AgentName;
    String Publisher;
    String SecuritySymbol ;
    String Detail ;
    /**
     * Kept as raw text; nothing here parses the date or checks its format.
     */
    String NewsDate;

    public String getNewsId() {
        return NewsId;
    }

    public String getHeadLine() {
        return HeadLine;
    }

    public String getAgentName() {
        return AgentName;
    }

    public String getPublisher() {
        return Publisher;
    }

    public String getSecuritySymbol() {
        return SecuritySymbol;
    }

    public String getDetail() {
        return Detail;
    }

    public String getNewsDate() {
        return NewsDate;
    }

    public void setNewsId(String newsId) {
        NewsId = newsId;
    }

    public void setHeadLine(String headLine) {
        HeadLine = headLine;
    }

    public void setAgentName(String agentName) {
        AgentName = agentName;
    }

    public void setPublisher(String publisher) {
        Publisher = publisher;
    }

    public void setSecuritySymbol(String securitySymbol) {
        SecuritySymbol = securitySymbol;
    }

    public void setDetail(String detail) {
        Detail = detail;
    }

    public void setNewsDate(String newsDate) {
        NewsDate = newsDate;
    }
}
