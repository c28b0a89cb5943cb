/*
 * Read-only view over the ResultMetaDatum array built by MetaHelper, answering per-attribute
 * queries by position.
 */
package com.seldelor.proxy.api.server;

import com.seldelor.proxy.api.client.ResultMetaData;

import java.io.Serializable;

public class ResultMetaImpl implements ResultMetaData,Serializable{

	private int      count_;// number of attributes in meta

	ResultMetaDatum[] info_;

	public ResultMetaImpl(ResultMetaDatum[] info){
		this.count_ =info.length;
		this.info_  = info;
	}
	public int getAttrCount() {
		return count_;
	}

	/**
	 * Indexes are 1-based: index 1 reads info_[0], and 0 or anything above getAttrCount throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public int getAttrType(int attributeIndex) {
		return info_[attributeIndex-1].type;
	}

	public String getAttrName(int attributeIndex) {
		return info_[attributeIndex-1].name;
	}

	public boolean isArray(int attributeIndex)  {
        return info_[attributeIndex-1].isArray;
    }

    public String getAttrObjectTypeName(int attributeIndex){
        return info_[attributeIndex-1].objTypeName;
    }

}
