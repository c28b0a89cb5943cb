/*
 * Describes a comparison of one left object against an array of right objects, with a short type
 * code and flags for deep comparison and for including services and hosts, sent to the compare
 * command class.
 */
package com.seldelor.proxy.clientproxy.common.request;

import com.seldelor.platform.model.ObjectRef;
import com.seldelor.proxy.clientproxy.common.Request;

/** This is a basic action request object to compare different objects. The
 *  operationName of the request is used to distinguish between the different
 *  actions the proxy command can perform.
 */

public class CompareRequest extends Request {

   /**
    * Type codes for setType: DEFAULT 0, APPLICATION 1, CLUSTER 2; requestType starts at DEFAULT.
    */
   public  static final short DEFAULT     = 0;
   public  static final short APPLICATION = 1;
   public  static final short CLUSTER     = 2;

   private short requestType   = DEFAULT;
   private ObjectRef leftObject = null;
   private ObjectRef[] rightObjects = null;

   /**
    * All three flags start false, so a new request asks for none of them until set.
    */
   private boolean deep = false;
   private boolean includeServices = false;
   private boolean includeHosts = false;

   public CompareRequest(String operationName) {
      super("com.seldelor.proxy.clientproxy.server.action.CompareProxyCommand", operationName);
   }

   /**
    * Any short is stored; nothing limits it to the three codes above.
    */
   public void setType(short type) {
      this.requestType = type;
   }

   public short getType() {
      return this.requestType;
   }

   public void setLeftObject(ObjectRef left) {
      this.leftObject = left;
   }

   public ObjectRef getLeftObject() {
      return this.leftObject;
   }

   public void setRightObjects(ObjectRef[] right) {
      this.rightObjects = right;
   }

   public ObjectRef[] getRightObjects() {
      return this.rightObjects;
   }

   public boolean isDeep() {
      return this.deep;
   }

   public void setDeep(boolean deep) {
      this.deep = deep;
   }

   public boolean isIncludeServices() {
      return this.includeServices;
   }

   public void setIncludeServices(boolean includeServices) {
      this.includeServices = includeServices;
   }

   public boolean isIncludeHosts() {
      return this.includeHosts;
   }

   public void setIncludeHosts(boolean includeHosts) {
      this.includeHosts = includeHosts;
   }

} // End of CompareRequest
