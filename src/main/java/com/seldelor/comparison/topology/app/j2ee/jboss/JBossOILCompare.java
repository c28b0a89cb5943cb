package com.seldelor.comparison.topology.app.j2ee.jboss;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossOIL;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two JBossOIL objects field by field. Inherited fields are handled by JBossILCompare;
 * this class adds clientSocketFactory, readTimeout, serverSocketFactory, bindAddress,
 * serverBindPort and enableTcpNoDelay.
 */
public class JBossOILCompare extends JBossILCompare {

  private static Logger logger = LogFactory.getLogger(JBossOILCompare.class);


  /**
   * Holds the JBossOIL being compared. It is set by the constructor or by setOriginalObject, and
   * every access below casts it back to JBossOIL.
   */
  private JBossOIL originalObject = null;

  public JBossOILCompare(JBossOIL originalObject) {
    super();
    this.originalObject = originalObject;
  }

  public JBossOILCompare() {
    super();
  }

  @Override
  public void setOriginalObject(ModelObject mo) {
    // Throws ClassCastException if mo is not a JBossOIL. A null is stored as is, and later
    // comparisons then fail inside their own try blocks.
    originalObject = (JBossOIL)mo;
  }

  @Override
  public ModelObject getOriginalObject() {
    return originalObject;
  }

  /**
   * Two rules are tried in order, and passing either one makes the objects similar. First,
   * connectionFactoryJNDIRef and name must both be present on both sides and equal. Otherwise,
   * managedSystemName must be present on both sides and equal. A missing value on either side
   * fails a rule. An exception inside a check is logged and fails that rule.
   */
  public boolean similarObject(JBossOILCompare obj) {
    // A null argument is never similar.
    if(obj==null) return false;
    boolean notSimilar = false;
    if(!notSimilar) {
      try {
        // Key field #1
        Object left = null;
        Object right = null;
        if(((JBossOIL)getOriginalObject()).hasConnectionFactoryJNDIRef()) left = ((JBossOIL)getOriginalObject()).getConnectionFactoryJNDIRef();
        if(((JBossOIL)((JBossOILCompare)obj).getOriginalObject()).hasConnectionFactoryJNDIRef()) right = ((JBossOIL)((JBossOILCompare)obj).getOriginalObject()).getConnectionFactoryJNDIRef();
                if(left==null || right==null) notSimilar = true;
                else if(!left.equals(right)) notSimilar = true;
      }
      catch (Exception e) {
        logger.error(e.toString(),e);
        notSimilar = true;
            }
    }
    // Name is checked only when the JNDI reference already matched, so both fields of the first
    // rule must agree.
    if(!notSimilar) {
      try {
        // Key field #2
        Object left = null;
        Object right = null;
        if(((JBossOIL)getOriginalObject()).hasName()) left = ((JBossOIL)getOriginalObject()).getName();
        if(((JBossOIL)((JBossOILCompare)obj).getOriginalObject()).hasName()) right = ((JBossOIL)((JBossOILCompare)obj).getOriginalObject()).getName();
                if(left==null || right==null) notSimilar = true;
                else if(!left.equals(right)) notSimilar = true;
      }
      catch (Exception e) {
        logger.error(e.toString(),e);
        notSimilar = true;
            }
    }
    if(!notSimilar) {
      return true;
    }

          // Reset so that failing the first rule does not carry over into the managedSystemName
          // fallback.
          notSimilar = false;
    if(!notSimilar) {
      try {
        // Key field #1
        Object left = null;
        Object right = null;
        if(((JBossOIL)getOriginalObject()).hasManagedSystemName()) left = ((JBossOIL)getOriginalObject()).getManagedSystemName();
        if(((JBossOIL)((JBossOILCompare)obj).getOriginalObject()).hasManagedSystemName()) right = ((JBossOIL)((JBossOILCompare)obj).getOriginalObject()).getManagedSystemName();
                if(left==null || right==null) notSimilar = true;
                else if(!left.equals(right)) notSimilar = true;
      }
      catch (Exception e) {
        logger.error(e.toString(),e);
        notSimilar = true;
            }
    }
    if(!notSimilar) {
      return true;
    }

    return false;

  }
  
  @Override
  public ObjectCompareResults compareObject(ICompare o,boolean includeDynamic,boolean includeDeep) {
    // A fresh map per top-level call, so pairs seen in an earlier comparison do not short-circuit
    // this one.
    return compareObject(o,includeDynamic,includeDeep,new TwoDimensionalMap());
  }

