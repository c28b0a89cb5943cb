/*
 * Reads and writes string attributes of model objects by name through reflection. Reading pairs a
 * hasser that returns a boolean with a getter that returns a String. A false hasser yields a
 * marker string, and a lookup or invoke failure yields null. Writing finds a setter taking one
 * String and reports success as a boolean. Method lookups scan the object's public methods on
 * every call and match names case-insensitively.
 */
package com.seldelor.topomgr.standardization;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * The StandardizerIntrospectionHelper class is used as part of the overall Standardizer
 * functionality to obtain attribute values and set attribute values on model objects
 * through reflection.
 */

public class StandardizerIntrospectionHelper
{
    private static Logger log_ = LogFactory.getLogger(StandardizerIntrospectionHelper.class);

	private static HashMap objectAttrGetterMap = new HashMap();

	private static HashMap objectAttrSetterMap = new HashMap();

    // Methods

	public static String getObjectAttribute(ModelObject object, String attr) {

		log_.debug("StandardizerIntrospectionHelper::getObjectAttribute() called with object ("+object+") and attribute ("+attr+").");

    	Boolean hasValue = false;
		String value = null;

		// Both lookups run on every call, even when a false hasser result leaves the getter
		// unused.
		Method hasserMethod = getHasserMethod(object, attr);
		Method getterMethod = getGetterMethod(object, attr);

		if (hasserMethod != null) {
			try {
				// A null argument array calls the no-argument hasser. The primitive result comes
				// back boxed and is unboxed for the test.
				hasValue = (Boolean)hasserMethod.invoke(object, null);
				if (hasValue) {
					if (getterMethod != null) {
						try {
							// getGetterMethod only returns String-typed getters, so this cast
							// holds. An exception thrown inside the getter leaves value null.
							value = (String)getterMethod.invoke(object, null);
						} catch (Exception ex) {
							log_.error("StandardizerIntrospectionHelper::getObjectAttribute() -- invoke of getterMethod failed!");
						}
					} else {
						log_.error("StandardizerIntrospectionHelper::getObjectAttribute() -- could not find getterMethod!");
					}
				} else {
					log_.debug("getObjectAttribute() -- attribute ("+attr+") not set.");
					// The marker separates an attribute that is known but unset from a lookup or
					// invoke failure, which returns null. Callers must check for both.
					value = "**Internal::ValueNotSet**";
				} // end if hasValue
			} catch (Exception ex) {
				log_.error("StandardizerIntrospectionHelper::getObjectAttribute() -- invoke of hasserMethod failed!");
			}
		} else {
			log_.error("StandardizerIntrospectionHelper::getObjectAttribute() -- could not find hasserMethod!");
		}

		log_.debug("StandardizerIntrospectionHelper::getObjectAttribute() completed... returning ("+value+").");

		// The result is null when the hasser or getter is missing or throws. It is the marker when
		// the hasser returns false, and otherwise the getter's string, which can itself be null.
		return value;

	} // End of getObjectAttribute

	/**
	 * Returns true only when a matching setter exists and its call returned without throwing. A
	 * null value is passed through to the setter unchanged.
	 */
	public static boolean setObjectAttribute(ModelObject object, String attr, String value) {

    	log_.debug("StandardizerIntrospectionHelper::setObjectAttribute() called with object ("+object+"), attribute ("+attr+") and value ("+value+").");

		boolean attrSet = false; // was set of the attribute successful?

		Method setterMethod = getSetterMethod(object, attr);
		if (setterMethod != null) {
			try {
				// The single argument is wrapped in an array because invoke takes the arguments as
				// an Object array.
				Object parmValue[] = new Object[1];
				parmValue[0] = value;
				setterMethod.invoke(object, parmValue);
				attrSet = true;
			} catch (Exception ex) {
				log_.error("StandardizerIntrospectionHelper::setObjectAttribute() -- invoke of setterMethod failed!");
			}
		} else {
			log_.error("StandardizerIntrospectionHelper::setObjectAttribute() -- could not find setterMethod!");
		} // end if setterMethod != null

		log_.debug("StandardizerIntrospectionHelper::setObjectAttribute() completed... returning ("+attrSet+").");

		return attrSet;

	} // End of setObjectAttribute

