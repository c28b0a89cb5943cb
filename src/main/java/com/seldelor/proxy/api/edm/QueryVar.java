package com.seldelor.proxy.api.edm;

import java.rmi.RemoteException;

/**
 * Leaf naming a class, or a member path of a class, optionally limited to domains.
 */
public class QueryVar extends QueryFilter
{
    private String className_;
    private String var_;

    public QueryVar(String[] domains, String className, String var)
    {
        super(domains, null, null, null, className);
        className_ = className;
        var_ = var;
    }

    public String getClassName()
    {
        return className_;
    }

    /** The member path below the class, or null for the class itself. */
    public String getVar()
    {
        return var_;
    }

    public String genString(QueryContext qc, DataView view) throws EDMException
    {
        try {
            return view.VarToString(qc, var_, className_);
        } catch (RemoteException ex) {
            throw new EDMException(ex.getMessage(), ex);
        }
    }

    /** "Var: d1:class.member". */
    public String toString()
    {
        String[] domains = getDomains();
        String prefix = (domains == null) ? "" : domainPrefix(domains).substring(1);
        String name = (className_ == null) ? var_ : (var_ == null) ? className_ : className_ + "." + var_;
        return "Var: " + prefix + name;
    }
}
