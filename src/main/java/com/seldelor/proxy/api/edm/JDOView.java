/*
 * Turns a query filter tree into query text for a JDO data API and runs it there. Filter nodes
 * call back into OpToString, VarToString and LitToString while genQuery renders them, and the
 * QueryContext carries the root, declarations and temporary variables between those calls. The
 * DataApi connection is opened by the first query or model-name lookup and reused by later ones.
 * close releases it together with the latest result set, and the next query then reconnects.
 */
package com.seldelor.proxy.api.edm;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.Props;
import com.seldelor.proxy.api.client.ApiConnection;
import com.seldelor.proxy.api.client.ApiException;
import com.seldelor.proxy.api.client.ApiSession;
import com.seldelor.proxy.api.client.DataApi;
import com.seldelor.proxy.api.messages.ProxyApiLocalizedMessages;
import com.ibm.cdb.api.ApiFactory;

/**
 * Data view backed by a JDO data API connection.
 *
 */
class JDOView extends AbstractView
{
    private static final Logger log_ = LogFactory.getLogger( JDOView.class );

    /**
     * Prefix of the data source name; each constructor appends the host to it.
     */
    private static String SRCNAME = "Confignia@";

    String      root_;
    int         depth_;
    String      host_;
    /**
     * Handed to the connection factory as is; the local constructor uses -1, which its comment
     * describes as the default port.
     */
    int         port_;
    String      user_;
    String      pass_;
    /**
     * Set by getConnection and cleared by close, so null means there is no open connection.
     */
    DataApi     api_;
    DataResultSet rs_;
    String[]    attribs_;
    String     srcName_;

    /***
     * this constructor assumes the jdo instance
     * is on the local host and available via
     * default port with topo_mgr permissions.
     */
    protected JDOView (
                       String  name,
                       JDOAdapter adapter,
                       String  root,
                       int     depth,
                       String  query,
                       String[] attribs ) throws EDMException
    {
        super (name, adapter, query);
        // Host, user and password are fixed here, with the password read from Props rather than
        // taken from the caller.
        host_    = "localhost";
        port_    = -1;
        user_    = "_topomgr";
        pass_    = Props.getInternalPassword();

        root_    = root;
        depth_   = depth;
        attribs_ = attribs;
        api_     = null;
        rs_      = null;
        srcName_ = SRCNAME + "localhost";
        log_.debug ( "new JDOView: " + name + ", " + root + ", " + query );
    }

    /**
     * The parameter order differs from the local constructor: query comes before depth here, but
     * after it there.
     */
    protected JDOView (
                       String     name,
                       JDOAdapter adapter,
                       String     host,
                       int        port,
                       String     user,
                       String     pass,
                       String     root,
                       String     query,
                       int        depth,
                       String[]   attribs ) throws EDMException
    {
        super (name, adapter, query);
        host_ = host;
        port_ = port;
        user_ = user;
        pass_ = pass;
        root_ = root;
        depth_ = depth;
        attribs_ = attribs;
        rs_      = null;
        api_     = null;
        // The name holds the host but not the port, so views on two ports of one host report the
        // same data source name.
        srcName_ = SRCNAME + host;
        log_.debug ( "new JDOView: " +
                        name + ", " + root + ", @" +
                        host + ":" + port );
    }

