package com.seldelor.proxy.api.presentation.detail.data;

import java.io.Serializable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * One detail table (a <tableContent> element of screencontent.xml, named for the tabdata that
 * shows it): its columns in document order, each a Field, Link, Nested or Plain, and its actions.
 */
public class TableContent implements Serializable
{
    private String name_;

    private final List columns_ = new ArrayList();
    private final List actions_ = new ArrayList();

    public String getName()
    {
        return name_;
    }

    public void setName(String name)
    {
        name_ = name;
    }

    public void addField(Field field)
    {
        columns_.add(field);
    }

    public void addLink(Link link)
    {
        columns_.add(link);
    }

    public void addNested(Nested nested)
    {
        columns_.add(nested);
    }

    public void addPlain(Plain plain)
    {
        columns_.add(plain);
    }

    public void addAction(Action action)
    {
        actions_.add(action);
    }

    /**
     * @return the attribute names of the table's Field columns, in order
     */
    public List getFields()
    {
        List names = new ArrayList();
        for (Iterator it = columns_.iterator(); it.hasNext();) {
            Object column = it.next();
            if (column instanceof Field) {
                names.add(((Field) column).getName());
            }
        }
        return names;
    }
}
