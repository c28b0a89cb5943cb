/*
 * Overrides the getDataStructure hook inherited from ComputerSystemResult so that the row built
 * for a guid is a VMwareESXDataStructure. Apart from a private constant string, the class adds
 * nothing else to the inherited report logic.
 */
package com.seldelor.reports.result;

import com.seldelor.platform.model.Guid;
import com.seldelor.reports.data.ComputerSystemDataStructure;
import com.seldelor.reports.data.VMwareESXDataStructure;

/**
 * A result factory for {@link VMwareESX}s.
 */
public class VMwareESXResult extends ComputerSystemResult
{
  private static final String COPYRIGHT = "\n\n" +
  "Licensed Materials - Property of IBM\n" +
  "5724-M19\n" +
  "(C)Copyright IBM Corporation 2006.\n" +
  "All Rights Reserved.\n" +
  "US Government Users Restricted Rights - Use, duplication \n" +
  "or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n" +
  "\n";

  protected ComputerSystemDataStructure getDataStructure(Guid guid)
  {
    return new VMwareESXDataStructure(guid);
  }

}
