/*
 * Holds the parts of a parsed query: the selected attributes, the class names, the where filter,
 * the root and the domains. Fields are public, and the constructor and getters pass the given
 * lists and array through by reference.
 */
package com.seldelor.proxy.api.edm;

import java.util.Iterator;
import java.util.List;

public class QueryStmt
{

    public List getAttribute_list()
    {
        return attribute_list_;
    }

    public List getClassname_list()
    {
        return classname_list_;
    }

    public String[] getDomains()
    {
        return domains_;
    }

    public QueryFilter getWhere_clause()
    {
        return where_clause_;
    }

    public String getRoot()
    {
        return root_;
    }

    @Override
    public String toString()
    {
	// Each list item is followed by "?? ". Any exception, such as one from a null where clause,
	// stops the text at that point and returns what was built so far.
	StringBuffer buffer = new StringBuffer();
	try {
      	    buffer.append("Attributes = ");
	    if (attribute_list_ != null) {
		if (attribute_list_.size() > 0) {
	      	    Iterator attributes = getAttribute_list().iterator();
	      	    for ( ; attributes.hasNext(); ) {
			buffer.append( attributes.next() );
			buffer.append("?? ");
	      	    }
		}
	    }
      	    buffer.append("Classnames = ");
	    if (classname_list_ != null) {
		if (classname_list_.size() > 0) {
	            Iterator cn = getClassname_list().iterator();
	  	    for ( ; cn.hasNext(); ) {
			buffer.append( cn.next() );
			buffer.append("?? ");
	      	    }
		}
            }
            buffer.append("Query Filter = ");
            buffer.append(where_clause_.toString());
	} catch (Exception e) {
	}

	return buffer.toString();
    }

    /**
     * Lists are raw types, so nothing here checks element types or null arguments.
     */
    public QueryStmt(List attribute_list, List classname_list, QueryFilter where_clause, 
			String root, String[] domains)
    {
        attribute_list_ = attribute_list;
        classname_list_ = classname_list;
        where_clause_ = where_clause;
		root_ = root;
		domains_ = domains;
    }

    public List attribute_list_;
    public List classname_list_;
	public String[] domains_;
    public QueryFilter where_clause_;
	public String root_;
}
