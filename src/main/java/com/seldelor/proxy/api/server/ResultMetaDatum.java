package com.seldelor.proxy.api.server;

import java.io.Serializable;

/**
 * The meta data associated with the query result.
 *
 */
public class ResultMetaDatum implements Serializable{

	private static final String COPYRIGHT="\n\nLicensed Materials - Property of Acme Vendor\n5724-M19\n(C)Copyright Acme Vendor 2006.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Acme Vendor.\n\n";
	
	// one of the type constants of ResultMetaData
	public int type;
    
	/**
	 * True when the getter returns an array. type and objTypeName then describe the element type,
	 * and objTypeName is null unless type is 4.
	 */
	public boolean isArray;
	public String name;
	//when we type to Object then we have a obj name
	
	public String objTypeName;
    
    
    
    @Override
    public String   toString(){
    	return "meta:{name="+name+",type="+type+",objtype="+objTypeName+",isArray="+isArray+"}";
    }
	
}
