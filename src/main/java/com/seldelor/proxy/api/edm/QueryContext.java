package com.seldelor.proxy.api.edm;

import java.util.ArrayList;
import java.util.List;

/**
 * State kept while one filter is rendered as a JDO query: the variables declared for array
 * members and the one currently in scope. Members of the current variable's element class are
 * reached through it, everything else through the candidate object.
 */
public class QueryContext
{
    private final List decls_ = new ArrayList();
    private final List classes_ = new ArrayList();
    private final List names_ = new ArrayList();
    private String tmpVar_ = null;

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

    /** var (a member path, or null for the object itself) of an object of class classname. */
    public String VarToString(String var, String classname)
    {
        String base = "this";
        int i = names_.indexOf(tmpVar_);
        if (i >= 0 && classes_.get(i).equals(classname)) {
            base = tmpVar_;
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
