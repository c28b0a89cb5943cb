package com.seldelor.proxy.api.presentation.common;

import java.io.Serializable;

/**
 * The details panel of one object, built by the API server (DetailsPanelWorker) from the screen
 * layout and the object's data, and carried as it is to the client that shows it.
 */
public interface DetailPanelModel extends Serializable
{
}