	  private static Method getHasserMethod (ModelObject object, String attr) {

		  log_.debug("StandardizerIntrospectionHelper::getHasserMethod() started for object ("+object+") and attribute ("+attr+").");

		  // The hasser method is looked up on every call rather than cached.
		  Method hasserMethod = null;
		  Class objectClass, returnType;

		  objectClass = object.getClass();
		  Method objectMethods[] = objectClass.getMethods();
		  // Matching ignores case. For example, attr serialNumber matches hasSerialNumber or
		  // HASSERIALNUMBER. The first match in getMethods order wins, and the JDK does not define
		  // that order.
		  for (int i=0;i<objectMethods.length;i++) {
			  String objectMethodName = objectMethods[i].getName();
			  if (objectMethodName.equalsIgnoreCase("has"+attr)) {
				  returnType = objectMethods[i].getReturnType();
				  // Only a primitive boolean return qualifies. A method returning
				  // java.lang.Boolean has that class name and is skipped, so such an attribute
				  // reads as null.
				  if (returnType.getName().equals("boolean")) {
					  hasserMethod = objectMethods[i];
					  break;
				  }
			  }
		  } // end for i

		  if (hasserMethod != null) {
			  log_.debug("StandardizerIntrospectionHelper::getHasserMethod() completed ... returning "+hasserMethod.getName());
		  } else {
			  log_.error("StandardizerIntrospectionHelper::getHasserMethod() -- no hasser Method found for object ("+object+") and attribute ("+attr+")!!");
			  log_.debug("StandardizerIntrospectionHelper::getHasserMethod() completed ... returning null.");
		  }

		  return hasserMethod;

	  } // End of getHasserMethod

	  private static Method getGetterMethod (ModelObject object, String attr) {

		  log_.debug("StandardizerIntrospectionHelper::getGetterMethod() started for object ("+object+") and attribute ("+attr+").");

		  // The getter method is looked up on every call rather than cached.
		  Method getterMethod = null;
		  Class objectClass, returnType;

		  objectClass = object.getClass();
		  Method objectMethods[] = objectClass.getMethods();
		  for (int i=0;i<objectMethods.length;i++) {
			  String objectMethodName = objectMethods[i].getName();
			  if (objectMethodName.equalsIgnoreCase("get"+attr)) {
				  returnType = objectMethods[i].getReturnType();
				  // Only an exact String return type is accepted, so a getter declared to return
				  // Object or another type is passed over even if it holds text.
				  if (returnType.getName().equals("java.lang.String")) {
					  getterMethod = objectMethods[i];
					  break;
				  }
			  }
		  } // end for i

		  if (getterMethod != null) {
			  log_.debug("StandardizerIntrospectionHelper::getGetterMethod() completed ... returning "+getterMethod.getName());
		  } else {
			  log_.error("StandardizerIntrospectionHelper::getGetterMethod() -- no getter Method found for object ("+object+") and attribute ("+attr+")!!");
			  log_.debug("StandardizerIntrospectionHelper::getGetterMethod() completed ... returning null.");
		  }

		  return getterMethod;

	  } // End of getGetterMethod

	  private static Method getSetterMethod (ModelObject object, String attr) {

		  log_.debug("StandardizerIntrospectionHelper::getSetterMethod() called with object ("+object+") and attribute ("+attr+").");

		  // The setter method is looked up on every call rather than cached.
		  Method setterMethod = null;
		  Class objectClass, paramTypes[];

		  objectClass = object.getClass();
		  Method objectMethods[] = objectClass.getMethods();
		  for (int i=0;i<objectMethods.length;i++) {
			  String objectMethodName = objectMethods[i].getName();
			  if (objectMethodName.equalsIgnoreCase("set"+attr)) {
				  paramTypes = objectMethods[i].getParameterTypes();
				  // The setter must take exactly one String parameter. Overloads such as
				  // setName(int) or two-argument setters are skipped, and the scan continues.
				  if (paramTypes.length == 1) {
					  if (paramTypes[0].getName().equals("java.lang.String")) {
						  setterMethod = objectMethods[i];
						  break;
					  }
				  }
			  }
		  } // end for i

		  if (setterMethod != null) {
			  log_.debug("StandardizerIntrospectionHelper::getSetterMethod() completed ... returning "+setterMethod.getName());
		  } else {
			  log_.error("StandardizerIntrospectionHelper::getSetterMethod() -- no setter Method found for object ("+object+") and attribute ("+attr+")!!");
			  log_.debug("StandardizerIntrospectionHelper::getSetterMethod() completed ... returning null.");
		  }

		  return setterMethod;

	  } // End of getSetterMethod

} // End of StandardizerIntrospectionHelper
