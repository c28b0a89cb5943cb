/*
 * Leaf node of a query filter tree that holds raw literal text. It has no operator or children, so
 * those getters always throw. genString passes the text to the view's LitToString and wraps a
 * RemoteException as an EDMException.
 */
package com.seldelor.proxy.api.edm;

import com.seldelor.proxy.api.messages.ProxyApiLocalizedMessages;

import java.rmi.RemoteException;

public class QueryLiteral extends QueryFilter
{

    public QueryLiteral(String lit)
	{
		super(null, null, null);
		lit_ = lit;
	}

	public String getLiteral()
	{
		return lit_;
	}

	@Override
	public QueryFilter getLeft() throws EDMException
	{
		throw new EDMException( ProxyApiLocalizedMessages.getString ( "QueryLiteral.E.0" ) );
	}

	@Override
	public QueryOp getOp() throws EDMException
	{
		throw new EDMException( ProxyApiLocalizedMessages.getString ( "QueryLiteral.E.0" ) );
	}

	@Override
	public QueryFilter getRight() throws EDMException
	{
		throw new EDMException( ProxyApiLocalizedMessages.getString ( "QueryLiteral.E.0" ) );
	}

	@Override
	public String genString(QueryContext qc, DataView view) throws EDMException
	{
		try {
			return view.LitToString(lit_);
		} catch ( RemoteException ex ) {
			throw new EDMException( ex.getMessage(), ex );
		}
	}

	@Override
	public String toString()
	{
		// Debug form only: always quoted and never escaped, whatever LitToString would produce.
		return "\"" + lit_ + "\"";
	}

	public String lit_;
}
