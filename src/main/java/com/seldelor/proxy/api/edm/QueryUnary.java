package com.seldelor.proxy.api.edm;

import java.rmi.RemoteException;

/**
 * A unary operator (not, upper, lower, is null, is not null) over one operand, held as the
 * right-hand child.
 */
public class QueryUnary extends QueryFilter
{
    public QueryUnary(QueryOp op, QueryFilter operand)
    {
        super(null, op, operand);
    }

    public String genString(QueryContext qc, DataView view) throws EDMException
    {
        try {
            return "(" + view.OpToString(qc, getOp(), null, getRight()) + ")";
        } catch (RemoteException ex) {
            throw new EDMException(ex.getMessage(), ex);
        }
    }

    public String toString()
    {
        QueryFilter right = null;
        QueryOp op = null;
        try {
            op = getOp();
            right = getRight();
        } catch (EDMException ex) {
            // plain nodes never throw here
        }
        return "QU(" + op + ", " + right + ")";
    }
}
