/*
 * Holds a list of portfolio holdings together with a PropertyChangeSupport so listeners can be
 * told about property changes. Nothing here fires events on its own: setPortList swaps the list
 * silently, and listeners hear only what a caller passes to firePropertyChange.
 */
package com.meltatra.stockradars.Portfolio;

import com.meltatra.stockradars.StockRadarsApi.model.Portfolio;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;

public class StockInPortfolioList {
    private PropertyChangeSupport changeSupport;
    public StockInPortfolioList() {
        // Events fired through this support use this object as their source
        changeSupport = new PropertyChangeSupport(this);
    }
    /**
     * Starts empty, so getPortList returns a list rather than null unless setPortList was given
     * null.
     */
    ArrayList<Portfolio> portList = new ArrayList<>();

    public ArrayList<Portfolio> getPortList() {
        // Returns the held list itself, so a caller that changes it changes this object's
        // contents.
        return portList;
    }

    public void setPortList(ArrayList<Portfolio> portList) {
        // Keeps the caller's list by reference and fires no event.
        this.portList = portList;
    }
    //
// The following methods allow us to use this class's PropertyChangeSupport
// object to fire events to a group of registered listeners
//
    public void addPropertyChangeListener(PropertyChangeListener
                                                  listener)
    {
        changeSupport.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener
                                                     listener)
    {
        changeSupport.removePropertyChangeListener(listener);
    }

    public void addPropertyChangeListener(String propertyName,
                                          PropertyChangeListener
                                                  listener)
    {
        changeSupport.getPropertyChangeListeners();
        changeSupport.addPropertyChangeListener(propertyName,
                listener);
    }

    public void removePropertyChangeListener(String propertyName ,
                                             PropertyChangeListener listener)
    {
        changeSupport.removePropertyChangeListener(propertyName,
                listener);
    }

    public void firePropertyChange(String propertyName, Object
            oldValue, Object newValue)
    {
        // PropertyChangeSupport skips the event when old and new values are equal and non-null, so
        // passing the same object twice notifies no one.
        changeSupport. firePropertyChange(propertyName, oldValue,
                newValue);
    }
}