    /**
     * Renders one operator node from the right subtree's text; the left operand is not rendered
     * here. Most codes put the operator in front of the right text, while codes 7, 8, 300 and 200
     * append a test or call after it, so a right side rendered as x_ with code 300 gives
     * x_.toUpperCase(). An unlisted code throws EDMException carrying the code.
     */
    public String OpToString (QueryContext qc, QueryOp op, QueryFilter left, QueryFilter right) throws EDMException {
        switch(op.getOp()) {
            case 1:
            	return " == " + right.genString(qc, this);
            case 2:
            	return " != " + right.genString(qc, this);
            case 3:
            	return ".startsWith(" + right.genString(qc, this) + ")";
            case 4:
            	return ".endsWith(" + right.genString(qc, this) + ")";
            case 5:
            	return ".indexOf(" + right.genString(qc, this) + ") >= 0";
            case 7:
            	return right.genString(qc, this) + " == null"; // will compare right subtree result for 'null' value
            case 8:
            	return right.genString(qc, this) + " != null"; // will compare right subtree result for 'null' value
            case 100:
            	return " ! " + right.genString(qc, this);
            case 10:
            	return " == " + right.genString(qc, this);
            case 20:
            	return " != " + right.genString(qc, this);
            case 30:
            	return " > " + right.genString(qc, this);
            case 40:
            	return " >= " + right.genString(qc, this);
            case 50:
            	return " < " + right.genString(qc, this);
            case 60:
            	return " <= " + right.genString(qc, this);
            case 300:
            	return right.genString(qc, this) + ".toUpperCase()";
            case 200:
            	return right.genString(qc, this) + ".toLowerCase()";
            case 1000:
            	return " || "+ right.genString(qc, this);
            case 2000:
            	return " && "+ right.genString(qc, this);
            // The current temporary variable is saved and restored around this case, so text
            // rendered after this node sees the same temporary variable it saw before.
            case 10000:
            	final String sv = qc.getTmpVar();
            	final String tmpVar;
            	String retVal;
            	// Model-object arrays are tested against a guid taken from a literal or variable
            	// under the right node. Other arrays get a new temporary variable, and the right
            	// subtree then renders a condition on that element.
            	if (op.getArrayClass().lastIndexOf ( "com.seldelor.platform.model.ModelObject" ) >= 0) {
                	retVal = ".contains(" + genGuid( right, qc, this ) + ") ";
            	} else {
                	tmpVar = qc.genNewTmpVarForArray ( op );
                	retVal = ".contains(" + tmpVar + ") && " + right.genString ( qc, this );
            	}
            	qc.setTmpVar ( sv );
                return retVal;
            default:
                throw new EDMException ( ProxyApiLocalizedMessages.getFormattedString ( "JDOView.E.0", new Object[] { Integer.toString(op.getOp()) } ) );
        }
    }

    /**
     * Convert right filter specification into a global unique identifier
     */
    private String genGuid ( QueryFilter qf, QueryContext qc, DataView view ) throws EDMException {
        // The right child is used, or the left one when there is no right. That child must be a
        // literal or a variable, and its rendering becomes the guid. Any other node, no child at
        // all, or an exception while reading children, as QueryLiteral throws from getRight, ends
        // in EDMException JDOView.E.1000.
        try {
            QueryFilter more = null;
            if ( qf.getRight() != null ) {
                more = qf.getRight();
            } else if ( qf.getLeft() != null ) {
                more = qf.getLeft();
            }
            if ( more instanceof QueryLiteral ||
                 more instanceof QueryVar ) {
                return more.genString ( qc, view );
            }
        } catch ( Exception ex ) {
            log_.debug ( "genGuid, error:" + ex, ex );
        }
        throw new EDMException ( ProxyApiLocalizedMessages.getString ( "JDOView.E.1000" ) );
    }

