/*
 * A Function owning an array of PrinterQueue objects. The setter replaces the array as a whole,
 * and add and remove change one queue at a time. PrinterQueue declares the matching parent link.
 */
package com.seldelor.platform.model.topology.sys;

import com.seldelor.platform.model.AttributeNotSetException;

public interface Printer extends Function {
    PrinterQueue[] getPrinterQueues() throws AttributeNotSetException;
    void setPrinterQueues(PrinterQueue[] printerQueues);
    boolean hasPrinterQueues();
    boolean addPrinterQueues(PrinterQueue obj);
    boolean removePrinterQueues(PrinterQueue obj);
}
