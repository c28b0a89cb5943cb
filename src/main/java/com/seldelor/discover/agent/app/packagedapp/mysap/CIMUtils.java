/*
 * Static helpers that wrap a Java value in an sblim CIMProperty and read it back out again.
 */
package com.seldelor.discover.agent.app.packagedapp.mysap;

import org.sblim.wbem.cim.CIMDataType;
import org.sblim.wbem.cim.CIMProperty;
import org.sblim.wbem.cim.CIMValue;

public class CIMUtils {
	
	/**
	 * Passes CIMDataType code 8 for the value.
	 */
	public static CIMProperty createStringCIMProperty(String key,String value)
	{
		return createCIMProperty(key, value, 8);
	}
	
	public static CIMProperty createCIMProperty(String key,Object value,int type)
	{
		CIMDataType dataType = new CIMDataType(type);
		CIMValue dataValue = new CIMValue(value,dataType);
		CIMProperty prop = new CIMProperty(key,dataValue);
		return prop;
	}
	
	/**
	 * A value that is not a String makes the cast throw ClassCastException.
	 */
	public static String getStringCIMValue(CIMProperty prop)
	{
		return (String)getCIMValue(prop);
	}
	
	/**
	 * Returns null when either the property or its CIMValue is null.
	 */
	public static Object getCIMValue(CIMProperty prop)
	{
		Object value = null;
		if(prop != null)
		{
			CIMValue cimValue = prop.getValue();
			if(cimValue != null)
			{
				value = cimValue.getValue();
			}			
		}
		return value;
	}
}
