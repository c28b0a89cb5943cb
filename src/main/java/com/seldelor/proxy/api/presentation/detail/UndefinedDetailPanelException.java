package com.seldelor.proxy.api.presentation.detail;

import com.seldelor.proxy.api.client.ApiException;
import com.seldelor.proxy.api.messages.ProxyApiLocalizedMessages;
import com.seldelor.proxy.api.presentation.common.DetailPanelModel;

/**
 * No screen layout is defined for an object's class; the panel built from the generic model
 * object layout travels with it.
 */
public class UndefinedDetailPanelException extends ApiException
{
    private static final long serialVersionUID = 1L;

    private final DetailPanelModel genericModel_;

    public UndefinedDetailPanelException(DetailPanelModel genericModel)
    {
        super(ProxyApiLocalizedMessages.getString("UndefinedDetailPanelException.E.0"));
        genericModel_ = genericModel;
    }

    public DetailPanelModel getGenericModel()
    {
        return genericModel_;
    }
}
