package com.seldelor.proxy.api.server.composite.test;

import java.io.Serializable;

/**
 * Meta data associated with the View (ResultSet). Basically the signature of
 * the attributes associated with the view.
 */
public interface ViewMetaData extends Serializable {
	/**
	 * Type codes that getAttrType returns for the attribute at a given position.
	 */
	public static final int TYPE_NUMERIC=1;
	public static final int TYPE_STRING=2;
	public static final int TYPE_BOOLEAN=3;
	public static final int TYPE_OBJECT=4;
	public static final int TYPE_UNSUPPORTED=5;
	
	public int getAttrCount();
	public int getAttrType(int pos);
	public String getAttrName(int pos);
	public boolean isArray(int pos);
	public String getAttrObjectTypeName(int pos);
}
