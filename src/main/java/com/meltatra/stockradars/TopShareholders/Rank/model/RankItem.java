/*
 * type and title are fixed at construction, while period and the shareholder list have setters and
 * can change later.
 */
package com.meltatra.stockradars.TopShareholders.Rank.model;

import com.meltatra.stockradars.TopShareholders.Model.Shareholder;

import java.util.ArrayList;
import java.util.List;

/**
 * One ranking section of the top-shareholder page: its type (which feed fills it), its title,
 * the period picked for it ("1D", "1M", …, empty for rankings without one) and the shareholders
 * the feed returned.
 */
public class RankItem {
    private final int type;
    private final String title;
    private String period;
    /**
     * Starts as an empty list, so getShareholdersList returns a usable list before any feed reply
     * arrives.
     */
    private List<Shareholder> shareholdersList = new ArrayList<>();

    /**
     * The two-argument form sets period to an empty string, never null.
     */
    public RankItem(int type, String title) {
        this(type, title, "");
    }

    public RankItem(int type, String title, String period) {
        this.type = type;
        this.title = title;
        this.period = period;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public List<Shareholder> getShareholdersList() {
        return shareholdersList;
    }

    /**
     * Stores the given reference as is, so later changes to that list show through; passing null
     * makes getShareholdersList return null.
     */
    public void setShareholdersList(List<Shareholder> shareholdersList) {
        this.shareholdersList = shareholdersList;
    }
}
