package net.alrarel.chart.swing;

import java.util.Collection;
import java.util.Iterator;

/**
 The methods of <code>java.util.Collection</code> that a Component can have;
 <code>getCollectionSize()</code> stands for <code>size()</code>, which Component already has.
 */
public interface CompatibleCollection {

    public boolean add(Object obj);
    public boolean addAll(Collection collection);
    public void clear();
    public boolean contains(Object obj);
    public boolean containsAll(Collection collection);
    public boolean isEmpty();
    public Iterator iterator();
    public boolean remove(Object obj);
    public boolean removeAll(Collection collection);
    public boolean retainAll(Collection collection);
    public Object[] toArray();
    public Object[] toArray(Object[] obj);
    public int getCollectionSize();
}