    /**
     * For model-object classes, a trailing guid part is cut off so the object itself is
     * referenced: device.guid and deviceGuid both become device. A bare guid leaves nothing, so
     * null goes to the context. Each remaining dot-separated part then gets an underscore suffix,
     * so device.name reaches qc.VarToString as device_.name_.
     */
    public String VarToString (  QueryContext qc,       /* query context */
                                    String   var,         /* name of variable */
                                    final String   classname    /* root of attribute */
                                                ) {

        if ( var != null &&
            classname.lastIndexOf ( "com.seldelor.platform.model.ModelObject" ) >= 0 &&
            var.toLowerCase().lastIndexOf ( "guid" ) >= 0 ) {
            int i = var.toLowerCase().lastIndexOf ( "guid" );
            if ( i >= 0 ) {
                int j = var.toLowerCase().lastIndexOf ( ".guid" );
                i = ( j >= 0 ) ? j : i;
                var = var.substring( 0, i );
                if ( var.length() == 0 ) {
                    //
                    // Nothing is left once the guid part is cut off,
                    // so reference the class variable itself.
                    return qc.VarToString ( null, classname );
                }
            }
        }

        final String[] dots = var.split ( "\\." );
                String x = "";
                int i;
        for ( i = 0; i < dots.length; i++ ) {
            if ( i > 0 ) {
                x = x + "." ;
            }
                          x = x + dots[i] + "_";
        }

        return qc.VarToString ( x, classname );
    }

    /**
     * After quotes are stripped, integers are put in canonical form, so 007 becomes 7. Other
     * values that Double accepts, such as 1.50, 1e3 or NaN, are returned unquoted and unchanged.
     * Everything else becomes a quoted string with backslashes doubled and double quotes escaped,
     * so a"b becomes "a\"b".
     */
    public String LitToString (String lit) { 
        lit = stripQuotes(lit);

		try {
			Double numeric_double = new Double(lit);
			Integer numeric_integer = new Integer(lit);
			if ( numeric_integer.doubleValue() == numeric_double.doubleValue() ) {
				lit = numeric_integer.toString();
			} else {
    			lit = numeric_double.toString();
			}
		} catch ( NumberFormatException e ) {
			try {
				new Double(lit);
			} catch ( NumberFormatException ex ) {
				//
				// return tainted lits as is (strings)
				if ( lit.length() > 1 && lit.startsWith( "S") && Character.isDigit(lit.charAt(1)) ) {
					lit = lit.substring( 1 );
				}
				if ( lit.indexOf ( "\\" ) != -1 ) {
					// The pattern and the replacement are both regex strings, which is why each is
					// escaped twice; the result is one backslash turned into two.
					lit = lit.replaceAll ( "\\\\", "\\\\\\\\" );
				}
				if ( lit.indexOf ( "\"" ) != -1 ) {
					lit = lit.replace ( "\"", "\\\"" );
				}

				return "\"" + lit + "\"";
			} 
		}

		return lit;
    }

    @Override
    public DataResultSet executeNonRMIQuery ( QueryFilter query, boolean inner ) throws EDMException {
        // If connecting fails, getConnection's EDMException propagates and no result set is built.
        if ( api_ == null ) {
            api_ = getConnection ();
        }
        // Connection, root, depth and attributes are fixed per view; only the filter and the inner
        // flag change from call to call.
        rs_ = new JDOResultSet(
                    api_,
                    this,
                    root_,
                    depth_,
                    attribs_,
                    query,
                    inner );
        return ( rs_ );
    }

    /**
     * This source keeps no size or cost: the setter ignores its argument and both getters report
     * 0.
     */
    @Override
    public void setResultSize ( int size ) {}

    @Override
    public int getResultSize() {
        return ( 0 );
    }

    @Override
    public int getCost (QueryFilter pred) {
        return ( 0 );
    }

    @Override
    public String getRoot() {
        return ( root_ );
    }

