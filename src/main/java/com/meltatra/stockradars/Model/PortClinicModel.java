/*
 * Plain mutable holder pairing a credit amount with a list of PortDetail entries.
 */
package com.meltatra.stockradars.Model;

import java.util.ArrayList;

public class PortClinicModel {

    private double credit;
    private ArrayList<PortDetail> portfolioClinics;

    public PortClinicModel() {

    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show
     * through getPortfolioClinics.
     */
    public PortClinicModel(double credit, ArrayList<PortDetail> portfolioClinics) {
        this.credit = credit;
        this.portfolioClinics = portfolioClinics;
    }

    public double getCredit() {
        return credit;
    }

    public void setCredit(double credit) {
        this.credit = credit;
    }

    public ArrayList<PortDetail> getPortfolioClinics() {
        return portfolioClinics;
    }

    public void setPortfolioClinics(ArrayList<PortDetail> portfolioClinics) {
        this.portfolioClinics = portfolioClinics;
    }
}