  @Override
  public ObjectCompareResults compareObject(ICompare o,boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap) {
    
    // This pair was already reached in the current traversal. Return an empty result holding only
    // the two objects, which stops endless recursion through object cycles.
    if(refMap.get(this,o)!=null) {
      return new ObjectCompareResults(this.getOriginalObject(), (ModelObject)((JBossOILCompare)o).getOriginalObject());
    }
    
    // Starts from the inherited comparison. The nested results below are added to the same result
    // object, so one result covers both the inherited fields and this class's fields.
    ObjectCompareResults results = super.compareObject(o,includeDynamic,includeDeep,refMap);
    JBossOILCompare obj;
    // If o is not a JBossOILCompare, only the inherited comparison is returned.
    try {
      obj = (JBossOILCompare)o;
    } catch(Exception ex) {
      // Not comparing to an object of this class.
      return results;
    }
  
    
        // Single Value Type - Primitive/String
      try {
        // Simple non-primitive just non primitive value compares can go here
        Object left = null;
        Object right = null;
        if(((JBossOIL)getOriginalObject()).hasClientSocketFactory()) left = ((JBossOIL)getOriginalObject()).getClientSocketFactory();
        if(((JBossOIL)((JBossOILCompare)obj).getOriginalObject()).hasClientSocketFactory()) right = ((JBossOIL)((JBossOILCompare)obj).getOriginalObject()).getClientSocketFactory();

        // Both absent means no entry. One side absent records that side as null. Both present adds
        // an entry only when equals reports a difference. A debug line is logged only in that last
        // case.
        if(left!=null || right!=null) {
              if(left==null) {
                results.addNestedResults("clientSocketFactory",new PrimitiveCompareResults(null,right));
                  }
              else if(right==null){
              results.addNestedResults("clientSocketFactory",new PrimitiveCompareResults(left,null));
                  }
                  else {
              if(!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossOILCompare - Diff = clientSocketFactory");
                    results.addNestedResults("clientSocketFactory",new PrimitiveCompareResults(left,right));
                  }
                  }
        }
      }
      catch (Exception e) {
        // Each field has its own try block, so a failure on one field is logged and the remaining
        // fields are still compared.
        logger.error(e.toString(),e);
      }
        // Single Value Type - Primitive/String
      try {
        // Left or Right has value.
        boolean left = ((JBossOIL)getOriginalObject()).hasReadTimeout();
        boolean right = ((JBossOIL)((JBossOILCompare)obj).getOriginalObject()).hasReadTimeout();
        // For this field the has-flags themselves are compared. When only one side has it, the
        // entry records that side's timeout value. For example, a value present only on the right
        // gives (null, rightTimeout).
        if(left || right) {
              // Either left or right has value but not both.
              if(!left && right) {
                results.addNestedResults("readTimeout",new PrimitiveCompareResults(null,((JBossOIL)((JBossOILCompare)obj).getOriginalObject()).getReadTimeout()));
              }
              else if (left && !right) {
                results.addNestedResults("readTimeout",new PrimitiveCompareResults(((JBossOIL)getOriginalObject()).getReadTimeout(),null));
              }
              else {
                // Both left and right have values. Now we need to compare the values
            if(((JBossOIL)getOriginalObject()).getReadTimeout() != ((JBossOIL)((JBossOILCompare)obj).getOriginalObject()).getReadTimeout()) {
                  logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossOILCompare - Diff = readTimeout");
                  results.addNestedResults("readTimeout",new PrimitiveCompareResults(((JBossOIL)getOriginalObject()).getReadTimeout(),((JBossOIL)((JBossOILCompare)obj).getOriginalObject()).getReadTimeout()));
                }
              }
        }
      }
      catch (Exception e) {
        logger.error(e.toString(),e);
      }
        // Single Value Type - Primitive/String
      try {
        // Simple non-primitive just non primitive value compares can go here
        Object left = null;
        Object right = null;
        if(((JBossOIL)getOriginalObject()).hasServerSocketFactory()) left = ((JBossOIL)getOriginalObject()).getServerSocketFactory();
        if(((JBossOIL)((JBossOILCompare)obj).getOriginalObject()).hasServerSocketFactory()) right = ((JBossOIL)((JBossOILCompare)obj).getOriginalObject()).getServerSocketFactory();

        if(left!=null || right!=null) {
              if(left==null) {
                results.addNestedResults("serverSocketFactory",new PrimitiveCompareResults(null,right));
                  }
              else if(right==null){
              results.addNestedResults("serverSocketFactory",new PrimitiveCompareResults(left,null));
                  }
                  else {
              if(!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossOILCompare - Diff = serverSocketFactory");
                    results.addNestedResults("serverSocketFactory",new PrimitiveCompareResults(left,right));
                  }
                  }
        }
      }
      catch (Exception e) {
        logger.error(e.toString(),e);
      }
        // Single Value Type - Primitive/String
      try {
        // Simple non-primitive just non primitive value compares can go here
        Object left = null;
        Object right = null;
        if(((JBossOIL)getOriginalObject()).hasBindAddress()) left = ((JBossOIL)getOriginalObject()).getBindAddress();
        if(((JBossOIL)((JBossOILCompare)obj).getOriginalObject()).hasBindAddress()) right = ((JBossOIL)((JBossOILCompare)obj).getOriginalObject()).getBindAddress();

        if(left!=null || right!=null) {
              if(left==null) {
                results.addNestedResults("bindAddress",new PrimitiveCompareResults(null,right));
                  }
              else if(right==null){
              results.addNestedResults("bindAddress",new PrimitiveCompareResults(left,null));
                  }
                  else {
              if(!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossOILCompare - Diff = bindAddress");
                    results.addNestedResults("bindAddress",new PrimitiveCompareResults(left,right));
                  }
                  }
        }
      }
      catch (Exception e) {
        logger.error(e.toString(),e);
      }
        // Single Value Type - Primitive/String
      try {
        // Left or Right has value.
        boolean left = ((JBossOIL)getOriginalObject()).hasServerBindPort();
        boolean right = ((JBossOIL)((JBossOILCompare)obj).getOriginalObject()).hasServerBindPort();
        // As with readTimeout, a one-sided serverBindPort records the port number on the present
        // side.
        if(left || right) {
              // Either left or right has value but not both.
              if(!left && right) {
                results.addNestedResults("serverBindPort",new PrimitiveCompareResults(null,((JBossOIL)((JBossOILCompare)obj).getOriginalObject()).getServerBindPort()));
              }
              else if (left && !right) {
                results.addNestedResults("serverBindPort",new PrimitiveCompareResults(((JBossOIL)getOriginalObject()).getServerBindPort(),null));
              }
              else {
                // Both left and right have values. Now we need to compare the values
            if(((JBossOIL)getOriginalObject()).getServerBindPort() != ((JBossOIL)((JBossOILCompare)obj).getOriginalObject()).getServerBindPort()) {
                  logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossOILCompare - Diff = serverBindPort");
                  results.addNestedResults("serverBindPort",new PrimitiveCompareResults(((JBossOIL)getOriginalObject()).getServerBindPort(),((JBossOIL)((JBossOILCompare)obj).getOriginalObject()).getServerBindPort()));
                }
              }
        }
      }
      catch (Exception e) {
        logger.error(e.toString(),e);
      }
        // Single Value Type - Primitive/String
      try {
        // Left or Right has value.
        boolean left = ((JBossOIL)getOriginalObject()).hasEnableTcpNoDelay();
        boolean right = ((JBossOIL)((JBossOILCompare)obj).getOriginalObject()).hasEnableTcpNoDelay();
        // A one-sided enableTcpNoDelay records that side's value, as readTimeout does.
        if(left || right) {
              // Either left or right has value but not both.
              if(!left && right) {
                results.addNestedResults("enableTcpNoDelay",new PrimitiveCompareResults(null,((JBossOIL)((JBossOILCompare)obj).getOriginalObject()).getEnableTcpNoDelay()));
              }
              else if (left && !right) {
                results.addNestedResults("enableTcpNoDelay",new PrimitiveCompareResults(((JBossOIL)getOriginalObject()).getEnableTcpNoDelay(),null));
              }
              else {
                // Both left and right have values. Now we need to compare the values
            if(((JBossOIL)getOriginalObject()).getEnableTcpNoDelay() != ((JBossOIL)((JBossOILCompare)obj).getOriginalObject()).getEnableTcpNoDelay()) {
                  logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossOILCompare - Diff = enableTcpNoDelay");
                  results.addNestedResults("enableTcpNoDelay",new PrimitiveCompareResults(((JBossOIL)getOriginalObject()).getEnableTcpNoDelay(),((JBossOIL)((JBossOILCompare)obj).getOriginalObject()).getEnableTcpNoDelay()));
                }
              }
        }
      }
      catch (Exception e) {
        logger.error(e.toString(),e);
      }

    return results;
  }
}
