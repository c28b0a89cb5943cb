package com.seldelor.proxy.api.edm;

import java.io.Serializable;

/**
 * A node of a parsed query: left operand, operator, right operand, the domains it is limited to
 * and the class it is rooted at. A node with no operator stands for the root class alone.
 * Subclasses are the leaves (QueryVar, QueryLiteral) and the unary node (QueryUnary).
 */
public class QueryFilter implements Serializable
{
    private String[] domains_;
    private QueryFilter left_;
    private QueryOp op_;
    private QueryFilter right_;
    private String root_;

    public QueryFilter(QueryFilter left, QueryOp op, QueryFilter right)
    {
        this(null, left, op, right, null);
    }

    public QueryFilter(String[] domains, QueryFilter left, QueryOp op, QueryFilter right)
    {
        this(domains, left, op, right, null);
    }

    public QueryFilter(String[] domains, QueryFilter left, QueryOp op, QueryFilter right, String root)
    {
        domains_ = domains;
        left_ = left;
        op_ = op;
        right_ = right;
        root_ = root;
    }

    public QueryFilter getLeft() throws EDMException
    {
        return left_;
    }

    public QueryOp getOp() throws EDMException
    {
        return op_;
    }

    public QueryFilter getRight() throws EDMException
    {
        return right_;
    }

    public String[] getDomains()
    {
        return domains_;
    }

    public void setDomains(String[] domains)
    {
        domains_ = domains;
    }

    public String getRoot()
    {
        return root_;
    }

    /**
     * The node in the view's query language: the left operand followed by what the view makes of
     * the operator and the right operand, in parentheses; empty for a node without operator.
     */
    public String genString(QueryContext qc, DataView view) throws EDMException
    {
        if (op_ == null) {
            return "";
        }
        String left = (left_ == null) ? "" : left_.genString(qc, view);
        try {
            return "(" + left + view.OpToString(qc, op_, left_, right_) + ")";
        } catch (java.rmi.RemoteException ex) {
            throw new EDMException(ex.getMessage(), ex);
        }
    }

    /** "Q(left, op, right)", with ":d1,d2:" after the Q when the node is limited to domains. */
    public String toString()
    {
        return "Q" + domainPrefix(domains_) + "(" + str(left_) + ", " + str(op_) + ", " + str(right_) + ")";
    }

    static String domainPrefix(String[] domains)
    {
        if (domains == null) {
            return "";
        }
        StringBuffer buf = new StringBuffer(":");
        for (int i = 0; i < domains.length; i++) {
            if (i > 0) {
                buf.append(',');
            }
            buf.append(domains[i]);
        }
        return buf.append(':').toString();
    }

    private static String str(Object o)
    {
        return (o == null) ? "" : o.toString();
    }
}
