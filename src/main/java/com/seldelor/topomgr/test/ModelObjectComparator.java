/*
 * Compares two model objects property by property through introspected getters, recursing into
 * nested model objects and arrays of them. A line naming the first difference found is printed.
 * same is the entry point; sameArray matches model-object arrays in any order by calling back into
 * same, and sameCollection pairs elements in iteration order. An unexpected exception makes the
 * comparison return false instead of propagating.
 */
package com.seldelor.topomgr.test;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

public
class ModelObjectComparator
{
public static boolean same(ModelObject o1, ModelObject o2) {
try
  {
	// Two nulls count as the same; exactly one null is a mismatch.
	if (o1 == null)
	  {
	    if (o2 != null)
	      {
	        System.out.println("" + o1 + " != " + o2);
	        return false;
	      }
	    else
	      return true;
	  }
	  
	if (o2 == null)
	  {
	    if (o1 != null)
	      {
	        System.out.println("" + o1 + " != " + o2);
	        return false;
	      }
	    else
	      return true;
	  }
	  
    Class cls = InterfaceIntrospector.getModelObjectInterface(o1);
    // Only o2's interface must be assignable to o1's, so o2 may be a subtype of o1's type but not
    // the reverse; same(a, b) and same(b, a) can therefore differ.
    if (!cls.isAssignableFrom(InterfaceIntrospector.getModelObjectInterface(o2)))
      {
        System.out.println("Interface mismatch - "
        		+ cls
        		+ ", "
        		+ InterfaceIntrospector.getModelObjectInterface(o2));
        return false;
      }
    // Properties come from o1's interface, so extra properties of o2's subtype are never compared.
    PropertyDescriptor[] pds = InterfaceIntrospector.getPropertyDescriptors(cls);
    for (int i=0; i<pds.length; i++)
      {
		// skip parent, objectName, displayName and allAttributes
		if (pds[i].getName().equals("parent")
			|| pds[i].getName().equals("objectName")
        	|| pds[i].getName().equals("displayName")
			|| pds[i].getName().equals("allAttributes"))
		  continue;
        
        // Because parent is skipped above, recursing into a nested object does not follow its link
        // back to the containing object.
        Method getter = pds[i].getReadMethod();
        Object value1,value2;
        try {value1 = getter.invoke(o1, null);}
        	catch (InvocationTargetException ex)
        	  {
        	    // A getter that throws AttributeNotSetException is read as null, so an attribute
        	    // unset on both objects matches; any other getter failure ends the comparison as a
        	    // mismatch.
        	    if (ex.getCause() instanceof AttributeNotSetException)
        	      value1 = null;
        	    else
        	      {System.out.println("getter = " + getter.getName() + " failed"); ex.printStackTrace(); return false;}
        	  }
        try {value2 = getter.invoke(o2, null);}
        	catch (InvocationTargetException ex)
        	  {
        	    if (ex.getCause() instanceof AttributeNotSetException)
        	      value2 = null;
        	    else
        	      {System.out.println("getter = " + getter.getName() + " failed"); ex.printStackTrace(); return false;}
        	  }
        // When both values are null, no branch of this chain applies and the loop moves on to the
        // next property.
        if (value1 == null)
          {
        	if (value2 != null)
        	  {
        		System.out.println("value 1 == " + value1 + " but value2 == " + value2);
        		return false;
        	  }
          }
        else if (ModelObject.class.isAssignableFrom(value1.getClass()))
          {
            // If value2 is not a model object, the cast throws and the outer catch returns false.
            if (!same((ModelObject)value1, (ModelObject)value2))
            	return false;
          }
        else if (value1 instanceof ModelObject[]) 
        {
        	// Arrays of model objects are matched in any order; other arrays are compared by content
        	// below.
        	if (!sameArray((ModelObject[])value1, (ModelObject[])value2))
        		return false;
        }
        else if (value1 == null)
          {
            if (value2 != null)
              {
                System.out.println(getter.getName() + " : null");
                System.out.println("" + value1 + " != " + value2);
                return false;
              }
          }
          else if (!Objects.deepEquals(value1, value2))
            {
              // Objects.deepEquals compares arrays element by element in order, so String arrays
              // {"a","b"} and {"a","b"} match but {"b","a"} does not, unlike the model-object
              // arrays above.
              System.out.println(getter.getName());
              System.out.println("" + value1 + " != " + value2);
              return false;
            }
      }
   }
 catch (Exception ex) {ex.printStackTrace(); return false;}
 return true;
}

public static boolean sameCollection(Collection c1, Collection c2) {
	// Unequal sizes return false without printing anything. Otherwise elements are paired by
	// iteration order, so two lists holding the same items in different orders do not match.
	if (c1.size() != c2.size())
	  return false;
	Iterator iter1 = c1.iterator();
	Iterator iter2 = c2.iterator();
	Object value1, value2;
	
	while (iter1.hasNext()) {
	  value1 = iter1.next();
	  value2 = iter2.next();
	  if (value1 instanceof ModelObject)
	    {
	      if (!same((ModelObject)value1, (ModelObject)value2))
	      	return false;
	    }
	  else if (value1 instanceof Collection)
	    {
	      if (!sameCollection((Collection)value1, (Collection)value2))
	        return false;
	    }
	  else if (value1.equals(value2))
	    {} // OK
	  else
	    {
	      System.out.println("sameCollection : Other = " + value1.getClass().getName());
	      System.out.println("" + value1 + " != " + value2);
	      return false;
	    }
	  }
	return true;
}

public static boolean sameArray(ModelObject[] a1, ModelObject[] a2) {
	if (a1.length != a2.length) {
		System.out.println("!sameArray : " + a1 + ", " + a2);
		return false;
	}

	// Each element of a1 must match some element of a2. Matched elements of a2 are not marked as
	// used, so one element of a2 can satisfy several of a1. Every failed same call during the
	// search prints its own mismatch line.
	for (int i=0; i<a1.length; ++i) {
		ModelObject value1 = a1[i];
		boolean found = false;
		for (int j=0; j<a2.length; ++j) {
			ModelObject value2 = a2[j];
			if (same(value1, value2)) {	found = true; break; }
		}
		if (!found) {
			System.out.println("sameArray - not found - " + a1 + ", " + a2);
			return false;
		}
	}
	return true;
}
}
