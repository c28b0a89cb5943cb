package com.seldelor.reports;

import com.seldelor.platform.jini.ActivatableServiceInterface;

/**
 * The remote interface of the reports service ("ReportsServer"): the report operations of
 * ReportsInterface plus the administration every service offers.
 */
public interface ReportsServiceInterface extends ActivatableServiceInterface, ReportsInterface {
}