    /**
     * Opens a connection and session with the stored host, port and credentials. The new DataApi
     * is stored in api_ and also returned. Any failure is logged and rethrown as an EDMException
     * naming host and port, and api_ is left unchanged.
     */
    protected DataApi getConnection() throws EDMException
    {
        log_.debug ( "Connecting to: " +
                        host_ + ", w/" + user_ + ", port: " + port_ );
        try {
            ApiConnection conn = null;
            if ( port_ != -1 ) {
                conn = ApiFactory.getInstance().getApiConnection(
                              host_,
                              port_,
                              null,
                              false );
            } else {
                conn = ApiFactory.getInstance().getApiConnection(
                              host_,
                              -1,
                              null,
                              false );
            }
            ApiSession sess = ApiFactory.getInstance().getSession(
                                   conn,
                                   user_,
                                   pass_,
                                   0L );
            api_ = sess.createDataApi();

        } catch ( Exception ex ) {
            log_.debug ( "Connection error: " + ex, ex );
            log_.error ( ProxyApiLocalizedMessages.getFormattedString ( "JDOView.E.1", new Object[] { ex } ) );
            throw new EDMException ( ProxyApiLocalizedMessages.getFormattedString ( "JDOView.E.2", new Object[] { host_, Integer.toString ( port_ ), ex } ) );
        }

        return ( api_ );
    }

    /**
     * Get the models defined by this jdo instance
     */
    public String[] getModelNames ( boolean topLevelOnly ) throws EDMException
    {
        // Listing only top-level classes is refused before any connection is opened.
        if ( topLevelOnly ) {
            // listing only top level classes is not supported
            throw new EDMException ( ProxyApiLocalizedMessages.getString ( "JDOView.E.3" ) );
        }
        if ( api_ == null ) {
            api_ = getConnection ();
        }

        try {
            return ( api_.getClassNames() );
        } catch ( ApiException ex ) {
            log_.debug ( "Unable to get class names: " + ex, ex );
            throw new EDMException ( ProxyApiLocalizedMessages.getFormattedString ( "JDOView.E.4", new Object[] { ex } ) );
        }
    }

    /**
     * Needs an open connection, so calling it before any query or lookup, or calling it twice,
     * throws. Close failures are only logged, and both fields are cleared anyway so that a later
     * query reconnects.
     */
    public void close() throws EDMException {
        if ( api_ == null ) {
            throw new EDMException ( ProxyApiLocalizedMessages.getString ( "JDOView.E.5" ) );
        }
        if ( rs_ != null ) {
            try {
                rs_.close();
            } catch ( Exception ex ) { 
		log_.debug ( "result set close failure:" + ex );
	    }
            rs_ = null;
        }
        try {
            api_.release();
        } catch ( Exception ex ) { 
	    log_.debug ( "api close failure:" + ex );
        }
        api_ = null;
    }
	/**
	 * A null predicate gives an empty string. Otherwise the root goes into the context before the
	 * predicate renders itself through this view's callbacks.
	 */
	public String genQuery(QueryContext qc, QueryFilter pred) throws EDMException
	{
		if(pred == null)
			return "";
		qc.setRoot(root_);
		return pred.genString(qc, this);
	}

	public String genVarDecl(QueryContext qc) throws EDMException
	{
		return qc.getVarDecl();
	}

    @Override
    public String getDataSourceName() {
        return ( srcName_ );
    }

    /**
     * Check for a view that matches config data.
     * @param v DataView
     * @return boolean
     */
    public boolean isSameViewType ( DataView v ) {
        if ( this == v ) {
            return  true;
        }
        if ( ! ( v instanceof JDOView ) ) {
            return ( false );
        }
        final JDOView v2 = ( JDOView ) v;
        if ( v2 == null ||
                root_ == null ||
                ! root_.equals ( v2.root_ ) ||
                depth_ != v2.depth_ ) {
            return  false;
        }

        if ( attribs_ != null && v2.attribs_ != null ) {
            for ( int i = 0; i < attribs_.length && i < v2.attribs_.length; i++ ) {
                if ( attribs_[i] == null || v2.attribs_[i] == null ) {
                    return  false;
                }
                if ( attribs_[i].equals ( v2.attribs_[i] ) ) {
                    continue;
                } else {
                    return  false;
                }
            }
        } else if ( attribs_ != null || v2.attribs_ != null ) {
            return  false;
        }

        return  true;
    }

    @Override
    public String toString() {
        return ( "view name: " + name_ + ", " + adapter_ + ", @" + host_ + ":" + port_ );
    }
}
