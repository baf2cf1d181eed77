/*
 * Converts a news XML feed into a list of news items, one per Head_News element in document order,
 * copying seven child tag texts into each item.
 */
package com.meltatra.stockradars.StockRadarsApi.XMLParser;

import com.meltatra.stockradars.StockRadarsApi.model.ZNETNews;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class NewsParser {

    public List<ZNETNews> parseXML(String xml) {
        Document doc;
        Elements newsId;
        Elements newsHead;
        Elements agentName;
        Elements publisher;
        Elements securitySymbol;
        Elements detail;
        Elements newsDate;
        List<ZNETNews> listNews = new ArrayList<ZNETNews>();
        doc = Jsoup.parse(xml);
        Elements newsList = doc.getElementsByTag("Head_News");

        // Elements.text() joins the text of all matches with spaces and gives an empty string when
        // a tag is absent. A missing field is therefore stored as empty text instead of throwing,
        // and a feed without Head_News returns an empty list.
        for (Element element : newsList) {
            newsId = element.getElementsByTag("NewsId");
            newsHead = element.getElementsByTag("HeadLine");
            agentName = element.getElementsByTag("AgentName");
            publisher = element.getElementsByTag("Publisher");
            securitySymbol = element.getElementsByTag("SecuritySymbol");
            detail = element.getElementsByTag("Detail");
            newsDate = element.getElementsByTag("NewsDate");
            ZNETNews znetNews = new ZNETNews();
            znetNews.setNewsId(newsId.text());
            znetNews.setHeadLine(newsHead.text());
            znetNews.setAgentName(agentName.text());
            znetNews.setPublisher(publisher.text());
            znetNews.setSecuritySymbol(securitySymbol.text());
            znetNews.setDetail(detail.text());
            znetNews.setNewsDate(newsDate.text());
            listNews.add(znetNews);
        }
        return listNews;
    }

}
