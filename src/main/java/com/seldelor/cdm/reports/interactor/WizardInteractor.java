package com.seldelor.cdm.reports.interactor;

/**
 * Concrete bean looked up from the reports configuration.
 */
public class WizardInteractor extends Interactor{

}
