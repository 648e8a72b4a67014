package net.alrarel.chart.swing;

import java.util.Collection;
import java.util.Iterator;

/**
 The methods of <code>java.util.Collection</code> that a Component can have;
 <code>getCollectionSize()</code> stands for <code>size()</code>, which Component already has.
 */
public interface CompatibleCollection {

    boolean add(Object obj);
    boolean addAll(Collection collection);
    void clear();
    boolean contains(Object obj);
    boolean containsAll(Collection collection);
    boolean isEmpty();
    Iterator iterator();
    boolean remove(Object obj);
    boolean removeAll(Collection collection);
    boolean retainAll(Collection collection);
    Object[] toArray();
    Object[] toArray(Object[] obj);
    /**
     * Named apart because java.awt.Component's size() returns a Dimension, which cannot share a
     * signature with Collection's int size().
     */
    int getCollectionSize();
}
