package com.seldelor.proxy.api.edm;

import com.seldelor.proxy.api.server.ApiLookup;
import com.seldelor.topomgr.jdo.JdoMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * State kept while one filter is rendered as a JDO query: the variables declared for array
 * members and the one currently in scope. Members of the current variable's element class are
 * reached through it, members of another class of the query than the candidate (the root) through
 * a variable of that class's stored class, everything else through the candidate object.
 */
public class QueryContext
{
    private final List decls_ = new ArrayList();
    private final List classes_ = new ArrayList();
    private final List names_ = new ArrayList();
    private String tmpVar_ = null;
    private String root_ = null;
    /** The variable of each other class of the query, by class name. */
    private final Map joined_ = new HashMap();

    /**
     * A context for rendering the given filter; it starts with no variables.
     */
    public QueryContext(QueryFilter filter)
    {
    }

    public String getTmpVar()
    {
        return tmpVar_;
    }

    public void setTmpVar(String tmpVar)
    {
        tmpVar_ = tmpVar;
    }

    /** The candidate class of the query, by its short or full name. */
    public void setRoot(String root)
    {
        try {
            root_ = ApiLookup.lookup(root).getName();
        } catch (ClassNotFoundException ex) {
            root_ = root;
        }
    }

    /** Declares a new variable over the elements of the operator's array class and scopes it. */
    public String genNewTmpVarForArray(QueryOp op)
    {
        String name = "var" + decls_.size();
        decls_.add(op.getArrayClass() + " " + name);
        classes_.add(op.getArrayClass());
        names_.add(name);
        tmpVar_ = name;
        return name;
    }

    /** The full name of a class given by its short or full name. */
    private static String fullName(String name)
    {
        try {
            return ApiLookup.lookup(name).getName();
        } catch (ClassNotFoundException ex) {
            return name;
        }
    }

    /** var (a member path, or null for the object itself) of an object of class classname. */
    public String VarToString(String var, String classname)
    {
        String base = "this";
        int i = names_.indexOf(tmpVar_);
        if (i >= 0 && classes_.get(i).equals(classname)) {
            base = tmpVar_;
        } else if (root_ != null && classname != null && !fullName(classname).equals(root_)) {
            base = (String) joined_.get(classname);
            if (base == null) {
                base = "var" + decls_.size();
                Class jdo = null;
                try {
                    jdo = JdoMap.getJdoClass(ApiLookup.lookup(classname));
                } catch (ClassNotFoundException ex) {
                }
                decls_.add((jdo == null ? classname : jdo.getName()) + " " + base);
                joined_.put(classname, base);
            }
        }
        if (var == null) {
            return base;
        }
        return base.equals("this") ? var : base + "." + var;
    }

    /** The variable declarations, "; " separated, as JDO's declareVariables takes them. */
    public String getVarDecl()
    {
        StringBuffer buf = new StringBuffer();
        for (int i = 0; i < decls_.size(); i++) {
            if (i > 0) {
                buf.append("; ");
            }
            buf.append(decls_.get(i));
        }
        return buf.toString();
    }
}
