/*
 * Overrides the ComputerSystemResult getDataStructure hook so that each guid maps to a
 * TerminalPrinterDataStructure. The class adds no other behavior.
 */
package com.seldelor.reports.result;

import com.seldelor.platform.model.Guid;
import com.seldelor.reports.data.ComputerSystemDataStructure;
import com.seldelor.reports.data.TerminalPrinterDataStructure;

/**
 * A result factory for {@link TerminalPrinter}s.
 */
public class TerminalPrinterResult extends ComputerSystemResult
{

  protected ComputerSystemDataStructure getDataStructure(Guid guid)
  {
    return new TerminalPrinterDataStructure(guid);
  }

}
